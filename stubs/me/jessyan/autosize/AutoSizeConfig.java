// Stand-in for AutoSize (not served here): the global settings the density conversion reads.
package me.jessyan.autosize;

import me.jessyan.autosize.unit.UnitsManager;

public final class AutoSizeConfig {
    private static final AutoSizeConfig INSTANCE = new AutoSizeConfig();

    private final UnitsManager unitsManager = new UnitsManager();
    private boolean excludeFontScale;
    private boolean useDeviceSize;
    private float designWidthInDp = 360f;
    private onAdaptListener onAdaptListener;
    private int screenWidth;

    private AutoSizeConfig() {
    }

    public static AutoSizeConfig getInstance() {
        return INSTANCE;
    }

    /** true: the user's system font scale is ignored, so sp follows dp exactly. */
    public AutoSizeConfig setExcludeFontScale(boolean excludeFontScale) {
        this.excludeFontScale = excludeFontScale;
        return this;
    }

    public boolean isExcludeFontScale() {
        return excludeFontScale;
    }

    /** true: the whole screen (including system bars) is measured; false: the app's area. */
    public AutoSizeConfig setUseDeviceSize(boolean useDeviceSize) {
        this.useDeviceSize = useDeviceSize;
        return this;
    }

    public boolean isUseDeviceSize() {
        return useDeviceSize;
    }

    public UnitsManager getUnitsManager() {
        return unitsManager;
    }

    /** The design's width in dp used by the global conversion (360 unless set). */
    public AutoSizeConfig setDesignWidthInDp(float designWidthInDp) {
        this.designWidthInDp = designWidthInDp;
        return this;
    }

    public float getDesignWidthInDp() {
        return designWidthInDp;
    }

    /** The screen width in px the conversion uses; 0 (unset) measures the screen each time. */
    public AutoSizeConfig setScreenWidth(int screenWidth) {
        this.screenWidth = screenWidth;
        return this;
    }

    public int getScreenWidth() {
        return screenWidth;
    }

    public AutoSizeConfig setOnAdaptListener(onAdaptListener listener) {
        this.onAdaptListener = listener;
        return this;
    }

    public onAdaptListener getOnAdaptListener() {
        return onAdaptListener;
    }
}
