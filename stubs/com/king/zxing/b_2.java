// Stand-in for ZXingLite's DefaultCameraScan (com.king.zxing, not served here; named as the code
// names it). Frames would come from CameraX; with the CameraX stand-in no camera is bound and no
// frame arrives, so the analyzer h is never called by the device.
package com.king.zxing;

import androidx.annotation.Nullable;
import androidx.camera.core.Camera;
import androidx.camera.view.PreviewView;
import androidx.fragment.app.Fragment;

import com.google.zxing.Result;

import app.imageproxy.ImageConverter;

public class b_2 extends a_2 {
    /** The screen that hosts the preview. */
    public final Fragment fragment;
    /** The preview. */
    public final PreviewView d;
    /** The bound camera; none here. */
    @Nullable
    public Camera f;
    /** Decodes each frame. */
    @Nullable
    public ImageConverter h;
    /** Frames are analysed while i is set and until a result is taken (j). */
    public volatile boolean i = true;
    public volatile boolean j;
    /** Gets the results. */
    @Nullable
    public a_2.a_3 l;
    /** Touch state of a tap-to-focus: down time, tap still possible, down position. */
    public long r;
    public boolean s;
    public float t;
    public float u;

    private boolean torch;

    public b_2(Fragment fragment, PreviewView previewView) {
        this.fragment = fragment;
        this.d = previewView;
    }

    /** Hands a decoded result to the callback; analysis goes on if the callback returns false. */
    public void e(Result result) {
        a_2.a_3 callback = l;
        if (callback != null && callback.x0(result)) {
            return;
        }
        j = false;
    }

    /** Whether the torch is on. */
    public boolean c() {
        return torch;
    }

    /** Turns the torch on or off; without a camera only the state changes. */
    public void a(boolean on) {
        torch = on;
    }
}
