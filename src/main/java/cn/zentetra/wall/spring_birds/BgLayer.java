/*
 * Builds and runs a live wallpaper scene as a tree of child layers: a background with twinkling
 * stars, a rotating moon, foreground sprites, a ButterLayer, particle emitters chosen from
 * SharedPreferences, and a bird sprite animated inside spLig. make_2 creates the layer and runs
 * init before autoRelease. Preferences are read once at the end of init and again through
 * onPreferenceChanged; the boolean setters act only when a value differs from its cached field,
 * while setFall always rebuilds. Touch callbacks move and restart clickEmitter, and
 * onOffsetsChanged shifts each sublayer by the pixel offset times its ratio. update1, update2 and
 * update3 share the pastTime and durTime timer.
 */
package cn.zentetra.wall.spring_birds;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.MotionEvent;

import com.wiyun.engine.actions.Action;
import com.wiyun.engine.actions.Animate;
import com.wiyun.engine.actions.FadeTo;
import com.wiyun.engine.actions.MoveBy;
import com.wiyun.engine.actions.Place;
import com.wiyun.engine.actions.RepeatForever;
import com.wiyun.engine.actions.RotateBy;
import com.wiyun.engine.actions.Sequence;
import com.wiyun.engine.nodes.Animation;
import com.wiyun.engine.nodes.Director;
import com.wiyun.engine.nodes.Layer;
import com.wiyun.engine.nodes.Sprite;
import com.wiyun.engine.nodes.SpriteFrame;
import com.wiyun.engine.opengl.Texture2D;
import com.wiyun.engine.particle.ParticleSystem;
import com.wiyun.engine.types.WYPoint;
import com.wiyun.engine.types.WYSize;

public class BgLayer extends Layer {

	/**
	 * Field initializers run in declaration order when the object is built, so the service
	 * instance must already exist, and every size below comes from its desired wallpaper
	 * dimensions.
	 */
	WiEngineLiveWallpaperService wallpaperService = WiEngineLiveWallpaperService.getInstance();
	float desiredWidth = wallpaperService.getWallpaperDesiredMinimumWidth();
	float desireHeight = wallpaperService.getWallpaperDesiredMinimumHeight();
	// 背景图
	private Sprite spBg = Sprite.make(Texture2D.make("bg.jpg"));
	private WYPoint posBg = WYPoint.make(desiredWidth / 2, desireHeight / 2);
	private float ratioBg = 0.9f;
	private float scaleX = desiredWidth / spBg.getWidth();
	private float scaleY = desiredWidth / spBg.getHeight();
	/**
	 * Worked example: with desiredWidth 960 and a 480x800 bg.jpg, scaleX = 2 and scaleY = 960 /
	 * 800 = 1.2, giving scaleMax 2 and scaleMin 1.2.
	 */
	private float scaleMax = scaleX > scaleY ? scaleX : scaleY;
	private float scaleMin = scaleX > scaleY ? scaleY : scaleX;
	private float scale = scaleMin;
	private WYPoint scaleBg = WYPoint.make(desiredWidth / spBg.getWidth(), scaleY);

	// 前景树
	private Sprite spPre = Sprite.make(Texture2D.make("pre.png"));
	private WYPoint posPre = WYPoint.make(desiredWidth / 2, 0);
	private float ratioPre = 1f;
	private int indexPre = 5;
	private WYPoint scalePre = WYPoint.make(desiredWidth / spPre.getWidth(), desireHeight / spPre.getHeight());

	// 前景花瓶
	private Sprite spLig = Sprite.make(Texture2D.make("mid.png"));
	private WYPoint posLig = WYPoint.make(desiredWidth / 2, 50);
	private float ratioLig = 1f;
	private int indexLig = 2;
	private WYPoint scaleLig = WYPoint.make(1, 1);

	// 前景金鱼
	private Sprite spGoldfish = Sprite.make(Texture2D.make("fc_ok_1.png"));
	/**
	 * These coordinates are fractions of the unscaled spLig texture size, but the goldfish is
	 * added to layerPre2, so they are measured from that layer's origin and not from the vase.
	 */
	private WYPoint posGoldfish = WYPoint.make(spLig.getWidth() * 0.22f, spLig.getHeight() * 0.16f);
	private float ratioGoldfish = 1f;
	private int indexGoldfish = 1;
	private WYPoint scaleGoldfish = WYPoint.make(1, 1);

