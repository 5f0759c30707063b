// Stand-in for the Umeng SDK's log helper: writes to the Android log.
package com.umeng.common;

import android.util.Log;

public final class a_2 {
    public static void b(String tag, String msg) {
        Log.i(tag, msg);
    }
}
