/*
 * Static helpers used across the SDK: network and orientation checks, loading properties from a
 * file path or a raw resource, reflective calls to static methods, URL query parsing, a device
 * identifier, exit dialogs and an app restart. Methods that need a context but take none get it
 * from TelvaToSDK.getContext() and return early with a log entry when it is null.
 */
package com.telvato.utils;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.telephony.TelephonyManager;
import android.util.Log;

import com.telvato.callback.CallbackListener;
import com.telvato.constant.TelvaToConstants;
import com.telvato.sdk.TelvaToSDK;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Properties;
import java.util.regex.Pattern;

public class GameUtils {
	public final static String TAG = GameUtils.class.getName();

	/**
	 * 检查当前网络是否可用
	 * 
	 * @param context
	 */

	public static boolean isNetworkAvailable(Context context) {

		ConnectivityManager mConnectivityManager = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);

		// No active network yields null and therefore false; only the CONNECTED state counts, so
		// CONNECTING also returns false.
		NetworkInfo mNetworkInfo = mConnectivityManager.getActiveNetworkInfo();

		if (mNetworkInfo != null) {

			return mNetworkInfo.getState() == NetworkInfo.State.CONNECTED;

		}

		return false;

	}

	/**
	 * 加载Properties文件
	 * 
	 * @param propertiesPath
	 */
	public static Properties getProperties(String propertiesPath) {
		// Any failure, including a missing file or a bad format, returns null; the stream is
		// closed either way.
		try (FileInputStream in = new FileInputStream(propertiesPath)) {
			Properties p = new Properties();
			p.load(in);
			return p;
		} catch (Exception e) {
			return null;
		}
	}

	/**
	 * 反射调用静态方法
	 * 
	 * @param className
	 * @param methodName
	 * @throws ClassNotFoundException
	 * @throws IllegalAccessException
	 * @throws NoSuchMethodException
	 * @throws InvocationTargetException
	 */
	public static Object invokeStaticMethod(String className, String methodName)
			throws ClassNotFoundException, IllegalAccessException,
			NoSuchMethodException, InvocationTargetException {
		// Unlike the overload below, this one lets every reflection failure reach the caller.
		// getMethod finds only public methods, and invoke with a null target works only for static
		// ones.
		Class<?> cls = Class.forName(className);
		Method method = cls.getMethod(methodName); // 如果 method 所代表的方法有参数，在这里也要加上参数的 class
		return method.invoke(null); // 调用方法
	}

	/**
	 * 判断类是否存在
	 * 
	 * @param className
	 */
	public static boolean classIsExist(String className) {
		boolean isExist = false;
		try {
			// When the class is found, Class.forName also initialises it.
			Class.forName(className);
			isExist = true;
		} catch (Exception e) {
		}
		return isExist;
	}

	/**
	 * 判断是否为横屏
	 */
	public static boolean isLandscape(Activity a) {
		// Portrait and undefined orientations both return false.
		if (a.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * 加载渠道属性文件
	 * 
	 * @param context
	 */
	public static Properties loadProperties(Context context) {
		Properties p = new Properties();
		// getIdentifier returns 0 when no such raw resource exists. Opening id 0 throws
		// NotFoundException, which is logged, and an empty Properties object is returned rather
		// than null.
		int id = context.getResources().getIdentifier(TelvaToConstants.CHANNEL_FILE, "raw",
				context.getPackageName());
		try (InputStream in = context.getResources().openRawResource(id)) {
			p.load(in);
		} catch (Resources.NotFoundException e) {
			Log.e("TelvaToSDK.GameUtils", "文件没找到");
		} catch (IOException e) {
			Log.e("TelvaToSDK.GameUtils", "IO错误");
		}

		return p;
	}

	/**
	 * @param url
	 *            被解析的参数串
	 * @return 参数key/value值的Map集合
	 * @decription 从URL中提取所有的参数。
	 */
	public static Map<String, String> getURLParams(String url) {
		Map<String, String> map = new HashMap<String, String>();

		// Null or empty input gives an empty map rather than null.
		if ((url == null) || (url.equals(""))) {
			return map;
		}
		// 每组参数的分割
		String[] arrParams = url.split("[&]");
		// For example "a=1&b&c=2=3" gives a→1, b→"" and c→2: extra '=' parts are dropped, and a
		// later duplicate key overwrites an earlier one. No URL decoding is done.
		for (String strSplit : arrParams) {
			String[] arrSplit = strSplit.split("[=]");

			//解析出键值  
			if (arrSplit != null && arrSplit.length > 1) {
				map.put(arrSplit[0], arrSplit[1]);
			} else if (arrSplit != null && arrSplit.length == 1) {
				map.put(arrSplit[0], "");
			}

		}
		return map;
	}
	
	/**
	 * 获取手机唯一标示
	 */
	public static String getUDID(){
		if(TelvaToSDK.getContext() == null){
			Log.e(TAG, "TelvaToSDK没有初始化");
			return "";
		}
		// The result is the Wi-Fi MAC address followed by the telephony device ID, with no
		// separator.
		String macAddress = ((WifiManager)TelvaToSDK.getContext().getSystemService(Context.WIFI_SERVICE)).getConnectionInfo().getMacAddress();
		String deviceId = ((TelephonyManager)TelvaToSDK.getContext().getSystemService(Context.TELEPHONY_SERVICE)).getDeviceId();
		return macAddress + deviceId;
	}

	/**
	 * Unlike the two-argument overload, this one catches and logs every exception. A null result
	 * can mean failure, a void method or a null return value. synchronized locks on the GameUtils
	 * class.
	 */
	public static synchronized Object invokeStaticMethod(String className,
			String methodName, Object[] parameterArray,
			Class<?>... parameterType) {
		try {
			Class<?> cls = Class.forName(className);
			Method method = cls.getMethod(methodName,
					parameterType);
			// parameterArray is used as the argument list and must match parameterType in count
			// and order.
			return method.invoke(null, parameterArray);
		} catch (ClassNotFoundException e) {
			Log.i("GameUtils", className + " Class ClassNotFound", e);
		} catch (IllegalAccessException e) {
			Log.i("GameUtils", className + " " + methodName
					+ " IllegalAccess", e);
		} catch (IllegalArgumentException e) {
			Log.i("GameUtils", className + " " + methodName
					+ " IllegalArgumentException", e);
		} catch (InvocationTargetException e) {
			Log.i("GameUtils", className + " " + methodName
					+ " InvocationTargetException", e);
		} catch (Exception e) {
			Log.i("GameUtils", className + " " + methodName + " Exception", e);

		}
		return null;
	}
	
	public static void showExitDialog(String message, CallbackListener<String> call) {
		if(TelvaToSDK.getContext() == null){
			Log.e("GameUtils.java", "TelvaToSDK未初始化");
			return;
		}
		// Only the OK button reports back, through ExitDialogListener; Cancel has no listener and
		// just dismisses the dialog.
		Activity a = TelvaToSDK.getContext();
		new AlertDialog.Builder(a)
				.setIcon(android.R.drawable.ic_dialog_alert)
				.setTitle("")
				.setMessage(message)
				.setPositiveButton(a.getString(android.R.string.ok),
						new ExitDialogListener(call))
				.setNegativeButton(
						a.getString(android.R.string.cancel),
						null).create().show();
	}
	
	/**
	 * Same as the overload above, but with a caller-supplied title and TitledExitClickListener on
	 * the OK button.
	 */
	public static void showExitDialog(String title, String message, CallbackListener<String> call) {
		if(TelvaToSDK.getContext() == null){
			Log.e("GameUtils.java", "TelvaToSDK未初始化");
			return;
		}
		Activity a = TelvaToSDK.getContext();
		new AlertDialog.Builder(a)
		.setIcon(android.R.drawable.ic_dialog_alert)
		.setTitle(title)
		.setMessage(message)
		.setPositiveButton(a.getString(android.R.string.ok),
				new TitledExitClickListener(call))
				.setNegativeButton(
						a.getString(android.R.string.cancel),
						null).create().show();
	}

	public static void restartApplication(Context context) {
    // Schedule the launch intent shortly, then exit the process
    if (context != null) {
        Log.i("GameUtils", "restarting app");
        Intent restartIntent = context.getPackageManager()
                .getLaunchIntentForPackage(context.getPackageName());
        restartIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        PendingIntent intent = PendingIntent.getActivity(context, 0,
                restartIntent, PendingIntent.FLAG_IMMUTABLE);
        AlarmManager manager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // Set for the current time, so the alarm is due as soon as it is registered; a null
        // context skips the whole restart.
        manager.set(AlarmManager.RTC, System.currentTimeMillis(), intent);
        System.exit(2);
    }
}

	
	// 判断字串是否为空
	public static boolean isEmpty(String str) {
		// Null and "" both count as empty; whitespace such as " " does not.
		if (str == null || str.length() <= 0) {
			return true;
		} else {
			return false;
		}
	}
	
	/**
	 * For {a=1, b=2} this builds a="1", b="2". Entry order follows the map's iterator, and quotes
	 * inside values are not escaped.
	 */
	public static String mapToString(Map<String, String> map) {   
	    StringBuilder sb = new StringBuilder();   
	    Iterator<Map.Entry<String, String>> iter = map.entrySet().iterator();   
	    Map.Entry<String, String> entry;   
	    while (iter.hasNext()) {   
	        entry = iter.next();   
	        sb.append(entry.getKey());   
	        sb.append('=').append('"');   
	        sb.append(entry.getValue());   
	        sb.append('"');   
	        // The separator goes only between entries, never after the last one.
	        if (iter.hasNext()) {   
	            sb.append(',').append(' ');   
	        }   
	    }   
	    return sb.toString();   
	}
	
	public static boolean isNumeric(String str){   
		   // Matches an optional sign plus digits with an optional fraction, or a bare fraction.
		   // "12", "-3.5", "7." and "+.5" pass, while "", "1e5" and "1,000" fail. The pattern is
		   // compiled on every call.
		   Pattern pattern = Pattern.compile("[+-]?(?:\\d+(?:\\.\\d*)?|\\.\\d+)");   
		   if(pattern.matcher(str).matches()){   
		    return true;   
		   }   
		   return false;   
		}  
}