	// 前景月亮
	private Sprite spMoon = Sprite.make(Texture2D.make("fc_ok_2.png"));
	private WYPoint posMoon = WYPoint.make(spLig.getWidth() * 0.225f, spLig.getHeight() * 0.39f);
	private float ratioMoon = 1f;
	private int indexMoon = 2;
	private WYPoint scaleMoon = WYPoint.make(1, 1);

	private WYPoint pointLight = WYPoint.make(desiredWidth * 0.5f, 0);
	private Sprite spLight = null;

	private Sprite spAnim;

	private String strAnimType;
	private ParticleSystem emitter1, emitter2, emitter3;
	/** 第一层燃放烟花 */
	private ParticleSystem particleFireworks1;
	/** 第二层位置燃放二个烟花 */
	private ParticleSystem particleFireworks2;
	private ParticleSystem particleFireworks3;
	private ParticleSystem particleFall, particleFall1, particleFall2, particleFall3;

	private ParticleSystem emitter;
	private ParticleSystem clickEmitter;

	// 花瓣
	private ParticleSystem particlePetals;

	private ParticleSystem particleFall4;

	/**
	 * Z-orders passed to addChild; butterflyLayer uses indexEmitter - 1, which is 3.
	 */
	private int indexEmitter = 4;
	private int indexClickEmitter = 7;
	private int indexAction = 9;

	Layer layerAnim = null;
	Layer layerBg = null;
	Layer layerMoon = null;
	Layer layerCloud1 = null;
	Layer layerCloud2 = null;
	Layer layerCloud3 = null;
	Layer layerCloud4 = null;
	Layer layerPre = null;
	Layer layerPre1 = null;
	Layer layerPre2 = null;
	ButterLayer butterflyLayer = null;

	/**
	 * Cached preference state that the setters compare against. Because bHasSnow and
	 * bHasTouchEffect start false and their preference defaults are true, the first read with
	 * missing keys creates those emitters. bHasMoon starts true, so a default moon setting changes
	 * nothing.
	 */
	private boolean bHasSnow = false;
	private boolean bHasMoon = true;
	private boolean bHasTouchEffect = false;

	/**
	 * Read once at construction; the update methods query the window size again on each firework.
	 */
	WYSize windowSize = Director.getInstance().getWindowSize();

	// 富动画//起使坐标,x为横轴坐标,y为纵轴坐标
	private WYPoint pointBird = WYPoint.make(spLig.getWidth() * 0.205f, spLig.getHeight() * 0.64f);
	private float timeBirdMove = 24f;
	private float timeBirdFrame = 0.2f;

	// 超级兔子
	private WYPoint pointSuperRabbit = WYPoint.make(spLig.getWidth() * 0.45f, spLig.getHeight() * 0.35f);
	private float timeSuperRabbitMove = 8f;
	private float timeSuperRabbitFrame = 0.3f;

	public static Layer make() {
		return make_2();
	}

	public static BgLayer make_2() {
		BgLayer maLayer = new BgLayer();
		maLayer.init();
		maLayer.autoRelease();
		return maLayer;
	}

	/**
	 * Shared countdown for update1 to update3. The first firework fires once more than 2 s of dt
	 * has accumulated, and later intervals are re-randomised.
	 */
	private float durTime = 2;
	private float pastTime = 0;

