// Stand-in for WiEngine's actions (WiEngine is served by no registry): each keeps what it was made with
// and runs nothing.
package com.wiyun.engine.actions;

public class Action {
	public Action autoRelease() {
		return this;
	}
}
