// Stand-in for WiEngine's animation frame (WiEngine is served by no registry): a texture and how long it shows.
package com.wiyun.engine.nodes;

import com.wiyun.engine.opengl.Texture2D;

public class SpriteFrame {
	public final float duration;
	public final Texture2D texture;

	private SpriteFrame(float duration, Texture2D texture) {
		this.duration = duration;
		this.texture = texture;
	}

	public static SpriteFrame make(float duration, Texture2D texture) {
		return new SpriteFrame(duration, texture);
	}
}
