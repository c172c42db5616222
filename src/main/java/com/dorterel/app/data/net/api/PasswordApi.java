/*
 * Retrofit interface with two POST calls for password reset. The request call returns
 * Deferred<Response<Void>>, so callers get only the status and headers with no parsed body. The
 * update call yields a parsed PasswordResetResponseEntity.
 */
package com.dorterel.app.data.net.api;

import com.dorterel.app.data.net.api.body.PasswordResetBody;
import com.dorterel.app.data.net.api.body.RequestPasswordResetBody;
import com.dorterel.app.data.net.entities.PasswordResetResponseEntity;

import kotlinx.coroutines.Deferred;

import retrofit2.Response;
import retrofit2.http.POST;
import retrofit2.http.Body;

public interface PasswordApi {

    @POST("/v2/password")
    Deferred<Response<Void>> requestPasswordReset(@Body RequestPasswordResetBody requestPasswordResetBody);

    @POST("/v2/password/update")
    Deferred<PasswordResetResponseEntity> resetPassword(@Body PasswordResetBody passwordResetBody);

}
