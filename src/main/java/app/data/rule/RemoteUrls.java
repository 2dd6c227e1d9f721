package app.data.rule;

import app.util2.SpUtils;
import appcontext.AppContextHolder;

/**
 * Base URLs of the catalogue API, the config server and the update server. Each is a setting in the default
 * SharedPreferences; its default is the URL the code names, so tests can point it elsewhere.
 */
public final class RemoteUrls {
    public static final String KEY_CATALOGUE = "catalogueBaseUrl";
    public static final String DEFAULT_CATALOGUE = "http://api.zhuishushenqi.com";
    public static final String KEY_CONFIG = "configBaseUrl";
    public static final String DEFAULT_CONFIG = "https://config-bucket.example";
    public static final String KEY_UPDATE = "updateBaseUrl";
    public static final String DEFAULT_UPDATE = "https://update.example";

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

    /** The server of Update.json and the app's packages. */
    public static String update() {
        return read(KEY_UPDATE, DEFAULT_UPDATE);
    }

    private static String read(String key, String defValue) {
        String url = SpUtils.getPrefString(AppContextHolder.getContext(), key, defValue);
        return url == null || url.isEmpty() ? defValue : url;
    }
}
