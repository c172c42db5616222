package profile;

import com.dorterel.app.domain.model.subscription.SubscriptionInfo;

/**
 * The stored user as the screens show it: a guest has only a name, a registered user also has a
 * public id, an email and a subscription. Built by SessionViewModel.createUserProfile.
 */
public abstract class UserProfile {
    private UserProfile() {
    }

    public static final class GuestProfile extends UserProfile {
        private final String userName;

        public GuestProfile(String userName) {
            this.userName = userName;
        }

        public final String getUserName() {
            return this.userName;
        }
    }

    public static final class RegisteredProfile extends UserProfile {
        private final String publicId;
        private final String userName;
        private final String email;
        private final SubscriptionInfo subscription;

        public RegisteredProfile(String publicId, String userName, String email, SubscriptionInfo subscription) {
            this.publicId = publicId;
            this.userName = userName;
            this.email = email;
            this.subscription = subscription;
        }

        public final String getPublicId() {
            return this.publicId;
        }

        public final String getUserName() {
            return this.userName;
        }

        public final String getEmail() {
            return this.email;
        }

        public final SubscriptionInfo getSubscription() {
            return this.subscription;
        }
    }
}
