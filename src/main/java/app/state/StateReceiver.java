package app.state;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * The receiver a BroadcastStateSource registers; it hands every broadcast to the source.
 */
final class StateReceiver extends BroadcastReceiver {
	private final BroadcastStateSource<?> source;

	StateReceiver(BroadcastStateSource<?> source){
		this.source = source;
	}

	@Override
	public void onReceive(Context context, Intent intent){
		source.onReceive(context, intent);
	}
}
