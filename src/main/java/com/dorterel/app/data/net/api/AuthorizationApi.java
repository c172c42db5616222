/*
 * Retrofit interface for account sign-up and login. Sign-up POSTs a SignUpBody and login PUTs a
 * LoginBody, and each call returns a coroutine Deferred that completes with the parsed response
 * entity.
 */
package com.dorterel.app.data.net.api;

import com.dorterel.app.data.net.api.body.LoginBody;
import com.dorterel.app.data.net.api.body.SignUpBody;
import com.dorterel.app.data.net.entities.LoginResponseEntity;
import com.dorterel.app.data.net.entities.SignUpResponseEntity;

import kotlinx.coroutines.Deferred;

import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Body;

public interface AuthorizationApi {

  @POST("/v2/user/sign_up")
  Deferred<SignUpResponseEntity> signUp(@Body SignUpBody signUpBody);

  @PUT("/v2/authorize")
  Deferred<LoginResponseEntity> login(@Body LoginBody loginBody);
}
