/*
 * Forwards the SDK's init result to the Unity InitSDKCallback held by its runnable, skipping when
 * none was given and passing an empty string for a null message.
 */
package com.telvato.wrapper;

import com.telvato.callback.CallbackListener;

class InitCallbackAdapter implements CallbackListener {
	final InitSdkRunnable initTask;
	
	InitCallbackAdapter(InitSdkRunnable initTask){
		this.initTask=initTask;
	}
	
	public void forwardInit(int resultCode, String message) {
		if (initTask.callback != null) {
			initTask.callback.callback(resultCode, message != null ? message : "");
		}
	}
	
	@Override
	public void callback(int code, Object message) {
		forwardInit(code, (String)message);	
	}
}
