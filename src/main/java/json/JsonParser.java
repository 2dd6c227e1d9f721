package json;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/** Parses JSON text into beans with Gson; fields match the keys by name. */
public final class JsonParser {
    private static final Gson GSON = new Gson();

    private JsonParser() {
    }

    /** A JSON array as a mutable list; empty text gives null. */
    public static <T> List<T> parseArray(String json, Class<T> clazz) {
        return GSON.fromJson(json, TypeToken.getParameterized(List.class, clazz).getType());
    }

    /** A JSON object; empty text gives null. */
    public static <T> T parseObject(String json, Class<T> clazz) {
        return GSON.fromJson(json, clazz);
    }
}
