package com.telvato.wrapper;

final class PayRunnable implements Runnable {
	final TelvaToUnityWrapper.PayCallback callback;
	final String productId;
	final String productDesc;
	final String cpOrderId;
	final String extra;
	final String notifyUrl;
	final int amount;
	/**
	 * amount2 and extInfo receive serverId and roleId from TelvaToUnityWrapper.pay.
	 */
	final int amount2;
	final String extInfo;
	final String roleName;
	
	PayRunnable(String productId, String productDesc, String cpOrderId,
			String extra, String notifyUrl, int amount, int amount2,
			String extInfo ,String roleName,TelvaToUnityWrapper.PayCallback callback){
		this.productId=productId;
		this.productDesc=productDesc;
		this.cpOrderId=cpOrderId;
		this.extra=extra;
		this.notifyUrl=notifyUrl;
		this.amount=amount;
		this.amount2=amount2;
		this.extInfo=extInfo;
		this.roleName=roleName;
		this.callback=callback;
	}
	
	@Override
	public void run() {
		// Argument order has to match the SDK pay signature exactly, since several neighbours
		// share a type.
		TelvaToScriptWrapper._instance.pay(productId,productDesc,cpOrderId,extra,notifyUrl,amount,amount2,extInfo,roleName,new PayCallbackAdapter(this));
		
	}

}
