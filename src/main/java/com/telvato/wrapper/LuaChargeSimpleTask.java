/*
 * Charges a product by ID; LuaChargeSimpleListener later reports to the Lua function identified by
 * callbackData.
 */
package com.telvato.wrapper;

final class LuaChargeSimpleTask implements Runnable {
	final String productId; 
	final int callbackData;
	LuaChargeSimpleTask(String productId,int callbackData){
		this.productId=productId;
		this.callbackData=callbackData;
	}

	@Override
	public void run() {
		TelvaToScriptWrapper._instance.charge(productId,new LuaChargeSimpleListener(this));
	}

}
