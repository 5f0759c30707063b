// Stand-in for libGDX's InputProcessor (obfuscated name as the app imports it).
package com.badlogic.gdx;

public interface q {
    boolean a(int keycode);

    // touch down
    boolean a(int screenX, int screenY, int pointer);

    boolean a(char character);

    // touch up
    boolean b(int screenX, int screenY, int pointer);

    boolean b(int keycode);

    // touch dragged
    boolean c(int screenX, int screenY, int pointer);
}
