// Stand-in for ZXingLite's CaptureActivity (com.king.zxing, not served here; fields named as the
// code names them): a camera preview with a torch view (the screen that extends it wires the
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


public class CaptureActivity extends AppCompatActivity implements a_2.a_3 {
    /** The preview. */
    public PreviewView a;
    /** The torch toggle. */
    @Nullable
    public View b;
    /** The scanner. */
    @Nullable
    public a_2 c;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout root = new FrameLayout(this);
        a = new PreviewView(this);
        root.addView(a, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        b = new View(this);
        root.addView(b, new FrameLayout.LayoutParams(96, 96));
        setContentView(root);
        b_2 scan = new b_2(null, a);
        scan.l = this;
        c = scan;
    }

    @Override
    public boolean x0(@Nullable Result result) {
        return false;
    }
}
