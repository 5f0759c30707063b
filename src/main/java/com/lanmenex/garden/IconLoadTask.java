/*
 * Fetches the bitmaps for the recommended-app icons off the UI thread, using a folder on external
 * storage as a cache, and then attaches each bitmap to its matching CommentApp. The keys of the
 * returned map are the icon addresses passed to execute. These are the same keys AppListTask put
 * into activity.items.
 */
package com.lanmenex.garden;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.AsyncTask;
import android.os.Environment;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class IconLoadTask extends AsyncTask {
	final SettingActivity activity;
	public IconLoadTask(SettingActivity activity) {
		this.activity = activity;
	}
    @Override
	protected final Object doInBackground(Object... params) {
		return this.loadIcons((String[]) params);
	}
    @Override
	protected final void onPostExecute(Object result) {
		
		Map resultMap = (Map)result;
		if (resultMap != null) {
			for (String key : (Set<String>) resultMap.keySet()) {
				Bitmap bitmap = (Bitmap) resultMap.get(key);
                // activity.items.get returns null for a key that AppListTask did not store, so the
                // keys here must match its icon addresses exactly.
                CommentApp app = (CommentApp) activity.items.get(key);
				app.setIcon(new BitmapDrawable(bitmap));
                app.icon = new BitmapDrawable(bitmap);
                activity.recommendCategory.addPreference(app);
			}
		}
		
		super.onPostExecute(resultMap);
	}
	
	private Map loadIcons(String... urls) {
		Map icons = new HashMap();

		for (int i = 0; i < urls.length; ++i) {
			// The cache file name is the last path segment of the address, so .../icons/a.png
			// becomes a.png, and two addresses ending in the same name share one cache file.
			String[] parts = urls[i].split("/");
			String imageName = parts[parts.length - 1];
			String cacheDir = Environment.getExternalStorageDirectory().getAbsolutePath()
					+ "/symapp/";
			File file = new File(cacheDir + imageName);

			Bitmap cache;
			// A name that resolves outside the cache folder, such as "..", is downloaded but never
			// written to disk.
			if (!isInside(new File(cacheDir), file)) {
				cache = SettingActivity.downloadBitmap(urls[i]);
			} else if (!file.exists()) {
				cache = SettingActivity.downloadBitmap(urls[i]);
		        // Only bitmaps with a nonzero byte size are saved, so a failed or empty download
		        // leaves no cache file.
		        if (cache != null && cache.getRowBytes() * cache.getHeight() > 0) {
		        	BitmapSaver.save(cache, cacheDir, imageName);
		        }

			} else {
				cache = BitmapFactory.decodeFile(cacheDir + "/" + imageName);
				// An unreadable cache file falls back to a fresh download, which is then saved
				// again.
				if (cache == null) {
					cache = SettingActivity.downloadBitmap(urls[i]);
			        if (cache != null && cache.getRowBytes() * cache.getHeight() > 0) {
			        	BitmapSaver.save(cache, cacheDir, imageName);
			        }
				}
			}

			icons.put(urls[i], cache);
		}
		return icons;
	}

	/**
	 * Canonical paths are compared with a trailing separator, so a sibling folder such as symapp2
	 * does not count as inside. Any IOException counts as outside.
	 */
	private static boolean isInside(File base, File file) {
		try {
			String basePath = base.getCanonicalPath() + File.separator;
			return file.getCanonicalPath().startsWith(basePath);
		} catch (IOException e) {
			return false;
		}
	}

}
