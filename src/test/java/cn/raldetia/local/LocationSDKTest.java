package cn.raldetia.local;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;

import cn.raldetia.fpf.GameTestBase;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.raldetia.sdk.SDKManager;

import java.lang.reflect.Field;
import java.time.Duration;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

public class LocationSDKTest extends GameTestBase {

	private static final String[] LOCATION = {Manifest.permission.ACCESS_COARSE_LOCATION,
			Manifest.permission.ACCESS_FINE_LOCATION};

	/** The device moves: 3 seconds on (the update interval), its GPS reports a new position. */
	private static void moveTo(double latitude, double longitude) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
		Location fix = new Location(LocationManager.GPS_PROVIDER);
		fix.setLatitude(latitude);
		fix.setLongitude(longitude);
		fix.setTime(System.currentTimeMillis());
		fix.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
		shadowOf((LocationManager) app().getSystemService(Context.LOCATION_SERVICE)).simulateLocation(fix);
		shadowOf(Looper.getMainLooper()).idle();
	}

	private LocationSDK startWithPermission() {
		shadowOf(app()).grantPermissions(LOCATION);
		return (LocationSDK) startGame(LocationSDK.SDK_NAME);
	}

	@Test
	public void givesTheDevicesPositionAndFollowsItAfterStopAndStart() throws Exception {
		LocationSDK sdk = startWithPermission();
		moveTo(31.23, 121.47);
		JSONObject location = new JSONObject(LocationSDK.getLocation());
		assertEquals("31.23", location.getString("latitude"));
		assertEquals("121.47", location.getString("longitude"));
		assertEquals("61", location.getString("err_code"));
		assertEquals(5, location.length());

		sdk.exeSDKFun(12, null);
		assertEquals("121.47", lastBean.getParam().get("longitude"));
		assertEquals("31.23", lastBean.getParam().get("latitude"));

		moveTo(31.24, 121.5);
		sdk.exeSDKFun(12, null);
		assertEquals("31.24", lastBean.getParam().get("latitude"));

		game.pause().stop();
		moveTo(39.9, 116.4);
		assertEquals("31.24", sdk.sdkPars_.get("latitude"));
		game.restart().resume();
		moveTo(22.54, 114.06);
		assertEquals("22.54", new JSONObject(LocationSDK.getLocation()).getString("latitude"));
		sdk.exeSDKFun(12, null);
		assertEquals("114.06", lastBean.getParam().get("longitude"));
	}

	private static BDLocation fix(int type, double latitude, String address) {
		BDLocation location = new BDLocation();
		location.setLocType(type);
		location.setLatitude(latitude);
		location.setLongitude(latitude + 1);
		location.setAddrStr(address);
		return location;
	}

	@Test
	public void storesEachFixByItsType() throws Exception {
		LocationSDK sdk = startWithPermission();
		Field field = LocationSDK.class.getDeclaredField("mListener");
		field.setAccessible(true);
		BDLocationListener listener = (BDLocationListener) field.get(sdk);

		listener.onReceiveLocation(fix(BDLocation.TypeNetWorkLocation, 10, "Road 1"));
		assertEquals("10.0", sdk.sdkPars_.get("latitude"));
		assertEquals("Road 1", sdk.sdkPars_.get("location_desc"));
		assertEquals("gps或网络定位成功", sdk.sdkPars_.get("err_msg"));

		// an unlisted type only changes err_code
		listener.onReceiveLocation(fix(66, 50, "elsewhere"));
		assertEquals("66", sdk.sdkPars_.get("err_code"));
		assertEquals("10.0", sdk.sdkPars_.get("latitude"));
		assertEquals("gps或网络定位成功", sdk.sdkPars_.get("err_msg"));

		int[] errorTypes = {BDLocation.TypeCriteriaException, BDLocation.TypeNetWorkException, BDLocation.TypeServerError};
		String[] messages = {"无法获取有效定位依据导致定位失败，一般是由于手机的原因，处于飞行模式下一般会造成这种结果，可以试着重启手机",
				"网络不同导致定位失败，请检查网络是否通畅", "服务端网络定位失败"};
		for (int i = 0; i < errorTypes.length; i++) {
			listener.onReceiveLocation(fix(errorTypes[i], i, null));
			assertEquals(i + ".0", sdk.sdkPars_.get("latitude"));
			assertEquals(messages[i], sdk.sdkPars_.get("err_msg"));
			assertEquals("" + errorTypes[i], new JSONObject(LocationSDK.getLocation()).getString("err_code"));
		}
	}

	@Test
	public void getLocationIsEmptyWithoutSDKOrFix() throws Exception {
		startWithPermission();
		assertEquals("", LocationSDK.getLocation());
		resetSDKManager();
		assertEquals(null, SDKManager.getInstance().getSDKObj(LocationSDK.SDK_NAME));
		assertEquals("", LocationSDK.getLocation());
	}

	@Test
	public void asksForThePermissionAndRestartsOnGrant() throws Exception {
		startGame(LocationSDK.SDK_NAME);
		moveTo(31.23, 121.47);
		assertEquals("", LocationSDK.getLocation());
		ShadowActivity.PermissionsRequest request = shadowOf(game.get()).getLastRequestedPermission();
		assertEquals(Manifest.permission.ACCESS_COARSE_LOCATION, request.requestedPermissions[0]);

		shadowOf(app()).grantPermissions(LOCATION);
		game.get().onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
				new int[] {PackageManager.PERMISSION_GRANTED});
		moveTo(30.0, 120.0);
		assertEquals("30.0", new JSONObject(LocationSDK.getLocation()).getString("latitude"));
	}

	@Test
	public void function11StartsTheServiceAgain() {
		LocationSDK sdk = (LocationSDK) startGame(LocationSDK.SDK_NAME);
		// started without the permission: no fix to be had
		assertEquals("62", sdk.sdkPars_.get("err_code"));
		shadowOf(app()).grantPermissions(LOCATION); // granted in the system's settings
		moveTo(31.23, 121.47);
		assertEquals("62", sdk.sdkPars_.get("err_code"));
		sdk.exeSDKFun(11, null);
		moveTo(30.0, 120.0);
		assertEquals("30.0", sdk.sdkPars_.get("latitude"));
	}

	@Test
	public void aDenialShowsTheTip() throws Exception {
		startGame(LocationSDK.SDK_NAME);
		for (int button : new int[] {DialogInterface.BUTTON_NEGATIVE, DialogInterface.BUTTON_POSITIVE}) {
			assertEquals("", LocationSDK.getLocation());
			ShadowActivity.PermissionsRequest request = shadowOf(game.get()).getLastRequestedPermission();
			game.get().onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
					new int[] {PackageManager.PERMISSION_DENIED});
			AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
			assertEquals("注意:", shadowOf(dialog).getTitle().toString());
			assertEquals("是否开启定位权限", shadowOf(dialog).getMessage().toString());
			dialog.getButton(button).performClick();
			shadowOf(Looper.getMainLooper()).idle();
		}
		// cancel reported the denial, ensure opened this app's settings
		assertEquals("只有开启定位权限,才能定位", ShadowToast.getTextOfLatestToast());
		assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(app()).getNextStartedActivity().getAction());
		assertEquals(1, ShadowToast.shownToastCount());
	}
}
