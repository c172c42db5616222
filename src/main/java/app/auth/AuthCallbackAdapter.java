/*
 * Turns the outcome of an Auth0 login into an AuthorizationResult and passes exactly one result
 * per call to the caller's AuthenticationCallback. The failure path writes a non-fatal log entry
 * before reporting.
 */
package app.auth;

import ah.l_2;

import com.auth0.android.authentication.AuthenticationException;
import com.dorterel.app.domain.model.authorization.AuthorizationData;

import yc.Logger2;

public final class AuthCallbackAdapter implements x2.a_2<z2.a_2, AuthenticationException> {
   private final AuthenticationCallback authenticationCallback;
   private final Logger2 nonFatalLogger;

   public AuthCallbackAdapter(AuthenticationCallback authenticationCallback, Logger2 nonFatalLogger) {
      l_2.f(authenticationCallback, "authenticationCallback");
      l_2.f(nonFatalLogger, "nonFatalLogger");
      this.authenticationCallback = authenticationCallback;
      this.nonFatalLogger = nonFatalLogger;
   }

   @Override
   public void b(AuthenticationException error) {
      l_2.f(error, "error");
      this.nonFatalLogger.log("Auth0 authentication failed", (Throwable)error);
      // error.g() is tested before error.e(), so an error for which both return true becomes
      // Cancelled. When neither returns true, UnknownFailure is sent.
      AuthorizationResult authResult = (AuthorizationResult)(error.g()?AuthorizationResult.Cancelled.INSTANCE:(error.e()?AuthorizationResult.NetworkFailure.INSTANCE:AuthorizationResult.UnknownFailure.INSTANCE));
      this.authenticationCallback.onResult(authResult);
   }

   @Override
   public void a(z2.a_2 result) {
      l_2.f(result, "result");
      String optionalValue = result.d();
      // A null from result.d() is replaced by an empty string before AuthorizationData is built.
      // The value from result.b() is passed as the number its getTime() returns.
      AuthorizationData authData = new AuthorizationData(result.a(), optionalValue != null?optionalValue:"", result.b().getTime(), result.c());
      AuthorizationResult.Success authResult = new AuthorizationResult.Success(authData);
      this.authenticationCallback.onResult((AuthorizationResult)authResult);
   }
}
