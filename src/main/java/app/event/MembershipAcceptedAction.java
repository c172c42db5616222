package app.event;

import android.content.Context;

/**
 * Data-only push about an accepted membership: as for a changed collection, the open screens are
 * asked to refresh that bucket.
 */
public final class MembershipAcceptedAction extends CollectionChangedAction {
    public MembershipAcceptedAction(Context context, String collectionId) {
        super(context, collectionId);
    }
}
