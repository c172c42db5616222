/*
 * Forwards a Context and an f2.a_2 to NetworkNotRoamingController's constructor; nothing else is
 * added or overridden here.
 */
package a2;

import android.content.Context;

import androidx.work.impl.constraints.controllers.NetworkNotRoamingController;

/**
 * NetworkNotRoamingController under its shrunk name.
 */
public class f_2 extends NetworkNotRoamingController {

    public f_2(Context context, f2.a_2 taskExecutor) {
        super(context, taskExecutor);
    }
}
