/*
 * Pays for a product by ID, reporting through LuaPaySimpleListener to the Lua function whose ID is
 * stored here.
 */
package com.telvato.wrapper;

final class LuaPaySimpleTask implements Runnable {
	
	final String productId;
	final int callbackData;
	LuaPaySimpleTask(String productId, int callbackData){
		this.productId=productId;
		this.callbackData=callbackData;
	}
	@Override
	public void run() {
		TelvaToScriptWrapper._instance.pay(productId,new LuaPaySimpleListener(this));
	}

}
