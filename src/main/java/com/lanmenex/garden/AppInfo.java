/*
 * Holds one recommended app's localized names, link and icon address.
 */
package com.lanmenex.garden;

public final class AppInfo {
	public String name;
	public String nameZh;
	public String nameZhCn;
	public String url;
	public String iconUrl;
}