	public boolean init() {
		// Needed for wyTouchesBegan and wyTouchesMoved to be called.
		setTouchEnabled(true);

		layerBg = Layer.make();
		layerCloud1 = Layer.make();
		layerCloud2 = Layer.make();
		layerCloud3 = Layer.make();
		layerCloud4 = Layer.make();
		layerPre = Layer.make();
		layerPre1 = Layer.make();
		layerPre2 = Layer.make();

		/************************** set background *************************************/
		spBg.setPosition(posBg);
		layerBg.addChild(spBg);
		// Scales the background uniformly by the larger ratio, centred at posBg.
		spBg.scale(scaleMax);
		addChild(layerBg);

		/******************************* set Moon **************************************/
		layerMoon = Layer.make();

		spMoon.setPosition(posMoon);
		spMoon.setAnchor(0.5f, 0.5f);
		spMoon.setScaleX(scaleMoon.x);
		spMoon.setScaleY(scaleMoon.y);
		spMoon.scale(0.4f);

		layerMoon.addChild(spMoon);

		// One full 360-degree turn every 20 seconds, repeated forever.
		Action repeat = RepeatForever.make(RotateBy.make(20, 360)).autoRelease();

		spMoon.runAction(repeat);
		addChild(layerMoon, indexMoon);

		/***************************** 闪烁的星星***********************************/

		String[] imgs = { "flash_star1.png", "flash_star2.png", "flash_star3.png" };

		for (int i = 0; i < 12; i++) {
			// (int)(100 * random) is 0 to 99; modulo 3 gives index 0 for 34 of those values and 1
			// or 2 for 33 each.
			int imgIndex = (int) (100 * Math.random()) % 3;
			Sprite spStar = Sprite.make(Texture2D.make(imgs[imgIndex]));
			spStar.scale(0.4f);
			// x is spread across the full desired width; y falls in the band from 0.4 to 0.8 of
			// desireHeight.
			spStar.setPosition((float) (desiredWidth * Math.random()),
					(float) (desireHeight * 0.4 * Math.random() + desireHeight * 0.4));

			// Fade duration in [0.8, 1.8) s, so the stars blink out of step. Each cycle fades
			// alpha 189→60, then 60→128, and the next cycle starts again from 189.
			float dt = (float) Math.random() + 0.8f;
			RepeatForever rep = RepeatForever.make(Sequence.make(FadeTo.make(dt, 189, 60), FadeTo.make(dt, 60, 128)));
			spStar.runAction(rep);
			layerBg.addChild(spStar);
		}

		/************************** 设置前景树 **********************************/
		spPre.setPosition(posPre);
		spPre.setScaleX(scalePre.x);
		spPre.setScaleY(scalePre.y);
		// Anchor at bottom centre, so with posPre (desiredWidth / 2, 0) the tree stands on the
		// bottom edge, stretched to the full desired width and height.
		spPre.setAnchor(0.5f, 0f);
		layerPre.addChild(spPre);
		addChild(layerPre, indexPre);

		/************************** 设置花瓶 **********************************/
		spLig.setPosition(posLig);
		spLig.setScaleX(scaleLig.x);
		spLig.setScaleY(scaleLig.y);
		spLig.setAnchor(0.5f, 0f);
		spLig.scale(0.8f);
		layerPre1.addChild(spLig);
		addChild(layerPre1, indexLig);

		/************************** 设置金鱼 **********************************/
		spGoldfish.setPosition(posGoldfish);
		spGoldfish.setScaleX(scaleGoldfish.x);
		spGoldfish.setScaleY(scaleGoldfish.y);
		spGoldfish.setAnchor(0.5f, 0f);
		spGoldfish.scale(0.5f);
		layerPre2.addChild(spGoldfish);
		addChild(layerPre2, indexGoldfish);

		/*********************** 蝴蝶动画 ************************************/

		butterflyLayer = ButterLayer.make_2();
		addChild(butterflyLayer, indexEmitter - 1);

		/************************* 获取配置信息 *******************************/

		SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(WiEngineLiveWallpaperService.getInstance());
		setHasSnow(sp);
		setHasTouchEffect(sp);
		setFall(sp);
		setHasMoon(sp);

		// Must run after spLig is set up, since the bird is added as a child of spLig.
		initBird();

		particlePetals = ParticleFlower.make();
		// The y value is the unscaled texture height of spBg, not its on-screen height after
		// scale(scaleMax).
		particlePetals.setPosition((windowSize.width / 2), (spBg.getHeight()));// 设置烟花开始位置
		addChild(particlePetals,1);

		return true;
	}

	// 第一层燃放烟花
	public void update1(float dt) {
		pastTime += dt;
		if (pastTime > durTime) {
			pastTime = 0;
			// The next interval falls in [5, 8) seconds.
			durTime = (float) (Math.random() * 3) + 5;
			particleFireworks1 = ParticleFirworks.make();
			int random1 = (int) (Math.random() * 100);
			// One random r sets both x and y, so they move together. With desireHeight 800 and r =
			// 50, x is half the window width and y = 200 * 0.5 + 400 = 500, within [desireHeight /
			// 2, 3/4 desireHeight).
			particleFireworks1.setPosition((Director.getInstance().getWindowSize().width * random1 / 100), (desireHeight / 4 * random1 / 100 + desireHeight / 2));// 设置烟花开始位置
			addChild(particleFireworks1,1);
		}
	}

