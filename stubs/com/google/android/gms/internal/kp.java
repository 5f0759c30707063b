// Stand-in for a Google Play services internal class; ImageManager only declares a field of it.
package com.google.android.gms.internal;

public class kp {
}
