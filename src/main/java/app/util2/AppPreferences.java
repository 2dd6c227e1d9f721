/*
 * Static getters and setters over three private SharedPreferences files: "app", "ad_config" and
 * "system_config". Each call opens its file by name, and a getter returns its default while the
 * key is unset. A getter and its setter must use the same file and key, or the setter's value is
 * never seen. Setters use apply(), so a new value is visible to later reads at once while the
 * write to disk finishes in the background.
 */
package app.util2;

import android.content.Context;
import android.content.SharedPreferences;

import com.norladex.note.App;

import java.util.HashSet;
import java.util.Set;

public class AppPreferences {
    /**
     * Reads from the "app" file and is false until "sms_open" has been stored.
     */
    public static boolean isSmsOpen(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("app", Context.MODE_PRIVATE);
        return sharedPreferences.getBoolean("sms_open", false);
    }

    /**
     * Stores "show_update" in the "app" file; this class has no getter for it.
     */
    public static void setShowUpdate(Context context, boolean open) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("app", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean("show_update", open);
        editor.apply();
    }

    /**
     * Pairs with getGuideCount, which reads the same "app" key and gives 0 while it is unset.
     */
    public static void setGuideCount(Context context, int count) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("app", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt("guide_count", count);
        editor.apply();
    }

    public static int getGuideCount(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("app", Context.MODE_PRIVATE);
        return sharedPreferences.getInt("guide_count", 0);
    }

    /**
     * Defaults to 1, not 0, so a count that was never stored reads as one open.
     */
    public static int getOpenTimes(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("app", Context.MODE_PRIVATE);
        return sharedPreferences.getInt("open_times",1);
    }

    /**
     * The flag lives in "ad_config" and is off until it is stored.
     */
    public static boolean isOpenAd(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("ad_config", Context.MODE_PRIVATE);
        return sharedPreferences.getBoolean("open_ad", false);
    }

    /**
     * This probability and the four below each have their own "ad_config" key and fall back to 20
     * when that key is unset.
     */
    public static int getBdInsertProbability(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("ad_config", Context.MODE_PRIVATE);
        return sharedPreferences.getInt("bd_insert_probability", 20);
    }

    public static int getCsjInsertProbability(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("ad_config", Context.MODE_PRIVATE);
        return sharedPreferences.getInt("csj_insert_probability", 20);
    }

    public static int getAd1InsertProbability(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("ad_config", Context.MODE_PRIVATE);
        return sharedPreferences.getInt("ad1_insert_probability", 20);
    }

    public static int getKsInsertProbability(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("ad_config", Context.MODE_PRIVATE);
        return sharedPreferences.getInt("ks_insert_probability", 20);
    }

    public static int getSmoInsertProbability(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("ad_config", Context.MODE_PRIVATE);
        return sharedPreferences.getInt("smo_insert_probability", 20);
    }

    /**
     * Defaults to 3 while "insert_times" is unset.
     */
    public static int getInsertTimes(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("ad_config", Context.MODE_PRIVATE);
        return sharedPreferences.getInt("insert_times",3);
    }

    /**
     * This getter and the two below default to 3 and pair with the three setters further down,
     * which write the same keys.
     */
    public static int getInsertBooklistTimes(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("ad_config", Context.MODE_PRIVATE);
        return sharedPreferences.getInt("insert_booklist_times",3);
    }

    public static int getInsertFenLeiTimes(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("ad_config", Context.MODE_PRIVATE);
        return sharedPreferences.getInt("insert_fen_lei_times",3);
    }

    public static int getInsertJingXuanTimes(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("ad_config", Context.MODE_PRIVATE);
        return sharedPreferences.getInt("insert_jing_xuan_times",3);
    }

    /**
     * Overwrites the value that getInsertBooklistTimes reads back.
     */
    public static void setInsertBooklistTimes(Context context,int value) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("ad_config", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt("insert_booklist_times", value);
        editor.apply();
    }

    public static void setInsertFenLeiTimes(Context context,int value) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("ad_config", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt("insert_fen_lei_times", value);
        editor.apply();
    }

    public static void setInsertJingXuanTimes(Context context,int value) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("ad_config", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt("insert_jing_xuan_times", value);
        editor.apply();
    }

