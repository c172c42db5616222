/*
 * Carries one evaluation run: an integer type taken from the constants below, and the list of
 * notifications the run collected. WTEvaluator hands the process to the tree walker when an
 * evaluation starts. It reads the notifications list again when processing finishes, so the list
 * must be non-null by then.
 */
package com.dorterel.app.service.notification;

import com.dorterel.app.service.notification.treewalker.twig.WTNotification;

import java.util.ArrayList;

public class WTEvaluationProcess {
    /**
     * Process kinds, numbered 0 to 13 with no gaps. The constructor and setType do not check that
     * a given type is one of them.
     */
    public static final int WTEvaluationProcessTypeFirstRun = 0;
    public static final int WTEvaluationProcessTypeBoot = 1;
    public static final int WTEvaluationProcessTypeSelectMedia = 2;
    public static final int WTEvaluationProcessTypeSelectionInaccurate = 3;
    public static final int WTEvaluationProcessTypeStartTransfer = 4;
    public static final int WTEvaluationProcessTypeSelectMediaShortTimeIdle = 5;
    public static final int WTEvaluationProcessTypeSelectMediaLongTimeIdle = 6;
    public static final int WTEvaluationProcessTypeSelectMediaShake = 7;
    public static final int WTEvaluationProcessTypeTransferNetworkChange = 8;
    public static final int WTEvaluationProcessTypeTransferNetworkCheck = 9;
    public static final int WTEvaluationProcessTypeStopTransfer = 10;
    public static final int WTEvaluationProcessTypePlus = 11;
    public static final int WTEvaluationProcessTypeServerUpdate = 12;
    public static final int WTEvaluationProcessTypeServerMessage = 13;

    private int mType;
    /**
     * The constructor leaves this null until setNotifications is called. The getter returns this
     * same list reference rather than a copy.
     */
    private ArrayList<WTNotification> mNotifications;

    public WTEvaluationProcess(int type) {
        mType = type;
    }

    public int getType() {
        return mType;
    }
    public void setType(int type) {
        mType = type;
    }

    public ArrayList<WTNotification> getNotifications() {
        return mNotifications;
    }
    public void setNotifications(ArrayList<WTNotification> notifications) {
        mNotifications = notifications;
    }
}
