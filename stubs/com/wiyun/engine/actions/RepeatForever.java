// Stand-in for WiEngine's RepeatForever action (WiEngine is served by no registry): it keeps what it was made with.
package com.wiyun.engine.actions;

public class RepeatForever extends Action {
	public final Action action;

	private RepeatForever(Action action) {
		this.action = action;
	}

	public static RepeatForever make(Action action) {
		return new RepeatForever(action);
	}
}
