/*
 * Receives logout outcomes: success writes a fixed message through jj.a_2.a, and an error produces
 * no output here.
 */
package app.auth;

import ah.l_2;

import com.auth0.android.authentication.AuthenticationException;

public final class LogoutCallback implements x2.a_2<Void, AuthenticationException> {
   LogoutCallback() {
   }

   @Override
   public void b(AuthenticationException error) {
      l_2.f(error, "error");
   }

   @Override
   public void a(Void value) {
      jj.a_2.a.a("Collect: logout success");
   }
}
