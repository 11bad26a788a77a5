/*
 * Drives the wallpaper service through Robolectric as Android would: it creates the service and
 * its engine, gives the surface a 480x800 size, then reads the scene the engine built. Each test
 * works on the BgLayer found as the scene's first child and checks that layer's children by class
 * and z order. Settings change either through shared preferences or through the real settings
 * screen, and the tests then assert what the layer added, removed, moved or hid.
 */
package cn.zentetra.wall.spring_birds;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;
import android.preference.CheckBoxPreference;
import android.preference.ListPreference;
import android.preference.PreferenceManager;
import android.service.wallpaper.WallpaperService;
import android.view.MotionEvent;

import com.wiyun.engine.actions.RepeatForever;
import com.wiyun.engine.actions.RotateBy;
import com.wiyun.engine.nodes.Director;
import com.wiyun.engine.nodes.Node;
import com.wiyun.engine.nodes.Sprite;
import com.wiyun.engine.particle.ParticleSystem;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The wallpaper as Android runs it: the service, its engine on a 480x800 surface, and the settings screen. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h800dp")
public class WallpaperTest {
	private WallpaperService.Engine engine;
	private BgLayer layer;
	private SharedPreferences sp;

	@Before
	public void start() {
		WiEngineLiveWallpaperService service = Robolectric.setupService(WiEngineLiveWallpaperService.class);
		engine = service.onCreateEngine();
		engine.onCreate(null);
		engine.onSurfaceCreated(null);
		// This call builds the scene and sets the size that touch points convert against.
		engine.onSurfaceChanged(null, 0, 480, 800);
		layer = (BgLayer) Director.getInstance().getRunningScene().getChildren().get(0);
		// This is the file the engine listens to. The tests rely on each commit reaching the layer
		// before the assertion that follows it.
		sp = PreferenceManager.getDefaultSharedPreferences(service);
	}

	/**
	 * Z order tells apart effects of the same class, such as the falling petals at 1 and the touch
	 * emitter at 7.
	 */
	private List<Node> children(Class<?> type, int z) {
		return layer.getChildren().stream().filter(n -> type.isInstance(n) && n.getZOrder() == z).collect(Collectors.toList());
	}

	private Node touchEmitter() {
		List<Node> emitters = children(ParticleFlower.class, 7);
		// This returns null when touch effects are switched off.
		return emitters.isEmpty() ? null : emitters.get(0);
	}

	@Test
	public void sceneStartsWithTheBackgroundScaledToTheDesiredWidth() {
		Sprite bg = (Sprite) layer.layerBg.getChildren().get(0);
		// Twice the 480 display width over the 480x800 picture: scaleX 2, scaleY 1.2; the larger wins.
		assertEquals(2f, bg.getScaleX(), 0);
		assertEquals(2f, bg.getScaleY(), 0);
		assertEquals(13, layer.layerBg.getChildren().size());
		Node moon = layer.layerMoon.getChildren().get(0);
		RotateBy turn = (RotateBy) ((RepeatForever) moon.getActions().get(0)).action;
		assertEquals(20f, turn.duration, 0);
		assertEquals(360f, turn.angle, 0);
		assertTrue(moon.isVisible());
		assertEquals(1, children(ButterLayer.class, 3).size());
		assertEquals(1, children(ParticleFlower.class, 1).size());
	}

	@Test
	public void settingsScreenHoldsThePreferencesAndItsChoiceReachesTheWallpaper() {
		WallpaperSettings settings = Robolectric.setupActivity(WallpaperSettings.class);
		for (String key : new String[] { "has_snow", "touch_effect", "has_moon" })
			assertTrue(((CheckBoxPreference) settings.findPreference(key)).isChecked());
		ListPreference fall = (ListPreference) settings.findPreference("fall_type");
		assertEquals("none", fall.getValue());
		assertTrue(children(ParticleLiuxing1.class, 4).isEmpty());

		// setValue also stores the value in shared preferences, which is how the choice reaches
		// the layer.
		fall.setValue("snow");
		assertEquals(4, children(ParticleLiuxing1.class, 4).size());
		assertEquals(1, children(ParticleLiuxing1.class, 5).size());
	}

