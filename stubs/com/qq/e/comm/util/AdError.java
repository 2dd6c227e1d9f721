// Stand-in for the GDT ad SDK (not served here): loads no ad and reports no fill.
package com.qq.e.comm.util;

/** An error code and message handed to the SDK's listeners. */
public class AdError {

    private final int errorCode;
    private final String errorMsg;

    public AdError(int errorCode, String errorMsg) {
        this.errorCode = errorCode;
        this.errorMsg = errorMsg;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }
}
