/*
 * Forwards a full payment result to the Unity PayCallback as the order ID, or an empty string when
 * no order arrives; a null callback skips forwarding.
 */
package com.telvato.wrapper;

import com.telvato.callback.CallbackListener;
import com.telvato.vo.OrderVo;

class PayCallbackAdapter implements CallbackListener {
	final PayRunnable owner;
	PayCallbackAdapter(PayRunnable owner){
		this.owner=owner;
	}
	
	public void forwardPay(int resultCode, OrderVo order) {
		if (owner.callback != null) {
			owner.callback.callback(resultCode, order != null ? order.getOrderId() : "");
		}
	}
	
	@Override
	public void callback(int code, Object order) {
		forwardPay(code, (OrderVo)order);
	}
}
