package notify

import android.content.Context
import events.BucketBroadcastEvents

/**
 * Content changes alter the storage used, so the storage info is asked to refresh.
 */
class BroadcastContentChangeNotifier(private val events: BucketBroadcastEvents) : ContentChangeNotifier {

    override fun notifyChanged(context: Context) = events.sendRefreshStorageInfo(context)
}
