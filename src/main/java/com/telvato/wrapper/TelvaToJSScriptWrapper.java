/*
 * Entry points for Cocos2d-x JavaScript: each static method wraps its arguments in a task and
 * posts it to the UI thread, where the SDK call runs and listeners return results through
 * callScript. Nothing is posted unless initWrapper has already set an SDK instance, and
 * initialization must run first because it sets the language that callScript routes on.
 */
package com.telvato.wrapper;

import com.telvato.constant.TelvaToConstants;

/**
 * SDK-js封装类
 *
 */
public final class TelvaToJSScriptWrapper extends TelvaToScriptWrapper {

	public synchronized static void initialization(final String script) {
		
		_currentLanguage=TelvaToConstants.JS;
		runJavaOnUiThread(new JsInitTask(script));
	}

	public synchronized static void login(final String loginArg) {
		runJavaOnUiThread(new JsLoginTask(loginArg));
	}
	
	public synchronized static void pay(final String productId,final String productName,
			final String productDesc, final String ext, final String amount,
			final String serverId, final String callbackData) {
		runJavaOnUiThread(new JsPayTask(productId,productName,productDesc,ext,amount,serverId,callbackData));
	}

	public synchronized static void pay(final String productId,
			final String callbackData) {
		runJavaOnUiThread(new JsPaySimpleTask(productId,callbackData));

	}
	
	public synchronized static void charge(String productId,String callbackData){
		runJavaOnUiThread(new JsChargeSimpleTask(productId,callbackData));
	}
	
	public synchronized static void charge(String userName,String token,String itemCode,String amount,String serverId,String callbackData){
		runJavaOnUiThread(new JsChargeTask(userName,token,itemCode,amount,serverId,callbackData));
	}


}
