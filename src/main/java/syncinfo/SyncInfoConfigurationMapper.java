package syncinfo;

import com.dorterel.app.live.ui.home.models.SyncInfoBottomSheetConfiguration;

import sync.SyncState;

/**
 * Builds the sync info sheet's configuration for a sync state.
 */
public interface SyncInfoConfigurationMapper {

    SyncInfoBottomSheetConfiguration map(SyncState syncState);
}
