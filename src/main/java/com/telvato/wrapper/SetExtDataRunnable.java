/*
 * Sets the SDK's extension data on the UI thread, checking initialization again when it runs and
 * logging an error instead when no instance is set.
 */
package com.telvato.wrapper;

import android.util.Log;

final class SetExtDataRunnable implements Runnable {
	final String extData;
	SetExtDataRunnable(String extData){
		this.extData=extData;
	}

	@Override
	public void run() {
		
		if (TelvaToScriptWrapper.isInit()) {
			TelvaToScriptWrapper._instance.setExtData(extData);			
		} else {
			Log.e("TelvaToUnityWrapper","设置扩展数据失败! SDK未初始化");
		}
	}

}
