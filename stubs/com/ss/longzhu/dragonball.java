/*
 * Stand-in for the game's main activity (a cocos2d-x activity in the real game). It does the
 * game's part with this library: sets the SDK up in onCreate and hands its lifecycle on.
 */
package com.ss.longzhu;

import android.app.Activity;
import android.os.Bundle;

import com.telvato.sdk.TelvaToSDK;
import com.telvato.wrapper.TelvaToScriptWrapper;

public class dragonball extends Activity {
	private static dragonball instance;

	public static dragonball getInstance() {
		return instance;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		instance = this;
		TelvaToScriptWrapper.initWrapper(TelvaToSDK.getSDK(this));
	}

	@Override
	protected void onResume() {
		super.onResume();
		TelvaToSDK.getSDK().onResume();
	}

	@Override
	protected void onStop() {
		super.onStop();
		TelvaToSDK.getSDK().onStop();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		TelvaToSDK.getSDK().onDestroy();
	}
}
