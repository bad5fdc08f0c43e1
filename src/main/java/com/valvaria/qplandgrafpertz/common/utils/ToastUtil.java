/*
 * String messages reuse one shared Toast, so new text replaces the old text instead of queuing
 * behind it. Resource ids get a new long toast each time.
 */
package com.valvaria.qplandgrafpertz.common.utils;

import android.content.Context;
import android.widget.Toast;

public class ToastUtil {

	private static Toast toast;

	public static void showToast(Context context, String content) {
		if (toast == null) {
			// The context of the first caller creates the shared Toast, and that Toast keeps it.
			toast = Toast.makeText(context, content, Toast.LENGTH_SHORT);
		} else {
			toast.setText(content);
		}
		toast.show();
	}

	public static void show(Context context,String info){
		showToast(context, info);
	}

	public static void show(Context context,int info){
		Toast.makeText(context,info,Toast.LENGTH_LONG).show();
	}

	public static void showShort(Context context,String info){

		showToast(context, info);
	}
}
