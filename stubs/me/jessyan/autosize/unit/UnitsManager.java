// Stand-in for AutoSize (not served here): which units the density conversion covers.
package me.jessyan.autosize.unit;

public class UnitsManager {
    private boolean supportSP = true;

    /** false: sp sizes keep the system's scale instead of following the converted density. */
    public UnitsManager setSupportSP(boolean supportSP) {
        this.supportSP = supportSP;
        return this;
    }

    public boolean isSupportSP() {
        return supportSP;
    }
}
