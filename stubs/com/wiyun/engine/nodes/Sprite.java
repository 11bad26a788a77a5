// Stand-in for WiEngine's sprite (WiEngine is served by no registry): a node the size of its texture.
package com.wiyun.engine.nodes;

import com.wiyun.engine.opengl.Texture2D;

public class Sprite extends Node {
	private Texture2D texture;

	public static Sprite make(Texture2D texture) {
		Sprite s = new Sprite();
		s.texture = texture;
		return s;
	}

	/** The sprite takes the texture's size with it. */
	public void setTexture(Texture2D texture) {
		this.texture = texture;
	}

	public float getWidth() {
		return texture.getWidth();
	}

	public float getHeight() {
		return texture.getHeight();
	}
}
