/*
 * Runs notification evaluation by owning a tree walker and a list of satellites, and by answering
 * the walker's callbacks. Call launchSatellites before evaluating: startEvaluationForProcess
 * refreshes every launched satellite, then hands the process to the walker. The walker's callbacks
 * look satellites up in that list by simple class name. onResult invokes the check method named by
 * a twig on the matching satellite. onFinishProcessing logs the collected notifications and passes
 * an EvaluationCompleteEvent wrapping the process to c_2.a().c.
 */
package com.dorterel.app.service.notification;

import a.a.b.c_2;

import android.content.Context;
import android.util.Log;

import com.dorterel.app.event.EvaluationCompleteEvent;
import com.dorterel.app.service.notification.satellite.WTAddressbookSatellite;
import com.dorterel.app.service.notification.satellite.WTAssetLibrarySatellite;
import com.dorterel.app.service.notification.satellite.WTConnectivitySatellite;
import com.dorterel.app.service.notification.satellite.WTExternalSatellite;
import com.dorterel.app.service.notification.satellite.WTNotificationSatellite;
import com.dorterel.app.service.notification.satellite.WTSatellite;
import com.dorterel.app.service.notification.satellite.WTTransferProgressSatellite;
import com.dorterel.app.service.notification.satellite.WTUserBehaviorSatellite;
import com.dorterel.app.service.notification.satellite.result.WTEvaluationResult;
import com.dorterel.app.service.notification.treewalker.WTTreeWalker;
import com.dorterel.app.service.notification.treewalker.twig.WTNotification;
import com.dorterel.app.service.notification.treewalker.twig.WTTwig;
import com.dorterel.app.service.notification.treewalker.twig.WTTwigOption;

import java.util.ArrayList;

public class WTEvaluator implements WTTreeWalker.OnProgressListener {

    private static String TAG = "WTEvaluator";
    /**
     * Created on the first getInstance call and reused afterwards. The public constructor still
     * allows separate instances, each with its own satellite list.
     */
    private static WTEvaluator mInstance;

    private WTTreeWalker mTreeWalker;
    private ArrayList<WTSatellite> mSatellites;

    public static WTEvaluator getInstance() {
        if (mInstance == null) {
            mInstance = new WTEvaluator();
        }
        return mInstance;
    }

    public WTEvaluator() {
        mTreeWalker = new WTTreeWalker();
        // Registering this as the listener routes the walker's callbacks into
        // onShouldShowNotification, onResult and onFinishProcessing below.
        mTreeWalker.setOnProgressListener(this);

        // Empty until launchSatellites runs, so before then every satelliteByName lookup returns
        // null.
        mSatellites = new ArrayList<WTSatellite>();
    }

    /**
     * Adds one instance of each of seven satellite classes. Calling it again adds duplicates, and
     * satelliteByName would still return only the first instance of each class.
     */
    public void launchSatellites() {
        launchSatellite(new WTAddressbookSatellite());
        launchSatellite(new WTAssetLibrarySatellite());
        launchSatellite(new WTConnectivitySatellite());
        launchSatellite(new WTExternalSatellite());
        launchSatellite(new WTTransferProgressSatellite());
        launchSatellite(new WTUserBehaviorSatellite());
        launchSatellite(new WTNotificationSatellite());
    }

    public void startEvaluationForProcess(Context context, WTEvaluationProcess process) {

        // refresh all satellites data
        refreshSatellites();

        // commence process
        mTreeWalker.startProcess(context, process);
    }

    /**
     * takeOff marks the satellite as flying before it joins the list that refreshSatellites and
     * satelliteByName walk.
     */
    private void launchSatellite(WTSatellite satellite) {
        satellite.takeOff();
        mSatellites.add(satellite);
    }

    private void refreshSatellites() {
        for (WTSatellite satellite : mSatellites) {
            satellite.refresh();
        }
    }

    /**
     * Linear search comparing each satellite's runtime simple class name, for example
     * "WTAddressbookSatellite", with name. Returns the first match, or null when none matches.
     */
    private WTSatellite satelliteByName(String name) {
        WTSatellite result = null;
        for (WTSatellite satellite : mSatellites) {
            if (satellite.getClass().getSimpleName().equals(name)) {
                Log.d("", "class equals name");
                result = satellite;
                break;
            }
        }
        return result;
    }

    @Override
    public boolean onShouldShowNotification(WTTwigOption twig) {
        // Requires launchSatellites to have run. Otherwise the lookup gives null and the call on
        // the next line throws a NullPointerException.
        WTNotificationSatellite notificationSatellite = (WTNotificationSatellite)satelliteByName(WTNotificationSatellite.class.getSimpleName());
        WTEvaluationResult result = notificationSatellite.isNotificationAlreadyShown(twig.notification, twig.maxRepeatInDays);
        // A notification already shown within maxRepeatInDays days gives true there. Inverting
        // that turns it into false, which tells the walker not to show it again.
        return !result.result;
    }

    @Override
    public WTEvaluationResult onResult(WTTwig twig) {
        WTEvaluationResult result = null;

        // twig.satellite must equal a launched satellite's simple class name. An unknown name ends
        // the callback with the exception below instead of returning null.
        WTSatellite satellite = satelliteByName(twig.satellite);
        if (satellite == null) {
            throw new NullPointerException("satellite is not in the air");
        }

        // call the check method by name via reflection
        try {
            // twig.check must name a public no-argument method, such as isFromEmpty, that returns
            // WTEvaluationResult. Any failure here, including a missing method, is printed and
            // leaves result null, and that null is returned to the walker.
            result = (WTEvaluationResult) satellite.getClass().getMethod(twig.check).invoke(satellite);

        } catch (Exception e) {
            e.printStackTrace();
        }

        if (twig != null && result != null) {
            Log.d(TAG, "twig id = " +twig.idx + " " + result.result +
                    " satellite = " + twig.satellite + " check = " + twig.check);
        }
        return result;
    }

    @Override
    public void onFinishProcessing(WTEvaluationProcess process) {
        // size() is called directly on the process's notifications list, so that list must be set
        // before the walker finishes.
        Log.d(TAG, "process number of notifications = " + process.getNotifications().size());
        for (WTNotification notification : process.getNotifications()) {
            Log.d(TAG, "notification = " + notification);
        }

        // notify listeners of completion
        c_2.a().c(new EvaluationCompleteEvent(process));
    }
}
