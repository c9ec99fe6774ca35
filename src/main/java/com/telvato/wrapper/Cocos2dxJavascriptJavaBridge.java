package com.telvato.wrapper;

/**
 * Reached by reflection from JsCallbackTask, on the GL thread; hands the statement to the
 * cocos2d-x JS engine.
 */
public final class Cocos2dxJavascriptJavaBridge {

	public static int evalString(String value) {
		return org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge.evalString(value);
	}
}
