/*
 * Walks a decision tree of twigs loaded from a JSON asset chosen by the process type, letting a
 * listener evaluate each twig and collecting notifications along the way. startProcess reads the
 * tree and the shared notifications asset, then processTwig starts at twig 1, asks onResult for a
 * verdict, and processTwigOption follows the true or false option, may add its notification, and
 * returns the next twig index. The walk recurses until an option yields a next of zero or less,
 * then hands the collected list to the process and calls onFinishProcessing. A listener must be
 * set before startProcess, and all listener calls happen within that call.
 */
package com.dorterel.app.service.notification.treewalker;

import android.content.Context;
import android.util.Log;

import com.c.a.j;
import com.dorterel.app.service.notification.WTEvaluationProcess;
import com.dorterel.app.service.notification.satellite.result.WTEvaluationResult;
import com.dorterel.app.service.notification.treewalker.twig.WTNotification;
import com.dorterel.app.service.notification.treewalker.twig.WTTwig;
import com.dorterel.app.service.notification.treewalker.twig.WTTwigOption;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class WTTreeWalker {

    private static String TAG = WTTreeWalker.class.getSimpleName();

    /**
     * Twig objects from the process asset; null when loading or parsing failed.
     */
    private JSONArray mTree;
    /**
     * Notification definitions from notifications.json, looked up by their idx key.
     */
    private JSONArray mNotifications;
    /**
     * Lazily built map from each twig's idx to its JSON object; set to null whenever a new tree is
     * parsed so the next lookup rebuilds it from that tree.
     */
    private HashMap<Integer, JSONObject> twigs;
    private JSONObject mCurrentTwig;
    /**
     * Notifications gathered during one walk, in the order their options were taken; recreated on
     * every startProcess.
     */
    private ArrayList<WTNotification> mSelectedNotifications;

    /**
     * Its a method receives JSON text plus a target class, and the return is used directly as a
     * WTTwig or WTNotification.
     */
    private j mGson = new j();

    private WTEvaluationProcess mProcess;
    private OnProgressListener mOnProgressListener;

    /**
     * kind of configuration keys
     */
    public static final String KEY_ID = "idx";
    public static final String KEY_CHECK = "check";
    public static final String KEY_SATELLITE = "satellite";
    public static final String KEY_RESULT_TRUE = "true";
    public static final String KEY_RESULT_FALSE = "false";

    /**
     * Charset used when reading both the process asset and notifications.json.
     */
    public static final String PROCESS_ENCODING = "UTF-8";
    public static final String PROCESS_EXTENSION = "json";

    public WTTreeWalker() {
    }

    /**
     * Loads the tree and notifications for the process and runs the whole walk in this call, so
     * the listener receives every callback before it returns. A null context returns at once
     * without touching any state.
     */
    public void startProcess(Context context, WTEvaluationProcess process) {
        if (context == null) return;

        mProcess = process;

        // Checked only after mProcess is stored, so a missing listener throws with the new process
        // already set.
        if (mOnProgressListener == null) {
            throw new NullPointerException("Listener is not set on the TreeWalker");
        }

        String path = "notification/";
        String process_file_name = "";

        // Maps the process type to its asset name, e.g. type 4 gives
        // notification/process_start_transfer.json.
        switch (mProcess.getType()) {
            case 0:
                process_file_name = "process_first_run";
                break;
            case 1:
                process_file_name = "process_boot";
                break;
            case 2:
                process_file_name = "process_select_media";
                break;
            case 3:
                process_file_name = "process_selection_inaccurate";
                break;
            case 4:
                process_file_name = "process_start_transfer";
                break;
            case 5:
                process_file_name = "process_select_media_short_time_idle";
                break;
            case 6:
                process_file_name = "process_select_media_long_time_idle";
                break;
            case 7:
                process_file_name = "process_select_media_shake";
                break;
            case 8:
                process_file_name = "process_transfer_network_change";
                break;
            case 9:
                process_file_name = "process_transfer_network_check";
                break;
            case 10:
                process_file_name = "process_stop_transfer";
                break;
            case 11:
                process_file_name = "process_plus";
                break;
            case 12:
                process_file_name = "process_server_update";
                break;
            case 13:
                process_file_name = "process_server_message";
                break;
            default:
                break;
        }

        // unknown process types leave the bare folder path
        if (process_file_name.length() > 0) {
            path = path + process_file_name + "." + PROCESS_EXTENSION;
        }

        StringBuilder builder = new StringBuilder();
        BufferedReader reader;
        String json;
        // Cleared first so a failed read leaves null and the walk is skipped instead of using an
        // older tree.
        mTree = null;

        try {
            // readLine drops line breaks, so the JSON is joined into one line, which JSON allows
            // between tokens.
            reader = new BufferedReader(new InputStreamReader(context.getAssets().open(path), PROCESS_ENCODING));
            String line;

            while ((line = reader.readLine()) != null) {
                builder.append(line);
            }
            reader.close();

            json = builder.toString();
            mTree = new JSONArray(json);
            // The twig map belonged to the previous tree, so it is dropped and rebuilt on first
            // lookup.
            twigs = null;
        } catch (IOException e) {
            // Read or parse errors are only printed; mTree stays null and the check below logs
            // instead of walking.
            e.printStackTrace();
        } catch (JSONException e) {
            e.printStackTrace();
        }

        builder = new StringBuilder();

        try {
            // Notifications come from one shared asset whatever the process type.
            reader = new BufferedReader(new InputStreamReader(context.getAssets().open("notification/notifications.json"), PROCESS_ENCODING));
            String line;

            while ((line = reader.readLine()) != null) {
                builder.append(line);
            }
            reader.close();

            json = builder.toString();
            mNotifications = new JSONArray(json);
        } catch (IOException e) {
            e.printStackTrace();
        } catch (JSONException e) {
            e.printStackTrace();
        }

        mSelectedNotifications = new ArrayList<WTNotification>();

        if (mTree != null && mNotifications != null) {
            // Every tree is entered at the twig whose idx is 1.
            processTwig(1);
        } else {
            Log.e(TAG, "no tree or notifications found");
        }
    }

    /**
     * Evaluates one twig and recurses into the next, each step adding a stack frame.
     */
    private void processTwig(int idx) {
        mCurrentTwig = getTwigById(idx);
        // A missing idx falls back to the following idx once, e.g. asking for 5 with no twig 5
        // uses twig 6.
        if (mCurrentTwig == null) {
            mCurrentTwig = getTwigById(idx + 1);
        }

        WTTwig current = mGson.a(mCurrentTwig.toString(), WTTwig.class);

        // A null result counts as false, so the false option is taken.
        WTEvaluationResult result = mOnProgressListener.onResult(current);
        if (result != null && result.result) {
            idx = processTwigOption(current.trueOption, result);
        } else {
            idx = processTwigOption(current.falseOption, result);
        }

        // A positive index continues the walk; otherwise the gathered notifications are stored on
        // the process before the finish callback, so the listener can read them there.
        if (idx > 0) {
            processTwig(idx);
        } else {
            mProcess.setNotifications(mSelectedNotifications);
            mOnProgressListener.onFinishProcessing(mProcess);
        }
    }

    /**
     * Returns the next twig index for an option and may add its notification. A null option
     * returns 0, ending the walk; a non-positive next also yields 0 unless the repeat branch
     * replaces it.
     */
    private int processTwigOption(WTTwigOption option, WTEvaluationResult result) {
        int next = 0;

        if (option != null) {
            if (option.next > 0) {
                next = option.next;
            }

            // The listener is asked only when the option has a repeat limit. Example:
            // maxRepeatInDays 3 and onShouldShowNotification returning false make shouldShow true,
            // so the notification is skipped and the walk jumps to nextAtRepeatMax; with
            // maxRepeatInDays 0 the listener is not asked and a positive notification is added.
            boolean shouldShow = option.maxRepeatInDays > 0;
            if (shouldShow) {
                shouldShow = !mOnProgressListener.onShouldShowNotification(option);
            }

            if (shouldShow) {
                // This replaces next even when nextAtRepeatMax is zero, which ends the walk.
                next = option.nextAtRepeatMax;
                Log.d(TAG, "skip notification " + option.notification + " and repeat with next " + option.nextAtRepeatMax);
            } else if (option.notification > 0) {
                WTNotification notification = mGson.a(getNotificationById(option.notification).toString(), WTNotification.class);

                // forceText from the listener's verdict replaces the notification's stored text.
                if (result != null && result.forceText != null) {
                    notification.text = result.forceText;
                }

                mSelectedNotifications.add(notification);
            }
        }

        return next;
    }

    /**
     * Builds the idx map on first use; with duplicate idx values the later twig wins, and a parse
     * error mid-loop leaves the map partly filled. Returns null for an unknown id.
     */
    private JSONObject getTwigById(int id) {
        if (twigs == null) {
            twigs = new HashMap<>();

            try {
                for (int i = 0; i < mTree.length(); i++) {
                    twigs.put(mTree.getJSONObject(i).getInt(KEY_ID), mTree.getJSONObject(i));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        return twigs.get(id);
    }

    /**
     * Linear scan of the notifications; the first entry with a matching idx wins, and null means
     * none matched.
     */
    private JSONObject getNotificationById(int id) {
        try {
            for (int i = 0; i < mNotifications.length(); i++) {
                if (mNotifications.getJSONObject(i).getInt(KEY_ID) == id) {
                    return mNotifications.getJSONObject(i);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return null;
    }

    public void setOnProgressListener(OnProgressListener listener) {
        mOnProgressListener = listener;
    }

    /**
     * Callbacks the walker drives: onResult gives the verdict for each twig,
     * onShouldShowNotification is asked only for options with maxRepeatInDays above zero, and
     * onFinishProcessing fires when the walk ends.
     */
    public interface OnProgressListener {

        public void onFinishProcessing(WTEvaluationProcess process);

        public WTEvaluationResult onResult(WTTwig twig);

        public boolean onShouldShowNotification(WTTwigOption option);
    }
}
