// Stand-in for WiEngine's director (WiEngine is served by no registry), written from its callers: it
// keeps the context that textures load through, the surface's size and the running scene, turns touch
// points into GL coordinates and hands touches to the scene's touch-enabled layers. It renders nothing.
package com.wiyun.engine.nodes;

import android.content.Context;
import android.view.MotionEvent;

import com.wiyun.engine.types.WYPoint;
import com.wiyun.engine.types.WYSize;

public class Director {
	private static final Director instance = new Director();
	private Context context;
	private WYSize windowSize = WYSize.make(0, 0);
	private Scene runningScene;

	public static Director getInstance() {
		return instance;
	}

	public void setContext(Context context) {
		this.context = context;
	}

	public Context getContext() {
		return context;
	}

	public void setSurfaceSize(int width, int height) {
		windowSize = WYSize.make(width, height);
	}

	public WYSize getWindowSize() {
		return windowSize;
	}

	/** A touch point has y counted from the top; GL counts it from the bottom. */
	public WYPoint convertToGL(float x, float y) {
		return WYPoint.make(x, windowSize.height - y);
	}

	public void runWithScene(Scene scene) {
		runningScene = scene;
	}

	public Scene getRunningScene() {
		return runningScene;
	}

	/** Down goes to wyTouchesBegan, move to wyTouchesMoved, until a layer consumes the touch. */
	public void onTouchEvent(MotionEvent event) {
		if (runningScene == null)
			return;
		int action = event.getActionMasked();
		for (Node node : runningScene.getChildren()) {
			if (!(node instanceof Layer) || !((Layer) node).isTouchEnabled())
				continue;
			Layer layer = (Layer) node;
			if ((action == MotionEvent.ACTION_DOWN && layer.wyTouchesBegan(event))
					|| (action == MotionEvent.ACTION_MOVE && layer.wyTouchesMoved(event)))
				return;
		}
	}
}
