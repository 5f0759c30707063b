// Stand-in for libGDX's MathUtils random helpers (obfuscated name as the app imports it).
package com.badlogic.gdx.math;

import java.util.Random;

public final class z {
    private static final Random random = new Random();

    // a random float from start to end
    public static float a(float start, float end) {
        return start + random.nextFloat() * (end - start);
    }

    // a random int from start to end, both included
    public static int a(int start, int end) {
        return start + random.nextInt(end - start + 1);
    }
}
