/*
 * Receives the SDK's exit result and ends the process with status -1 when the code equals
 * EXIT_SUCCESS; any other code leaves the app running.
 */
package com.telvato.wrapper;

import com.telvato.callback.CallbackListener;
import com.telvato.constant.GTUserConstant;

class ExitCallbackAdapter implements CallbackListener {
	final ExitRunnable exitTask;
	
	ExitCallbackAdapter(ExitRunnable exitTask){
		this.exitTask=exitTask;
	}
	
	public void exitIfConfirmed(int resultCode, String message) {
		if(resultCode==GTUserConstant.EXIT_SUCCESS)
			System.exit(-1);
	}
	
	@Override
	public void callback(int code, Object message) {
		exitIfConfirmed(code, (String)message);	
	}
}
