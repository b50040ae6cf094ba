/*
 * Checks for a connected active network and shows a one-button dialog when there is none.
 */
package com.example.util;

import android.app.AlertDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Connection check and the dialog shown when there is no connection.
 */
public class DialogUtil {

	public static boolean checkInternetConnection(Context context) {
		ConnectivityManager cm = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		// A missing connectivity service and a missing active network both count as offline and
		// give false.
		NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
		return info != null && info.isConnected();
	}

	public static void showNoConnectionDialog(Context context) {
		// The OK button has no listener, so it only dismisses the dialog.
		new AlertDialog.Builder(context)
				.setTitle("No connection")
				.setMessage("Please check your internet connection and try again.")
				.setPositiveButton(android.R.string.ok, null)
				.show();
	}
}
