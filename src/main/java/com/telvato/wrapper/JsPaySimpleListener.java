/*
 * For product-ID payments, the SDK result is treated as a message string and passed unchanged,
 * null included, to callScript with the task's callback data.
 */
package com.telvato.wrapper;

import com.telvato.callback.CallbackListener;

class JsPaySimpleListener implements CallbackListener {
	final JsPaySimpleTask payTask;
	JsPaySimpleListener(JsPaySimpleTask payTask){
		this.payTask=payTask;
	}
	public void onResult(int code, String message) {
		TelvaToScriptWrapper.callScript(code,message,payTask.callbackData);	
	}
	@Override
	public void callback(int code, Object message) {
		onResult(code,(String)message);
	}
}
