/*
 * Turns an HTTP error into an ErrorState, reading the error body to refine two status codes.
 * toResult reads the body text once. For 409 it parses that text as a subscription-linking error,
 * and for 410 as an unsupported-client-version error, in both cases with Gson through
 * JsonConverter; flags on the parsed entity then pick a specific state. Every other code, and any
 * exception while parsing or checking the flags, gives GeneralError carrying the status code.
 */
package mapper;

import retrofit2.Response;

import app.bucket.state.ErrorState;

import com.dorterel.app.data.net.entities.SubscriptionLinkingErrorEntity;
import com.dorterel.app.data.net.entities.UnsupportedClientVersionErrorEntity;

import okhttp3.ResponseBody;

import app.collection.sync.JsonConverter;

import retrofit2.HttpException;

import runtime.DefaultConstructorMarker;
import ah.Intrinsics;

public final class SubscriptionErrorMapper {
    private static final Companion Companion = new Companion(null);

    private ErrorState subscriptionError(int code,
                                         SubscriptionLinkingErrorEntity parsedEntity) {
        // isAlreadySubscribed is checked first, so when both flags are set the result is Pending,
        // not Succeeded.
        return parsedEntity.isAlreadySubscribed() ? ErrorState.Pending.INSTANCE :
                parsedEntity.isNotUniqueSubscription() ? ErrorState.Succeeded.INSTANCE : new ErrorState.GeneralError(code);
    }

    private ErrorState unsupportedVersionError(int code,
                                               UnsupportedClientVersionErrorEntity parsedEntity) {
        // When the flag is false, a 410 still becomes GeneralError with code 410.
        return parsedEntity.isUnsupportedClientVersion() ? ErrorState.Cancelled.INSTANCE : new ErrorState.GeneralError(code);
    }

    private <T> T parse(String string,  Class<T> type) {
        T parsedEntity = new JsonConverter(new ua.f_2(new com.google.gson.Gson())).fromJson(string, type);
        return parsedEntity;
    }

    public final ErrorState toResult(HttpException httpException) throws java.io.IOException {
        Intrinsics.checkNotNullParameter(httpException, "httpException");

        ResponseBody body;
        // Reading the body can throw IOException, and since this happens outside the try, the
        // exception reaches the caller; a missing response or body leaves the text null.
        Response<?> apiResponse = httpException.response();
        String responseErrorBody = null;
        if (apiResponse != null) {
            body = apiResponse.errorBody();
            if (body != null) {
                responseErrorBody = body.string();
            }
        }

        ErrorState errorState;
        int code = httpException.code();
        try {
            switch (httpException.code()) {
                case 409:
                    SubscriptionLinkingErrorEntity parsedEntity = this.parse(responseErrorBody, SubscriptionLinkingErrorEntity.class);
                    errorState = this.subscriptionError(code, parsedEntity);
                    break;
                case 410:
                    UnsupportedClientVersionErrorEntity entity = this.parse(responseErrorBody, UnsupportedClientVersionErrorEntity.class);
                    errorState = this.unsupportedVersionError(code, entity);
                    break;

                default:
                    errorState = new ErrorState.GeneralError(code);
            }
        } catch (Exception e) {
            // A 409 or 410 whose body cannot be parsed or inspected lands here and still returns
            // GeneralError with that code.
            errorState = new ErrorState.GeneralError(code);
        }
        return errorState;
    }

    private static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
