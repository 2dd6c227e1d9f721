// Stand-in for ZXingLite's CaptureActivity (com.king.zxing, not served here): a camera preview with a torch view (the screen that extends it wires the
// toggle: app.scan.ViewClickListener case 0). With the CameraX stand-in no frame
// arrives.
package com.king.zxing;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.camera.view.PreviewView;

import com.google.zxing.Result;


public class CaptureActivity extends AppCompatActivity implements CameraScan.OnScanResultCallback {
    /** The preview. */
    public PreviewView previewView;
    /** The torch toggle. */
    @Nullable
    public View torchView;
    /** The scanner. */
    @Nullable
    public CameraScan cameraScan;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout root = new FrameLayout(this);
        previewView = new PreviewView(this);
        root.addView(previewView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        torchView = new View(this);
        root.addView(torchView, new FrameLayout.LayoutParams(96, 96));
        setContentView(root);
        DefaultCameraScan scan = new DefaultCameraScan(null, previewView);
        scan.resultCallback = this;
        cameraScan = scan;
    }

    @Override
    public boolean onScanResultCallback(@Nullable Result result) {
        return false;
    }
}
