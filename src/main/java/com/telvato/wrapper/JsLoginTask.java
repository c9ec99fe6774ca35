/*
 * Starts SDK login; JsLoginListener reports the result back with the stored login argument.
 */
package com.telvato.wrapper;

final class JsLoginTask implements Runnable {
	final String loginArg;
	JsLoginTask(String loginArg){
		this.loginArg=loginArg;
	}

	@Override
	public void run() {
		TelvaToScriptWrapper._instance.login(new JsLoginListener(this));
	}

}
