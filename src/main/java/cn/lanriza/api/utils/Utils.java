package cn.lanriza.api.utils;

import com.google.gson.Gson;

public final class Utils {
    /**
     * Shared JSON mapper for requests, responses and configuration.
     */
    public static final Gson gson = new Gson();

    private Utils() {
    }
}
