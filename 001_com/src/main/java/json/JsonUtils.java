/*
 * Wraps one Gson instance that serialises objects and reads either single objects or lists,
 * turning parse failures into null instead of exceptions.
 */
package json;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/** JSON to and from objects, through one shared Gson; text that can't be read gives null. */
public final class JsonUtils {
    /**
     * Gson instances are thread-safe, so one static instance serves every caller.
     */
    private static final Gson GSON = new Gson();

    private JsonUtils() {
    }

    public static String toJson(Object src) {
        return GSON.toJson(src);
    }

    public static <T> T fromJson(String json, Class<T> type) {
        try {
            return GSON.fromJson(json, type);
        } catch (JsonParseException e) {
            return null;
        }
    }

    public static <T> List<T> fromJsonList(String json, Class<T> type) {
        try {
            // TypeToken.getParameterized builds List<type> at run time, because a Class alone
            // can't carry the element type; for example, fromJsonList(json, Foo.class) yields a
            // List<Foo>.
            return GSON.fromJson(json, TypeToken.getParameterized(List.class, type).getType());
        } catch (JsonParseException e) {
            return null;
        }
    }
}
