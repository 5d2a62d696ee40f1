/*
 * Parses JSON text into objects or typed lists through one shared Gson instance and writes objects
 * back to JSON. Gson's parse errors are rethrown as AppException.json.
 */
package cn.com.tordavia.android.utils;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

import cn.com.tordavia.android.AppException;

/**
 * JSON to objects and back, through Gson.
 */
public final class JsonUtils {
    /**
     * One instance serves every call; a Gson instance can be shared across threads.
     */
    private static final Gson GSON = new Gson();

    private JsonUtils() {
    }

    public static Gson gson() {
        return GSON;
    }

    /** The object that json describes; a malformed text throws AppException.json. */
    public static <T> T parseObject(String json, Class<T> cls) {
        try {
            return GSON.fromJson(json, cls);
        } catch (JsonParseException e) {
            throw AppException.json(e);
        }
    }

    public static <T> T parseGson(String json, Class<T> cls) {
        return parseObject(json, cls);
    }

    /** The list that json describes, or null for empty text. */
    public static <T> ArrayList<T> parseList(String json, Class<T> cls) {
        try {
            // The element class is built into the list type because ArrayList.class alone loses
            // it. Without it, Gson would fill the list with its generic maps.
            return GSON.fromJson(json, TypeToken.getParameterized(ArrayList.class, cls).getType());
        } catch (JsonParseException e) {
            throw AppException.json(e);
        }
    }

    public static String toJSONString(Object o) {
        return GSON.toJson(o);
    }

    public static String gsonToJson(Object o) {
        return GSON.toJson(o);
    }
}
