/*
 * Starts login and logout for an Activity through the Auth0 Android provider package, using the
 * auth0 object and non-fatal logger given to the constructor. login turns an AuthenticationOption
 * into request parameters: prompt=login for every option, plus an initialScreen entry for the
 * sign-in or sign-up option. It then hands the caller's AuthenticationCallback, wrapped in an
 * AuthCallbackAdapter together with the logger, to the request chain, so the outcome comes back
 * through that adapter. launchLoginScreen and the static loginDefault are shortcuts that end in
 * login. logout runs its own chain and reports to a LogoutCallback, so its outcome never reaches
 * an AuthenticationCallback.
 */
package app.auth;

import ah.g_2;
import ah.l_2;

import android.app.Activity;

import com.auth0.android.provider.p_2;

import java.util.Map;

import pg.j0_2;
import v2.a_2;
import yc.Logger2;

public final class Auth0Authenticator {
   /**
    * Used as the first argument of both the login and the logout chain; the authenticator holds no
    * other per-session state.
    */
   private final a_2 auth0;
   /**
    * Not called here; it is passed into each AuthCallbackAdapter, which logs failed logins with
    * it.
    */
   private final Logger2 nonFatalLogger;
   public static final Auth0Authenticator.Companion Companion = new Auth0Authenticator.Companion((g_2)null);

   public Auth0Authenticator(a_2 auth0, Logger2 nonFatalLogger) {
      l_2.f(auth0, "auth0");
      l_2.f(nonFatalLogger, "nonFatalLogger");
      this.auth0 = auth0;
      this.nonFatalLogger = nonFatalLogger;
   }

   // Falls back to the default authentication option when bit 4 of the mask is set.
   public static void loginDefault(Auth0Authenticator authenticator, Activity activity, AuthenticationCallback authenticationCallback, AuthenticationOption authenticationOption, int mask, Object unused) {
      // Only the value 4 is tested. Mask 5 (binary 101) gives 5 & 4 = 4, so the option becomes
      // DefaultOption; mask 3 gives 0, so the caller's option is kept. The trailing Object
      // argument is never read.
      if((mask & 4) != 0) {
         authenticationOption = Auth0Authenticator.AuthenticationOption.DefaultOption.INSTANCE;
      }

      authenticator.login(activity, authenticationCallback, authenticationOption);
   }

   public final void login(Activity activity, AuthenticationCallback authenticationCallback, Auth0Authenticator.AuthenticationOption authenticationOption) {
      l_2.f(activity, "activity");
      l_2.f(authenticationCallback, "authenticationCallback");
      l_2.f(authenticationOption, "authenticationOption");
      // Starts with prompt=login for every option. The branches below only add initialScreen, so
      // DefaultOption, or any other subclass, sends prompt alone.
      Map parameters = j0_2.i(new og.l_2<>("prompt", "login"));
      if(authenticationOption instanceof Auth0Authenticator.AuthenticationOption.SignInOption) {
         parameters.put("initialScreen", "signIn");
      } else if(authenticationOption instanceof Auth0Authenticator.AuthenticationOption.SignUpOption) {
         parameters.put("initialScreen", "signUp");
      }

      // The fixed strings and the parameter map are passed along the chain, with the activity and
      // a new adapter around the callback passed last. The login result therefore reaches the
      // caller only through AuthCallbackAdapter.
      p_2.c(this.auth0).b("aud://backend.example/").e("openid profile email offline_access").d("collect").c(parameters).a(activity, new AuthCallbackAdapter(authenticationCallback, this.nonFatalLogger));
   }

   /**
    * Same as calling login with DefaultOption, so only prompt=login is sent.
    */
   public final void launchLoginScreen(Activity activity, AuthenticationCallback authenticationCallback) {
      this.login(activity, authenticationCallback, Auth0Authenticator.AuthenticationOption.DefaultOption.INSTANCE);
   }

   /**
    * Passes the same "collect" value as the login chain and reports to a new LogoutCallback, which
    * gives the caller no completion signal.
    */
   public final void logout(Activity activity) {
      l_2.f(activity, "activity");
      p_2.d(this.auth0).b("collect").a(activity, new LogoutCallback());
   }

   public static final class Companion {
      private Companion() {
      }

      public Companion(g_2 marker) {
         this();
      }
   }

   /**
    * Each nested option is a shared singleton, and login tells them apart by instanceof.
    * SignInOption maps to initialScreen=signIn, SignUpOption to signUp, and DefaultOption adds no
    * entry.
    */
   public abstract static class AuthenticationOption {
      private AuthenticationOption() {
      }

      public AuthenticationOption(g_2 marker) {
         this();
      }

      public static final class SignInOption extends Auth0Authenticator.AuthenticationOption {
         public static final Auth0Authenticator.AuthenticationOption.SignInOption INSTANCE = new Auth0Authenticator.AuthenticationOption.SignInOption();

         private SignInOption() {
            super((g_2)null);
         }
      }

      public static final class SignUpOption extends Auth0Authenticator.AuthenticationOption {
         public static final Auth0Authenticator.AuthenticationOption.SignUpOption INSTANCE = new Auth0Authenticator.AuthenticationOption.SignUpOption();

         private SignUpOption() {
            super((g_2)null);
         }
      }

      public static final class DefaultOption extends Auth0Authenticator.AuthenticationOption {
         public static final Auth0Authenticator.AuthenticationOption.DefaultOption INSTANCE = new Auth0Authenticator.AuthenticationOption.DefaultOption();

         private DefaultOption() {
            super((g_2)null);
         }
      }
   }
}
