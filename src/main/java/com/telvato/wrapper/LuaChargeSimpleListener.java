package com.telvato.wrapper;

import com.telvato.callback.CallbackListener;
import com.telvato.vo.OrderVo;

class LuaChargeSimpleListener implements CallbackListener {
	final LuaChargeSimpleTask chargeTask;
	LuaChargeSimpleListener(LuaChargeSimpleTask chargeTask){
		this.chargeTask=chargeTask;
	}
	public void onResult(int code, OrderVo order) {
		// Only the order ID (empty when no order came back) reaches Lua, inside
		// code=...&message=...; the handle is then released.
		TelvaToScriptWrapper.callScript(code,order != null ? order.getOrderId() : "",chargeTask.callbackData);
	}
	@Override
	public void callback(int code, Object order) {
		onResult(code,(OrderVo)order);	
	}
}
