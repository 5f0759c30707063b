// Stand-in for libGDX's Interpolation (obfuscated name as the app imports it).
package com.badlogic.gdx.math;

public abstract class b {
    // Eases out: fast at the start, slow at the end.
    public static final b w = new b() {
        @Override
        public float a(float alpha) {
            return 1 - (1 - alpha) * (1 - alpha);
        }
    };

    public abstract float a(float alpha);
}
