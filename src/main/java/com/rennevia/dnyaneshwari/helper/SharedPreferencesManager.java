/*
 * Saves and reads one size string in a private preferences file. Both methods go through one
 * static accessor, so they share the same file and key.
 */
package com.rennevia.dnyaneshwari.helper;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPreferencesManager {

    private static final String SHARED_PREF_NAME = "SHARED_PREF";
    private static final String SIZE = "SIZE";

    private SharedPreferencesManager() {
    }

    private static SharedPreferences getSharedPreferences(Context context) {
        return context.getSharedPreferences(SHARED_PREF_NAME, Context.MODE_PRIVATE);
    }


    public static String getSize(Context context) {
        // Returns "1" until setSize has stored a value, and commit in setSize writes to disk
        // before returning.
        return getSharedPreferences(context).getString(SIZE, "1");
    }

    public static void setSize(Context context, String size) {
        SharedPreferences.Editor editor = getSharedPreferences(context).edit();
        editor.putString(SIZE, size);
        editor.commit();
    }
}
