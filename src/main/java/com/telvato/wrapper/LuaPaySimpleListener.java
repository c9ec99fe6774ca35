/*
 * Passes the pay code and the SDK's message string unchanged to callScript, with the task's Lua
 * function ID as the callback data.
 */
package com.telvato.wrapper;

import com.telvato.callback.CallbackListener;

class LuaPaySimpleListener implements CallbackListener {
	final LuaPaySimpleTask paySimpleTask;
	LuaPaySimpleListener(LuaPaySimpleTask paySimpleTask){
		this.paySimpleTask=paySimpleTask;
	}
	public void onResult(int code, String message) {
		TelvaToScriptWrapper.callScript(code,message,paySimpleTask.callbackData);
	}
	@Override
	public void callback(int code, Object message) {
		onResult(code,(String)message);
	}
}
