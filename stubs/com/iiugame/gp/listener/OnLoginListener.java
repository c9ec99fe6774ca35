/* Stand-in for IIU's channel SDK: the login result listener. */
package com.iiugame.gp.listener;

public interface OnLoginListener {
	void onLoginSuccessful(String sdkUid);

	void onLoginFailed(String info);
}
