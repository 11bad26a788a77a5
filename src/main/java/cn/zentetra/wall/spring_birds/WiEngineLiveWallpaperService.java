/*
 * Runs the wallpaper: the service publishes itself as a static instance and gives the Director its
 * context, and each engine forwards surface size, touches, scroll offsets and preference changes
 * into one scene. That scene holds a single BgLayer, built on the first surface size; scroll and
 * preference events that come before it are dropped. Other classes read the wallpaper's size
 * through getInstance, which returns null until onCreate has run.
 */
package cn.zentetra.wall.spring_birds;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.service.wallpaper.WallpaperService;
import android.view.MotionEvent;
import android.view.SurfaceHolder;

import com.wiyun.engine.nodes.Director;
import com.wiyun.engine.nodes.Scene;

public class WiEngineLiveWallpaperService extends WallpaperService {

	private static WiEngineLiveWallpaperService instance;

	public static WiEngineLiveWallpaperService getInstance() {
		return instance;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		// This is set before any layer asks for sizes or textures.
		instance = this;
		// Textures load from this service's assets.
		Director.getInstance().setContext(this);
	}

	/**
	 * Android's own answer goes through WallpaperManager; the wallpaper wants twice the display
	 * width, so that it scrolls with the home screen.
	 */
	@Override
	public int getWallpaperDesiredMinimumWidth() {
		// On a 480-pixel-wide display this gives 960.
		return getResources().getDisplayMetrics().widthPixels * 2;
	}

	@Override
	public int getWallpaperDesiredMinimumHeight() {
		return getResources().getDisplayMetrics().heightPixels;
	}

	@Override
	public Engine onCreateEngine() {
		return new WallpaperEngine();
	}

	class WallpaperEngine extends Engine implements SharedPreferences.OnSharedPreferenceChangeListener {
		private SharedPreferences sp;
		private BgLayer bgLayer;

		@Override
		public void onCreate(SurfaceHolder surfaceHolder) {
			super.onCreate(surfaceHolder);
			setTouchEventsEnabled(true);
			// These are the same default preferences the settings screen writes, so its changes
			// arrive in onSharedPreferenceChanged.
			sp = PreferenceManager.getDefaultSharedPreferences(WiEngineLiveWallpaperService.this);
			sp.registerOnSharedPreferenceChangeListener(this);
		}

		/** The scene is built once, when the surface first has its size. */
		@Override
		public void onSurfaceChanged(SurfaceHolder holder, int format, int width, int height) {
			super.onSurfaceChanged(holder, format, width, height);
			// This is updated on every size change, so touch points keep converting against the
			// current height, while the scene is built only once.
			Director.getInstance().setSurfaceSize(width, height);
			if (bgLayer == null) {
				bgLayer = BgLayer.make_2();
				Scene scene = Scene.make();
				scene.addChild(bgLayer);
				Director.getInstance().runWithScene(scene);
			}
		}

		@Override
		public void onTouchEvent(MotionEvent event) {
			Director.getInstance().onTouchEvent(event);
		}

		@Override
		public void onOffsetsChanged(float xOffset, float yOffset, float xOffsetStep, float yOffsetStep, int xPixelOffset, int yPixelOffset) {
			if (bgLayer != null)
				bgLayer.onOffsetsChanged(xOffset, yOffset, xOffsetStep, yOffsetStep, xPixelOffset, yPixelOffset);
		}

		@Override
		public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
			if (bgLayer != null)
				bgLayer.onPreferenceChanged(sharedPreferences);
		}

		@Override
		public void onDestroy() {
			// The listener is removed before the engine goes, so later settings changes no longer
			// reach this engine's layer.
			sp.unregisterOnSharedPreferenceChangeListener(this);
			super.onDestroy();
		}
	}
}
