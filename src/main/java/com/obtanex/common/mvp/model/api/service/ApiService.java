/*
 * Retrofit contract whose login form-encodes each map entry into a POST to the token path and
 * emits the wrapped LoginEntity through an RxJava Observable.
 */
package com.obtanex.common.mvp.model.api.service;

import com.obtanex.common.mvp.BaseResponse;
import com.obtanex.common.mvp.model.entity.LoginEntity;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface ApiService {

    @FormUrlEncoded
    @POST("/cloud/admin/login/token")
    Observable<BaseResponse<LoginEntity>> login(
                                                      @FieldMap Map<String, String> params);

}
