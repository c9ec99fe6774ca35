/*
 * Stand-in for IIU's channel SDK (sign-in, billing, gift and bill checks), which can't be had
 * here. Login always succeeds with a uid made here; billing answers unpaid (cancel) unless a
 * test's own call to setPaid(true) has set it paid; the gift and bill checks and the lifecycle
 * calls only log what they got.
 */
package com.iiugame.gp;

import android.app.Activity;
import android.util.Log;

import com.iiugame.gp.listener.GooglePayListener;
import com.iiugame.gp.listener.IFuntionCheck;
import com.iiugame.gp.listener.OnLoginListener;

import java.util.UUID;

public class UgameSDK {
	private static final String TAG = "UgameSDK";
	private static UgameSDK instance;
	private boolean paid;

	public static synchronized UgameSDK getInstance() {
		if (instance == null) {
			instance = new UgameSDK();
		}
		return instance;
	}

	/** For tests only: whether googlePay answers success instead of cancel. */
	public void setPaid(boolean paid) {
		this.paid = paid;
	}

	public void login(Activity activity, OnLoginListener listener) {
		String uid = UUID.randomUUID().toString().replace("-", "");
		Log.i(TAG, "login uid=" + uid);
		listener.onLoginSuccessful(uid);
	}

	public void googlePay(Activity activity, String item, String title, String orderId,
			String productId, String extra, GooglePayListener listener) {
		Log.i(TAG, "googlePay item=" + item + " title=" + title + " orderId=" + orderId
				+ " productId=" + productId + " extra=" + extra + " paid=" + paid);
		if (paid) {
			listener.success(orderId);
		} else {
			listener.cancel("unpaid " + orderId);
		}
	}

	public void checkFailBill(Activity activity, String serverId, String roleId, String sdkId,
			String extra, IFuntionCheck check) {
		Log.i(TAG, "checkFailBill serverId=" + serverId + " roleId=" + roleId + " sdkId=" + sdkId
				+ " extra=" + extra);
		check.checkFunctionOpen("0", "0", "0");
	}

	public void startForGift(Activity activity, String serverId) {
		Log.i(TAG, "startForGift serverId=" + serverId);
	}

	public void onResume() {
		Log.i(TAG, "onResume");
	}

	public void onStop() {
		Log.i(TAG, "onStop");
	}

	public void onDestroy() {
		Log.i(TAG, "onDestroy");
	}
}
