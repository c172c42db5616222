/*
 * Broadcasts team sharing requests inside the process. Both Sender methods put the bucket's online
 * id under BUCKET_ONLINE_ID and the team id under TEAM_ID, and they differ only in action. A
 * registered receiver passes (action, bucketOnlineId, teamId) to one callback. Delivery runs
 * through LocalBroadcastManager, so the receiver gets these only between register and unregister
 * on the same instance.
 */
package app.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class TeamShareReceiver extends BroadcastReceiver {
    public static final Sender SENDER = new Sender(null);
    /**
     * The callback gets the action first, then the bucket online id, then the team id. Missing
     * extras are replaced by empty strings.
     */
    private final Function3<String, String, String, Unit> onTeamShareAction;

    public static final class Sender {
        private Sender() {
        }

        public Sender(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final void sendEditForTeam(Context context, String bucketOnlineId, String teamId) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(bucketOnlineId, "bucketOnlineId");
            Intrinsics.checkNotNullParameter(teamId, "teamId");
            Intent intent = new Intent("ACTION_SHARE_BUCKET_EDIT_FOR_TEAM");
            intent.putExtra("BUCKET_ONLINE_ID", bucketOnlineId);
            intent.putExtra("TEAM_ID", teamId);

            LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
        }

        public final void sendReadOnlyForTeam(Context context, String bucketOnlineId, String teamId) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(bucketOnlineId, "bucketOnlineId");
            Intrinsics.checkNotNullParameter(teamId, "teamId");
            Intent intent = new Intent("ACTION_SHARE_BUCKET_READ_ONLY_FOR_TEAM");
            intent.putExtra("BUCKET_ONLINE_ID", bucketOnlineId);
            intent.putExtra("TEAM_ID", teamId);

            LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
        }
    }

    public TeamShareReceiver(Function3<? super String, ? super String, ? super String, Unit> callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        this.onTeamShareAction = (Function3<String, String, String, Unit>) callback;
    }

    public final void register(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("ACTION_SHARE_BUCKET_READ_ONLY_FOR_TEAM");
        // Filter order does not matter. Because both actions sit on one filter, one unregister
        // call removes the receiver for both.
        intentFilter.addAction("ACTION_SHARE_BUCKET_EDIT_FOR_TEAM");

        LocalBroadcastManager.getInstance(context).registerReceiver(this, intentFilter);
    }

    public final void unregister(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");

        LocalBroadcastManager.getInstance(context).unregisterReceiver(this);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String teamId = "";
        // Extras are read before the action is checked, so this work also happens for intents that
        // end up ignored. A null intent leaves both ids empty.
        String bucketOnlineId = intent != null ? intent.getStringExtra("BUCKET_ONLINE_ID") : null;
        if (bucketOnlineId == null) {
            bucketOnlineId = "";
        }
        String teamIdExtra;
        // teamId keeps its empty default unless the intent exists and carries a TEAM_ID string.
        if (intent != null && (teamIdExtra = intent.getStringExtra("TEAM_ID")) != null) {
            teamId = teamIdExtra;
        }
        String action = intent != null ? intent.getAction() : null;
        // Both branches invoke the callback the same way, and the action passed through tells the
        // listener which access level was sent. Any other action, or a null intent, invokes
        // nothing.
        if (Intrinsics.areEqual(action, "ACTION_SHARE_BUCKET_READ_ONLY_FOR_TEAM")) {
            this.onTeamShareAction.invoke(action, bucketOnlineId, teamId);
        } else if (Intrinsics.areEqual(action, "ACTION_SHARE_BUCKET_EDIT_FOR_TEAM")) {
            this.onTeamShareAction.invoke(action, bucketOnlineId, teamId);
        }
    }
}
