/*
 * Passes the init code and message unchanged to callScript, with the task's Lua function ID as the
 * callback data.
 */
package com.telvato.wrapper;

import com.telvato.callback.CallbackListener;

class LuaInitListener implements CallbackListener {

	final LuaInitTask initTask;
	LuaInitListener(LuaInitTask initTask){
		this.initTask=initTask;
	}
	public void onResult(int code, String message) {
		TelvaToScriptWrapper.callScript(code,message,initTask.callbackData);
	}
	@Override
	public void callback(int code, Object message) {
		onResult(code, (String)message);
	}
}
