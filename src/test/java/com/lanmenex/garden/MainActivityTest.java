/*
 * Drives MainActivity under Robolectric by clicking each menu button or answering the Back rating
 * dialog. It then checks which activity Intent was started and whether the activity is finishing.
 * click and rate return the next started Intent, or null when nothing was started, so a null
 * result is itself an assertion.
 */
package com.lanmenex.garden;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private final MainActivity activity = Robolectric.setupActivity(MainActivity.class);

    private Intent click(int id) {
        activity.findViewById(id).performClick();
        // getNextStartedActivity also removes the Intent it returns, so each call sees only newer
        // starts.
        return shadowOf(activity).getNextStartedActivity();
    }

    private Intent rate(int button) {
        activity.onBackPressed();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(button).performClick();
        // AlertDialog delivers button clicks through a Handler message, so the main looper must
        // run before the listener's effects show.
        shadowOf(Looper.getMainLooper()).idle();
        // Either answer has to finish the activity.
        assertTrue(activity.isFinishing());
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void menuShowsFourLabelledButtonsWiredToTheListener() {
        for (int id : new int[] {R.id.btn_set_wallpaper, R.id.btn_settings, R.id.btn_more_apps, R.id.btn_ad}) {
            Button button = activity.findViewById(id);
            assertFalse(button.getText().toString().isEmpty());
            assertTrue(shadowOf(button).getOnClickListener() instanceof MenuClickListener);
        }
    }

    @Test
    public void setWallpaperOpensThePickerOnThisWallpaper() {
        Intent intent = click(R.id.btn_set_wallpaper);
        // This is the system's live wallpaper picker action, with this service preselected through
        // the component extra.
        assertEquals("android.service.wallpaper.CHANGE_LIVE_WALLPAPER", intent.getAction());
        assertEquals(new ComponentName(activity, LCLiveWallpaper.class),
                intent.getParcelableExtra("android.service.wallpaper.extra.LIVE_WALLPAPER_COMPONENT"));
        assertFalse(activity.getString(R.string.choose_wallpaper_hint).isEmpty());
    }

    @Test
    public void settingsButtonStartsSettingActivity() {
        assertEquals(SettingActivity.class.getName(), click(R.id.btn_settings).getComponent().getClassName());
    }

    @Test
    public void moreAppsOpensTheDeveloperPage() {
        Intent intent = click(R.id.btn_more_apps);
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertTrue(intent.getDataString().contains("developer"));
    }

    @Test
    public void adButtonShowsTheInterstitialInPlace() {
        // No Intent means the ad button starts no activity, and the menu stays open.
        assertNull(click(R.id.btn_ad));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void backAsksForARatingThatOpensTheStore() {
        Intent intent = rate(DialogInterface.BUTTON_POSITIVE);
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        // Agreeing opens exactly the store link that AdConfig holds.
        assertEquals(AdConfig.marketUrl, intent.getDataString());
    }

    @Test
    public void decliningTheRatingOnlyFinishes() {
        // Declining starts nothing.
        assertNull(rate(DialogInterface.BUTTON_NEGATIVE));
    }
}
