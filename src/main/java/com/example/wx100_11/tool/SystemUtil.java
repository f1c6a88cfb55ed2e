/*
 * Reads the CHANNEL entry from the application's manifest meta-data and returns an empty string
 * when looking up the package throws NameNotFoundException.
 */
package com.example.wx100_11.tool;

import android.content.Context;
import android.content.pm.PackageManager;

public class SystemUtil {
    // The manifest's CHANNEL meta-data
    public static String getAppMetaData(Context context) {
        try {
            return context.getPackageManager().getApplicationInfo(context.getPackageName(),
                    PackageManager.GET_META_DATA).metaData.getString("CHANNEL");
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
