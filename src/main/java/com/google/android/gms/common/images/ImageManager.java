/*
 * Declares state only, with no methods: per-instance context, handler, executor and maps, plus a
 * static set and object shared by all instances.
 */
package com.google.android.gms.common.images;

import android.content.Context;
import android.os.Handler;

import com.google.android.gms.internal.kp;

import java.util.HashSet;
import java.util.Map;
import java.util.concurrent.ExecutorService;

public final class ImageManager {

	static final Object a;
	static HashSet b = new HashSet();
	Context c;
	Handler d;
	ExecutorService e;
	b f;
	kp g;
	Map h;
	Map i;
	Map j;
	
	static
	{
		// Runs once when the class initializes, so every instance shares this object.
		a = new Object();
	}	
}
