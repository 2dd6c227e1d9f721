package common.util.text.builder;

import android.text.TextUtils;
import android.widget.EditText;

/**
 * Text helpers: a StringBuilder start (HistoryBeanDao.dropTable) and the empty check of the
 * note screens' input fields.
 */
public final class EditTextUtil {

    private EditTextUtil() {
    }

    /**
     * Returns a new builder that already holds s.
     */
    public static StringBuilder startBuilder(String s) {
        return new StringBuilder(s);
    }

    /**
     * True when the field holds no text or only blanks.
     */
    public static boolean isEmpty(EditText editText) {
        return TextUtils.isEmpty(editText.getText().toString().trim());
    }
}
