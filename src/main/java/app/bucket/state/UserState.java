/*
 * States for a user's profile. UserFetched, UserUpdatedRemotely and UserUpdatedLocally each wrap a
 * LoginUserInfo. The other cases are a loading flag, an integer network error code, and two
 * payload-free singletons, UserInitial and UserIdle. Each data case compares, hashes and prints by
 * its single field, and equals also requires the same subclass. So one LoginUserInfo wrapped in
 * UserFetched and in UserUpdatedLocally gives unequal states that share a hash. The singletons
 * keep Object identity.
 */
package app.bucket.state;

import com.dorterel.app.domain.model.auth.LoginUserInfo;

import ah.g_2;
import ah.l_2;

public abstract class UserState {

  private UserState() {
  }

  // Kotlin default-constructor marker overload
  public UserState(g_2 marker) {
    this();
  }

  public static final class UserFetched extends UserState {
    private final LoginUserInfo user;

    public UserFetched(LoginUserInfo user) {
      super(null);
      l_2.f(user, "user");
      this.user = user;
    }

    public final LoginUserInfo getUser() {
      return this.user;
    }

    /**
     * Equality depends only on the wrapped user, the same field hashCode uses, so equal states
     * hash alike as hash-based collections require.
     */
    @Override
    public boolean equals(Object other) {
      if (this == other) {
        return true;
      } else {
        if (!(other instanceof UserState.UserFetched)) {
          return false;
        } else {
          UserState.UserFetched that = (UserState.UserFetched)other;
          if (!l_2.b(this.user, that.user)) {
            return false;
          } else {
            return true;
          }
        }
      }
    }

    @Override
    public int hashCode() {
      return this.user.hashCode();
    }

    @Override
    public String toString() {
      // Prints as Fetched rather than UserFetched.
      return "Fetched(user=" + this.user + ")";
    }
  }

  public static final class UserLoadingFlag extends UserState {
    private final boolean value;

    public UserLoadingFlag(boolean value) {
      super(null);
      this.value = value;
    }

    public final boolean getValue() {
      return this.value;
    }

    @Override
    public boolean equals(Object other) {
      if (this == other) {
        return true;
      } else {
        if (!(other instanceof UserState.UserLoadingFlag)) {
          return false;
        } else {
          UserState.UserLoadingFlag that = (UserState.UserLoadingFlag)other;
          if (this.value != that.value) {
            return false;
          } else {
            return true;
          }
        }
      }
    }

    @Override
    public int hashCode() {
      // For true, result is 1 and stays 1; for false it is 0 and the check returns that 0. The
      // hash is therefore the boolean written as 1 or 0.
      int result = this.value ? 1 : 0;
      return result != 0 ? 1 : result;
    }

    @Override
    public String toString() {
      // Prints as Loading(value=...), the same text as BucketState2.BucketLoadingFlag, with no
      // User prefix.
      return "Loading(value=" + this.value + ")";
    }
  }

  public static final class UserUpdatedRemotely extends UserState {
    private final LoginUserInfo user;

    public UserUpdatedRemotely(LoginUserInfo user) {
      super(null);
      l_2.f(user, "user");
      this.user = user;
    }

    public final LoginUserInfo getUser() {
      return this.user;
    }

    @Override
    public boolean equals(Object other) {
      if (this == other) {
        return true;
      } else {
        if (!(other instanceof UserState.UserUpdatedRemotely)) {
          return false;
        } else {
          // Uses the same field comparison as UserFetched, but an UpdatedRemotely state can only
          // equal another UserUpdatedRemotely.
          UserState.UserUpdatedRemotely that = (UserState.UserUpdatedRemotely)other;
          if (!l_2.b(this.user, that.user)) {
            return false;
          } else {
            return true;
          }
        }
      }
    }

    @Override
    public int hashCode() {
      return this.user.hashCode();
    }

    @Override
    public String toString() {
      return "UpdatedRemotely(user=" + this.user + ")";
    }
  }

  public static final class UserNetworkError extends UserState {
    private final int errorCode;

    public UserNetworkError(int errorCode) {
      super(null);
      this.errorCode = errorCode;
    }

    public final int getErrorCode() {
      return this.errorCode;
    }

    @Override
    public boolean equals(Object other) {
      if (this == other) {
        return true;
      } else {
        if (!(other instanceof UserState.UserNetworkError)) {
          return false;
        } else {
          UserState.UserNetworkError that = (UserState.UserNetworkError)other;
          if (this.errorCode != that.errorCode) {
            return false;
          } else {
            return true;
          }
        }
      }
    }

    @Override
    public int hashCode() {
      // The code is its own hash. UserNetworkError(3) hashes to 3 and equals only another
      // UserNetworkError(3).
      return this.errorCode;
    }

    @Override
    public String toString() {
      // Prints as NetworkError(errorCode=...), without the User prefix.
      return "NetworkError(errorCode=" + this.errorCode + ")";
    }
  }

  /**
   * UserInitial and UserIdle are separate field-less singletons that do not override equals. Code
   * that needs to know which one it holds must test the subclass or compare against INSTANCE.
   */
  public static final class UserInitial extends UserState {
    public static final UserState.UserInitial INSTANCE = new UserState.UserInitial();

    private UserInitial() {
      super(null);
    }
  }

  public static final class UserIdle extends UserState {
    public static final UserState.UserIdle INSTANCE = new UserState.UserIdle();

    private UserIdle() {
      super(null);
    }
  }

  /**
   * Same shape as UserUpdatedRemotely. Only the subclass separates the two, since equals requires
   * the exact class.
   */
  public static final class UserUpdatedLocally extends UserState {
    private final LoginUserInfo user;

    public UserUpdatedLocally(LoginUserInfo user) {
      super(null);
      l_2.f(user, "user");
      this.user = user;
    }

    public final LoginUserInfo getUser() {
      return this.user;
    }

    @Override
    public boolean equals(Object other) {
      if (this == other) {
        return true;
      } else {
        if (!(other instanceof UserState.UserUpdatedLocally)) {
          return false;
        } else {
          UserState.UserUpdatedLocally that = (UserState.UserUpdatedLocally)other;
          if (!l_2.b(this.user, that.user)) {
            return false;
          } else {
            return true;
          }
        }
      }
    }

    @Override
    public int hashCode() {
      return this.user.hashCode();
    }

    @Override
    public String toString() {
      // Prints as UpdatedLocally rather than the class name.
      return "UpdatedLocally(user=" + this.user + ")";
    }
  }
}
