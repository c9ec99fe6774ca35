/* Stand-in for IIU's channel SDK: the answer of a bill check, the channel's feature flags. */
package com.iiugame.gp.listener;

public interface IFuntionCheck {
	void checkFunctionOpen(String fbflag, String rateflag, String paymentflag);
}
