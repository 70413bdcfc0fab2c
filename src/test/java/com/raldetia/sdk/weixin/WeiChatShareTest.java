package com.raldetia.sdk.weixin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import cn.raldetia.fpf.GameTestBase;

import com.raldetia.sdk.SDKSup;
import com.raldetia.sdk.bean.SDKShareBean;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMusicObject;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.modelmsg.WXVideoObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.Callable;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class WeiChatShareTest extends GameTestBase {

	private SDKSup sdk;
	private String picture;

	@Before
	public void startWithWeChat() throws Exception {
		installWeChat();
		sdk = startGame(WeiChatSDK.SDK_NAME);
		File file = new File(app().getCacheDir(), "share.png");
		FileOutputStream out = new FileOutputStream(file);
		Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
		out.close();
		picture = file.getPath();
	}

	private static SDKShareBean share(int shareType, int whatmsg, String title, String link, String picPath) {
		SDKShareBean bean = new SDKShareBean();
		bean.setShareType(shareType);
		bean.setWhatmsg(whatmsg);
		bean.setTitle(title);
		bean.setContents("come and play");
		bean.setLink(link);
		bean.setPicPath(picPath);
		bean.setImgType(1);
		return bean;
	}

	private SendMessageToWX.Req shareAndSend(SDKShareBean bean) throws Exception {
		sdk.exeSDKFun(3, bean);
		SendMessageToWX.Req req = new SendMessageToWX.Req();
		req.fromBundle(sentToWeChat());
		return req;
	}

	private static SendMessageToWX.Resp answer(int errCode) {
		SendMessageToWX.Resp resp = new SendMessageToWX.Resp();
		resp.errCode = errCode;
		return resp;
	}

	private static void waitForToast(final String text) throws Exception {
		waitFor(new Callable<Boolean>() {
			public Boolean call() {
				return text.equals(ShadowToast.getTextOfLatestToast());
			}
		});
	}

	@Test
	public void sharesAWebPageWithItsPictureToTheTimeline() throws Exception {
		SendMessageToWX.Req req = shareAndSend(share(0, 1, "My game", "https%3A%2F%2Fgame.example%2Fplay", picture));
		assertEquals(SendMessageToWX.Req.WXSceneTimeline, req.scene);
		assertTrue(req.transaction.startsWith("webpage"));
		assertEquals("My game", req.message.title);
		assertEquals("come and play", req.message.description);
		assertEquals("https://game.example/play", ((WXWebpageObject) req.message.mediaObject).webpageUrl);
		Bitmap thumb = BitmapFactory.decodeByteArray(req.message.thumbData, 0, req.message.thumbData.length);
		assertEquals(150, thumb.getWidth());
		assertEquals(100, thumb.getHeight());

		answerFromWeChat(answer(BaseResp.ErrCode.ERR_OK), WXEntryActivity.class);
		assertEquals("[onSuccess]", calls.toString());
	}

	@Test
	public void eachShareTypeBuildsItsMessage() throws Exception {
		SendMessageToWX.Req text = shareAndSend(share(2, 0, "hello", null, null));
		assertEquals(SendMessageToWX.Req.WXSceneSession, text.scene);
		assertEquals("hello", ((WXTextObject) text.message.mediaObject).text);
		assertTrue(shareAndSend(share(1, 0, "t", null, picture)).message.mediaObject instanceof WXImageObject);
		assertEquals("https://m.example/song",
				((WXMusicObject) shareAndSend(share(3, 0, "t", "https://m.example/song", picture)).message.mediaObject).musicUrl);
		assertEquals("https://v.example/clip",
				((WXVideoObject) shareAndSend(share(4, 0, "t", "https://v.example/clip", null)).message.mediaObject).videoUrl);
		assertTrue(shareAndSend(share(9, 0, "t", "https://game.example", null)).message.mediaObject instanceof WXWebpageObject);
	}

	@Test
	public void badParametersAreToldAndNothingIsSent() throws Exception {
		for (int type : new int[] {2, 0, 3, 4}) {
			ShadowToast.reset();
			sdk.exeSDKFun(3, share(type, 0, "", "", picture));
			waitForToast("参数错误！");
		}
		sdk.exeSDKFun(3, share(1, 0, "t", null, "no/such/picture.png"));
		waitForToast("分享图片异常！");
		assertNull(shadowOf(app()).getNextStartedActivity());
	}

	@Test
	public void weChatsOtherAnswersAndItsAbsence() throws Exception {
		shareAndSend(share(2, 0, "hello", null, null));
		answerFromWeChat(answer(BaseResp.ErrCode.ERR_AUTH_DENIED), WXEntryActivity.class);
		shareAndSend(share(2, 0, "hello", null, null));
		answerFromWeChat(answer(BaseResp.ErrCode.ERR_USER_CANCEL), WXEntryActivity.class);
		assertEquals("[onFailed 0, onCancel 0]", calls.toString());

		shadowOf(app().getPackageManager()).removePackage("com.tencent.mm");
		sdk.exeSDKFun(3, share(2, 0, "hello", null, null));
		assertEquals("未检测到微信客户端,请安装微信客户端", ShadowToast.getTextOfLatestToast());
	}
}
