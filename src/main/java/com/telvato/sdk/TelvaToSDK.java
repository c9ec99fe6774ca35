/*
 * Holds one process-wide SDK object that game code calls for init, login, payment and exit. getSDK
 * builds it once by calling a static getInstance reflectively. The class name comes either from a
 * String argument or from the sdk.class key of properties loaded through an Activity. getInstance
 * makes a plain TelvaToSDK when no instance exists yet. Every pay overload, and charge(String,
 * ...), reduces its arguments to one string map and ends in pay(Map, listener), which here only
 * logs. A static Activity field, shared with TimerService, holds the context.
 */
package com.telvato.sdk;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.telvato.callback.CallbackListener;
import com.telvato.constant.GTPayConstant;
import com.telvato.constant.TelvaToConstants;
import com.telvato.exception.ArgsTypeErrorException;
import com.telvato.utils.GameUtils;
import com.telvato.vo.OrderVo;

import java.util.HashMap;
import java.util.Map;
import java.util.Properties;
import java.util.UUID;

/**
 * 
 * SDK客户端部分核心控制类 平时我们调用的时候就是这个类的方法， 该类和渠道本身无关
 * 
 */
public class TelvaToSDK implements ITelvaToSDKInterface {

	private final static String TAG = "TelvaToSDK"; // 打印日志的类型
	
	/**
	 * Static, so it is shared with callers such as TimerService. getSDK sets it when given an
	 * Activity; it stays null if getSDK only ever receives a class name.
	 */
	private static Activity mContext=null; // 上下文

	/**
	 * Set once by getSDK or getInstance and never cleared here, so later getSDK calls ignore their
	 * arguments.
	 */
	private static TelvaToSDK _instance = null; // 单例
	private boolean debugMode = false; // Debug模式
	
	// 自定义单元-初始化
	private boolean isInited; // 是否初始化
	// 自定义单元-登录
	private boolean isLogin; // 是否登录
	/**
	 * Only stored and returned by its accessors; this class never fills it, nor the two flags
	 * above.
	 */
	private String sessionTokenId; // SessionToken


    /**
     * Only logs. The listener is never called, so a caller waiting on the result gets no callback
     * from this class.
     */
    public void initialization(CallbackListener<String> paramCallbackListener) {

        Log.d(TAG, "invoke method: TelvaToSDK::initialization");
    }

    public void login(CallbackListener<String> paramCallbackListener) {

        Log.d(TAG, "invoke method: login(CallbackListener<String> paramCallbackListener)");
    }

    public void logout() {

        Log.d(TAG, "invoke method:logout");

    }
	
	public void exit(CallbackListener<String> paramCallbackListener) {

		Log.d(TAG, "invoke method:exit");
	}

	public void dispose() {

		Log.d(TAG, "invoke method:dispose");
	}

	
    /**
     * Activity lifecycle hooks are empty here and do nothing unless the object returned by getSDK
     * overrides them.
     */
    public void onCreate() {


    }

    public void onStart() {


    }

    public void onRestart() {


    }

    public void onResume() {


    }

    public void onPause() {


    }

    public void onStop() {


    }

    public void onDestroy() {


    }

    public void onActivityResult(int requestCode, int resultCode, Intent data){


    }

    //自定义单元方法

    public boolean isInited(){
        return isInited;
    }

    public void setInited(boolean inited){
        this.isInited= inited;
    }

    public boolean isLogin(){
        return isLogin;
    }

    public void setLogin(boolean login){
        this.isLogin=login;
    }

    public String getSessionTokenId(){
        return sessionTokenId;
    }

    public void setSessionTokenId(String sessionTokenId){
        this.sessionTokenId=sessionTokenId;
    }



    /**
     *
     * 需要Activity 或者实现类名参数
     *
     */
	