	// 第二层燃放烟花
	public void update2(float dt) {
		pastTime += dt;
		if (pastTime > durTime) {
			pastTime = 0;
			// Shorter interval in [3, 6) s. Two fireworks start, each with its own r, and y lies
			// in [1/2, 5/6) of desireHeight.
			durTime = (float) (Math.random() * 3) + 3;
			particleFireworks2 = ParticleFirworks.make();
			int random1 = (int) (Math.random() * 100);
			particleFireworks2.setPosition((Director.getInstance().getWindowSize().width * random1 / 100),
					(desireHeight / 3 * random1 / 100 + desireHeight / 2));// 设置烟花开始位置
			addChild(particleFireworks2,1);

			particleFireworks3 = ParticleFirworks.make();
			int random3 = (int) (Math.random() * 100);
			particleFireworks3.setPosition((Director.getInstance().getWindowSize().width * random3 / 100),
					(desireHeight / 3 * random3 / 100 + desireHeight / 2));// 设置烟花开始位置
			addChild(particleFireworks3,1);
		}
	}

	// 第三层燃放烟花
	public void update3(float dt) {
		pastTime += dt;
		if (pastTime > durTime) {
			pastTime = 0;
			// Interval in [4, 7) s, and y lies in [1/3, 7/12) of desireHeight.
			durTime = (float) (Math.random() * 3) + 4;
			particleFireworks3 = ParticleFirworks.make();
			int random3 = (int) (Math.random() * 100);
			particleFireworks3.setPosition((Director.getInstance().getWindowSize().width * random3 / 100),
					(desireHeight / 4 * random3 / 100 + desireHeight / 3));// 设置烟花开始位置
			addChild(particleFireworks3,1);
		}
	}

	/**
	 * Both axes are divided into desiredWidth, so the sprite can stretch unevenly: a 480x800
	 * texture at width 960 gets 2 by 1.2.
	 */
	private void scaleSprite(Sprite sp) {
		sp.setScaleX(desiredWidth / sp.getWidth());
		sp.setScaleY(desiredWidth / sp.getHeight());
	}

	/**
	 * Replaces only the texture and rescales through scaleSprite, not the uniform scaleMax that
	 * init uses.
	 */
	public void setBGPic(String bgPic) {
		spBg.setTexture(Texture2D.make(bgPic));
		scaleSprite(spBg);
	}

	public void onPreferenceChanged(SharedPreferences sp) {
		setHasSnow(sp);
		setHasTouchEffect(sp);
		setHasMoon(sp);
		setFall(sp);
	}

	public void setFall(SharedPreferences sp) {
		String strFall = sp.getString("fall_type", "none");
		// All five fall emitters are created together, so a non-null particleFall means all five
		// are children to remove.
		if (particleFall != null) {
			removeChild(particleFall, true);
			removeChild(particleFall1, true);
			removeChild(particleFall2, true);
			removeChild(particleFall3, true);
			removeChild(particleFall4, true);
			particleFall = null;
			particleFall1 = null;
			particleFall2 = null;
			particleFall3 = null;
			particleFall4 = null;
		}
		// "none", and any value that matches neither branch below, leave no fall emitters after
		// the cleanup above.
		if (strFall.equalsIgnoreCase("none"))
			return;

		if (strFall.equalsIgnoreCase("snow")) {

			particleFall = ParticleLiuxing1.make(15, -50, 0, "item1");
			particleFall1 = ParticleLiuxing1.make(15, -70, 0, "item2");
			particleFall2 = ParticleLiuxing1.make(15, -80, 0, "item3");
			particleFall3 = ParticleLiuxing1.make(15, -90, 0, "item4");

			particleFall4 = ParticleLiuxing1.make(35, -80, 0, "item");

			// All five start from the same point (100, desireHeight / 2). The fifth goes one z
			// level higher, at 5, the same z as layerPre.
			particleFall.setPosition(100, desireHeight / 2);
			particleFall1.setPosition(100, desireHeight / 2);
			particleFall2.setPosition(100, desireHeight / 2);
			particleFall3.setPosition(100, desireHeight / 2);
			particleFall4.setPosition(100, desireHeight / 2);

			addChild(particleFall, 4);
			addChild(particleFall1, 4);
			addChild(particleFall2, 4);
			addChild(particleFall3, 4);
			addChild(particleFall4, 5);

		} else if (strFall.equalsIgnoreCase("lanterns"))
		{
			particleFall = Particlekmdup.make(5, 40, 0, "red_1");
			particleFall1 = Particlekmdup.make(6, 30, 0, "purple_2");
			particleFall2 = Particlekmdup.make(2, 25, 0, "orange_3");
			particleFall3 = Particlekmdup.make(3, 50, 0, "brown_1");
			particleFall4 = Particlekmdup.make(2, 45, 0, "green_3");

			// All lantern emitters sit at the layer origin with z 2, the same z as layerPre1 and
			// layerMoon.
			particleFall.setPosition(0, 0);
			particleFall1.setPosition(0, 0);
			particleFall2.setPosition(0, 0);
			particleFall3.setPosition(0, 0);
			particleFall4.setPosition(0, 0);

			addChild(particleFall, 2);
			addChild(particleFall1, 2);
			addChild(particleFall2, 2);
			addChild(particleFall3, 2);
			addChild(particleFall4, 2);
		}
	}

