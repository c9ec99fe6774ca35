/*
 * Asks the SDK to exit, and ExitCallbackAdapter decides whether the process terminates.
 */
package com.telvato.wrapper;

final class ExitRunnable implements Runnable {

	@Override
	public void run() {
		TelvaToScriptWrapper._instance.exit(new ExitCallbackAdapter(this));

	}

}
