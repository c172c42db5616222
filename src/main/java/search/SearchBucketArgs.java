package search;

import android.os.Bundle;
import androidx.navigation.NavArgs;

/**
 * Navigation arguments of searchBucketFragment. The keys are the destination's arguments:
 * fromGarveVel (picker mode), garveVelAction (name of a GarveVelAction) and excludingBucketId
 * (bucket left out of the results; "" when absent or null).
 */
public final class SearchBucketArgs implements NavArgs {
    private final boolean isPicker;
    private final String actionName;
    private final String filterText;

    public SearchBucketArgs(boolean isPicker, String actionName, String filterText) {
        this.isPicker = isPicker;
        this.actionName = actionName;
        this.filterText = filterText;
    }

    public static SearchBucketArgs fromBundle(Bundle bundle) {
        bundle.setClassLoader(SearchBucketArgs.class.getClassLoader());
        boolean isPicker = bundle.containsKey("fromGarveVel") && bundle.getBoolean("fromGarveVel");
        String actionName = bundle.containsKey("garveVelAction") ? bundle.getString("garveVelAction") : null;
        String filterText = bundle.containsKey("excludingBucketId") ? bundle.getString("excludingBucketId") : null;
        return new SearchBucketArgs(isPicker, actionName, filterText == null ? "" : filterText);
    }

    public final boolean isPicker() {
        return this.isPicker;
    }

    public final String getActionName() {
        return this.actionName;
    }

    public final String getFilterText() {
        return this.filterText;
    }
}
