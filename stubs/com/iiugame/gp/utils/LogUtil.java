/* Stand-in for IIU's channel SDK: its log helper. */
package com.iiugame.gp.utils;

import android.util.Log;

public class LogUtil {
	public static void k(String message) {
		Log.d("LogUtil", message);
	}
}
