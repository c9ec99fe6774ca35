/*
 * Holds a product ID and JS callback data, and charges that product with a JsChargeSimpleListener
 * returning the result.
 */
package com.telvato.wrapper;

final class JsChargeSimpleTask implements Runnable {
	final String productId;
	final String callbackData;
	
	JsChargeSimpleTask(String productId,String callbackData){
		this.productId=productId;
		this.callbackData=callbackData;
	}

	@Override
	public void run() {
		TelvaToScriptWrapper._instance.charge(productId,new JsChargeSimpleListener(this));
	}

}
