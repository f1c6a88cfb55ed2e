/*
 * Stores the init response as JSON in the private preferences file initData, under the key
 * loadData, and reads it back by parsing that JSON again.
 */
package com.example.wx100_11.tool;

import android.content.Context;
import android.content.SharedPreferences;

import com.example.wx100_11.activity.MyApplication;
import com.example.wx100_11.enity.InitDataResponse;
import com.example.wx100_11.network.GsonUtil;

public class AppUtil {
    private static SharedPreferences getShare() {
        return MyApplication.getContext().getSharedPreferences("initData", Context.MODE_PRIVATE);
    }

    public static void saveLoadDataResponse(InitDataResponse response) {
        // apply writes to disk in the background, but a read right after it already sees the new
        // value.
        getShare().edit().putString("loadData", GsonUtil.GsonToString(response)).apply();
    }

    // An empty response until one is saved
    public static InitDataResponse getInitDataResponse() {
        String json = getShare().getString("loadData", null);
        // Each call parses afresh, so changes to the returned object are not saved unless it is
        // stored again.
        return json == null ? new InitDataResponse() : GsonUtil.GsonToBean(json, InitDataResponse.class);
    }
}