	public synchronized static TelvaToSDK getSDK(Object... args) {

		// Work happens only while no instance exists. If creation fails, _instance stays null and
		// the next call tries again.
		if (_instance == null) {
			Log.i(TAG, "首次初始化SDK引擎");
	
			if (args != null && args.length > 0) {

				String className = null;

                // An exact class check, so only a String is taken as the class name. args[0] must
                // not be null, since getClass is called on it.
                if (args[0].getClass() == String.class) {
                    className = args[0].toString();
                } else if(args[0] instanceof Activity) {
                    setContext((Activity)args[0]);
                    // The Activity is stored first so loadProperties can read through it, and so
                    // TimerService can later restart through getContext.
                    Properties p = GameUtils.loadProperties(getContext());

                    // Empty properties fall back to this class's own name, so the reflective call
                    // yields a plain TelvaToSDK. Non-empty properties without sdk.class give a
                    // null className.
                    if (p.size() < 1){
                        className = TelvaToSDK.class.getName();
                    }else{
                        className = p.getProperty(TelvaToConstants.SDK_CONFIG_CLASSNAME);
                    }
                }else{
                    // The exception is created and caught at once, only so its stack trace is
                    // printed. className stays null for the check below.
                    Log.e(TAG, "初始化SDK失败 参数类型错误");
                    try {
                        throw new ArgsTypeErrorException("参数类型错误!");
                    } catch (ArgsTypeErrorException e) {
                        e.printStackTrace();
                    }

                }

				// className is now the String argument, sdk.class from the properties, this
				// class's own name, or null.
				if (GameUtils.classIsExist(className)) {
					
					try {

						// The named class's static getInstance must return a TelvaToSDK. Any
						// failure, including a failed cast, is logged and _instance stays null.
						// Both static synchronized methods lock the class, so re-entering
						// getInstance from here does not block.
						_instance = (TelvaToSDK) GameUtils.invokeStaticMethod(className,TelvaToConstants.SDK_INSTANCE_METHOD);

					} catch (Exception e) {
						Log.e(TAG, "SDK初始化失败! 请在" + TelvaToSDK.class.getSimpleName() + "的实现类里加入 " + TelvaToConstants.SDK_INSTANCE_METHOD + "方法", e);
					}
				}
			} else {
				// Reached for null or empty args, so getSDK returns null.
				Log.e(TAG, "SDK初始化失败! SDK没有初始化 请传入类名/或者Activity");
			}
		}
		return _instance;
	}

	public boolean isDebugMode() {
		return debugMode;
	}

	public void setDebugMode(boolean debugMode) {
		this.debugMode = debugMode;
	}

	/**
	 * Creates a plain TelvaToSDK on first use and returns the same object afterwards. Calling it
	 * before getSDK means getSDK later skips its argument handling and the config lookup.
	 */
	public synchronized static TelvaToSDK getInstance() {
		if (_instance == null)
			_instance = new TelvaToSDK();
		return _instance;
	}
	
	/**
	 * 字符串方式充值
	 * 
	 * @param params
	 * @param paramCallbackListener
	 */

	public void pay(String params, CallbackListener<String> paramCallbackListener) {

		// The string is parsed into a map by GameUtils.getURLParams. The OrderVo result is reduced
		// to its order id for the string listener, or to an empty string when no OrderVo arrives.
		Log.d(TAG,"invoke method:pay(String param, CallbackListener<String> paramCallbackListener)" + " param is:" + params);

        pay(GameUtils.getURLParams(params),new CallbackListener<OrderVo>() {
			public void callback(int resultCode, OrderVo orderVo) {
                // A null listener is allowed, and the result is then dropped.
                if (paramCallbackListener != null)
                {
                    paramCallbackListener.callback(resultCode, orderVo != null ? orderVo.getOrderId() : "");
                }
			}
		});
	}

	/**
	 * Map参数方式充值
	 * 
	 * @param paramCustomInfo
	 * @param paramCallbackListener
	 */

	public void pay(Map<String, String> paramCustomInfo,CallbackListener<OrderVo> paramCallbackListener) {

        // Every pay overload and charge(String, ...) lands here, but this version only logs the
        // map and never calls the listener.
        Log.d(TAG,"invoke method: pay(Map<String, String> payVO,CallbackListener<OrderVO> paramCallbackListener)");

		//日志输出
		Log.d(TAG," 参数为:"+ GameUtils.mapToString(paramCustomInfo));
	}
	
	@Override
	public void charge(String params, CallbackListener<OrderVo> paramCallbackListener) {

        // Follows the same map path as pay(String, ...), but passes the OrderVo listener through
        // unchanged.
        Log.d(TAG,"invoke method:charge(String params,CallbackListener<OrderVO> paramCallbackListener)" + " params is:%s" + params);

		pay(GameUtils.getURLParams(params), paramCallbackListener);
	}

