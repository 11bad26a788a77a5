// Stand-in for WiEngine's node (WiEngine is served by no registry), written from its callers: it keeps
// the children in z order, the position, anchor, scale, visibility and the actions run on it; it draws
// nothing and runs no action.
package com.wiyun.engine.nodes;

import com.wiyun.engine.actions.Action;
import com.wiyun.engine.types.WYPoint;

import java.util.ArrayList;
import java.util.List;

public class Node {
	private final List<Node> children = new ArrayList<>();
	private final List<Action> actions = new ArrayList<>();
	private int zOrder;
	private float x, y, scaleX = 1, scaleY = 1;
	protected float anchorX = 0.5f, anchorY = 0.5f;
	private boolean visible = true;

	public Node autoRelease() {
		return this;
	}

	public void addChild(Node child) {
		addChild(child, 0);
	}

	/** Children stay sorted by z; a child joins after those of the same z. */
	public void addChild(Node child, int z) {
		child.zOrder = z;
		int i = 0;
		while (i < children.size() && children.get(i).zOrder <= z)
			i++;
		children.add(i, child);
	}

	public void removeChild(Node child, boolean cleanup) {
		children.remove(child);
		if (cleanup)
			child.actions.clear();
	}

	public List<Node> getChildren() {
		return children;
	}

	public int getZOrder() {
		return zOrder;
	}

	public List<Action> getActions() {
		return actions;
	}

	public void runAction(Action action) {
		actions.add(action);
	}

	public void setPosition(WYPoint p) {
		setPosition(p.x, p.y);
	}

	public void setPosition(float x, float y) {
		this.x = x;
		this.y = y;
	}

	public float getPositionX() {
		return x;
	}

	public float getPositionY() {
		return y;
	}

	public void setAnchor(float x, float y) {
		anchorX = x;
		anchorY = y;
	}

	/** Sets both scales. */
	public void scale(float scale) {
		scaleX = scaleY = scale;
	}

	public void setScaleX(float scale) {
		scaleX = scale;
	}

	public void setScaleY(float scale) {
		scaleY = scale;
	}

	public float getScaleX() {
		return scaleX;
	}

	public float getScaleY() {
		return scaleY;
	}

	public void setVisible(boolean visible) {
		this.visible = visible;
	}

	public boolean isVisible() {
		return visible;
	}
}
