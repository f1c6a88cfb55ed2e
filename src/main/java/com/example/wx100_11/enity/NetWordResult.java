package com.example.wx100_11.enity;

/**
 * Init reply; data is the JSON text of an InitDataResponse.
 */
public class NetWordResult {
    private String data;

    public String getData() {
        return data;
    }
}
