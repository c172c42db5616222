/*
 * Forwards a Context and an f2.a_2 to NetworkUnmeteredController's constructor; nothing else is
 * added or overridden.
 */
package a2;

import android.content.Context;

import androidx.work.impl.constraints.controllers.NetworkUnmeteredController;

/**
 * NetworkUnmeteredController under its shrunk name.
 */
public class g_2 extends NetworkUnmeteredController {

    public g_2(Context context, f2.a_2 taskExecutor) {
        super(context, taskExecutor);
    }
}
