/*
 * Runs MainActivity under Robolectric to check the offline toast, the saved text size and the
 * links that menu items start. Each test begins with wifi and mobile both disconnected, then
 * changes network state through the shadow ConnectivityManager before or between launches. Network
 * state, saved preferences and the toast count all carry over across start calls within one test.
 */
package com.rennevia.dnyaneshwari;

import static android.net.ConnectivityManager.*;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;

import com.rennevia.dnyaneshwari.helper.AppConfig;
import com.rennevia.dnyaneshwari.helper.SharedPreferencesManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void namedNetworks() {
        network(TYPE_WIFI, false);
        network(TYPE_MOBILE, false);
    }

    private void network(int type, boolean connected) {
        NetworkInfo info = ShadowNetworkInfo.newInstance(null, type, 0, true, connected);
        // Gives the info the platform's type name, such as WIFI for TYPE_WIFI, for code that reads
        // getTypeName.
        ReflectionHelpers.setField(info, "mTypeName", getNetworkTypeName(type));
        shadowOf(app.getSystemService(ConnectivityManager.class)).setNetworkInfo(type, info);
    }

    private MainActivity start() {
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        // setup drives the activity from creation through resume, so onCreate's toast and text
        // size are in place on return.
        return Robolectric.buildActivity(MainActivity.class, launch).setup().get();
    }

    @Test
    public void offlineNoticeShowsUnlessWifiOrMobileIsConnected() {
        // A connected ethernet network alone still counts as offline, so the toast appears; the
        // later wifi and mobile launches add none, leaving one toast in total.
        network(TYPE_ETHERNET, true);
        start();
        assertEquals(app.getString(R.string.no_internet), ShadowToast.getTextOfLatestToast());
        network(TYPE_WIFI, true);
        start();
        network(TYPE_WIFI, false);
        network(TYPE_MOBILE, true);
        start();
        assertEquals(1, ShadowToast.shownToastCount());
    }

    @Test
    public void chosenTextSizeIsSavedAppliedAndKept() {
        int[] sizes = app.getResources().getIntArray(R.array.text_sizes);
        MainActivity activity = start();
        // With no saved size, index 1 is used. The exact comparison relies on sp and pixels
        // matching in the test display setup.
        assertEquals(sizes[1], activity.text.getTextSize(), 0);
        shadowOf(activity).clickMenuItem(R.id.size);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(2);
        assertEquals("2", SharedPreferencesManager.getSize(app));
        assertEquals(sizes[2], activity.text.getTextSize(), 0);
        // A new launch reads the saved index, so the choice outlives the activity.
        assertEquals(sizes[2], start().text.getTextSize(), 0);
    }

    private static String link(ShadowActivity activity, int item) {
        activity.clickMenuItem(item);
        // getNextStartedActivity removes the intent from the queue, so each call sees the next
        // start.
        return activity.getNextStartedActivity().getDataString();
    }

    @Test
    public void menuItemsStartTheirLinks() {
        ShadowActivity activity = shadowOf(start());
        assertEquals(AppConfig.Privacy_Policy, link(activity, R.id.privacy_policy));
        assertEquals(AppConfig.Other_App, link(activity, R.id.other_app));
        assertEquals(AppConfig.Rate_App, link(activity, R.id.rate_app));
        activity.clickMenuItem(R.id.share_app);
        // The chooser wraps the send intent in EXTRA_INTENT.
        Intent share = activity.getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(AppConfig.Share_App, share.getStringExtra(Intent.EXTRA_TEXT));

        // From here an unresolved intent makes startActivity throw. Only the fallback link is
        // registered, so the rate item must fall back to it.
        shadowOf(app).checkActivities(true);
        Intent browser = new Intent(Intent.ACTION_VIEW, Uri.parse(AppConfig.Rate_App_Exception));
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(browser, new ResolveInfo());
        assertEquals(AppConfig.Rate_App_Exception, link(activity, R.id.rate_app));
    }
}
