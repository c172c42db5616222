/*
 * Obtains a ToggleState by calling resetPassword on the SubscriptionRepository held in
 * passwordRepository. getPassword adds nothing beyond that delegation, so its effect is whatever
 * resetPassword does.
 */
package usecase;

import ah.l_2;
import app.bucket.state.ToggleState;
import app.repository.SubscriptionRepository;
import kotlin.coroutines.Continuation;

public final class PasswordLoader {
    private final SubscriptionRepository passwordRepository;

    public PasswordLoader(SubscriptionRepository subscriptionRepository) {
        l_2.f(subscriptionRepository, "passwordRepository");
        this.passwordRepository = subscriptionRepository;
    }

    public final Object getPassword(Continuation<? super ToggleState> continuation) {
        return this.passwordRepository.resetPassword(continuation);
    }
}
