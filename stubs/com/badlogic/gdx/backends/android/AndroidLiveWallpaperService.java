// Stand-in for the libGDX Android backend's AndroidLiveWallpaperService: a WallpaperService whose
// engine sets up Gdx and drives the listener with the surface size, frames, offsets, preview state
// and touches. There is no GL surface; nothing is rendered.
package com.badlogic.gdx.backends.android;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.service.wallpaper.WallpaperService;
import android.view.MotionEvent;
import android.view.SurfaceHolder;

import com.badlogic.gdx.c_2;
import com.badlogic.gdx.g;
import com.badlogic.gdx.q;

public abstract class AndroidLiveWallpaperService extends WallpaperService {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private c_2 listener;
    private boolean created;

    // Subclasses call initialize here.
    public void onCreateApplication() {
    }

    public void initialize(c_2 listener) {
        this.listener = listener;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        g.a = this;
        g.b = new g.Graphics();
        g.d = new g.Input();
        g.g = new g.GL();
        onCreateApplication();
    }

    @Override
    public Engine onCreateEngine() {
        return new AndroidWallpaperEngine();
    }

    @Override
    public void onDestroy() {
        if (created) {
            listener.c();
        }
        super.onDestroy();
    }

    public class AndroidWallpaperEngine extends Engine implements Runnable {
        private boolean visible;
        private long lastFrame;

        @Override
        public void onSurfaceCreated(SurfaceHolder holder) {
            super.onSurfaceCreated(holder);
            if (listener instanceof AndroidWallpaperListener) {
                ((AndroidWallpaperListener) listener).previewStateChange(isPreview());
            }
        }

        @Override
        public void onSurfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            super.onSurfaceChanged(holder, format, width, height);
            g.b.width = width;
            g.b.height = height;
            if (!created) {
                created = true;
                listener.a();
            }
            listener.a(width, height);
        }

        @Override
        public void onVisibilityChanged(boolean visible) {
            this.visible = visible;
            handler.removeCallbacks(this);
            if (visible) {
                lastFrame = SystemClock.uptimeMillis();
                // Frames are posted to the main-thread Handler every 16 ms here; libGDX renders
                // them on its own GL thread instead.
                handler.post(this);
            }
        }

        // one frame
        @Override
        public void run() {
            long now = SystemClock.uptimeMillis();
            g.b.deltaTime = (now - lastFrame) / 1000f;
            lastFrame = now;
            if (created) {
                listener.b();
            }
            if (visible) {
                handler.postDelayed(this, 16);
            }
        }

        @Override
        public void onOffsetsChanged(float xOffset, float yOffset, float xOffsetStep, float yOffsetStep, int xPixelOffset, int yPixelOffset) {
            if (created && listener instanceof AndroidWallpaperListener) {
                ((AndroidWallpaperListener) listener).offsetChange(xOffset, yOffset, xOffsetStep, yOffsetStep, xPixelOffset, yPixelOffset);
            }
        }

        @Override
        public void onTouchEvent(MotionEvent event) {
            q processor = g.d.getInputProcessor();
            if (processor == null) {
                return;
            }
            int x = (int) event.getX();
            int y = (int) event.getY();
            int pointer = event.getPointerId(event.getActionIndex());
            // Only these three actions of the acting pointer are forwarded; libGDX also tracks
            // extra fingers through pointer-down and pointer-up events.
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    processor.a(x, y, pointer);
                    break;
                case MotionEvent.ACTION_UP:
                    processor.b(x, y, pointer);
                    break;
                case MotionEvent.ACTION_MOVE:
                    processor.c(x, y, pointer);
                    break;
            }
        }
    }
}
