// Stand-in for ZXingLite's CaptureFragment (com.king.zxing, not served here in the version the
// code extends): a camera preview driven by a scanner that a subclass sets up in initCameraScan().
package com.king.zxing;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.fragment.app.Fragment;

import com.google.zxing.Result;

public class CaptureFragment extends Fragment implements CameraScan.OnScanResultCallback {
    /** The preview. */
    public PreviewView previewView;
    /** The scanner. */
    @Nullable
    public CameraScan cameraScan;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        FrameLayout root = new FrameLayout(inflater.getContext());
        previewView = new PreviewView(inflater.getContext());
        root.addView(previewView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initCameraScan();
    }

    /** Sets up the scanner over the preview. */
    public void initCameraScan() {
        cameraScan = new DefaultCameraScan(this, previewView);
        ((DefaultCameraScan) cameraScan).resultCallback = this;
    }

    @Override
    public boolean onScanResultCallback(@Nullable Result result) {
        return false;
    }
}
