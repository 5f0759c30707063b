/*
 * Handles the rating dialog's buttons. The positive button opens the store address held in
 * AdConfig.marketUrl, and every choice then finishes the main activity.
 */
package com.lanmenex.garden;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

final class RateDialogListener implements DialogInterface.OnClickListener {
    final MainActivity activity;

    RateDialogListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (which) {
            // Only the positive button opens the store page. The activity finishes whichever button
            // was pressed.
            case DialogInterface.BUTTON_POSITIVE:
                this.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(AdConfig.marketUrl)));
                break;
            default:
                break;
        }
        this.activity.finish();
    }
}
