/*
 * Decides whether a failed HTTP call was rejected for an upload limit by searching the text of the
 * response's error body for limit markers. It returns false when there is no response or no error
 * body. An IOException while reading the body propagates to the caller.
 */
package app.content;

import java.io.IOException;

import okhttp3.ResponseBody;
import retrofit2.HttpException;
import retrofit2.Response;

public final class UploadLimitChecker {

    public static final UploadLimitChecker INSTANCE = new UploadLimitChecker();

    private UploadLimitChecker() {
    }

    public final boolean isUploadLimitExceeded(HttpException httpException) throws IOException {
        Response<?> response = httpException.response();
        ResponseBody errorBody = response == null ? null : response.errorBody();
        String body = errorBody == null ? null : errorBody.string();
        if (body != null && body.contains("exceeded_upload_limit")) {
            return true;
        }

        Response<?> fileLimitResponse = httpException.response();
        ResponseBody fileLimitErrorBody = fileLimitResponse == null ? null : fileLimitResponse.errorBody();
        String fileLimitBody = fileLimitErrorBody == null ? null : fileLimitErrorBody.string();
        return fileLimitBody != null && fileLimitBody.contains("file_exceeded_upload_limit");
    }

}
