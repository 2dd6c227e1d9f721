package app.data.rule;

import app.util2.SpUtils;
import appcontext.AppContextHolder;

/**
 * Base URLs of the catalogue API and the config server. Each is a setting in the default
 * SharedPreferences; its default is the URL the code names, so tests can point it elsewhere.
 */
public final class RemoteUrls {
    public static final String KEY_CATALOGUE = "catalogueBaseUrl";
    public static final String DEFAULT_CATALOGUE = "http://api.zhuishushenqi.com";
    public static final String KEY_CONFIG = "configBaseUrl";
    public static final String DEFAULT_CONFIG = "https://config-bucket.example";

    private RemoteUrls() {
    }

    /** The catalogue API: categories and the books of a category. */
    public static String catalogue() {
        return read(KEY_CATALOGUE, DEFAULT_CATALOGUE);
    }

    /** The server of Config.json. */
    public static String config() {
        return read(KEY_CONFIG, DEFAULT_CONFIG);
    }

    private static String read(String key, String defValue) {
        String url = SpUtils.getPrefString(AppContextHolder.getContext(), key, defValue);
        return url == null || url.isEmpty() ? defValue : url;
    }
}
