/*
 * Logs out through the SDK instance, without any result callback.
 */
package com.telvato.wrapper;

final class LogoutRunnable implements Runnable {
	
	@Override
	public void run() {
		TelvaToScriptWrapper._instance.logout();	
	}

}
