/*
 * Adapts the TelvaToSDK contract to UgameSDK as a lazily created singleton. login records a
 * successful UgameSDK uid as login state, session token and sdkId. pay turns the game's payVO map
 * into an OrderVo and a googlePay purchase, and exit asks for confirmation before ending the
 * process. The lifecycle hooks call the base class first and then forward to UgameSDK.
 * payCallbackListener and orderVo are fields that every pay call overwrites and that the purchase
 * callback reads later.
 */
package com.telvato.sdk;

import android.util.Log;

import com.telvato.callback.CallbackListener;
import com.telvato.constant.GTPayConstant;
import com.telvato.constant.GTUserConstant;
import com.telvato.utils.GameUtils;
import com.telvato.vo.OrderVo;
import com.iiugame.gp.UgameSDK;
import com.iiugame.gp.listener.GooglePayListener;
import com.iiugame.gp.listener.OnLoginListener;
import com.iiugame.gp.utils.LogUtil;

import java.util.Map;

public class TelvaToSDKIIU extends TelvaToSDK {
	private static final String TAG = "TelvaToSDKIIU";
	/**
	 * Separate from TelvaToSDK._instance; getSDK stores the returned object there as well.
	 */
	private static TelvaToSDKIIU _instance;
	CallbackListener<OrderVo> payCallbackListener;
	public String sdkId;
	OrderVo orderVo;

	/**
	 * 本类用单例
	 */
	private TelvaToSDKIIU() {
		super();
	}

	/**
	 * 获取本SDK的单例对象
	 */
	public synchronized static TelvaToSDKIIU getInstance() {
		if (_instance == null) {
			_instance = new TelvaToSDKIIU();
		}
		return _instance;
	}

	/**
	 * 本SDK的版本标识
	 */
	@Override
	public String getSDKVersion() {
		return "iiu sdkV0.0.0";
	}

	/**
	 * 初始化SDK
	 */
	@Override
	public void initialization(CallbackListener<String> paramCallbackListener) {
		super.initialization(paramCallbackListener);
		Log.i(TAG, "SDK\u6267\u884c\u521d\u59cb\u5316");
		// 设置已初始化
		setInited(true);
		// 回调初始化完成
		if (paramCallbackListener != null) {
			paramCallbackListener.callback(GTUserConstant.INIT_SUCCESS, "");
		}
	}

	@Override
	public void login(final CallbackListener<String> paramCallbackListener) {
		super.login(paramCallbackListener);
		Log.i(TAG, "SDK\u6267\u884c\u767b\u9646");
		UgameSDK.getInstance().login(getContext(), new OnLoginListener() {

			@Override
			public void onLoginSuccessful(final String sdkUid) {
				Log.d("iiu_kong", sdkUid);
				TelvaToSDKIIU.this.setLogin(true);
				TelvaToSDKIIU.this.setSessionTokenId(sdkUid);
				// Only getInstance calls the private constructor, so _instance is this object, and
				// sdkId lands where PlatformSDKJniHelper.event reads it. A failed login only logs,
				// so the listener is never told.
				_instance.sdkId = sdkUid;
				if (paramCallbackListener != null) {
					paramCallbackListener.callback(GTUserConstant.LOGIN_SUCCESS, sdkUid);
				}
			}

			@Override
			public void onLoginFailed(String info) {
				LogUtil.k("====loginfail==" + info);
			}
		});

	}

	@Override
	public void pay(Map<String, String> payVO,
			final CallbackListener<OrderVo> paramCallbackListener) {
		super.pay(payVO, paramCallbackListener);

		payCallbackListener = paramCallbackListener;
		// The listener is stored before this check, so a null or empty map returns with no
		// callback at all.
		if (payVO == null || payVO.isEmpty()) {
			return;
		}
		String orderId = payVO.get(GTPayConstant.PAY_ORDERID);
		if (GameUtils.isEmpty(orderId)) {
			orderId = "defaultapporderid";
		}
		String pay_productPrice = payVO.get(GTPayConstant.ITEM_UNITPRICE);
		if (GameUtils.isEmpty(pay_productPrice)) {
			pay_productPrice = "0";
		}

		// The price is truncated, not rounded: "12.99" becomes 12 if GameUtils.isNumeric accepts
		// it, and a non-numeric price leaves 0.
		int orderAmount = 0;
		if (GameUtils.isNumeric(pay_productPrice)) {
			orderAmount = (int) Double.parseDouble(pay_productPrice);
		}
		// custom 为以 # 分隔的参数串，第5、6项用作商品信息
		String pay_custom = payVO.get(GTPayConstant.PAY_CUSTOM);
		// strs[4] and strs[5] go to googlePay; a missing custom, or one with fewer than six
		// fields, fails the pay without starting a purchase.
		String[] strs = pay_custom == null ? new String[0] : pay_custom.split("#");
		Log.e(TAG, "Sss:" + pay_custom);

		orderVo = new OrderVo();
		orderVo.setOrderAmount(orderAmount);
		orderVo.setOrderId(orderId);
		// split drops trailing empty strings, so "a#b#c#d#p#" gives five fields and fails here,
		// with orderVo already holding the order id and amount.
		if (strs.length < 6) {
			if (paramCallbackListener != null) {
				paramCallbackListener.callback(GTPayConstant.PAYRESULT_FAIL, orderVo);
			}
			return;
		}

		UgameSDK.getInstance().googlePay(getContext(),
				strs[4], "\u6d4b\u8bd5", orderId, strs[5], strs[5],
				new GooglePayListener() {

					@Override
					public void success(String info) {
						Log.e("kong", "success = " + info);
						if (payCallbackListener != null) {
							payCallbackListener.callback(GTPayConstant.PAYRESULT_SUCCESS,
									orderVo);
						}

					}

					@Override
					public void cancel(String info) {
						Log.e("kong", "error = " + info);
					}
				});

	}

	@Override
	public void dispose() {
		super.dispose();
	}

	/**
	 * 退出游戏
	 */
	@Override
	public void exit(CallbackListener<String> paramCallbackListener) {
		super.exit(paramCallbackListener);
		GameUtils.showExitDialog("\u786e\u8ba4\u9000\u51fa\u6e38\u620f?", new CallbackListener<String>() {

			@Override
			public void callback(int paramInt, String paramT) {
				// Any other result code leaves the game running.
				if (paramInt == GTUserConstant.EXIT_SUCCESS) {
					System.exit(-1);
				}

			}
		});
	}

	@Override
	public void logout() {
		super.logout();
		// After the base logout, the whole application restarts through GameUtils.
		GameUtils.restartApplication(getContext());
	}

	@Override
	public void onResume() {
		super.onResume();
		UgameSDK.getInstance().onResume();
	}

	@Override
	public void onStop() {
		super.onStop();
		UgameSDK.getInstance().onStop();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		UgameSDK.getInstance().onDestroy();
	}

}
