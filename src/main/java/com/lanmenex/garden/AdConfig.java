/*
 * Holds the store link that agreeing to rate the app opens.
 */
package com.lanmenex.garden;

final class AdConfig {
    static String marketUrl = "market://details?id=com.lanmenex.garden";
}
