package com.belmedor.base.util;

import org.json.JSONArray;
import org.json.JSONObject;

/** Reads the text out of a speech recognizer's JSON result. */
public abstract class JsonParser {

    /** Joins the first candidate word of every segment ("ws"[i]."cw"[0]."w"). */
    public static String parseIatResult(String json) {
        StringBuilder text = new StringBuilder();
        try {
            JSONArray words = new JSONObject(json).getJSONArray("ws");
            for (int i = 0; i < words.length(); i++) {
                JSONArray candidates = words.getJSONObject(i).getJSONArray("cw");
                text.append(candidates.getJSONObject(0).getString("w"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return text.toString();
    }
}
