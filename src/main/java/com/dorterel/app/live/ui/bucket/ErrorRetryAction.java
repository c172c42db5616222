/*
 * Adapts a retry function to the error dialog's positive button. It calls the wrapped function and
 * returns Unit. ErrorDialogBuilder only creates it for a non-null retry.
 */
package com.dorterel.app.live.ui.bucket;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ErrorRetryAction extends Lambda implements Function0 {
    final Function0 retry;

    ErrorRetryAction(Function0 retry) {
        super(0);
        this.retry = retry;
    }

    @Override
    public final Object invoke() {
        this.retry.invoke();
        return Unit.INSTANCE;
    }
}
