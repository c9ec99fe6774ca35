/*
 * Stand-in for the cocos2d-x engine's Lua bridge. There is no Lua engine here: it logs the
 * handle of the Lua function and the string that the function receives, and each release.
 */
package org.cocos2dx.lib;

import android.util.Log;

public class Cocos2dxLuaJavaBridge {
	private static final String TAG = "Cocos2dxLuaJavaBridge";

	public static int callLuaFunctionWithString(int luaFunctionId, String value) {
		Log.i(TAG, "lua function " + luaFunctionId + " receives " + value);
		return 0;
	}

	public static int releaseLuaFunction(int luaFunctionId) {
		Log.i(TAG, "lua function " + luaFunctionId + " released");
		return 0;
	}
}
