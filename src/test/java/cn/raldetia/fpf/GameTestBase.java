package cn.raldetia.fpf;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Bundle;
import android.os.Looper;

import com.raldetia.sdk.SDKManager;
import com.raldetia.sdk.SDKRequestListener;
import com.raldetia.sdk.SDKSup;
import com.raldetia.sdk.bean.SDKPayBean;
import com.raldetia.sdk.bean.SDKRequestBean;
import com.sun.net.httpserver.HttpServer;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;

import gameserver.GameServer;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** Starts the game as Android does and records what the SDKs tell the game. */
@RunWith(RobolectricTestRunner.class)
@Config(application = GameApplication.class)
public abstract class GameTestBase {

	/** One line per callback: "onSuccess", "onFailed 4000", "onCancel 0". */
	protected final List<String> calls = new ArrayList<String>();
	protected SDKRequestBean lastBean;

	protected final SDKRequestListener listener = new SDKRequestListener() {
		public void onSuccess(SDKSup sdk) {
			calls.add("onSuccess");
		}

		public void onSuccess(SDKSup sdk, SDKRequestBean bean) {
			lastBean = bean;
			calls.add("onSuccess");
		}

		public void onFailed(SDKSup sdk, int code) {
			calls.add("onFailed " + code);
		}

		public void onCancel(SDKSup sdk, int code) {
			calls.add("onCancel " + code);
		}
	};

	protected ActivityController<LSGame> game;
	protected HttpServer server;

	protected static Application app() {
		return RuntimeEnvironment.getApplication();
	}

	/** The game's server stand-in on loopback; returns its base URL. */
	protected String startServer() throws Exception {
		server = GameServer.start(0);
		return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
	}

	/** An order as the game fills it for function 6 (money 6, game 1105). */
	protected static SDKPayBean order(String orderLink, String orderno, String goods) {
		SDKPayBean bean = new SDKPayBean();
		bean.setOrderLink(orderLink);
		bean.setOrderno(orderno);
		bean.setGoodsID(goods);
		bean.setMoney("6");
		bean.setCustomer("player1");
		bean.setGameid(1105);
		bean.setGoodsname("60 gems");
		return bean;
	}

	/** WeChat as the device would have it installed, signed as the OpenSDK expects WeChat to be. */
	protected static void installWeChat() throws Exception {
		Field signature = Class.forName("com.tencent.mm.opensdk.openapi.WXApiImplComm")
				.getDeclaredField("WX_APP_SIGNATURE");
		signature.setAccessible(true);
		PackageInfo wechat = new PackageInfo();
		wechat.packageName = "com.tencent.mm";
		wechat.applicationInfo = new ApplicationInfo();
		wechat.applicationInfo.packageName = wechat.packageName;
		// where WeChat's manifest names the activity that takes payments
		wechat.applicationInfo.metaData = new Bundle();
		wechat.applicationInfo.metaData.putString("com.tencent.mm.BuildInfo.OPEN_SDK_PAY_ENTRY_CLASSNAME",
				"com.tencent.mm.PayEntryActivity");
		wechat.signatures = new Signature[] {new Signature((String) signature.get(null))};
		shadowOf(app().getPackageManager()).installPackage(wechat);
	}

	/** What the game sent to WeChat last (the OpenSDK starts WeChat's activity with it). */
	protected static Bundle sentToWeChat() throws Exception {
		waitFor(new Callable<Boolean>() {
			public Boolean call() {
				return shadowOf(app()).peekNextStartedActivity() != null;
			}
		});
		Intent intent = shadowOf(app()).getNextStartedActivity();
		assertEquals("com.tencent.mm", intent.getComponent().getPackageName());
		return intent.getExtras();
	}

	/** WeChat's answer, sent as WeChat sends it, to the entry activity WeChat starts. */
	protected static void answerFromWeChat(BaseResp resp, Class<? extends Activity> entry) {
		Bundle bundle = new Bundle();
		resp.toBundle(bundle);
		bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
		MMessageActV2.Args args = new MMessageActV2.Args();
		args.targetPkgName = app().getPackageName();
		args.targetClassName = app().getPackageName() + ".wxapi." + entry.getSimpleName();
		args.bundle = bundle;
		Context wechat = new ContextWrapper(app()) {
			@Override
			public String getPackageName() {
				return "com.tencent.mm";
			}
		};
		MMessageActV2.send(wechat, args);
		Robolectric.buildActivity(entry, shadowOf(app()).getNextStartedActivity()).create();
	}

	/** LSGame through create, start and resume; returns the SDK the game calls by this name. */
	protected SDKSup startGame(String sdkName) {
		game = Robolectric.buildActivity(LSGame.class).setup();
		SDKSup sdk = SDKManager.getInstance().getSDKObj(sdkName);
		if (sdk != null) {
			sdk.setReqListener(listener);
		}
		return sdk;
	}

	/** The process ends and Android starts the app again (the game starts it with startGame). */
	protected void restartApp() throws Exception {
		game.pause().stop().destroy();
		resetSDKManager();
		app().onCreate();
	}

	/** Runs the main looper until the condition holds (background threads post to it). */
	protected static void waitFor(Callable<Boolean> condition) throws Exception {
		long end = System.currentTimeMillis() + 10000;
		do {
			shadowOf(Looper.getMainLooper()).idle();
			if (condition.call()) {
				return;
			}
			Thread.sleep(10);
		} while (System.currentTimeMillis() < end);
		throw new AssertionError("timed out");
	}

	protected void waitForCalls(final int count) throws Exception {
		waitFor(new Callable<Boolean>() {
			public Boolean call() {
				return calls.size() >= count;
			}
		});
	}

	/** Android starts each process afresh; Robolectric keeps statics between tests. */
	@After
	public void stopServer() {
		if (server != null) {
			server.stop(0);
		}
	}

	@After
	public void resetSDKManager() throws Exception {
		Field instance = SDKManager.class.getDeclaredField("instance");
		instance.setAccessible(true);
		instance.set(null, null);
	}
}
