/*
 * Checks driven by stored external data: app version records, unread server messages and a linked
 * plus account. Each returns a WTEvaluationResult. When a check passes it also fills forceText
 * with text taken from the stored Application, Message or PlusUser record.
 */
package com.dorterel.app.service.notification.satellite;

import com.dorterel.app.application.WTApplication;
import com.dorterel.app.model.WTDataBase;
import com.dorterel.app.model.dao.Application;
import com.dorterel.app.model.dao.Message;
import com.dorterel.app.model.dao.PlusUser;
import com.dorterel.app.service.notification.satellite.result.WTEvaluationResult;

public class WTExternalSatellite extends WTSatellite {

    public WTEvaluationResult isNewUpdateAvailable() {
        // check if a newer app version is available
        boolean flag = Application.isNewVersionAvailable(WTDataBase.context(), WTApplication.getAppContext());
        WTEvaluationResult result = new WTEvaluationResult();
        result.result = flag;
        // forceText is filled only when an update is available. Otherwise it keeps whatever value
        // WTEvaluationResult starts with.
        if (flag) {
            Application app = Application.getApplication(WTDataBase.context());
            result.forceText = app.getUpdateMessage();
        }
        return result;
    }

    public WTEvaluationResult isNewForcedUpdateAvailable() {
        // check if a required app update is available
        boolean flag = Application.isNewRequiredVersionAvailable(WTDataBase.context(), WTApplication.getAppContext());
        WTEvaluationResult result = new WTEvaluationResult();
        result.result = flag;
        if (flag) {
            Application app = Application.getApplication(WTDataBase.context());
            result.forceText = app.getRequiredMessage();
        }
        return result;
    }

    public WTEvaluationResult isNewMessageAvailable() {
        // check if a new message from the server is available
        Message message = Message.newestUnreadMessage(WTDataBase.context());
        WTEvaluationResult result = new WTEvaluationResult();
        // A null newest unread message means none is waiting. Otherwise its text goes into
        // forceText.
        if (message != null) {
            result.forceText = message.getMessage();
            result.result = true;
        }
        else {
            result.result = false;
        }
        return result;
    }

    public WTEvaluationResult isPlusUser() {
        // check if app is linked to a plus account
        Application application = Application.getApplication(WTDataBase.context());
        // Needs both a stored plus user and a linked device. A user record whose device is not
        // linked gives false.
        boolean flag = (application.getPlusUser() != null && application.getPlusUser().getDeviceLinked());
        WTEvaluationResult result = new WTEvaluationResult();
        result.result = flag;
        if (flag) {
            // Falls back to the account email when no display name is stored.
            String name = (application.getPlusUser().getDisplayName() != null) ?
                    application.getPlusUser().getDisplayName() : application.getPlusUser().getAccountEmail();
            PlusUser plusUser = application.getPlusUser();
            // Dividing by 1024 three times turns bytes into GB. For example, 5368709120 bytes
            // gives 5.0.
            float capacity = plusUser.getStorageCapacity() / 1024f / 1024f / 1024f;
            float used = plusUser.getStorageInUse().floatValue() / 1024f / 1024f / 1024f;
            // With 1.5 GB used of 5 GB, the second line reads "1.50 GB / 5.00 GB storage used".
            // The default locale applies, so the decimal separator can differ.
            result.forceText = String.format("%s\n%.2f GB / %.2f GB storage used", name, used, capacity);
        }
        return result;
    }
}
