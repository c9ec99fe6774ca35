/*
 * Holds the Unity pay parameters and, when run, passes them in constructor order to the SDK's full
 * pay call. The result comes back through PayCallbackAdapter, which reduces the order to its ID
 * for the stored callback.
 */
package com.telvato.wrapper;

final class PayRunnable implements Runnable {
	final TelvaToUnityWrapper.PayCallback callback;
	final String productId;
	final String productDesc;
	final String cpOrderId;
	final String extra;
	final String notifyUrl;
	/**
	 * An int passed without a range check, so zero or negative values reach the SDK unchanged.
	 */
	final int amount;
	/**
	 * serverId and roleId reach the SDK pay by position, as its defaultCount and callBackInfo.
	 */
	final int serverId;
	final String roleId;
	final String roleName;
	
	PayRunnable(String productId, String productDesc, String cpOrderId,
			String extra, String notifyUrl, int amount, int serverId,
			String roleId ,String roleName,TelvaToUnityWrapper.PayCallback callback){
		this.productId=productId;
		this.productDesc=productDesc;
		this.cpOrderId=cpOrderId;
		this.extra=extra;
		this.notifyUrl=notifyUrl;
		this.amount=amount;
		this.serverId=serverId;
		this.roleId=roleId;
		this.roleName=roleName;
		this.callback=callback;
	}
	
	@Override
	public void run() {
		TelvaToScriptWrapper._instance.pay(productId,productDesc,cpOrderId,extra,notifyUrl,amount,serverId,roleId,roleName,new PayCallbackAdapter(this));
		
	}

}
