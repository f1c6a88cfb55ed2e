package com.example.wx100_11.network;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

public class VC_NetWorkStringUtil {
    /**
     * Request body: the JSON's UTF-8 bytes in Base64, one line.
     */
    public static String requestString(String json) {
        return Base64.encodeToString(json.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }
}
