/*
 * Detects HarmonyOS by reflection and reads its pure-mode setting only on that system.
 */
package app.util2;

import android.content.Context;
import android.provider.Settings;

public class HuaweiUtils {

    public static boolean isHarmonyOs() {
        try {
            // Any failure, such as the class being absent on other devices, ends in the catch
            // below and returns false.
            Class<?> buildExClass = Class.forName("com.huawei.system.BuildEx");
            Object osBrand = buildExClass.getMethod("getOsBrand").invoke(buildExClass);
            return "harmony".equalsIgnoreCase(osBrand.toString());
        } catch (Throwable e) {
            return false;
        }
    }

    /**
     * Returns 1 when the system is not HarmonyOS or the read throws; otherwise returns the
     * setting, or 0 when it is unset.
     */
    public static int getPureModeState(Context context) {
        if (!isHarmonyOs()) {
            return 1;
        }
        int pureModeState = 1;
        try {
            pureModeState = Settings.Secure.getInt(context.getContentResolver(), "pure_mode_state", 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return pureModeState;
    }

}
