package com.raldetia.sdk;

import android.app.Activity;
import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SDKManager {

	/** Runs on the main thread when handed to {@link #addHanderCallBack}. */
	public interface HanderCallBack {
		void exeCallBack(Message msg);
	}

	private static SDKManager instance;

	private Application mainApplication;
	private Activity mainActivity;
	private String gameid;
	private final List<SDKSup> sdkList = new ArrayList<SDKSup>();

	private final Handler handler = new Handler(Looper.getMainLooper()) {
		@Override
		public void handleMessage(Message msg) {
			((HanderCallBack) msg.obj).exeCallBack(msg);
		}
	};

	public static synchronized SDKManager getInstance() {
		if (instance == null) {
			instance = new SDKManager();
		}
		return instance;
	}

	public Application getMainApplication() {
		return mainApplication;
	}

	public void setMainApplication(Application application) {
		mainApplication = application;
	}

	public Activity getMainActivity() {
		return mainActivity;
	}

	public void setMainActivity(Activity activity) {
		mainActivity = activity;
	}

	public String getGameid() {
		return gameid;
	}

	public void setGameid(String gameid) {
		this.gameid = gameid;
	}

	public List<SDKSup> getSDKList() {
		return sdkList;
	}

	public void regSDK(SDKSup sdk) {
		sdkList.add(sdk);
	}

	/** Initialises every SDK registered so far; the main activity is not set here. */
	public void initSDKs(Activity activity) {
		for (SDKSup sdk : sdkList) {
			sdk.initSDK();
		}
	}

	/** Registers the SDK, hands it its arguments (appid, key, ...) and initialises it. */
	public void regAndInitSDK(SDKSup sdk, String... args) {
		sdk.m_argPar = new ArrayList<String>(Arrays.asList(args));
		regSDK(sdk);
		sdk.initSDK();
	}

	public SDKSup getSDKObj(String sdkName) {
		for (SDKSup sdk : sdkList) {
			if (sdk.getSdkName().equals(sdkName)) {
				return sdk;
			}
		}
		return null;
	}

	public void addHanderCallBack(HanderCallBack callBack) {
		handler.sendMessage(handler.obtainMessage(0, callBack));
	}
}
