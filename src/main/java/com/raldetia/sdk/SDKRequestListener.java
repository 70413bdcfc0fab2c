package com.raldetia.sdk;

import com.raldetia.sdk.bean.SDKRequestBean;

/** How an SDK answers the game; the game implements it and hands it to {@link SDKSup#setReqListener}. */
public interface SDKRequestListener {

	void onSuccess(SDKSup sdk);

	void onSuccess(SDKSup sdk, SDKRequestBean bean);

	void onFailed(SDKSup sdk, int code);

	void onCancel(SDKSup sdk, int code);
}
