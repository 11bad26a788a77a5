package cn.zentetra.wall.spring_birds;

import com.wiyun.engine.opengl.Texture2D;
import com.wiyun.engine.particle.ParticleSystem;

/** One firework: a short burst of sparks in every direction, pulled down as they fade. */
public class ParticleFirworks extends ParticleSystem {

	protected ParticleFirworks() {
		super(80);
	}

	public static ParticleFirworks make() {
		ParticleFirworks p = new ParticleFirworks();
		p.setTexture(Texture2D.make("firework.png"));
		p.setDuration(0.1f);
		p.setLife(1.5f, 0.5f);
		p.setSpeed(100, 30);
		p.setDirectionAngle(90, 180);
		p.setParticleGravity(0, -50);
		return p;
	}
}
