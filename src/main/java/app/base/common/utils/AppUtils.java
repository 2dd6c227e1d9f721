package app.base.common.utils;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import com.norladex.note.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The note shell's helpers: status bar, toasts, dates, sizes, the chosen theme, the privacy
 * consent and the lock password. Settings live in the "system_config" preferences, where the
 * lock answer is read from too. Several methods have a second name; each pair is one thing.
 */
public final class AppUtils {

    private static final String PREFS = "system_config";
    private static final String KEY_AGREED = "note_privacy_agreed";
    private static final String KEY_THEME = "note_theme_index";
    private static final String KEY_PASSWORD = "lock_password";
    private static final String KEY_QUESTION = "lock_question";
    private static final String KEY_ANSWER = "lock_answer";
    private static final String KEY_LOCKED = "lock_state";

    private AppUtils() {
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    // ---- status bar

    public static void setStatusBarColor(Activity activity, int color) {
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(color);
    }

    /**
     * Dark status bar icons, for the light bars of the note screens.
     */
    public static void setStatusBarLightMode(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decor = activity.getWindow().getDecorView();
            decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    public static void setLightStatusBar(Activity activity) {
        setStatusBarLightMode(activity);
    }

    public static void applyStatusBarStyle(Activity activity) {
        setStatusBarLightMode(activity);
    }

    /**
     * Transparent status bar with dark icons; a later setStatusBarColor paints it again.
     */
    public static void setTranslucentStatusBar(Activity activity) {
        setStatusBarColor(activity, Color.TRANSPARENT);
        setStatusBarLightMode(activity);
    }

    // ---- small helpers

    public static void showToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public static String formatTime(long time, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(time));
    }

    public static String formatDate(long time, String pattern) {
        return formatTime(time, pattern);
    }

    public static int dp(Context context, double dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5);
    }

    /**
     * Large screens list the notes in one column; phones use a two-column grid.
     */
    public static boolean isTablet(Context context) {
        return (context.getResources().getConfiguration().screenLayout
                & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    public static boolean isListMode(Context context) {
        return isTablet(context);
    }

    // ---- theme (1 red, 2 black, 3 blue, 4 green)

    public static int getThemeIndex(Context context) {
        return prefs(context).getInt(KEY_THEME, 1);
    }

    public static int getThemeColorIndex(Context context) {
        return getThemeIndex(context);
    }

    public static void setThemeIndex(Context context, int index) {
        prefs(context).edit().putInt(KEY_THEME, index).apply();
    }

    /**
     * The colour of the chosen theme.
     */
    public static int primaryColor(Context context) {
        int color;
        switch (getThemeIndex(context)) {
            case 2:
                color = R.color.note_theme_black;
                break;
            case 3:
                color = R.color.note_theme_blue;
                break;
            case 4:
                color = R.color.note_theme_green;
                break;
            default:
                color = R.color.note_theme_red;
                break;
        }
        return context.getResources().getColor(color);
    }

    // ---- privacy consent

    public static boolean isAgreed(Context context) {
        return prefs(context).getBoolean(KEY_AGREED, false);
    }

    public static void setAgreed(Context context, boolean agreed) {
        prefs(context).edit().putBoolean(KEY_AGREED, agreed).apply();
    }

    // ---- lock password, its question and answer, and the app-wide lock state

    public static String getLockPassword(Context context) {
        return prefs(context).getString(KEY_PASSWORD, "");
    }

    public static String getPassword(Context context) {
        return getLockPassword(context);
    }

    /**
     * Stores the password with the question and answer that can reset it.
     */
    public static void setLockPassword(Context context, String password, String question, String answer) {
        prefs(context).edit()
                .putString(KEY_PASSWORD, password)
                .putString(KEY_QUESTION, question)
                .putString(KEY_ANSWER, answer)
                .apply();
    }

    /**
     * Replaces the password and keeps the question and answer.
     */
    public static void changeLockPassword(Context context, String password) {
        prefs(context).edit().putString(KEY_PASSWORD, password).apply();
    }

    public static void clearLockPassword(Context context) {
        prefs(context).edit().remove(KEY_PASSWORD).remove(KEY_QUESTION).remove(KEY_ANSWER)
                .remove(KEY_LOCKED).apply();
    }

    public static String getLockQuestion(Context context) {
        return prefs(context).getString(KEY_QUESTION, "");
    }

    public static String getLockAnswer(Context context) {
        return prefs(context).getString(KEY_ANSWER, "");
    }

    /**
     * A lock is possible once a password is set.
     */
    public static boolean isLockSupported(Context context) {
        return !TextUtils.isEmpty(getLockPassword(context));
    }

    /**
     * True while locked notes are hidden. Locked by default; without a password nothing is.
     */
    public static boolean isLocked(Context context) {
        return isLockSupported(context) && prefs(context).getBoolean(KEY_LOCKED, true);
    }

    public static void setLocked(Context context, boolean locked) {
        prefs(context).edit().putBoolean(KEY_LOCKED, locked).apply();
    }

    public static boolean isLockEnabled(Context context) {
        return isLocked(context);
    }

    public static void setLockEnabled(Context context, boolean locked) {
        setLocked(context, locked);
    }
}
