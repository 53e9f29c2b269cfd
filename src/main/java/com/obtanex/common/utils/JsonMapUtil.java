/*
 * Converts between maps and JSON text with fastjson. map2jsonstr also serializes the map with
 * Gson, prints both strings and returns only the fastjson one.
 */
package com.obtanex.common.utils;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;

import java.util.Map;

public class JsonMapUtil {

    public static String map2jsonstr(Map<String, ?> dict) {
        Gson gson = new Gson();
        String gsonJson = gson.toJson(dict);

        String json = JSONObject.toJSONString(dict);
        System.out.println(gsonJson);
        System.out.println("string = " + json);
        return json;
    }

    public static Map<String, ?> jsonstr2map(String jsonStr) {
        return JSONObject.parseObject(jsonStr);
    }
}
