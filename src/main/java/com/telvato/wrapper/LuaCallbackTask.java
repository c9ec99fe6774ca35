package com.telvato.wrapper;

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
		// Example: code 1, message "fail" gives code=1&message=fail.
		String parm=String.format("code=%s&message=%s",code,message);
		// callbackData must parse as an int; the handle is called once and then released.
		GameUtils.invokeStaticMethod("org.cocos2dx.lib.Cocos2dxLuaJavaBridge", "callLuaFunctionWithString", new Object[]{Integer.parseInt(callbackData.toString()),parm}, int.class,String.class);
		GameUtils.invokeStaticMethod("org.cocos2dx.lib.Cocos2dxLuaJavaBridge", "releaseLuaFunction", new Object[]{Integer.parseInt(callbackData.toString())}, int.class);
	}

}
