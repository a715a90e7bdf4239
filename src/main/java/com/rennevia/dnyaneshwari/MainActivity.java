/*
 * Shows one text view whose font size comes from a saved index into the text_sizes array, shows a
 * toast at startup when the connection check fails, and serves an options menu. The size item
 * opens a single-choice dialog that saves the picked index and applies it at once. The other items
 * start share, store or web intents through view.
 */
package com.rennevia.dnyaneshwari;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;
import android.widget.Toast;

import com.rennevia.dnyaneshwari.helper.AppConfig;
import com.rennevia.dnyaneshwari.helper.ConnectionDetector;
import com.rennevia.dnyaneshwari.helper.SharedPreferencesManager;

public class MainActivity extends Activity {

    TextView text;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        text = findViewById(R.id.text);
        applySize();
        new ConnectionDetector(this);
        if (!ConnectionDetector.isConnectingToInternet()) {
            Toast.makeText(this, R.string.no_internet, Toast.LENGTH_LONG).show();
        }
    }

    private int size() {
        // Parses the saved size string, so a non-numeric value throws NumberFormatException; the
        // result must also be a valid index into text_sizes.
        return Integer.parseInt(SharedPreferencesManager.getSize(this));
    }

    private void applySize() {
        text.setTextSize(getResources().getIntArray(R.array.text_sizes)[size()]);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.size) {
            // Dialog positions are used directly as text_sizes indices, so the sizes and
            // text_sizes arrays must list their entries in the same order.
            new AlertDialog.Builder(this).setSingleChoiceItems(R.array.sizes, size(), (dialog, which) -> {
                SharedPreferencesManager.setSize(this, String.valueOf(which));
                applySize();
                dialog.dismiss();
            }).show();
        } else if (id == R.id.share_app) {
            Intent share = new Intent(Intent.ACTION_SEND).setType("text/plain")
                    .putExtra(Intent.EXTRA_TEXT, AppConfig.Share_App);
            startActivity(Intent.createChooser(share, null));
        } else if (id == R.id.rate_app) {
            try {
                // If nothing can open the first link, startActivity throws and the fallback link
                // is tried instead.
                view(AppConfig.Rate_App);
            } catch (ActivityNotFoundException e) {
                view(AppConfig.Rate_App_Exception);
            }
        } else if (id == R.id.other_app) {
            view(AppConfig.Other_App);
        } else if (id == R.id.privacy_policy) {
            view(AppConfig.Privacy_Policy);
        }
        // Returns true for every item, including ids not handled above.
        return true;
    }

    private void view(String link) {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
    }
}
