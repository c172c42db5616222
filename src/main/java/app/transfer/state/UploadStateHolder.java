/*
 * Creates one e_2 of UploadState through f_2.a(-2) and returns that same object from getState.
 */
package app.transfer.state;

import app.coroutines2.e_2;
import app.coroutines2.f_2;

public final class UploadStateHolder {
    private e_2<UploadState> state = f_2.a(-2);

    public final e_2<UploadState> getState() {
        return state;
    }
}
