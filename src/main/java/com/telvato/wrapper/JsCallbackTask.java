/*
 * Delivers a result to the Cocos2d-x JavaScript side on the GL thread, where callScript queues it.
 * The callback data, code and message are formatted into one argument string, escaped, wrapped in
 * the callback template and evaluated through the bridge's evalString, which is found by
 * reflection.
 */
package com.telvato.wrapper;

import com.telvato.constant.TelvaToConstants;
import com.telvato.utils.GameUtils;

final class JsCallbackTask implements Runnable {
	final Object callbackData;
	final int code;
	final String message;
	JsCallbackTask(Object callbackData,int code, String message){
		this.callbackData=callbackData;
		this.code=code;
		this.message=message;
	}

	@Override
	public void run() {
		String parm=String.format(TelvaToConstants.COCOS2DX_JS_ARGS,callbackData.toString(),Integer.toString(code),message);
		// escape for the single-quoted JS string literal
		parm=parm.replace("\\","\\\\").replace("'","\\'").replace("\n","\\n").replace("\r","\\r");
		String str=String.format(TelvaToConstants.COCOS2DX_JS_CALLBACK_FUN,parm);
		GameUtils.invokeStaticMethod(TelvaToConstants.COCOS2DXJSJAVABRIDGE, "evalString", new String[]{str}, String.class);
		
	}
}
