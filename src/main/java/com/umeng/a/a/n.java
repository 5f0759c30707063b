/*
 * Holds a date string and a time string, taken from a space-separated timestamp when constructed,
 * and writes them to or reads them from a JSONObject under the keys date and time.
 */
package com.umeng.a.a;

import com.umeng.common.a_2;

import org.json.JSONException;
import org.json.JSONObject;

public class n {
    public String g;
    public String h;
    protected final String i = "date";
    protected final String j_2 = "time";

    public n() {
        // The timestamp holds the date and the time, separated by a space
        String[] dateTime = com.umeng.common.util.b.a().split(" ");
        this.g = dateTime[0];
        this.h = dateTime[1];
    }

    public boolean a() {
        if (this.g == null || this.h == null) {
            a_2.b("MobclickAgent", "Date or Time is not initialized");
            return false;
        }
        return true;
    }

    public void a(JSONObject data) throws JSONException {
        data.put("date", this.g);
        data.put("time", this.h);
    }

    public void b(JSONObject data) throws JSONException {
        // getString throws JSONException on a missing key, so a missing time leaves g already
        // replaced.
        this.g = data.getString("date");
        this.h = data.getString("time");
    }
}
