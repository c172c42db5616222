/*
 * Turns a SyncStatus into a SyncInfoBottomSheetConfiguration holding drawable and string resource
 * IDs, with one entry point for bucket sync and one for single-item sync. Both entry points handle
 * NotSynced, Syncing, and Synced or Idle, and throw for any other status. Only the bucket entry
 * point consults a sharing flag, and only in the synced case, through buildSyncedConfig.
 */
package app.addcaption;

import com.dorterel.app.live.R;
import com.dorterel.app.live.ui.home.models.SyncInfoBottomSheetConfiguration;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

import app.sync.SyncStatus;

/**
 * Maps a SyncStatus to bottom-sheet content. The bucket and single-item variants differ only in
 * their strings and in how the synced case is built.
 */
public final class SyncInfoConfigMapper {

    /**
     * Only the title strings are bucket-specific; the NotSynced subtitle and button strings match
     * forSingleItemSync. For example, Syncing with either isShared value gives the bucket syncing
     * title, while Idle with isShared true gives SyncedShared.
     */
    public final SyncInfoBottomSheetConfiguration forBucketSync(SyncStatus syncState, boolean isShared) {
        SyncInfoBottomSheetConfiguration configuration;
        if (syncState instanceof SyncStatus.NotSynced) {
            configuration = new SyncInfoBottomSheetConfiguration.NotSynced(R.drawable.vector_ic_not_synced,
                    R.string.not_synced, R.string.not_synced_bottom_sheet_bucket_title,
                    R.string.not_synced_bottom_sheet_subtitle, R.string.not_synced_bottom_sheet_button);
        } else if (syncState instanceof SyncStatus.Syncing) {
            configuration = new SyncInfoBottomSheetConfiguration.Syncing(R.drawable.vector_ic_syncing,
                    R.string.syncing_bottom_sheet_bucket_title);
        } else {
            // Idle is treated as synced. Any other SyncStatus subtype throws, so a new state needs
            // a branch here and in forSingleItemSync.
            if (!(syncState instanceof SyncStatus.Synced) && !Intrinsics.areEqual(syncState, SyncStatus.Idle.INSTANCE)) {
                throw new NoWhenBranchMatchedException();
            }
            // The sharing flag has no effect on the NotSynced and Syncing branches above.
            configuration = buildSyncedConfig(isShared);
        }
        return configuration;
    }

    /**
     * There is no sharing flag here. Synced and Idle always produce a plain Synced configuration
     * with the single-item title and message.
     */
    public final SyncInfoBottomSheetConfiguration forSingleItemSync(SyncStatus syncState) {
        SyncInfoBottomSheetConfiguration configuration;
        if (syncState instanceof SyncStatus.NotSynced) {
            configuration = new SyncInfoBottomSheetConfiguration.NotSynced(R.drawable.vector_ic_not_synced,
                    R.string.not_synced, R.string.not_synced_bottom_sheet_single_items_title,
                    R.string.not_synced_bottom_sheet_subtitle, R.string.not_synced_bottom_sheet_button);
        } else if (syncState instanceof SyncStatus.Syncing) {
            configuration = new SyncInfoBottomSheetConfiguration.Syncing(R.drawable.vector_ic_syncing,
                    R.string.syncing_bottom_sheet_single_items_title);
        } else {
            if (!(syncState instanceof SyncStatus.Synced) && !Intrinsics.areEqual(syncState, SyncStatus.Idle.INSTANCE)) {
                throw new NoWhenBranchMatchedException();
            }
            configuration = new SyncInfoBottomSheetConfiguration.Synced(R.drawable.vector_ic_synced,
                    R.string.single_items_are_synced_title, R.string.single_items_are_synced_message);
        }
        return configuration;
    }

    /**
     * The shared variant carries only the icon and one message with no title. The non-shared
     * variant carries a title and a message, like the single-item synced case.
     */
    private final SyncInfoBottomSheetConfiguration buildSyncedConfig(boolean isSharedBucket) {
        return isSharedBucket ? new SyncInfoBottomSheetConfiguration.SyncedShared(R.drawable.vector_ic_synced,
                R.string.shared_board_is_synced_message)
                : new SyncInfoBottomSheetConfiguration.Synced(R.drawable.vector_ic_synced, R.string.board_is_synced_title,
                R.string.board_is_synced_message);
    }
}
