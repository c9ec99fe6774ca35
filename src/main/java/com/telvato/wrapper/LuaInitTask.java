/*
 * Starts SDK initialization, reporting through LuaInitListener to the Lua function ID it stores.
 */
package com.telvato.wrapper;

final class LuaInitTask implements Runnable {

		final int callbackData;
		LuaInitTask(int callbackData){
			this.callbackData=callbackData;
		}
		
		@Override
		public void run() {
			
			TelvaToScriptWrapper._instance.initialization(new LuaInitListener(this));
		}


}
