/*
 * Maps an HTTP error's status code to an unlock state: 401 resets to Initial, 403 means Locked,
 * 409 means Expired, and every other code gives Failed.
 */
package mapper;

import app.bucket.state.UnlockState;

import retrofit2.HttpException;

import ah.Intrinsics;

public final class HttpErrorMapper {
    public final UnlockState toError(HttpException httpException) {
        Intrinsics.checkNotNullParameter(httpException, "httpException");
        UnlockState result;
        switch (httpException.code()) {
            case 401:
                result = UnlockState.Initial.INSTANCE;
                break;
            case 409:
                result = UnlockState.Expired.INSTANCE;
                break;
            case 403:
                result = UnlockState.Locked.INSTANCE;
                break;
            default:
                result = UnlockState.Failed.INSTANCE;
        }
        return result;
    }
}
