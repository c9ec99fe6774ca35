/*
 * Sends the login code and message to callScript with the task's login argument as callback data,
 * replacing a null message with an empty string.
 */
package com.telvato.wrapper;

import com.telvato.callback.CallbackListener;

class JsLoginListener implements CallbackListener {
	final JsLoginTask loginTask;
	JsLoginListener(JsLoginTask loginTask){
		this.loginTask=loginTask;
	}
	public void onResult(int code, String message) {
		TelvaToScriptWrapper.callScript(code,message!=null?message:"",loginTask.loginArg);
		
	}
	@Override
	public void callback(int code, Object message) {
		onResult(code, (String)message);
	}

}
