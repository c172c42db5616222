/*
 * Base type for the evaluator's satellites. takeOff sets the flying flag, and refresh, which does
 * nothing here, runs on each launched satellite before every evaluation.
 */
package com.dorterel.app.service.notification.satellite;

public class WTSatellite {

    private boolean mFlying = false;

    public void takeOff() {
        setFlying(true);
    }

    public void refresh() {
        // override me with satellite specific data gathering
    }

    public boolean isFlying() {
        return mFlying;
    }
    public void setFlying(boolean flying) {
        mFlying = flying;
    }
}
