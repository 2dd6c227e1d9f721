// Stand-in for ZXingLite's DefaultCameraScan (com.king.zxing, not served here). Frames would come from CameraX; with the CameraX stand-in no camera is bound and no
// frame arrives, so the analyzer is never called by the device.
package com.king.zxing;

import androidx.annotation.Nullable;
import androidx.camera.core.Camera;
import androidx.camera.view.PreviewView;
import androidx.fragment.app.Fragment;

import com.google.zxing.Result;

import app.imageproxy.ImageConverter;

public class DefaultCameraScan extends CameraScan {
    /** The screen that hosts the preview. */
    public final Fragment fragment;
    /** The preview. */
    public final PreviewView previewView;
    /** The bound camera; none here. */
    @Nullable
    public Camera camera;
    /** Decodes each frame. */
    @Nullable
    public ImageConverter analyzer;
    /** Frames are analysed while isAnalyze is set and until a result is taken (isAnalyzeResult). */
    public volatile boolean isAnalyze = true;
    public volatile boolean isAnalyzeResult;
    /** Gets the results. */
    @Nullable
    public CameraScan.OnScanResultCallback resultCallback;
    /** Touch state of a tap-to-focus: down time, tap still possible, down position. */
    public long lastTapTime;
    public boolean isClickTap;
    public float downX;
    public float downY;

    private boolean torch;

    public DefaultCameraScan(Fragment fragment, PreviewView previewView) {
        this.fragment = fragment;
        this.previewView = previewView;
    }

    /** Hands a decoded result to the callback; analysis goes on if the callback returns false. */
    public void scanResultCallback(Result result) {
        CameraScan.OnScanResultCallback callback = resultCallback;
        if (callback != null && callback.onScanResultCallback(result)) {
            return;
        }
        isAnalyzeResult = false;
    }

    /** Whether the torch is on. */
    public boolean isTorchEnabled() {
        return torch;
    }

    /** Turns the torch on or off; without a camera only the state changes. */
    public void enableTorch(boolean on) {
        torch = on;
    }
}
