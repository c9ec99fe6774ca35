/*
 * Starts SDK initialization, reporting back to JS through JsInitListener with the stored script.
 */
package com.telvato.wrapper;

final class JsInitTask implements Runnable {
	final String script;

	JsInitTask(String script) {
		this.script=script;
	}

	@Override
	public void run() {
		
		TelvaToScriptWrapper._instance.initialization(new JsInitListener(this));
	}


}
