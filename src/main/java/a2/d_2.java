/*
 * Forwards a Context and an f2.a_2 to NetworkConnectedController's constructor; nothing else is
 * added or overridden.
 */
package a2;

import android.content.Context;

import androidx.work.impl.constraints.controllers.NetworkConnectedController;

/**
 * NetworkConnectedController under its shrunk name.
 */
public class d_2 extends NetworkConnectedController {

    public d_2(Context context, f2.a_2 taskExecutor) {
        super(context, taskExecutor);
    }
}
