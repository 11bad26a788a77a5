// Stand-in for WiEngine's Sequence action (WiEngine is served by no registry): it keeps what it was made with.
package com.wiyun.engine.actions;

public class Sequence extends Action {
	public final Action[] actions;

	private Sequence(Action... actions) {
		this.actions = actions;
	}

	public static Sequence make(Action... actions) {
		return new Sequence(actions);
	}
}
