/*
 * Forwards a Context and an f2.a_2 to NetworkMeteredController's constructor; nothing else is
 * added or overridden.
 */
package a2;

import android.content.Context;

import androidx.work.impl.constraints.controllers.NetworkMeteredController;

/**
 * NetworkMeteredController under its shrunk name.
 */
public class e_2 extends NetworkMeteredController {

    public e_2(Context context, f2.a_2 taskExecutor) {
        super(context, taskExecutor);
    }
}
