/*
 * Shared static core of the script bridges: it holds one SDK instance and the current script
 * language, plus helpers that move work between threads. SDK calls are posted to the activity's UI
 * thread through runJavaOnUiThread, and callScript routes results onto the Cocos2d-x GL thread as
 * JS or Lua callback tasks. Engine classes are reached only by reflection.
 */
package com.telvato.wrapper;

import java.lang.reflect.Method;

import android.util.Log;

import com.telvato.constant.TelvaToConstants;
import com.telvato.sdk.TelvaToSDK;

/**
 * 
 * 脚本-SDK封装类
 *
 */
public class TelvaToScriptWrapper {
	
	/**
	 * Set by initWrapper or TelvaToUnityWrapper.initialization; while null, isInit is false and
	 * every UI-thread task is dropped.
	 */
	protected static TelvaToSDK _instance=null;
	
	/**
	 * Null until a JS or Lua initialization runs, and callScript needs it set.
	 */
	protected static String _currentLanguage;

	/**
	 * 初始化SDK
	 */
	public synchronized static void initWrapper(TelvaToSDK sdk){
		_instance=sdk;
	}
	/**
	 * 设置扩展数据.
	 */
	public synchronized static void setExtData(String ext){
		runJavaOnUiThread(new ExtDataTask(ext));
	}

	public synchronized static String getUDID() {
		if(_instance!=null)
			return _instance.getUDID();
		
		return "";
	}
	
	
	public synchronized static boolean isLogin() {
		if(_instance!=null)
			return _instance.isLogin();
		
		return false;
	}

	public static synchronized void exit() {
		runJavaOnUiThread(new ExitTask());

	}
	
	/**
	 * Silently drops the result when no instance is set or the language is neither JS nor LUA;
	 * otherwise the callback task is queued on the GL thread rather than run here.
	 */
	protected static  void callScript(int code, String message, Object callbackData){
		if(isInit()){
			if(getCurrentLanguage().equals(TelvaToConstants.JS)){
				invokeStaticMethodOnOpenGL(new JsCallbackTask(callbackData,code,message));
			}
			else if(getCurrentLanguage().equals(TelvaToConstants.LUA)){
				invokeStaticMethodOnOpenGL(new LuaCallbackTask(code,message,callbackData));
			}
		}
	}
	
	/**
	 * Looks up runOnGLThread on the class named by COCOS2DXHELPER; any failure, a missing class
	 * included, falls back to the activity-based runOnGLThread and then returns null.
	 */
	public synchronized static Object invokeStaticMethodOnOpenGL(Runnable runnable){
		try {
			Class<?> clazz = Class
					.forName(TelvaToConstants.COCOS2DXHELPER);
			Method method = clazz.getMethod("runOnGLThread",
					new Class[] { Runnable.class});
			return method.invoke(null, new Object[]{
					runnable});
		} catch (Exception e) {
			Log.i("GameUtils","org.cocos2dx.lib.Cocos2dxHelper Class ClassNotFound",e);
			runOnGLThread(runnable);
		}
		
		return null;
	}
	
	public static void runOnGLThread(Runnable r){
		try {
			// Searches only the activity's direct superclass, so a method declared higher up or on
			// the activity itself is not found, and that failure is only logged.
			Method method = TelvaToSDK.getContext().getClass().getSuperclass().getDeclaredMethod("runOnGLThread", new Class[] { Runnable.class } );
			method.invoke(TelvaToSDK.getContext(), new Object[] {r});

		} catch (Exception e) {
			Log.i("GameUtils","Execute TelvaToScriptWrapper runOnGLThread",e);
		} 
	}
	
	public synchronized static void runJavaOnUiThread(Runnable runnable){
		if(isInit() && TelvaToSDK.getContext() != null)
		  TelvaToSDK.getContext().runOnUiThread(runnable);
	}
	
	protected synchronized static String getCurrentLanguage(){
		return _currentLanguage;
	}
	
	public synchronized static TelvaToSDK getInstance(){
		return (_instance == null ?  null :_instance);
	}
	
	public static synchronized void logout() {
		if(isInit())
			_instance.logout();
	}

	protected static boolean isInit(){
		return _instance==null?false:true;
	}
}
