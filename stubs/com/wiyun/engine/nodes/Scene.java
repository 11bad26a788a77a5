// Stand-in for WiEngine's scene (WiEngine is served by no registry): the root node the Director runs.
package com.wiyun.engine.nodes;

public class Scene extends Node {
	public static Scene make() {
		return new Scene();
	}
}
