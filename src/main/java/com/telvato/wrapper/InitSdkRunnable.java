/*
 * Starts SDK initialization; the result returns through InitCallbackAdapter to the stored Unity
 * callback, which may be null.
 */
package com.telvato.wrapper;

final class InitSdkRunnable implements Runnable {
	final TelvaToUnityWrapper.InitSDKCallback callback;
	
	InitSdkRunnable(TelvaToUnityWrapper.InitSDKCallback callback){
		this.callback=callback;
	}
	
	@Override
	public void run() {
		TelvaToScriptWrapper._instance.initialization(new InitCallbackAdapter(this));
				
	}

}