	public void setHasSnow(SharedPreferences sp) {
		boolean hasSnow = sp.getBoolean("has_snow", true);
		// Only acts when the value changes, so repeated calls with the same preference keep the
		// existing emitters.
		if (hasSnow != bHasSnow) {
			bHasSnow = hasSnow;

			if (emitter1 != null)
			{
				removeChild(emitter1, true);
				removeChild(emitter2, true);
				removeChild(emitter3, true);
				emitter1 = null;
				emitter2 = null;
				emitter3 = null;
			}

			if (bHasSnow) {
				emitter1 = Particlekmdup.make(2, 35, 0, "orange_3");
				emitter2 = Particlekmdup.make(3, 50, 0, "brown_1");
				emitter3 = Particlekmdup.make(2, 45, 0, "green_3");

				// At z 0 they draw beneath every other child of this layer.
				addChild(emitter1, 0);
				addChild(emitter2, 0);
				addChild(emitter3, 0);

				// Positions are set only when the centre of gravity of emitter1 equals the zero
				// point.
				if (WYPoint.isEqual(emitter1.getCenterOfGravity(), WYPoint.makeZero())) {
					// 将控件设置在初始位置
					emitter1.setPosition(0, desireHeight * 0.2f);
					emitter2.setPosition(0, desireHeight * 0.2f);
					emitter3.setPosition(0, desireHeight * 0.2f);

				}
			}
		}
	}

	public void setHasMoon(SharedPreferences sp) {
		boolean hasMoon = sp.getBoolean("has_moon", true);
		if (hasMoon != bHasMoon) {
			bHasMoon = hasMoon;
			// Hiding first and re-showing only when true leaves visibility equal to bHasMoon.
			spMoon.setVisible(false);
			if (bHasMoon) {
				spMoon.setVisible(true);
			}
		}
	}

	public void setHasTouchEffect(SharedPreferences sp) {
		boolean hasTouchEffect = sp.getBoolean("touch_effect", true);
		if (hasTouchEffect != bHasTouchEffect) {
			bHasTouchEffect = hasTouchEffect;
			if (clickEmitter != null) {
				removeChild(clickEmitter, true);
				clickEmitter = null;
			}
			if (bHasTouchEffect) {
				// Created stopped, so nothing is emitted until a touch calls resetSystem. At z 7
				// it draws above the scene layers.
				clickEmitter = ParticleFlower.make();
				clickEmitter.stopSystem();
				addChild(clickEmitter, indexClickEmitter);
			}
		}
	}

	// *********************** 富动画 *************************************/
	private void initBird() {
		spAnim = Sprite.make(Texture2D.make("bird41.png"));
		spAnim.setPosition(pointBird);

		spLig.addChild(spAnim, indexAction);
		spAnim.scale(0.7f);

		Animation anim = new Animation(0, timeBirdFrame, null);

		// The frames run 41 to 46 and back to 41, each using timeSuperRabbitFrame (0.3 s), so 11
		// frames give a 3.3 s cycle. bird41 ends one cycle and starts the next, so it shows twice
		// in a row.
		anim.addFrame(SpriteFrame.make(timeSuperRabbitFrame, Texture2D.make("bird41.png")));
		anim.addFrame(SpriteFrame.make(timeSuperRabbitFrame, Texture2D.make("bird42.png")));

		anim.addFrame(SpriteFrame.make(timeSuperRabbitFrame, Texture2D.make("bird43.png")));
		anim.addFrame(SpriteFrame.make(timeSuperRabbitFrame, Texture2D.make("bird44.png")));
		anim.addFrame(SpriteFrame.make(timeSuperRabbitFrame, Texture2D.make("bird45.png")));

		anim.addFrame(SpriteFrame.make(timeSuperRabbitFrame, Texture2D.make("bird46.png")));
		anim.addFrame(SpriteFrame.make(timeSuperRabbitFrame, Texture2D.make("bird45.png")));

		anim.addFrame(SpriteFrame.make(timeSuperRabbitFrame, Texture2D.make("bird44.png")));
		anim.addFrame(SpriteFrame.make(timeSuperRabbitFrame, Texture2D.make("bird43.png")));
		anim.addFrame(SpriteFrame.make(timeSuperRabbitFrame, Texture2D.make("bird42.png")));
		anim.addFrame(SpriteFrame.make(timeSuperRabbitFrame, Texture2D.make("bird41.png")));

		Animate animate = (Animate) Animate.make(anim).autoRelease();
		Action repeat = RepeatForever.make(animate).autoRelease();
		// The frame animation and the movement sequence below are two separate RepeatForever
		// actions that run at the same time on spAnim.
		spAnim.runAction(repeat);

		// Place runs at the start of every cycle, so the bird jumps to (0, desireHeight / 2) in
		// spLig's local space. It then drifts by the background width and 0.4 x desireHeight over
		// 24 s. This overrides pointBird from the first cycle on.
		Sequence seq = Sequence.make(Place.make(0, desireHeight / 2), MoveBy.make(timeBirdMove, spBg.getWidth(), desireHeight / 2 * 0.8f));
		seq.autoRelease();
		repeat = RepeatForever.make(seq).autoRelease();
		spAnim.runAction(repeat);
	}

