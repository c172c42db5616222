/*
 * Forwards a Context and an f2.a_2 to BatteryNotLowController's constructor; nothing else is added
 * or overridden.
 */
package a2;

import android.content.Context;

import androidx.work.impl.constraints.controllers.BatteryNotLowController;

/**
 * BatteryNotLowController under its shrunk name.
 */
public class b_2 extends BatteryNotLowController {

    public b_2(Context context, f2.a_2 taskExecutor) {
        super(context, taskExecutor);
    }
}
