// Stand-in for WiEngine's MoveBy action (WiEngine is served by no registry): it keeps what it was made with.
package com.wiyun.engine.actions;

public class MoveBy extends Action {
	public final float duration;
	public final float x;
	public final float y;

	private MoveBy(float duration, float x, float y) {
		this.duration = duration;
		this.x = x;
		this.y = y;
	}

	public static MoveBy make(float duration, float x, float y) {
		return new MoveBy(duration, x, y);
	}
}
