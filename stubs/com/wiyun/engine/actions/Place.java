// Stand-in for WiEngine's Place action (WiEngine is served by no registry): it keeps what it was made with.
package com.wiyun.engine.actions;

public class Place extends Action {
	public final float x;
	public final float y;

	private Place(float x, float y) {
		this.x = x;
		this.y = y;
	}

	public static Place make(float x, float y) {
		return new Place(x, y);
	}
}
