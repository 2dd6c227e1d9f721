/*
 * Records the shelf auto-refresh switch: each toggle sends an analytics event carrying the new
 * state as "true" or "false", then saves it under the "auto_refresh" boolean preference. The class
 * also holds unrelated static helpers for ordinal arrays, arithmetic, string joining, preference
 * writes and map inserts.
 */
package androidx.camera.core.impl.utils;

import android.content.SharedPreferences;

import com.norladex.note.App;
import com.norladex.note.widget.SwitchButton;
import com.tencent.bugly.proguard.k;
import com.umeng.analytics.MobclickAgent;

import java.util.Map;

import p.ClassWrapper;

import app.data.rule.AppConfig;

import app.util2.SpUtils;

import v0.StateIndexHelper;

public final class AutoRefreshSwitchListener implements SwitchButton.OnCheckedChangeListener {

    /**
     * The listener keeps no state, so every switch can share this single instance.
     */
    public static final AutoRefreshSwitchListener INSTANCE = new AutoRefreshSwitchListener();

    public static int[] twoOrdinals() {
        return StateIndexHelper.ordinals(2);
    }

    @Override
    public final void onCheckedChanged(SwitchButton switchButton, boolean isChecked) {
        // The event is sent before the preference is written, so it is logged even if the write
        // fails.
        MobclickAgent.onEvent(App.instance, "AUTO_REFRESH_SHELF", String.valueOf(isChecked));
        // makes sure AppConfig is initialized
        AppConfig appConfig = AppConfig.INSTANCE;
        SpUtils.putPrefBoolean(App.instance, "auto_refresh", isChecked);
    }

    public static int[] sevenOrdinals() {
        return StateIndexHelper.ordinals(7);
    }

    /**
     * Float arithmetic, for example (50, 100, 200, 10) gives 50/100 = 0.5, times 200 = 100, plus
     * 10 = 110; a zero divisor yields infinity or NaN rather than throwing.
     */
    public static float scaleAndShift(float value, float divisor, float factor, float offset) {
        return value / divisor * factor + offset;
    }

    /**
     * Builds an empty k.a and lets source fill it in place through a().
     */
    public static k.a createAndFill(k source) {
        k.a result = new k.a();
        source.a(result);
        return result;
    }

    /**
     * The class is joined through its toString, such as "class ..." or "interface ...", and a null
     * type appends "null".
     */
    public static String withClass(String prefix, Class type) {
        return prefix + type;
    }

    public static String concatAll(String first, String second, String third, String fourth) {
        return first + second + third + fourth;
    }

    /**
     * apply() updates the in-memory preferences at once and writes to disk in the background.
     */
    public static void putLongAndApply(SharedPreferences preferences, String key, long value) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putLong(key, value);
        editor.apply();
    }

    /**
     * Replaces any existing entry for the same key.
     */
    public static void putClassEntry(Class valueClass, Map map, Class key) {
        map.put(key, new ClassWrapper(valueClass));
    }
}
