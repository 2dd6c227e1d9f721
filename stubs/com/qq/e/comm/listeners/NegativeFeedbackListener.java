// Stand-in for the GDT ad SDK (not served here): loads no ad and reports no fill.
package com.qq.e.comm.listeners;

public interface NegativeFeedbackListener {
    void onComplainSuccess();
}
