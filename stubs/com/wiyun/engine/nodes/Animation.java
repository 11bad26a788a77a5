// Stand-in for WiEngine's animation (WiEngine is served by no registry): a list of frames.
package com.wiyun.engine.nodes;

import com.wiyun.engine.opengl.Texture2D;

import java.util.ArrayList;
import java.util.List;

public class Animation {
	public final int id;
	public final List<SpriteFrame> frames = new ArrayList<>();

	/** Each of the textures, if any are given, becomes a frame of the given duration. */
	public Animation(int id, float duration, Texture2D[] textures) {
		this.id = id;
		if (textures != null)
			for (Texture2D t : textures)
				addFrame(SpriteFrame.make(duration, t));
	}

	public void addFrame(SpriteFrame frame) {
		frames.add(frame);
	}
}
