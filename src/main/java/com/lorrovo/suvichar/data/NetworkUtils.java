/*
 * Static helpers that report whether the device's active network is both available and connected,
 * and show a short no-connection toast without checking the network itself.
 */
package com.lorrovo.suvichar.data;

import android.content.Context;
import android.net.ConnectivityManager;
import android.widget.Toast;

public class NetworkUtils {

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // The null check short-circuits to false when there is no active network, so the two later
        // getActiveNetworkInfo calls are reached only after a non-null result.
        return connectivityManager.getActiveNetworkInfo() != null
                && connectivityManager.getActiveNetworkInfo().isAvailable()
                && connectivityManager.getActiveNetworkInfo().isConnected();
    }

    public static void showNoInternetToast(Context context) {
        Toast.makeText(context, "No Internet Connection Available", Toast.LENGTH_SHORT).show();
    }
}
