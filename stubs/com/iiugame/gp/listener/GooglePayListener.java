/* Stand-in for IIU's channel SDK: the billing result listener. */
package com.iiugame.gp.listener;

public interface GooglePayListener {
	void success(String info);

	void cancel(String info);
}
