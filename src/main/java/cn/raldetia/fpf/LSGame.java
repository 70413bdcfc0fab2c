/*
 * Game activity that has the shared SDKManager initialize its SDKs and take this activity as the
 * main one. It then registers and initializes the audio, Alipay, WeChat and push SDKs, and starts
 * Bugly crash reporting just before the push SDK.
 */
package cn.raldetia.fpf;

import android.os.Bundle;

import cn.raldetia.jpush.JPushSDK;

import com.raldetia.core.GameActivity;
import com.raldetia.sdk.SDKManager;
import com.raldetia.sdk.alipay.AlipaySDK;
import com.raldetia.sdk.driftAudio.DriftAudioSDK;
import com.raldetia.sdk.weixin.WeiChatSDK;
import com.tencent.bugly.crashreport.CrashReport;

public class LSGame extends GameActivity {
	

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		SDKManager.getInstance().initSDKs(this);
		
		SDKManager.getInstance().setMainActivity(this);

        SDKManager.getInstance().regAndInitSDK(new DriftAudioSDK());

        // Reuses the game id "1105" set in GameApplication, along with a partner id.
        SDKManager.getInstance().regAndInitSDK(new AlipaySDK(),"1105","YOUR_ALIPAY_PARTNER_ID");

        //微信：      APPID
        SDKManager.getInstance().regAndInitSDK(new WeiChatSDK(), "YOUR_WECHAT_APP_ID"
                ,"YOUR_WECHAT_API_KEY" ,"YOUR_WECHAT_MCH_ID");
		
		CrashReport.initCrashReport(getApplicationContext());
		SDKManager.getInstance().regAndInitSDK(new JPushSDK());
	}
	
}
