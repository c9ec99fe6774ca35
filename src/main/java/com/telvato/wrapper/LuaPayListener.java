package com.telvato.wrapper;

import com.telvato.callback.CallbackListener;
import com.telvato.vo.OrderVo;

class LuaPayListener implements CallbackListener {
	final LuaPayTask payTask;
	LuaPayListener(LuaPayTask payTask){
		this.payTask=payTask;
	}

	public void onResult(int code, OrderVo order) {	
		// The order ID, or an empty one when no order came back, becomes the message; the Lua
		// handle is released after this one call.
		TelvaToScriptWrapper.callScript(code, order != null ? order.getOrderId() : "",payTask.callbackData);
	}
	

	@Override
	public void callback(int code, Object order) {
		onResult(code,(OrderVo)order);
	}
}
