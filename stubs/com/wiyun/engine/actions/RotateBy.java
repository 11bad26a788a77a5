// Stand-in for WiEngine's RotateBy action (WiEngine is served by no registry): it keeps what it was made with.
package com.wiyun.engine.actions;

public class RotateBy extends Action {
	public final float duration;
	public final float angle;

	private RotateBy(float duration, float angle) {
		this.duration = duration;
		this.angle = angle;
	}

	public static RotateBy make(float duration, float angle) {
		return new RotateBy(duration, angle);
	}
}
