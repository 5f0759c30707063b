/*
 * Downloads a list of recommended apps in the background and adds one preference entry per app to
 * the settings screen. doInBackground parses app elements from a remote HTML page into AppInfo
 * records. onPostExecute runs on the UI thread: it builds a CommentApp for each record, stores
 * each one in activity.items keyed by its icon address, and then starts IconLoadTask. IconLoadTask
 * later looks entries up by that same key to set their icons.
 */
package com.lanmenex.garden;

import android.os.AsyncTask;
import android.os.Build;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.jsoup.Connection;
import org.jsoup.helper.HttpConnection;
import org.jsoup.nodes.Element;

final class AppListTask extends AsyncTask {
    final SettingActivity activity;

    AppListTask(SettingActivity activity) {
        this.activity = activity;
    }

    /**
     * A malformed address or an IOException from the request is printed and an empty list is
     * returned, so the result is never null but may be empty.
     */
    private static List fetchApps() {
        List appList = new ArrayList();
        try {
            URL url = new URL("http://www.garden-apps.example/apps/garden.html");
            Connection connection = HttpConnection.connect(url);
            connection.timeout(50000);
            // Each app element carries its data in attributes; jsoup's attr returns an empty
            // string for a missing attribute, so absent fields become "" rather than null.
            for (Element element : connection.get().select("app")) {
                AppInfo info = new AppInfo();
                info.name = element.attr("en");
                info.nameZh = element.attr("zh");
                info.nameZhCn = element.attr("zhcn");
                info.url = element.attr("url");
                info.iconUrl = element.attr("icon");
                appList.add(info);
            }
        } catch (MalformedURLException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return appList;
    }

    @Override
    protected final Object doInBackground(Object... params) {
        return fetchApps();
    }

    @Override
    protected final void onPostExecute(Object result) {
        List apps = (List) result;
        // An empty list skips both the entry creation and the icon task.
        if (apps != null && apps.size() > 0) {
            for (AppInfo info : (List<AppInfo>) apps) {
                CommentApp p = new CommentApp(this.activity, null);
                p.url = info.url;
                // The trimmed language tag selects the label. "zh-CN" takes the zh attribute,
                // "zh-TW" takes the zhcn attribute, and anything else takes the en attribute. A
                // null language leaves text unset.
                if (this.activity.language != null) {
                    if (this.activity.language.trim().equals("zh-CN")) {
                        p.text = info.nameZh;
                    } else if (this.activity.language.trim().equals("zh-TW")) {
                        p.text = info.nameZhCn;
                    } else {
                        p.text = info.name;
                    }
                }

                // Keyed by icon address because IconLoadTask returns bitmaps keyed by the
                // addresses passed to it; two apps with the same icon address keep only the later
                // entry here.
                activity.items.put(info.iconUrl, p);
                activity.recommendCategory.addPreference(p);
            }

            try {
                // Icons load only on Honeycomb or later. Any exception while starting the task is
                // ignored, which leaves the entries without icons.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                    String[] iconUrls = new String[apps.size()];
                    for (int i = 0; i < iconUrls.length; ++i) {
                        iconUrls[i] = ((AppInfo)apps.get(i)).iconUrl;
                    }

                    new IconLoadTask(activity).execute(iconUrls);
                }
            } catch (Exception e) {
            }
        }
        super.onPostExecute(apps);
    }

}
