/*
 * Entry points for Cocos2d-x Lua: each method wraps its arguments in a task posted to the UI
 * thread. The int callbackData is a Lua function ID that LuaCallbackTask calls once with the
 * result and then releases. An SDK instance from initWrapper is required, and initialization must
 * come first because it selects the Lua route in callScript.
 */
package com.telvato.wrapper;

import com.telvato.constant.TelvaToConstants;

/**
 * SDK-lua封装类
 *
 */
public final class TelvaToLuaScriptWrapper extends TelvaToScriptWrapper {

	public synchronized static void initialization(final int callbackData) {
		_currentLanguage=TelvaToConstants.LUA;
		runJavaOnUiThread(new LuaInitTask(callbackData));
	}

	public synchronized static void login(final int callbackData) {
		
		runJavaOnUiThread(new LuaLoginTask(callbackData));
	}

	public synchronized static void pay(final String productId,final String productTitle,
			final String productDesc, final String ext, final String amount,final String serverId,  final int callbackData) {
		runJavaOnUiThread(new LuaPayTask(productId,productTitle,productDesc,ext,amount,serverId,callbackData));
	}

	public synchronized static void pay(final String productId, final int callbackData) {
		runJavaOnUiThread(new LuaPaySimpleTask(productId,callbackData));
	}
	
	public synchronized static void charge(String productId,int callbackData){
		runJavaOnUiThread(new LuaChargeSimpleTask(productId,callbackData));
	}

	public synchronized static void charge(String userName,String token,String itemCode,String amount,String serverId,int callbackData){
		runJavaOnUiThread(new ChargeTask(userName,token,itemCode,amount,serverId,callbackData));
	}

}
