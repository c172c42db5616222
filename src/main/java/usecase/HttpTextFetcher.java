/*
 * Fetches text for a string argument by delegating to TokenProvider.fetch, completing with the
 * resulting String.
 */
package usecase;

import ah.l_2;
import app.repository.TokenProvider;
import kotlin.coroutines.Continuation;

public final class HttpTextFetcher {
    private final TokenProvider basicHttpRepository;

    public HttpTextFetcher(TokenProvider tokenProvider) {
        l_2.f(tokenProvider, "basicHttpRepository");
        this.basicHttpRepository = tokenProvider;
    }

    /**
     * Has no logic of its own: the string and Continuation go straight to the provider.
     */
    public final Object fetchText(String str, Continuation<? super String> continuation) {
        return this.basicHttpRepository.fetch(str, continuation);
    }
}
