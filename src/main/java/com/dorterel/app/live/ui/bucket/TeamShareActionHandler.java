package com.dorterel.app.live.ui.bucket;

/**
 * Three-argument callback bound to a BucketDetailFragment that turns a team share action into a
 * call on the fragment's sharing manager, choosing read-only or edit sharing from the action
 * string; any other action is ignored.
 */
final class TeamShareActionHandler extends ah.Lambda implements zg.Function3 {
    final com.dorterel.app.live.ui.bucket.BucketDetailFragment fragment;

    TeamShareActionHandler(com.dorterel.app.live.ui.bucket.BucketDetailFragment fragment) {
        super(3);
        this.fragment = fragment;
    }

    public final void handleShareAction(String action, String bucketOnlineId, String teamId) {
        ah.Intrinsics.checkNotNullParameter(action, "action");
        ah.Intrinsics.checkNotNullParameter(bucketOnlineId, "bucketOnlineId");
        ah.Intrinsics.checkNotNullParameter(teamId, "teamId");
        if (ah.Intrinsics.areEqual(action, "ACTION_SHARE_BUCKET_READ_ONLY_FOR_TEAM")) {
            // The manager takes the team id first and the bucket online id second, which is the
            // reverse of this method's parameter order.
            BucketDetailFragment.getSharingManagerOf(fragment).shareReadOnlyForTeam(teamId, bucketOnlineId);
        } else if (ah.Intrinsics.areEqual(action, "ACTION_SHARE_BUCKET_EDIT_FOR_TEAM")) {
            BucketDetailFragment.getSharingManagerOf(fragment).shareEditForTeam(teamId, bucketOnlineId);
        }
    }

    @Override
    public Object invoke(Object action, Object bucketOnlineId, Object teamId) {
        handleShareAction((String) action, (String) bucketOnlineId, (String) teamId);
        return og.Unit.INSTANCE;
    }
}
