/*
 * Builds a layer of three butterfly sprites spread across the wallpaper's desired width at rising
 * heights. Each one loops two wing textures and, as a separate action, drifts out and back
 * forever. Sizes come from the service's instance, so that service must exist before init runs.
 */
package cn.zentetra.wall.spring_birds;

import com.wiyun.engine.actions.Animate;
import com.wiyun.engine.actions.MoveBy;
import com.wiyun.engine.actions.RepeatForever;
import com.wiyun.engine.actions.Sequence;
import com.wiyun.engine.nodes.Animation;
import com.wiyun.engine.nodes.Layer;
import com.wiyun.engine.nodes.Sprite;
import com.wiyun.engine.opengl.Texture2D;

/** The butterflies: each flaps its wings and flies out and back along its own path, forever. */
public class ButterLayer extends Layer {

	private int count = 3;
	private float timeFrame = 0.15f;

	public static ButterLayer make_2() {
		ButterLayer layer = new ButterLayer();
		layer.init();
		layer.autoRelease();
		return layer;
	}

	public boolean init() {
		WiEngineLiveWallpaperService service = WiEngineLiveWallpaperService.getInstance();
		float width = service.getWallpaperDesiredMinimumWidth();
		float height = service.getWallpaperDesiredMinimumHeight();
		Texture2D[] wings = { Texture2D.make("butterfly1.png"), Texture2D.make("butterfly2.png") };
		for (int i = 0; i < count; i++) {
			Sprite butterfly = Sprite.make(wings[0]);
			// With the desired width W and height H, butterfly 0 sits at (W/4, 0.3H), butterfly 1
			// at (W/2, 0.4H) and butterfly 2 at (3W/4, 0.5H).
			butterfly.setPosition(width * (i + 1) / (count + 1), height * (0.3f + 0.1f * i));
			butterfly.runAction(RepeatForever.make(Animate.make(new Animation(i, timeFrame, wings))));

			// Out and back, so the butterfly stays on the wallpaper.
			float dx = width / 8 * (i % 2 == 0 ? 1 : -1), dy = height / 10, time = 6 + 2 * i;
			// Even butterflies head right and odd ones head left, and the legs last 6, 8 and then
			// 10 seconds. With W = 960, butterfly 0 moves 120 right and H/10 up over 6 s, then
			// comes back.
			butterfly.runAction(RepeatForever.make(Sequence.make(MoveBy.make(time, dx, dy), MoveBy.make(time, -dx, -dy))));
			addChild(butterfly);
		}
		return true;
	}
}