	@Override
    public void pay(String orderId, String roleId, String roleName, String itemName,
			int unitPrice, int defaultCount, String callBackInfo,
			String callBackUrl,CallbackListener<OrderVo> paramCallbackListener) {

        Log.d(TAG,"invoke method:pay(String roleId, String roleName, String itemName,int unitPrice, int defaultCount, String callBackInfo,String callBackUrl, CallbackListener<OrderVO> paramCallbackListener)");

		Map<String, String> params = new HashMap<String, String>();
		// Because of the trim, a whitespace-only id such as "  " also gets a UUID, while " A1 " is
		// kept untrimmed.
		params.put(GTPayConstant.PAY_ORDERID, orderId !=null && !orderId.trim().equals("")?orderId:UUID.randomUUID().toString());
		params.put(GTPayConstant.PAY_ROLEID, roleId);
		params.put(GTPayConstant.PAY_ROLENAME, roleName);
		params.put(GTPayConstant.ITEM_NAME, itemName);
		params.put(GTPayConstant.PAY_NOTIFYURL, callBackUrl);
		params.put(GTPayConstant.PAY_CUSTOM, callBackInfo);
		// Count and price are stored as decimal strings, so a unitPrice of 600 becomes "600".
		params.put(GTPayConstant.ITEM_COUNT, Integer.toString(defaultCount));
		params.put(GTPayConstant.ITEM_UNITPRICE, Integer.toString(unitPrice));

		pay(params,paramCallbackListener);
	}

	@Override
    public void pay(String orderId, String roleId, String roleName,String itemId, String itemName,int unitPrice, int defaultCount, String callBackInfo,String callBackUrl, CallbackListener<OrderVo> paramCallbackListener) {

        Log.d(TAG,"invoke method:pay(String roleId, String roleName,String itemId, String itemName,int unitPrice, int defaultCount, String callBackInfo,String callBackUrl, CallbackListener<OrderVO> paramCallbackListener)");

        Map<String, String> params = new HashMap<String, String>();
        // Same steps as the overload above plus the ITEM_ID key. Null arguments are stored as null
        // values, which HashMap allows.
        params.put(GTPayConstant.PAY_ORDERID, orderId !=null && !orderId.trim().equals("")?orderId:UUID.randomUUID().toString());
        params.put(GTPayConstant.PAY_ROLEID, roleId);
        params.put(GTPayConstant.PAY_ROLENAME, roleName);
        params.put(GTPayConstant.ITEM_ID, itemId);
        params.put(GTPayConstant.ITEM_NAME, itemName);
        params.put(GTPayConstant.PAY_CUSTOM, callBackInfo);
        params.put(GTPayConstant.PAY_NOTIFYURL, callBackUrl);
        params.put(GTPayConstant.ITEM_COUNT, Integer.toString(defaultCount));
        params.put(GTPayConstant.ITEM_UNITPRICE, Integer.toString(unitPrice));

        pay(params,paramCallbackListener);
    }


	@Override
    public void charge(String roleId, String roleName, String itemName,
                       int unitPrice, int defaultCount, String callBackInfo,
                       String callBackUrl,CallbackListener<OrderVo> paramCallbackListener) {

        // Unlike charge(String, ...), this overload builds no map and never reaches pay(Map, ...);
        // it only logs and never calls the listener.
        Log.d(TAG,"invoke method:charge(String roleId, String roleName, String itemName,int unitPrice, int defaultCount, String callBackInfo,String callBackUrl, CallbackListener<OrderVO> paramCallbackListener)");

	}


    /**
     * Only logs; the string is not stored.
     */
    public void setExtData(String extString) {

        Log.d(TAG,"invoke method:setExtData(String extString)");

    }

    /**
     * Returns null until getSDK receives an Activity or setContext is called. TimerService passes
     * this value to restartApplication.
     */
    public static Activity getContext() {

        return mContext;
    }

    public static void setContext(Activity context) {

        mContext = context;
    }



    public String getUDID(){

        return GameUtils.getUDID();
    }

    public String getSDKVersion(){

        return "";
    }
}
