/*
 * Represents the outcome of a login attempt. Cancelled, NetworkFailure and UnknownFailure are
 * field-less singletons, and Success carries the AuthorizationData produced on a successful login.
 * Only Success overrides equals, hashCode and toString; the three singletons keep Object identity.
 * That is enough for them, because their private constructors mean the only instance of each is
 * its INSTANCE.
 */
package app.auth;

import ah.g_2;
import ah.l_2;

import com.dorterel.app.domain.model.authorization.AuthorizationData;

public abstract class AuthorizationResult {

  /**
   * Private, so the nested cases reach it through the marker overload below, passing null.
   */
  private AuthorizationResult() {
  }

  // Kotlin default-constructor marker overload
  public AuthorizationResult(g_2 marker) {
    this();
  }

  public static final class Cancelled extends AuthorizationResult {
    public static final AuthorizationResult.Cancelled INSTANCE = new AuthorizationResult.Cancelled();

    private Cancelled() {
      super(null);
    }
  }

  public static final class NetworkFailure extends AuthorizationResult {
    public static final AuthorizationResult.NetworkFailure INSTANCE = new AuthorizationResult.NetworkFailure();

    private NetworkFailure() {
      super(null);
    }
  }

  public static final class Success extends AuthorizationResult {
    private final AuthorizationData authorizationData;

    public Success(AuthorizationData authorizationData) {
      super(null);
      l_2.f(authorizationData, "authorizationData");
      this.authorizationData = authorizationData;
    }

    public final AuthorizationData getAuthorizationData() {
      return this.authorizationData;
    }

    /**
     * Equality rests on authorizationData alone, the same field hashCode uses, so equal results
     * hash alike. The instanceof check also keeps a Success from ever equalling one of the
     * singletons.
     */
    @Override
    public boolean equals(Object other) {
      if (this == other) {
        return true;
      } else {
        if (!(other instanceof AuthorizationResult.Success)) {
          return false;
        } else {
          AuthorizationResult.Success that = (AuthorizationResult.Success)other;
          if (!l_2.b(this.authorizationData, that.authorizationData)) {
            return false;
          } else {
            return true;
          }
        }
      }
    }

    @Override
    public int hashCode() {
      return this.authorizationData.hashCode();
    }

    @Override
    public String toString() {
      return "Success(authorizationData=" + this.authorizationData + ")";
    }
  }

  public static final class UnknownFailure extends AuthorizationResult {
    public static final AuthorizationResult.UnknownFailure INSTANCE = new AuthorizationResult.UnknownFailure();

    private UnknownFailure() {
      super(null);
    }
  }
}
