/*
 * Wraps one shared Gson instance to turn objects into JSON text and to parse JSON text back into a
 * plain class or a generic Type such as a list. Both parse methods log malformed JSON and return
 * null instead of throwing, so callers must check for null.
 */
package com.ralmerex.lot.utils;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.lang.reflect.Type;

public class GsonUtil {



    /**
     * One static instance serves every call, because a Gson object keeps no per-call state once it
     * is built.
     */
    private static final Gson gson = new Gson();

    /**
     * 把对象转换成Json
     * @param src
     * @return
     */
    public static String toJson(Object src) {
        return gson.toJson(src);
    }

    /**
     * 将Json数据转化为Java类对象
     * @param json
     * @param classOfT
     * @return
     */
    public static <T> T toClass(String json, Class<T> classOfT) {
        // Stays null when JsonSyntaxException is caught, which is the failure signal callers see.
        T ret=null;
        try {
            ret=gson.fromJson(json, classOfT);
        } catch (JsonSyntaxException e) {
            Log.e("GsonParse", "Failed to parse JSON", e);
        }
        return ret;
    }

    /**
     * 将Json数据转化为ArrayList<Java类>
     * @param json
     * @param typeOfT new TypeToken<ArrayList<Java类>>(){}.getType()
     * @return
     * @param <T>
     */
    public static <T> T toClass(String json,  Type typeOfT) {
        T ret=null;
        try {
            // A Type keeps generic arguments that a Class cannot carry, so a TypeToken for
            // ArrayList<Foo> yields real Foo elements rather than untyped maps.
            ret=gson.fromJson(json, typeOfT);
        } catch (JsonSyntaxException e) {
            Log.e("GsonParse", "Failed to parse JSON", e);
        }
        return ret;
    }



}
