// Stand-in for AutoSize (not served here): marker for an Activity that keeps the system density.
package me.jessyan.autosize.internal;

public interface CancelAdapt {
}
