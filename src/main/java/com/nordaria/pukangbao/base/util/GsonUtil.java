/*
 * Deserializes JSON arrays into lists with Gson, either through an array class or per-element
 * conversion.
 */
package com.nordaria.pukangbao.base.util;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class GsonUtil {
    public static <T> List<T> jsonToList(String json, Class<T[]> cls) {
        T[] tArr = new Gson().fromJson(json, cls);
        // Arrays.asList gives a fixed-size list backed by the array, so add and remove throw
        // UnsupportedOperationException.
        return Arrays.asList(tArr);
    }

    public static <T> ArrayList<T> jsonToArrayList(String json, Class<T> cls) {
        // T is erased at runtime, so the array is first read as JsonObject elements and each is
        // then converted to cls; every element must be a JSON object.
        Type type = new TypeToken<ArrayList<JsonObject>>() {
        }.getType();
        ArrayList<JsonObject> jsonObjects = new Gson().fromJson(json, type);

        ArrayList<T> arrayList = new ArrayList<>();
        for (JsonObject jsonObject : jsonObjects) {
            arrayList.add(new Gson().fromJson(jsonObject, cls));
        }
        return arrayList;
    }

}
