/*
 * Positive-button action for message dialogs. It runs the stored action when one was given and
 * otherwise does nothing, so callers such as the already-joined message can pass null.
 */
package com.dorterel.app.live.ui.bucket;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class MessageOkAction extends Lambda implements Function0 {
    final Function0 action;

    MessageOkAction(Function0 action) {
        super(0);
        this.action = action;
    }

    @Override
    public final Object invoke() {
        final Function0 okAction = action;
        if (okAction != null) {
            okAction.invoke();
        }

        return Unit.INSTANCE;
    }
}