    /**
     * The key ends with the app's version code, so versionCode 12 writes "use_time12"; each
     * version keeps its own value, and getUseTime reads 0 after a version change. App.instance
     * must be set before either method is called.
     */
    public static void setUseTime(Context context, long value) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("system_config", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putLong("use_time"+App.instance.versionCode, value);
        editor.apply();
    }



    public static long getUseTime(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("system_config", Context.MODE_PRIVATE);
        return sharedPreferences.getLong("use_time"+App.instance.versionCode, 0);
    }

    /**
     * With no "sign" stored, returns a built-in fingerprint in the colon-separated uppercase hex
     * form that SignatureChecker.toHex builds, so the two strings can be compared.
     */
    public static String getSign(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("system_config", Context.MODE_PRIVATE);
        return sharedPreferences.getString("sign", "F2:98:F2:ED:C4:71:86:F8:FD:B5:4E:27:0C:14:F0:AF:AA:F5:7D:B6");
    }

    /**
     * Off until "is_list" is stored in "system_config".
     */
    public static boolean isList(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("system_config", Context.MODE_PRIVATE);
        return sharedPreferences.getBoolean("is_list", false);
    }

    /**
     * Insert ads are off until "open_insert_ad" is stored.
     */
    public static boolean isOpenInsertAd(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("ad_config", Context.MODE_PRIVATE);
        return sharedPreferences.getBoolean("open_insert_ad", false);
    }

    /**
     * Empty when unset; pairs with getOwnGuideJumpUrl below.
     */
    public static String getOwnGuideImageUrl(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("ad_config", Context.MODE_PRIVATE);
        return sharedPreferences.getString("own_guide_image_url", "");
    }

    public static String getOwnGuideJumpUrl(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("ad_config", Context.MODE_PRIVATE);
        return sharedPreferences.getString("own_guide_jump_url", "");
    }

    /**
     * getGuideClickNow reads this same key and gives 0 while it is unset.
     */
    public static void setGuideClickNow(Context context,int value) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("ad_config", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt("guide_click_now", value);
        editor.apply();
    }

    public static int getGuideClickNow(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("ad_config", Context.MODE_PRIVATE);
        return sharedPreferences.getInt("guide_click_now", 0);
    }

    /**
     * Defaults to 5 until setGuideClick stores a value.
     */
    public static int getGuideClick(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("ad_config", Context.MODE_PRIVATE);
        return sharedPreferences.getInt("guide_click", 5);
    }

    public static void setGuideClick(Context context,int value) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("ad_config", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt("guide_click", value);
        editor.apply();
    }
    /**
     * Defaults to 100 until setAllGuideClick stores a value.
     */
    public static int getAllGuideClick(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("ad_config", Context.MODE_PRIVATE);
        return sharedPreferences.getInt("all_guide_click", 100);
    }

    public static void setAllGuideClick(Context context,int value) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("ad_config", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt("all_guide_click", value);
        editor.apply();
    }


    /**
     * Writes "read_insert_time" to "system_config" through a helper that takes the preferences,
     * key and value; this class has no getter for it.
     */
    public static void setReadInsertTime(Context context, long value) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("system_config", Context.MODE_PRIVATE);
        androidx.camera.core.impl.utils.AutoRefreshSwitchListener.putLongAndApply(sharedPreferences, "read_insert_time", value);

    }

    /**
     * Returns a new empty HashSet when the key is unset. A stored set should not be changed in
     * place; copy it and write the copy back.
     */
    public static Set<String> getGuideClickPoint(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("ad_config", Context.MODE_PRIVATE);
        return sharedPreferences.getStringSet("guide_click_point", new HashSet<String>());
    }

    /**
     * This getter and the three below read the page texts and links from "ad_config", each empty
     * when unset.
     */
    public static String getOwnPageImageUrl(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("ad_config", Context.MODE_PRIVATE);
        return sharedPreferences.getString("own_page_image_url", "");
    }

    public static String getOwnPageJumpUrl(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("ad_config", Context.MODE_PRIVATE);
        return sharedPreferences.getString("own_page_jump_url", "");
    }

    public static String getOwnPageTitle(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("ad_config", Context.MODE_PRIVATE);
        return sharedPreferences.getString("own_page_title", "");
    }

    public static String getOwnPageDesc(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("ad_config", Context.MODE_PRIVATE);
        return sharedPreferences.getString("own_page_desc", "");
    }

}
