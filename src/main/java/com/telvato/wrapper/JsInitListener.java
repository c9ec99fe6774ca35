/*
 * Passes the init result code and message unchanged, null included, to callScript, using the
 * task's script string as the callback data.
 */
package com.telvato.wrapper;

import com.telvato.callback.CallbackListener;

class JsInitListener implements CallbackListener {
	
	final JsInitTask initTask;
	JsInitListener(JsInitTask initTask){
		this.initTask=initTask;
	}
	public void onResult(int code, String message) {
		TelvaToScriptWrapper.callScript(code,message,initTask.script);
	}
	@Override
	public void callback(int code, Object message) {
		onResult(code, (String)message);
	}
}
