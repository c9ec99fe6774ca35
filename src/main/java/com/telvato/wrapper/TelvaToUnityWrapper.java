package com.telvato.wrapper;

import android.app.Activity;
import android.util.Log;

import com.telvato.sdk.TelvaToSDK;

/**
 * Unity entry point: results go straight to these interfaces, so no script language is set and
 * callScript is not used.
 */
public class TelvaToUnityWrapper extends TelvaToScriptWrapper{	
	/**
	 * 初始化回调接口
	 */
	public interface InitSDKCallback {
		/**
		 * 初始化回调
		 * @param state int 初始化结果
		 * @param message String 回调消息
		 */
		public void callback(int state,String message);
	}
	
	/**
	 * 登陆回调接口
	 */
	public interface LoginCallback {
		/**
		 * 登陆回调
		 * @param state int 登陆结果
		 * @param sessionId String sessionId
		 * @param message String 回调消息
		 */
		public void callback(int state,String sessionId,String message);
	}

	/**
	 * 支付回调接口
	 */
	public interface PayCallback {
		/**
		 * 支付回调
		 * @param state int 支付结果
		 * @param message String 回调消息
		 */
		public void callback(int state,String message);
	}
	

	/**
	 * SDK初始化
	 * @param activity Activity 主Activity
	 * @param callback InitSDKCallback 回调接口对象
	 *
	 */
	public synchronized static void initialization(final Activity activity,InitSDKCallback callback){
		Log.i("TelvaToUnityWrapper","初始化SDK");
		// The SDK is stored before the task is queued, because runJavaOnUiThread drops tasks while
		// it is null; a null activity leaves it unset and the callback is never called.
		if(activity != null)
		{
			_instance=TelvaToSDK.getSDK(activity);
			runJavaOnUiThread(new InitSdkRunnable(callback));
		}
		else
		{
			Log.e("TelvaToUnityWrapper","SDK初始化失败! Activity==null");
		}
	}
	
	/**
	 * 登陆
	 * @param callback LoginCallback 回调接口对象
	 */
	public synchronized static void login(final LoginCallback callback){
		Log.i("TelvaToUnityWrapper","调用登陆");
		runJavaOnUiThread(new LoginRunnable(callback));
	}

	/**
	 * 支付
	 * @param productId String 商品ID<br>
	 * @param productDesc String 商品描述<br>
	 * @param cpOrderId String 厂商订单号<br>
	 * @param extra String 扩展字段<br>
	 * @param notifyUrl String 支付回调地址<br>
	 * @param amount int 金额<br>
	 * @param serverId int 节点服务器ID<br>
	 * @param roleId String 角色ID<br>
	 * @param roleName String 角色名称<br>
	 * @param callback PayCallback 回调接口对象
	 */
	public synchronized static void pay(final String productId,final String productDesc,
			final String cpOrderId, final String extra, final String notifyUrl,final int amount,
			final int serverId,final String roleId,final String roleName,PayCallback callback){
		// serverId and roleId reach the SDK pay by position, as its defaultCount and callBackInfo.
		runJavaOnUiThread(new PayRunnable(productId,productDesc,cpOrderId,extra,notifyUrl,amount,serverId,roleId,roleName,callback));
	}
	/**
	 * 支付
	 * @param productId String 商品ID<br>
	 * @param callback PayCallback 回调接口对象
	 */
	public synchronized static void pay(final String productId, PayCallback callback) {
		runJavaOnUiThread(new PayByIdRunnable(productId,callback));
	}
	
	/**
	 * 设置扩展数据.
	 * @param extData string<br>
	 */
	public synchronized static void setExtData(final String extData){
		Log.i("TelvaToUnityWrapper","设置扩展数据");
		runJavaOnUiThread(new SetExtDataRunnable(extData));
	}
	
	/**
	 * 注销登陆.
	 */
	public synchronized static void logout(){
		// Unlike the inherited logout, this runs the SDK logout on the UI thread.
		runJavaOnUiThread(new LogoutRunnable());
	}

	/**
	 * 退出
	 */
	public static synchronized void exit() {		
		// The process ends only when the SDK reports code 0; see ExitCallbackAdapter.
		runJavaOnUiThread(new ExitRunnable());
	}

	/**
	 * Returns the SDK session token, or an empty string before initialization.
	 */
	public static synchronized String getUid (){
		if(isInit())
			return _instance.getSessionTokenId();
		
		return "";
	}
}
