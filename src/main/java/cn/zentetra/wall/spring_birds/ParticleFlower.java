package cn.zentetra.wall.spring_birds;

import com.wiyun.engine.opengl.Texture2D;
import com.wiyun.engine.particle.ParticleSystem;

/** Petals falling from where the emitter stands: at the top of the scene, or at a touch. */
public class ParticleFlower extends ParticleSystem {

	protected ParticleFlower() {
		super(40);
	}

	public static ParticleFlower make() {
		ParticleFlower p = new ParticleFlower();
		p.setTexture(Texture2D.make("petal.png"));
		p.setLife(5, 2);
		p.setSpeed(40, 15);
		p.setDirectionAngle(270, 40);
		p.setParticleGravity(0, -10);
		p.setPositionVariance(20, 0);
		return p;
	}
}
