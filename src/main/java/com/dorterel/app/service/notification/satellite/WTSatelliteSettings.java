/*
 * Holds no state and has no behaviour beyond an empty public constructor.
 */
package com.dorterel.app.service.notification.satellite;

public class WTSatelliteSettings {

    public WTSatelliteSettings() {

    }
}
