package notify;

import android.content.Context;

/**
 * Tells other screens that content changed.
 */
public interface ContentChangeNotifier {

    void notifyChanged(Context context);
}
