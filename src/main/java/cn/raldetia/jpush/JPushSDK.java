package cn.raldetia.jpush;

import cn.jpush.android.api.JPushInterface;

import com.raldetia.sdk.SDKSup;
import com.raldetia.sdk.bean.SDKBean;

public class JPushSDK extends SDKSup {

	public static final String SDK_NAME = "JPush";

	public JPushSDK() {
		setSdkName(SDK_NAME);
	}

	@Override
	public boolean initSDK() {
		JPushInterface.init(getMainActivity().getApplicationContext());
		return true;
	}

	@Override
	public boolean exeSDKFun(int funId, SDKBean bean) {
		return false;
	}
}
