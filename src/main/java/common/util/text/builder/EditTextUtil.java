package common.util.text.builder;

/**
 * StringBuilder helper used by HistoryBeanDao.dropTable.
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
}
