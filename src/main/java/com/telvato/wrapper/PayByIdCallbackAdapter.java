/*
 * Forwards a product-ID payment result to the Unity PayCallback, passing the SDK's message as it
 * is and doing nothing when no callback was supplied.
 */
package com.telvato.wrapper;

import com.telvato.callback.CallbackListener;

class PayByIdCallbackAdapter implements CallbackListener {
	final PayByIdRunnable owner;
	PayByIdCallbackAdapter(PayByIdRunnable owner){
		this.owner=owner;
	}
	
	public void forwardPayId(int resultCode, String message) {
		if (owner.callback != null) {
			owner.callback.callback(resultCode, message);
		}
	}
	
	@Override
	public void callback(int code, Object message) {
		forwardPayId(code, (String)message);	
	}
}
