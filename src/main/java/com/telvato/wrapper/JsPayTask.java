/*
 * Holds a JS pay request's text arguments for a later SDK pay call. run parses amount and serverId
 * as ints and passes a JsPayListener built from this task, whose callbackData names the JS answer.
 */
package com.telvato.wrapper;

final class JsPayTask implements Runnable {
	
	final String productId,productName,productDesc,extra; 
	final String amount;
	final String serverId;
	final String callbackData;
	
	JsPayTask(String productId,String productName,String productDesc,String extra,
			String amount,String serverId,String callbackData){

		this.productId=productId;
		this.productName=productName;
		this.productDesc=productDesc;
		this.extra=extra;
		this.amount=amount;
		this.serverId=serverId;
		this.callbackData=callbackData;
	
	}

	/**
	 * A non-integer amount or serverId makes Integer.parseInt throw here, so no pay call is made.
	 */
	@Override
	public void run() {
		
		// Same SDK call as LuaPayTask; callbackData only comes back to JS as cmd.
		TelvaToScriptWrapper._instance.pay(productId,productName,productDesc,extra, Integer.parseInt(amount),Integer.parseInt(serverId),"","",new JsPayListener(this));
	}

}
