package com.obtanex.common.utils;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;

import java.util.Map;

/**
 * Converts between maps and JSON strings with fastjson.
 */
public class JsonMapUtil {

    public static String map2jsonstr(Map<String, ?> dict) {
        Gson gson = new Gson();
        String s = gson.toJson(dict);

        // Only the fastjson output is returned; the Gson output is just printed.
        String s1 = JSONObject.toJSONString(dict);
        System.out.println(s);
        System.out.println("string = " + s1);
        return s1;
    }

    public static Map<String, ?> jsonstr2map(String jsonStr) {
        JSONObject jsonObj = JSONObject.parseObject(jsonStr);
        // The fastjson JSONObject itself serves as the map.
        return jsonObj;
    }
}
