package com.example.wx100_11.geturl;

import android.text.TextUtils;

import com.example.wx100_11.R;
import com.example.wx100_11.activity.MyApplication;

public class UrlValueUtils {
    private static volatile String apiUrl;

    public static void setApiUrl(String url) {
        apiUrl = url;
    }

    // Falls back to the api_url resource while none or "" is set
    public static String getApiUrl() {
        if (TextUtils.isEmpty(apiUrl)) {
            return MyApplication.getContext().getString(R.string.api_url);
        }
        return apiUrl;
    }
}
