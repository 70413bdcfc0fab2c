/*
 * Stand-in for Baidu's map SDK initialiser, which no registry here serves. The location
 * stand-in beside it needs no set-up, so this only logs the call.
 */
package com.baidu.mapapi;

import android.content.Context;
import android.util.Log;

public class SDKInitializer {

	public static void initialize(Context context) {
		Log.i("SDKInitializer", "initialize " + context.getPackageName());
	}
}
