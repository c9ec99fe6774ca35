/*
 * Starts SDK login; LoginCallbackAdapter hands the result and session token to the stored Unity
 * callback.
 */
package com.telvato.wrapper;

final class LoginRunnable implements Runnable {
	final TelvaToUnityWrapper.LoginCallback callback;
	LoginRunnable(TelvaToUnityWrapper.LoginCallback callback){
		this.callback=callback;
	}
	@Override
	public void run() {
		TelvaToScriptWrapper._instance.login(new LoginCallbackAdapter(this));
	}

}
