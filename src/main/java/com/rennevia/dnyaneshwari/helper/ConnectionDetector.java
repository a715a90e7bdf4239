/*
 * Reports whether a Wi-Fi or mobile network is connected, using a context kept in a static field.
 * The constructor stores that context, so an instance must be created before the static check is
 * called, and each new instance replaces the context for every caller.
 */
package com.rennevia.dnyaneshwari.helper;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class ConnectionDetector {

    private static Context _context;
    private int mobileStrength = 100;
    private int strength;

    public ConnectionDetector(Context context) {
        this._context = context;
    }

    public static boolean isConnectingToInternet() {
        ConnectivityManager connectivity = (ConnectivityManager) _context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo[] info = connectivity.getAllNetworkInfo();
        boolean isWifi = false, isMobile_Net = false;

        // Only networks whose type name matches WIFI or MOBILE, ignoring case, are counted, and
        // every other type is skipped.
        for (NetworkInfo network : info) {
            if (network.getTypeName().equalsIgnoreCase("WIFI")) {
                if (network.isConnected()) {
                    isWifi = true;
                }
            }
            if (network.getTypeName().equalsIgnoreCase("MOBILE")) {
                if (network.isConnected()) {
                    isMobile_Net = true;
                }
            }
        }

        if (isWifi || isMobile_Net) {
            return true;
        } else {
            return false;
        }
    }

}
