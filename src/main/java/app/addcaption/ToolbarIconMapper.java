/*
 * Picks the toolbar navigation icon for a navigation destination from its ID. Six destinations get
 * the back drawable and two keep the close drawable. Any other ID gets null; for example,
 * debugFragment gives back, salesFragment gives close, and an unlisted ID gives null.
 */
package app.addcaption;

import androidx.navigation.NavDestination;

import com.dorterel.app.live.R;

public final class ToolbarIconMapper {

    public final Integer iconFor(NavDestination currentDestination) {
        int destinationId = currentDestination.getId();
        Integer icon = R.drawable.vector_ic_close;
        Integer backIcon = R.drawable.vd_back;
        switch (destinationId) {
            case R.id.accountFragment:
            case R.id.bucketDetail:
            case R.id.contentDetailHostFragment:
            case R.id.createBucketFragment:
            case R.id.debugFragment:
            case R.id.setUsernameFragment:
                icon = backIcon;
                break;
            case R.id.receivedBucketFragment:
            case R.id.salesFragment:
                break;
            default:
                icon = null;
                break;
        }
        return icon;
    }
}
