/*
 * Collects every value stored under a given key anywhere in a JSON document, at any depth of
 * nesting. A string goes through parseJson to become a JSONObject or JSONArray. traverseJson then
 * walks that tree recursively and appends each match to one shared list in the order it is met.
 * findFirstValue and findFirstStringValue take the head of that list, and any parse or traversal
 * failure reaches the caller as IllegalArgumentException.
 */
package com.ralmerex.lot.utils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonUtil {

    /**
     * JSON字符串中查找字段“属性”
     * @param jsonString
     * @param targetKey
     * @return
     */
    public static List<Object> findFieldValues(String jsonString, String targetKey) {
        try {
            Object json = parseJson(jsonString);
            return findFieldValues(json, targetKey);
        } catch (Exception e) {
            // Catches Exception, so parseJson's own IllegalArgumentException and the
            // RuntimeException from traversal both reach callers as one IllegalArgumentException
            // for bad text.
            throw new IllegalArgumentException("Invalid JSON format", e);
        }
    }
    /**
     * Takes an already parsed JSONObject or JSONArray; any other object gives an empty list,
     * because traverseJson ignores it.
     */
    public static List<Object> findFieldValues(Object jsonObject, String targetKey) {
        List<Object> values = new ArrayList<>();
        traverseJson(jsonObject, targetKey, values);
        return values;
    }

    /**
     * 获取属性值
     * @param jsonString
     * @param targetKey
     * @return
     */
    public static Object findFirstValue(String jsonString, String targetKey) {
        List<Object> strings = findFieldValues(jsonString, targetKey);
        // The whole tree is walked before the first match is taken; a key that never occurs gives
        // null.
        return strings.stream().findFirst().orElse(null);
    }

    public static String findFirstStringValue(String jsonString,String targetKey){
        Object obj = findFirstValue(jsonString, targetKey);
        // A missing key gives an empty string rather than null, and non-string values such as
        // numbers or nested objects come back through toString.
        return  null!=obj?obj.toString():"";
    }

    private static void traverseJson(Object jsonObject, String targetKey, List<Object> values) {
        try {
            if (jsonObject instanceof JSONObject) {
                JSONObject jsonObj = (JSONObject) jsonObject;
                Iterator<String> keys = jsonObj.keys();
                while (keys.hasNext()) {
                    String key = keys.next();
                    Object value = jsonObj.get(key);
                    // A match is recorded before its value is searched, so outer matches come
                    // first: searching {"a":{"a":1}} for "a" yields the outer object, then 1.
                    if (key.equals(targetKey)) {
                        values.add(value);
                    }
                    traverseJson(value, targetKey, values);
                }
            } else if (jsonObject instanceof JSONArray) {
                JSONArray jsonArray = (JSONArray) jsonObject;
                for (int i = 0; i < jsonArray.length(); i++) {
                    Object arrayElement = jsonArray.get(i);
                    traverseJson(arrayElement, targetKey, values);
                }
            }
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 判断字符串是否为json对象，如果是转成对象
     * @param jsonString
     * @return
     */
    private static Object parseJson(String jsonString) {
        try {
            // Trimming lets text such as " [1]" with leading whitespace still count as an array; a
            // null string throws here, and the public caller reports it as an invalid format.
            jsonString = jsonString.trim();
            if (jsonString.startsWith("{")) {
                return new JSONObject(jsonString);
            } else if (jsonString.startsWith("[")) {
                return new JSONArray(jsonString);
            } else {
                throw new IllegalArgumentException("Not a valid JSON object or array");
            }
        } catch (JSONException e) {
            throw new IllegalArgumentException("Not a valid JSON object or array");
        }
    }
}
