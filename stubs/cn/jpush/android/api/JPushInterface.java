/*
 * Stand-in for JPush's Android client, which no registry here serves and whose push service is
 * not part of this project: init only logs the call.
 */
package cn.jpush.android.api;

import android.content.Context;
import android.util.Log;

public class JPushInterface {

	public static void init(Context context) {
		Log.i("JPushInterface", "init " + context.getPackageName());
	}
}
