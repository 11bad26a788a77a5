package cn.zentetra.wall.spring_birds;

import com.wiyun.engine.particle.ParticleSystem;

/** Falling snow over the whole wallpaper, drifting a little from side to side. */
public class ParticleLiuxing1 extends ParticleSystem {

	protected ParticleLiuxing1(int count) {
		super(count);
	}

	/** count flakes of the asset pic + ".png", each moving vSpeed up (falling when negative) and hSpeed to the right. */
	public static ParticleLiuxing1 make(int count, int vSpeed, int hSpeed, String pic) {
		ParticleLiuxing1 p = new ParticleLiuxing1(count);
		Particlekmdup.setFlight(p, vSpeed, hSpeed, pic);
		WiEngineLiveWallpaperService service = WiEngineLiveWallpaperService.getInstance();
		p.setPositionVariance(service.getWallpaperDesiredMinimumWidth(), service.getWallpaperDesiredMinimumHeight() / 2);
		p.setParticleGravity(0, -5);
		return p;
	}
}
