package contentdetail;

import android.os.Bundle;

import app.navigation.NavDirections;

import com.dorterel.app.domain.model.ContentItem;
import com.dorterel.app.live.R;
import com.dorterel.app.live.ui.garvevel.GarveVelAction;

import d1.t_2;

/**
 * Navigation actions out of the content detail screen, on the action ids and argument names of the
 * home navigation graph. Static, because the Kotlin fragment calls them on the class.
 */
public final class ContentDetailHostFragmentDirections {
    private ContentDetailHostFragmentDirections() {
    }

    public static t_2 actionToCaption(ContentItem content, boolean isReadOnly, String location) {
        return NavDirections.factory.openCaptionInReadMode(content, isReadOnly, location);
    }

    public static t_2 actionToAddCaption(ContentItem content) {
        // ContentItem is Parcelable.
        Bundle arguments = new Bundle();
        arguments.putParcelable("content", content);
        return new Action(R.id.openCaptionEditor, arguments);
    }

    public static t_2 actionToGarveVel(GarveVelAction garveVelAction, boolean includeUnsorted, int garveVelLabel,
            String excludingBucketId) {
        return NavDirections.factory.openGarveVel(garveVelAction, includeUnsorted, garveVelLabel, excludingBucketId);
    }

    /** The owner sheet shows the user by name; it takes no public id. */
    public static t_2 actionToUserProfile(String publicId, String userName) {
        return new Action(R.id.contentDetailItemOwnerBottomSheet, new content.ContentOwnerViewModel(userName, null).toBundle());
    }

    private static final class Action implements t_2 {
        private final int actionId;
        private final Bundle arguments;

        Action(int actionId, Bundle arguments) {
            this.actionId = actionId;
            this.arguments = arguments;
        }

        @Override
        public Bundle a() {
            return arguments;
        }

        @Override
        public int b() {
            return actionId;
        }
    }
}
