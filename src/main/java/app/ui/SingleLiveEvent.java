/*
 * Extends MutableLiveData so that each value set is delivered at most once. setValue raises a
 * pending flag, and each wrapped observer delivers only if it is the one that clears that flag.
 * This stops a value from being redelivered when an observer becomes active again. With more than
 * one observer, only the first to run after a set receives the value.
 */
package app.ui;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import timber.log.Timber;

public final class SingleLiveEvent<T> extends MutableLiveData<T> {
    public static final Companion Companion = new Companion(null);
    /**
     * True from a setValue until one observer consumes the value. Shared by every observer
     * registered on this instance.
     */
    private final AtomicBoolean pending = new AtomicBoolean(false);

    private static final void observe$lambda$0(SingleLiveEvent singleLiveEvent, Observer observer, Object obj) {
        Intrinsics.checkNotNullParameter(singleLiveEvent, "this$0");
        Intrinsics.checkNotNullParameter(observer, "$observer");
        // The atomic test-and-clear lets exactly one callback deliver each set. LiveData's replay
        // of the last value to an observer that becomes active again finds the flag false and is
        // dropped.
        if (singleLiveEvent.pending.compareAndSet(true, false)) {
            observer.onChanged(obj);
        }
    }

    @Override
    public void observe(LifecycleOwner owner, final Observer<? super T> observer) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        Intrinsics.checkNotNullParameter(observer, "observer");
        // A second observer is still registered. The warning only notes that observers compete for
        // each value.
        if (hasObservers()) {
            Timber.tag("SingleLiveEvent").w("Multiple observers registered but only one will be notified of changes.");
        }
        super.observe(owner, new Observer() {
            @Override
            public final void onChanged(Object obj) {
                SingleLiveEvent.observe$lambda$0(SingleLiveEvent.this, observer, obj);
            }
        });
    }

    @Override
    public void setValue(T value) {
        // The flag must be set before super.setValue dispatches, or the wrapped observers would
        // see false and drop the value. LiveData's postValue ends in setValue on the main thread,
        // so posted values are covered too.
        this.pending.set(true);
        super.setValue(value);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
