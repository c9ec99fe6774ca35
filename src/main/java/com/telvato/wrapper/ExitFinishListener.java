/*
 * On an EXIT_SUCCESS result, finishes the activity held by TelvaToSDK.getContext() instead of
 * ending the process; other codes are ignored, and so is the message.
 */
package com.telvato.wrapper;

import com.telvato.callback.CallbackListener;
import com.telvato.constant.GTUserConstant;
import com.telvato.sdk.TelvaToSDK;

class ExitFinishListener implements CallbackListener{
	final ExitTask exitTask;
	
	ExitFinishListener(ExitTask exitTask){
		this.exitTask=exitTask;
	}
	
	
	public void onResult(int code, String message) {
		if(code==GTUserConstant.EXIT_SUCCESS)
			TelvaToSDK.getContext().finish();
		
	}


	@Override
	public void callback(int code, Object obj) {
		onResult(code,(String)obj);
	}

}
