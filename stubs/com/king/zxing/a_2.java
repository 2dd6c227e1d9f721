// Stand-in for ZXingLite's CameraScan (com.king.zxing, not served here in the version the code
// extends; named as the code names it): the scanner a capture screen drives.
package com.king.zxing;

import androidx.annotation.Nullable;

import com.google.zxing.Result;

public abstract class a_2 {

    /** OnScanResultCallback: x0 gets each decoded result, K a frame that held none. */
    public interface a_3 {
        boolean x0(@Nullable Result result);

        default void K() {
        }
    }
}
