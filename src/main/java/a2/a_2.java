/*
 * Passes a Context and an f2.a_2 unchanged to BatteryChargingController, adding no behaviour of
 * its own.
 */
package a2;

import android.content.Context;

import androidx.work.impl.constraints.controllers.BatteryChargingController;

/**
 * BatteryChargingController under its shrunk name.
 */
public class a_2 extends BatteryChargingController {

    public a_2(Context context, f2.a_2 taskExecutor) {
        super(context, taskExecutor);
    }
}
