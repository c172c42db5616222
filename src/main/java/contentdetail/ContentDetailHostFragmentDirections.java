package contentdetail;

import android.os.Bundle;
import android.os.Parcelable;

import com.dorterel.app.domain.model.ContentItem;
import com.dorterel.app.live.R;
import com.dorterel.app.live.ui.garvevel.GarveVelAction;

import d1.t_2;

import java.io.Serializable;

/**
 * Navigation actions out of the content detail screen, on the action ids and argument names of the
 * home navigation graph. Static, because the Kotlin fragment calls them on the class.
 */
public final class ContentDetailHostFragmentDirections {
    private ContentDetailHostFragmentDirections() {
    }

    public static t_2 actionToCaption(ContentItem content, boolean isReadOnly, String location) {
        Bundle arguments = new Bundle();
        putValue(arguments, "content", content);
        arguments.putBoolean("isReadOnly", isReadOnly);
        arguments.putString("location", location);
        return new Action(R.id.openCaptionInReadMode, arguments);
    }

    public static t_2 actionToAddCaption(ContentItem content) {
        Bundle arguments = new Bundle();
        putValue(arguments, "content", content);
        return new Action(R.id.openCaptionEditor, arguments);
    }

    public static t_2 actionToGarveVel(GarveVelAction garveVelAction, boolean includeUnsorted, int garveVelLabel,
            String excludingBucketId) {
        Bundle arguments = new Bundle();
        putValue(arguments, "garveVelAction", garveVelAction);
        arguments.putBoolean("includeUnsorted", includeUnsorted);
        arguments.putInt("garveVelLabel", garveVelLabel);
        arguments.putString("excludingBucketId", excludingBucketId);
        return new Action(R.id.openGarveVel, arguments);
    }

    // Parcelable wins when the value is both, as in the other Directions classes.
    private static void putValue(Bundle arguments, String key, Object value) {
        if (value instanceof Parcelable) {
            arguments.putParcelable(key, (Parcelable) value);
        } else if (value instanceof Serializable) {
            arguments.putSerializable(key, (Serializable) value);
        } else {
            throw new UnsupportedOperationException(key + " must implement Parcelable or Serializable or must be an Enum.");
        }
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
