/*
 * Turns a product-ID charge result into a script callback: the order ID, or an empty string when
 * no order arrives, goes to callScript with the task's callback data.
 */
package com.telvato.wrapper;

import com.telvato.callback.CallbackListener;
import com.telvato.vo.OrderVo;

class JsChargeSimpleListener implements CallbackListener {
	final JsChargeSimpleTask chargeTask;
	JsChargeSimpleListener(JsChargeSimpleTask chargeTask){
		this.chargeTask=chargeTask;
	}
	public void onResult(int code, OrderVo order) {
		TelvaToScriptWrapper.callScript(code,order != null ? order.getOrderId() : "",chargeTask.callbackData);	
	}
	@Override
	public void callback(int code, Object order) {
		onResult(code,(OrderVo)order);
	}
}
