/*
 * Pays for a product by ID; PayByIdCallbackAdapter forwards the SDK's message to the stored Unity
 * PayCallback, which may be null.
 */
package com.telvato.wrapper;

final class PayByIdRunnable implements Runnable {
	final String productId;
	final TelvaToUnityWrapper.PayCallback callback;

	PayByIdRunnable(String productId,TelvaToUnityWrapper.PayCallback callback){
		this.productId=productId;
		this.callback=callback;
	}
	@Override
	public void run() {
		TelvaToScriptWrapper._instance.pay(productId,new PayByIdCallbackAdapter(this));
	}

}