	// ******************** end of 富动画 ***********************************/

	// *********************** 超级兔子 *************************************/
	private void initSuperRabbit() {
		spAnim = Sprite.make(Texture2D.make("h1.png"));
		spAnim.setPosition(pointSuperRabbit);
		spLig.addChild(spAnim, indexAction);
		spAnim.scale(0.7f);

		Animation anim = new Animation(0, 0.2f, null);

		anim.addFrame(SpriteFrame.make(timeSuperRabbitFrame, Texture2D.make("h2.png")));
		anim.addFrame(SpriteFrame.make(timeSuperRabbitFrame, Texture2D.make("h3.png")));
		anim.addFrame(SpriteFrame.make(timeSuperRabbitFrame, Texture2D.make("h3.png")));
		anim.addFrame(SpriteFrame.make(timeSuperRabbitFrame, Texture2D.make("h2.png")));
		anim.addFrame(SpriteFrame.make(timeSuperRabbitFrame, Texture2D.make("h1.png")));

		Animate animate = (Animate) Animate.make(anim).autoRelease();
		Action repeat = RepeatForever.make(animate).autoRelease();
		spAnim.runAction(repeat);

		spAnim.runAction(repeat);
	}

	// ********************* end of 超级兔子 *********************************/

	@Override
	public boolean wyTouchesBegan(MotionEvent ev) {
		// convertToGL maps Android's top-left screen origin to the engine's bottom-left GL space,
		// so the burst appears under the finger.
		WYPoint loc = Director.getInstance().convertToGL(ev.getX(), ev.getY());
		if (clickEmitter != null) {
			clickEmitter.setPosition(loc);
			// Restarting the stopped system makes a fresh burst at each touch-down.
			clickEmitter.resetSystem();
		}
		return false;
	}

	@Override
	public boolean wyTouchesMoved(MotionEvent ev) {
		WYPoint loc = Director.getInstance().convertToGL(ev.getX(), ev.getY());
		if (clickEmitter != null) {
			clickEmitter.setPosition(loc);
			// Reports the move as handled only while the touch effect exists; otherwise the
			// superclass decides.
			return true;
		}
		return super.wyTouchesMoved(ev);
	}

	/**
	 * Gives parallax: Android passes a pixel offset of zero or less as the home screen scrolls. At
	 * -200, layerBg moves to -180 (ratio 0.9) while the other layers move to -200. Particle
	 * emitters added directly to this layer do not shift. butterflyLayer uses ratioGoldfish.
	 */
	public void onOffsetsChanged(float xOffset, float yOffset, float xOffsetStep, float yOffsetStep, int xPixelOffset, int yPixelOffset) {
		layerBg.setPosition(xPixelOffset * ratioBg, 0);
		layerMoon.setPosition(xPixelOffset * ratioMoon, 0);
		butterflyLayer.setPosition(xPixelOffset * ratioGoldfish, 0);
		layerPre.setPosition(xPixelOffset * ratioPre, 0);
		layerPre1.setPosition(xPixelOffset * ratioLig, 0);
		layerPre2.setPosition(xPixelOffset * ratioGoldfish, 0);
	}

}
