/*
 * Declares a form-encoded POST to the base address's init path that sends one data field and emits
 * the reply parsed by Gson.
 */
package com.example.wx100_11.network;

import com.example.wx100_11.enity.NetWordResult;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface VC_NetWorkApi {
    @FormUrlEncoded
    @POST("init")
    Observable<NetWordResult> loadData(@Field("data") String data);
}
