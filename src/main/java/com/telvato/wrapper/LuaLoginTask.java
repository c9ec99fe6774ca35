/*
 * Starts SDK login, reporting the session token to the stored Lua function ID.
 */
package com.telvato.wrapper;

final class LuaLoginTask implements Runnable {
	
	final int callbackData;
	LuaLoginTask(int callbackData){
		this.callbackData=callbackData;
	}

	@Override
	public void run() {
		TelvaToScriptWrapper._instance.login(new LuaLoginListener(this));
	}

}
