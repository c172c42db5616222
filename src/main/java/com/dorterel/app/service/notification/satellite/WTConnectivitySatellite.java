/*
 * Wraps two NetworkStatus queries, given the database context, as WTEvaluationResult objects. The
 * first asks whether the connection switched to a carrier network, the second whether any
 * connection is available. The evaluator reads the result field when a twig names one of these
 * methods.
 */
package com.dorterel.app.service.notification.satellite;

import com.dorterel.app.model.WTDataBase;
import com.dorterel.app.model.dao.NetworkStatus;
import com.dorterel.app.service.notification.satellite.result.WTEvaluationResult;

public class WTConnectivitySatellite extends WTSatellite {

    public final String SettingFile = "settings_connectivity";

    public WTEvaluationResult hasChangedToCarrierNetwork() {
        // check if the connection has changed to a carrier network
        boolean flag = NetworkStatus.hasChangedToCarrierNetwork(WTDataBase.context());
        WTEvaluationResult result = new WTEvaluationResult();
        result.result = flag;
        return result;
    }

    public WTEvaluationResult isNetworkConnectionAvailable() {
        // check if a network connection is available

        boolean flag = NetworkStatus.isNetworkConnectionAvailable(WTDataBase.context());
        WTEvaluationResult result = new WTEvaluationResult();
        result.result = flag;
        return result;
    }
}
