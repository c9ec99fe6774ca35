/*
 * Delivers a result to Lua: the code and message are formatted into one argument string, then the
 * function whose ID is callbackData's integer text is called with it and released, so each ID
 * serves one callback. Non-numeric callbackData throws NumberFormatException.
 */
package com.telvato.wrapper;

import com.telvato.constant.TelvaToConstants;
import com.telvato.utils.GameUtils;

final class LuaCallbackTask implements Runnable {
	final int code;
	final String message;
	final Object callbackData;
	
	LuaCallbackTask(int code, String message ,Object callbackData){
		this.code=code;
		this.message=message;
		this.callbackData=callbackData;
	}
	@Override
	public void run() {
		String parm=String.format(TelvaToConstants.COCOS2DX_LUA_ARGS,code,message);
		GameUtils.invokeStaticMethod(TelvaToConstants.COCOS2DXLUAJAVABRIDGE, "callLuaFunctionWithString", new Object[]{Integer.parseInt(callbackData.toString()),parm}, int.class,String.class);
		GameUtils.invokeStaticMethod(TelvaToConstants.COCOS2DXLUAJAVABRIDGE, "releaseLuaFunction", new Object[]{Integer.parseInt(callbackData.toString())}, int.class);
	}

}
