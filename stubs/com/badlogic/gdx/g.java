// Stand-in for libGDX's Gdx (obfuscated name as the app imports it): the static modules that the
// Android backend stand-in sets up. Nothing is rendered.
package com.badlogic.gdx;

import android.content.Context;

public final class g {
    // The wallpaper service, whose assets the app's resolver reads.
    public static Context a;
    public static Graphics b;
    public static Input d;
    public static GL g;

    public static final class Graphics {
        public int width;
        public int height;
        public float deltaTime;

        public int getWidth() {
            return width;
        }

        public int getHeight() {
            return height;
        }

        public float getDeltaTime() {
            return deltaTime;
        }
    }

    public static final class Input {
        private q processor;

        public void setInputProcessor(q processor) {
            this.processor = processor;
        }

        public q getInputProcessor() {
            return processor;
        }
    }

    public static final class GL {
        public void glClear(int mask) {
        }
    }
}
