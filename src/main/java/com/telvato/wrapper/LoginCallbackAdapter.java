/*
 * Forwards a login result to the Unity LoginCallback, placing the SDK's current session token
 * (empty when null) between the code and the message; the token is read only once login reports.
 */
package com.telvato.wrapper;

import com.telvato.callback.CallbackListener;

class LoginCallbackAdapter implements CallbackListener {
	final LoginRunnable loginTask;
	
	LoginCallbackAdapter(LoginRunnable loginTask){
		this.loginTask=loginTask;
	}
	
	public void forwardLogin(int resultCode, String message) {
		loginTask.callback.callback(resultCode,TelvaToScriptWrapper._instance.getSessionTokenId()!=null?TelvaToScriptWrapper._instance.getSessionTokenId():"",message);
	}
	
	@Override
	public void callback(int code, Object message) {
		forwardLogin(code, (String)message);	
	}
}
