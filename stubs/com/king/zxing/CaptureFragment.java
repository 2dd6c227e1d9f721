// Stand-in for ZXingLite's CaptureFragment (com.king.zxing, not served here in the version the
// code extends): a camera preview (b) driven by a scanner (d) that a subclass sets up in O().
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

public class CaptureFragment extends Fragment implements a_2.a_3 {
    /** The preview. */
    public PreviewView b;
    /** The scanner. */
    @Nullable
    public a_2 d;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        FrameLayout root = new FrameLayout(inflater.getContext());
        b = new PreviewView(inflater.getContext());
        root.addView(b, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        O();
    }

    /** initCameraScan: sets up the scanner over the preview. */
    public void O() {
        d = new b_2(this, b);
        ((b_2) d).l = this;
    }

    @Override
    public boolean x0(@Nullable Result result) {
        return false;
    }
}
