// Stand-in for ZXingLite's CameraScan (com.king.zxing, not served here): the scanner a capture screen drives.
package com.king.zxing;

import androidx.annotation.Nullable;

import com.google.zxing.Result;

public abstract class CameraScan {

    /** Gets each decoded result, and each frame that held none. */
    public interface OnScanResultCallback {
        boolean onScanResultCallback(@Nullable Result result);

        default void onScanResultFailure() {
        }
    }
}
