/*
 * Holds a product ID and JS callback data, and pays for that product with a JsPaySimpleListener
 * returning the result to the script.
 */
package com.telvato.wrapper;

final class JsPaySimpleTask implements Runnable {

	final String productId;
	final String callbackData;
	JsPaySimpleTask(String productId,String callbackData){
		this.productId=productId;
		this.callbackData=callbackData;
	}

	@Override
	public void run() {
		TelvaToScriptWrapper._instance.pay(productId,new JsPaySimpleListener(this));
	}

}
