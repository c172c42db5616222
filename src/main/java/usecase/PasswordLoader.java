package usecase;

import ah.l_2;
import app.bucket.state.ToggleState;
import app.repository.SubscriptionRepository;
import app.coroutines.context.d_2;

public final class PasswordLoader {
    private final SubscriptionRepository passwordRepository;

    public PasswordLoader(SubscriptionRepository subscriptionRepository) {
        l_2.f(subscriptionRepository, "passwordRepository");
        this.passwordRepository = subscriptionRepository;
    }

    /**
     * Delegates to the repository; the result is a ToggleState, not the password itself.
     */
    public final Object getPassword(d_2<? super ToggleState> continuation) {
        return this.passwordRepository.getPassword(continuation);
    }
}
