// Stand-in for WiEngine's particle system (WiEngine is served by no registry), written from its callers:
// a node that keeps its settings and whether it emits; it makes and draws no particles.
package com.wiyun.engine.particle;

import com.wiyun.engine.nodes.Node;
import com.wiyun.engine.opengl.Texture2D;
import com.wiyun.engine.types.WYPoint;

public class ParticleSystem extends Node {
	public final int totalParticles;
	public Texture2D texture;
	/** Each setting with its variance; a duration of -1 emits forever. */
	public float life, lifeVariance, speed, speedVariance, angle, angleVariance, duration = -1;
	public WYPoint gravity = WYPoint.makeZero(), positionVariance = WYPoint.makeZero();
	private final WYPoint centerOfGravity = WYPoint.makeZero();
	private boolean active = true;

	protected ParticleSystem(int totalParticles) {
		this.totalParticles = totalParticles;
	}

	public void setTexture(Texture2D texture) {
		this.texture = texture;
	}

	public void setLife(float life, float variance) {
		this.life = life;
		lifeVariance = variance;
	}

	public void setSpeed(float speed, float variance) {
		this.speed = speed;
		speedVariance = variance;
	}

	/** In degrees: 0 is right, 90 up. */
	public void setDirectionAngle(float angle, float variance) {
		this.angle = angle;
		angleVariance = variance;
	}

	public void setParticleGravity(float x, float y) {
		gravity = WYPoint.make(x, y);
	}

	public void setPositionVariance(float x, float y) {
		positionVariance = WYPoint.make(x, y);
	}

	public void setDuration(float duration) {
		this.duration = duration;
	}

	public WYPoint getCenterOfGravity() {
		return centerOfGravity;
	}

	public void stopSystem() {
		active = false;
	}

	public void resetSystem() {
		active = true;
	}

	public boolean isActive() {
		return active;
	}
}
