package com.raldetia.sdk;

import android.app.Activity;

import com.raldetia.sdk.bean.SDKBean;

import java.util.ArrayList;
import java.util.List;

public abstract class SDKSup {

	/** The arguments given at registration: appid first, key second, then the SDK's own. */
	public List<String> m_argPar = new ArrayList<String>();

	private String sdkName;
	private SDKRequestListener reqListener;

	public abstract boolean initSDK();

	public abstract boolean exeSDKFun(int funId, SDKBean bean);

	public String getSdkName() {
		return sdkName;
	}

	public void setSdkName(String sdkName) {
		this.sdkName = sdkName;
	}

	public SDKRequestListener getReqListener() {
		return reqListener;
	}

	/** The game hands in its listener before calling {@link #exeSDKFun}. */
	public void setReqListener(SDKRequestListener reqListener) {
		this.reqListener = reqListener;
	}

	public Activity getMainActivity() {
		return SDKManager.getInstance().getMainActivity();
	}

	public String getAppid() {
		return m_argPar.get(0);
	}

	public String getKey() {
		return m_argPar.get(1);
	}

	public void activityOnStart() {
	}

	public void activityOnStop() {
	}
}
