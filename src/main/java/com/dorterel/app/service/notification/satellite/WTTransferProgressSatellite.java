/*
 * Transfer progress checks. One tests whether more than two transfers have completed. The others
 * test whether the current transfer, if there is one, is in the completed state or the error
 * state.
 */
package com.dorterel.app.service.notification.satellite;

import com.dorterel.app.model.WTDataBase;
import com.dorterel.app.model.dao.Transfer;
import com.dorterel.app.service.notification.satellite.result.WTEvaluationResult;

public class WTTransferProgressSatellite extends WTSatellite {

    public WTEvaluationResult isMinTransfersReached() {
        WTEvaluationResult result = new WTEvaluationResult();
        // Strictly greater than 2, so three completed transfers are needed and two give false.
        result.result = (Transfer.completedTransfersCount(WTDataBase.context()) > 2);
        return result;
    }

    public WTEvaluationResult isCurrentTransferComplete() {
        WTEvaluationResult result = new WTEvaluationResult();
        Transfer transfer = Transfer.currentTransfer(WTDataBase.context());
        // A missing current transfer gives false rather than failing. When a transfer exists,
        // getState() must be non-null because shortValue is called on it.
        result.result = (transfer != null && transfer.getState().shortValue() == Transfer.StateCompleted);
        return result;
    }

    public WTEvaluationResult isCurrentTransferInErrorState() {
        WTEvaluationResult result = new WTEvaluationResult();
        Transfer transfer = Transfer.currentTransfer(WTDataBase.context());
        result.result = (transfer != null && transfer.getState().shortValue() == Transfer.StateError);
        return result;
    }
}
