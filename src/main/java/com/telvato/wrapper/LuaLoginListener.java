/*
 * Reports login to Lua with the SDK's session token as the message, not the SDK's own message; a
 * null token is passed on unchanged.
 */
package com.telvato.wrapper;

import com.telvato.callback.CallbackListener;

class LuaLoginListener implements CallbackListener {
	final LuaLoginTask loginTask;
	LuaLoginListener(LuaLoginTask loginTask){
		this.loginTask=loginTask;
	}
	public void onResult(int code, String message) {
		TelvaToScriptWrapper.callScript(code,TelvaToScriptWrapper._instance.getSessionTokenId(),loginTask.callbackData);
		
	}
	@Override
	public void callback(int code, Object message) {
		onResult(code, (String)message);
	}

}