	@Test
	public void touchMovesThePetalEmitterToTheGlPointAndRestartsIt() {
		ParticleSystem emitter = (ParticleSystem) touchEmitter();
		assertFalse(emitter.isActive());

		// GL y counts from the bottom of the 800-high surface: 800 - 300 = 500.
		engine.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 100, 300, 0));
		assertTrue(emitter.isActive());
		assertEquals(100f, emitter.getPositionX(), 0);
		assertEquals(500f, emitter.getPositionY(), 0);

		// A move only repositions the emitter: 800 - 350 = 450.
		engine.onTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 150, 350, 0));
		assertEquals(150f, emitter.getPositionX(), 0);
		assertEquals(450f, emitter.getPositionY(), 0);
	}

	@Test
	public void scrollingMovesEachLayerByItsRatio() {
		// The layers receive xPixelOffset -200. The background follows at 0.9 (-180), while the
		// foreground and butterflies follow at 1.
		engine.onOffsetsChanged(0.5f, 0, 0.5f, 0, -200, 0);
		assertEquals(-180f, layer.layerBg.getPositionX(), 0.001);
		assertEquals(-200f, layer.layerPre.getPositionX(), 0);
		assertEquals(-200f, layer.butterflyLayer.getPositionX(), 0);
	}

	@Test
	public void fireworksStartOnlyOnceTheirIntervalHasPassed() {
		assertTrue(children(ParticleFirworks.class, 1).isEmpty());
		// The test expects nothing after 1.5 s, one firework once the time adds up to 2.5 s, and
		// three in all after another 10 s through update2.
		layer.update1(1.5f);
		assertTrue(children(ParticleFirworks.class, 1).isEmpty());
		layer.update1(1);
		assertEquals(1, children(ParticleFirworks.class, 1).size());

		layer.update2(10);
		assertEquals(3, children(ParticleFirworks.class, 1).size());
	}

	@Test
	public void setBGPicShowsThatPictureScaledForItsSize() {
		layer.setBGPic("pre.png");
		Sprite bg = (Sprite) layer.layerBg.getChildren().get(0);
		// pre.png is 480x400, and scaleX is the 960 desired width over 480.
		assertEquals(480f, bg.getWidth(), 0);
		assertEquals(400f, bg.getHeight(), 0);
		assertEquals(2f, bg.getScaleX(), 0);
		assertEquals(2.4f, bg.getScaleY(), 0.0001);
	}

	@Test
	public void fallTypeGivesEachSetAndRemovesTheOldOne() {
		sp.edit().putString("fall_type", "lanterns").commit();
		assertEquals(5, children(Particlekmdup.class, 2).size());

		sp.edit().putString("fall_type", "snow").commit();
		assertTrue(children(Particlekmdup.class, 2).isEmpty());
		assertEquals(4, children(ParticleLiuxing1.class, 4).size());
		assertEquals(1, children(ParticleLiuxing1.class, 5).size());

		// Each pass first sets snow, so both values are checked for removing a set that is
		// actually present.
		for (String none : new String[] { "none", "rain" }) {
			sp.edit().putString("fall_type", "snow").commit();
			sp.edit().putString("fall_type", none).commit();
			assertTrue(children(ParticleLiuxing1.class, 4).isEmpty());
			assertTrue(children(ParticleLiuxing1.class, 5).isEmpty());
		}
	}

	@Test
	public void switchesAddAndRemoveTheirEffects() {
		// has_snow starts on and gives three Particlekmdup emitters at z 0.
		assertEquals(3, children(Particlekmdup.class, 0).size());
		sp.edit().putBoolean("has_snow", false).putBoolean("has_moon", false).putBoolean("touch_effect", false).commit();
		assertTrue(children(Particlekmdup.class, 0).isEmpty());
		assertFalse(layer.layerMoon.getChildren().get(0).isVisible());
		assertEquals(null, touchEmitter());
		// A layer made after the switch reads the stored preference, so its moon starts hidden.
		assertFalse(BgLayer.make_2().layerMoon.getChildren().get(0).isVisible());

		sp.edit().putBoolean("has_snow", true).putBoolean("has_moon", true).putBoolean("touch_effect", true).commit();
		assertEquals(3, children(Particlekmdup.class, 0).size());
		assertTrue(layer.layerMoon.getChildren().get(0).isVisible());
		// Turning touch back on brings the emitter back stopped, waiting for a touch.
		assertFalse(((ParticleSystem) touchEmitter()).isActive());
	}
}
