package cn.zentetra.wall.spring_birds;

import com.wiyun.engine.opengl.Texture2D;
import com.wiyun.engine.particle.ParticleSystem;

/** Sky lanterns rising from the bottom, spread over the wallpaper's width. */
public class Particlekmdup extends ParticleSystem {

	protected Particlekmdup(int count) {
		super(count);
	}

	/** count lanterns of the asset pic + ".png", each moving vSpeed up and hSpeed to the right. */
	public static Particlekmdup make(int count, int vSpeed, int hSpeed, String pic) {
		Particlekmdup p = new Particlekmdup(count);
		setFlight(p, vSpeed, hSpeed, pic);
		p.setPositionVariance(WiEngineLiveWallpaperService.getInstance().getWallpaperDesiredMinimumWidth(), 0);
		return p;
	}

	/**
	 * Picture, speed and direction from the two speeds (a negative vSpeed falls), and a life long
	 * enough to cross the wallpaper's height.
	 */
	static void setFlight(ParticleSystem p, int vSpeed, int hSpeed, String pic) {
		float speed = (float) Math.hypot(vSpeed, hSpeed);
		p.setTexture(Texture2D.make(pic + ".png"));
		p.setSpeed(speed, speed / 5);
		p.setDirectionAngle((float) Math.toDegrees(Math.atan2(vSpeed, hSpeed)), 10);
		p.setLife(WiEngineLiveWallpaperService.getInstance().getWallpaperDesiredMinimumHeight() / speed, 2);
	}
}
