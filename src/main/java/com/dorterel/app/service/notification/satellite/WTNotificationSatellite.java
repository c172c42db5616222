/*
 * Answers whether a notification, given by its integer identifier, was shown within
 * maxRepeatInDays days. It asks NotificationHistory for a count and treats any count above zero as
 * shown. The evaluator inverts this result to decide whether to show the notification.
 */
package com.dorterel.app.service.notification.satellite;

import com.dorterel.app.model.WTDataBase;
import com.dorterel.app.model.dao.NotificationHistory;
import com.dorterel.app.service.notification.satellite.result.WTEvaluationResult;

public class WTNotificationSatellite extends WTSatellite {

    public WTEvaluationResult isNotificationAlreadyShown(int notification, int maxRepeatInDays) {
        // check if a notification has already been shown within maxRepeatInDays days by identifier
        boolean flag = NotificationHistory.notificationShown(WTDataBase.context(), notification, maxRepeatInDays) > 0;
        WTEvaluationResult result = new WTEvaluationResult();
        result.result = flag;
        return result;
    }
}
