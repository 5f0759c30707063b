// Stand-in for libGDX's ApplicationListener (obfuscated name as the app imports it).
package com.badlogic.gdx;

public interface c_2 {
    // create
    void a();

    // resize
    void a(int width, int height);

    // render
    void b();

    // dispose
    void c();
}
