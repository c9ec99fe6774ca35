/*
 * Reports a pay result to the script by passing the order ID, or an empty string when no order
 * arrives, and the pay task's callback data to callScript.
 */
package com.telvato.wrapper;

import com.telvato.callback.CallbackListener;
import com.telvato.vo.OrderVo;

class JsPayListener implements CallbackListener {
	final JsPayTask payTask;
	JsPayListener(JsPayTask payTask){
		this.payTask=payTask;
	}

	public void onResult(int code, OrderVo order) {
		
		TelvaToScriptWrapper.callScript(code, order != null ? order.getOrderId() : "",payTask.callbackData);
	}
	

	@Override
	public void callback(int code, Object order) {
		onResult(code,(OrderVo)order);
	}
}
