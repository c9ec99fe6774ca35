/*
 * Starts a full SDK payment from Lua's string parameters, reporting through LuaPayListener to the
 * stored function ID.
 */
package com.telvato.wrapper;

final class LuaPayTask implements Runnable {
	
	final String productId,productName,productDesc,extra; 
	final String amount;
	final String serverId;
	final int callbackData;
	
	LuaPayTask(String productId,String productName,String productDesc,String extra,
			String amount,String serverId,int callbackData){

		this.productId=productId;
		this.productName=productName;
		this.productDesc=productDesc;
		this.extra=extra;
		this.amount=amount;
		this.serverId=serverId;
		this.callbackData=callbackData;
	
	}

	@Override
	public void run() {
		
		// amount and serverId must be integer text: "600" becomes 600, but "6.00" throws
		// NumberFormatException.
		TelvaToScriptWrapper._instance.pay(productId,productName,productDesc,extra, Integer.parseInt(amount),Integer.parseInt(serverId),"","",new LuaPayListener(this));
	}

}
