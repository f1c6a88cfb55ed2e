/*
 * Eager singleton holding the city list; initDate fills it from the city string array the first
 * time it is called and does nothing on later calls.
 */
package com.example.wx100_11.tool;

import com.example.wx100_11.R;
import com.example.wx100_11.activity.MyApplication;

import java.util.Arrays;
import java.util.List;

public class CityDateInit {
    private static final CityDateInit INSTANCE = new CityDateInit();
    private List<String> cityList;

    public static CityDateInit getINSTANCE() {
        return INSTANCE;
    }

    // Loads the city array once
    public void initDate() {
        if (cityList == null) {
            // Arrays.asList gives a fixed-size list, so adding or removing cities throws.
            cityList = Arrays.asList(MyApplication.getContext().getResources().getStringArray(R.array.city));
        }
    }
}
