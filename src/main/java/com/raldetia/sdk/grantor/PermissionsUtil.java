package com.raldetia.sdk.grantor;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

import com.raldetia.sdk.tools.UtilTools;

public class PermissionsUtil {

	private static final int REQUEST_CODE = 0x5d1;

	/** The dialog shown when a permission is denied. */
	public static class TipInfo {
		String title;
		String content;
		String cancel;
		String ensure;

		public TipInfo(String title, String content, String cancel, String ensure) {
			this.title = title;
			this.content = content;
			this.cancel = cancel;
			this.ensure = ensure;
		}
	}

	private static PermissionListener pendingListener;
	private static boolean pendingShowTip;
	private static TipInfo pendingTip;

	/**
	 * Granted already: permissionGranted at once. Else the system asks, and the result reaches
	 * {@link #onRequestPermissionsResult} through the activity.
	 */
	public static void requestPermission(Activity activity, PermissionListener listener, String[] permissions,
			boolean showTip, TipInfo tip) {
		boolean granted = true;
		for (String permission : permissions) {
			granted &= UtilTools.hasPermission(permission);
		}
		if (granted) {
			listener.permissionGranted(permissions);
			return;
		}
		pendingListener = listener;
		pendingShowTip = showTip;
		pendingTip = tip;
		activity.requestPermissions(permissions, REQUEST_CODE);
	}

	public static void onRequestPermissionsResult(final Activity activity, int requestCode,
			final String[] permissions, int[] grantResults) {
		final PermissionListener listener = pendingListener;
		if (requestCode != REQUEST_CODE || listener == null) {
			return;
		}
		pendingListener = null;
		boolean granted = grantResults.length > 0;
		for (int result : grantResults) {
			granted &= result == PackageManager.PERMISSION_GRANTED;
		}
		if (granted) {
			listener.permissionGranted(permissions);
		} else if (pendingShowTip) {
			new AlertDialog.Builder(activity).setTitle(pendingTip.title).setMessage(pendingTip.content)
					.setCancelable(false)
					.setNegativeButton(pendingTip.cancel, new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							listener.permissionDenied(permissions);
						}
					})
					.setPositiveButton(pendingTip.ensure, new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
									Uri.fromParts("package", activity.getPackageName(), null));
							activity.startActivity(intent);
						}
					}).show();
		} else {
			listener.permissionDenied(permissions);
		}
	}
}
