/*
 * Stand-in for the cocos2d-x engine's JS bridge. There is no JS engine here: evalString logs
 * the statement that the engine would run.
 */
package org.cocos2dx.lib;

import android.util.Log;

public class Cocos2dxJavascriptJavaBridge {
	public static int evalString(String value) {
		Log.i("Cocos2dxJavascriptJavaBridge", "evalString " + value);
		return 0;
	}
}
