package com.lanmenex.garden;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.preference.Preference;
import android.util.AttributeSet;

/**
 * One recommended app on the settings screen: shows text as its title and opens url when clicked.
 */
public class CommentApp extends Preference {
    String url;
    String text;
    Drawable icon;

    public CommentApp(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public CharSequence getTitle() {
        return text;
    }

    @Override
    protected void onClick() {
        getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
