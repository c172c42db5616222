/*
 * Forwards a Context and an f2.a_2 to StorageNotLowController's constructor; nothing else is added
 * or overridden.
 */
package a2;

import android.content.Context;

import androidx.work.impl.constraints.controllers.StorageNotLowController;

/**
 * StorageNotLowController under its shrunk name.
 */
public class h_2 extends StorageNotLowController {

    public h_2(Context context, f2.a_2 taskExecutor) {
        super(context, taskExecutor);
    }
}
