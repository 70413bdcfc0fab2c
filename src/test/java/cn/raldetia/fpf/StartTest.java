package cn.raldetia.fpf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import cn.raldetia.jpush.JPushSDK;
import cn.raldetia.local.LocationSDK;

import com.raldetia.sdk.SDKManager;
import com.raldetia.sdk.SDKSup;
import com.raldetia.sdk.alipay.AlipaySDK;
import com.raldetia.sdk.driftAudio.DriftAudioSDK;
import com.raldetia.sdk.weixin.WeiChatSDK;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** The start: the app as Android starts it (README: mvn -q test -Dtest=StartTest). */
public class StartTest extends GameTestBase {

	@Test
	public void startsTheGameWithAllFiveSDKs() {
		startGame(null);
		SDKManager manager = SDKManager.getInstance();
		for (SDKSup sdk : manager.getSDKList()) {
			System.out.println("registered SDK: " + sdk.getSdkName());
		}
		List<String> names = Arrays.asList(LocationSDK.SDK_NAME, DriftAudioSDK.SDK_NAME, AlipaySDK.SDK_NAME,
				WeiChatSDK.SDK_NAME, JPushSDK.SDK_NAME);
		assertEquals(names.size(), manager.getSDKList().size());
		for (String name : names) {
			assertEquals(name, manager.getSDKObj(name).getSdkName());
		}
		assertSame(game.get(), manager.getMainActivity());
		assertEquals("1105", manager.getGameid());
		assertEquals("YOUR_WECHAT_MCH_ID", manager.getSDKObj(WeiChatSDK.SDK_NAME).m_argPar.get(2));
		// Umeng shows a toast when its init fails
		assertNull(ShadowToast.getTextOfLatestToast());
	}
}
