/*
 * Abstract base that keeps a StateReceiver registered with one stored context while the source is
 * active or has listeners, and passes states to its listeners through dispatch. Subclasses handle
 * the raw intents in onReceive. setActive re-evaluates registration, and the synchronized methods
 * share one lock over the receiver and the listener set.
 */
package app.state;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import androidx.annotation.Nullable;

import app.core.StateOwner;
import app.util.ContextUtils;

import java.util.HashSet;
import java.util.Set;

public abstract class BroadcastStateSource<StateT> {

	protected final StateOwner owner;
	protected final Set<StateListener<StateT>> listeners = new HashSet<>();
	private final IntentFilter filter;
	private final Context context;
	@Nullable
	private StateReceiver receiver = null;
	private volatile boolean active = false;

	protected BroadcastStateSource(StateOwner owner, IntentFilter filter, Context context){
		this.owner = owner;
		this.filter = filter;
		this.context = ContextUtils.getApplicationContext(context);
	}

	/**
	 * @return {@code true} if the receiver is currently registered.
	 */
	public final synchronized boolean isRegistered(){
		return receiver != null;
	}

	/**
	 * Dispatches a state to every registered listener.
	 */
	public final synchronized void dispatch(StateT state){
		// Iterates a copy, so a listener that adds or removes listeners during its callback cannot
		// break the HashSet iteration.
		Set<StateListener<StateT>> temp = new HashSet<>(listeners);
		for (StateListener<StateT> stInner : temp)
			stInner.onStateChanged(state);
	}

	public final synchronized void setActive(boolean active){
		this.active = active;
		updateRegistration();
	}

	protected abstract void onReceive(Context context, Intent intent);

	/**
	 * Not synchronized itself: setActive calls it while holding the object lock.
	 */
	private void updateRegistration(){
		// The two flags are exact opposites. For example, an inactive source with one listener
		// keeps its receiver registered.
		final boolean shouldRegister = active || !listeners.isEmpty();
		final boolean shouldUnregister = !active && listeners.isEmpty();
		if (shouldRegister && receiver == null){
			receiver = new StateReceiver(this);
			context.registerReceiver(receiver, filter);
		}
		if (shouldUnregister && receiver != null){
			context.unregisterReceiver(receiver);
			receiver = null;
		}
	}

}
