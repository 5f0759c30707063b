/*
 * Shows the main menu and routes its four buttons through one MenuClickListener built with this
 * activity, while Back opens a rating dialog instead of leaving at once.
 */
package com.lanmenex.garden;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;

public class MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main);
        // The same instance is attached to all four buttons below.
        MenuClickListener listener = new MenuClickListener(this);
        findViewById(R.id.btn_set_wallpaper).setOnClickListener(listener);
        findViewById(R.id.btn_settings).setOnClickListener(listener);
        findViewById(R.id.btn_more_apps).setOnClickListener(listener);
        findViewById(R.id.btn_ad).setOnClickListener(listener);
    }

    // Back asks for a rating; RateDialogListener finishes the activity on either button.
    @Override
    public void onBackPressed() {
        RateDialogListener listener = new RateDialogListener(this);
        // Both buttons share one listener, and Android tells it which button was pressed.
        new AlertDialog.Builder(this)
                .setTitle(R.string.rate_title)
                .setMessage(R.string.rate_message)
                .setPositiveButton(R.string.rate_yes, listener)
                .setNegativeButton(R.string.rate_no, listener)
                .show();
    }
}
