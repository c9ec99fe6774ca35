/*
 * Click handler for the confirm button of the untitled exit dialog; it reports EXIT_SUCCESS with
 * an empty message and does nothing when no listener was given.
 */
package com.telvato.utils;

import android.content.DialogInterface;

import com.telvato.callback.CallbackListener;
import com.telvato.constant.GTUserConstant;

final class ExitDialogListener implements
		DialogInterface.OnClickListener {
	final CallbackListener listener;

	ExitDialogListener(CallbackListener listener) {
		this.listener = listener;
	}

	public void onClick(DialogInterface dialog, int which) {
		if(listener != null)
			listener.callback(GTUserConstant.EXIT_SUCCESS, "");
	}
}
