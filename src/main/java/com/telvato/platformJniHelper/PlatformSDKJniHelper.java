/*
 * Bridges calls from the Cocos2d-x game layer to the Android SDK layer: web pages, login state,
 * identifiers, in-game events and game exit. Web pages and exit go through mHandler, so
 * openWebPage moves from the GL thread to the handler's thread before doOpenWebpage starts
 * WebViewActivity from the dragonball instance. login, getUid and isLogin all act on
 * TelvaToSDK.getSDK(), so getUid returns a token only after a login has succeeded.
 */
package com.telvato.platformJniHelper;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.telvato.sdk.TelvaToSDK;
import com.telvato.sdk.TelvaToSDKIIU;
import com.telvato.utils.GameUtils;
import com.iiugame.gp.UgameSDK;
import com.iiugame.gp.listener.IFuntionCheck;
import com.ss.longzhu.WebViewActivity;
import com.ss.longzhu.dragonball;

import java.util.HashMap;
import java.util.Map;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;

public class PlatformSDKJniHelper {
	public static final int EXIT_GAME = 1;
	private static final int OPEN_WEB_PAGE = 2;
	public static int count = 0;
	/**
	 * Created without a Looper, so it handles both message kinds on the looper of the thread that
	 * first loads this class.
	 */
	private static Handler mHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case OPEN_WEB_PAGE:
				Map<String, Object> map = (Map<String, Object>) msg.obj;
				String url = map.get("url").toString();
				doOpenWebpage(url);
				break;
			case EXIT_GAME:
				TelvaToSDK.getSDK().exit(null);
				break;
			default:
				break;
			}
		}
	};

	public static void openWebPage(final String url) {
		Cocos2dxGLSurfaceView.getInstance().queueEvent(new Runnable() {
			@Override
			public void run() {
				Map<String, Object> param = new HashMap<String, Object>();
				param.put("url", url);

				mHandler.obtainMessage(OPEN_WEB_PAGE, param).sendToTarget();
			}
		});
	}

	public static String getUDID() {
		return GameUtils.getUDID();
	}

	public static String getUid() {
		if (TelvaToSDK.getSDK().isLogin()) {
			return TelvaToSDK.getSDK().getSessionTokenId();
		}

		return "";
	}

	/**
	 * s must hold at least two comma-separated fields, and three outside the faceBook branch:
	 * "5,faceBook" starts the gift flow for server 5, while "a,b,c" calls checkFailBill with a, b,
	 * sdkId, c. sdkId stays null until a TelvaToSDKIIU login succeeds.
	 */
	public static void event(String s) {
		Log.i("fbevent", "fbevent:" + s);
		String[] fields = s.split(",");
		final String sdkId = TelvaToSDKIIU.getInstance().sdkId;

		if (fields[1].equals("faceBook")) {
			Log.i("fbevent", "faceBook event 1:");
			final String serverID = fields[0];
			TelvaToSDK.getContext().runOnUiThread(new Runnable() {

				@Override
				public void run() {
					UgameSDK.getInstance().startForGift(
							TelvaToSDK.getContext(), serverID);
				}
			});
		} else {
			UgameSDK.getInstance().checkFailBill(TelvaToSDK.getContext(),
					fields[0], fields[1], sdkId, fields[2], new IFuntionCheck() {
						@Override
						public void checkFunctionOpen(String fbflag,
								String rateflag, String paymentflag) {
							Log.e("kong", "fbflag===" + fbflag + ",rateFlag==="
									+ rateflag + ",paymentflag===" + paymentflag);
						}
					});
		}
	}

	public static void doOpenWebpage(String url) {
		Intent newIntent = new Intent();
		Bundle myBund = new Bundle();
		myBund.putString("url", url);
		newIntent.putExtras(myBund);

		dragonball mcontext = dragonball.getInstance();
		newIntent.setClass(mcontext, WebViewActivity.class);
		mcontext.startActivity(newIntent);
	}

	public static void login() {
		// The result is read back through isLogin() and getUid().
		TelvaToSDK.getContext().runOnUiThread(new Runnable() {

			@Override
			public void run() {
				TelvaToSDK.getSDK().login(null);
			}
		});
	}

	public static boolean isLogin() {
		return TelvaToSDK.getSDK().isLogin();
	}

	/**
	 * On TelvaToSDKIIU this reaches exit(null), which asks for confirmation before the process
	 * ends.
	 */
	public static void exitGame() {
		mHandler.sendEmptyMessage(EXIT_GAME);
	}
}
