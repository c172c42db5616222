/*
 * Wraps a continuation so that one result can arrive either before or after the caller decides to
 * suspend, and is delivered once. The volatile result field moves by compare-and-set from
 * UNDECIDED to either the resumed value or the marker from sg.b_2.c(), and from that marker to
 * RESUMED. getOrThrow and resumeWith race on this field, and whichever runs second sees the
 * other's state. A value stored first is returned directly, and a resume that comes after
 * suspension is forwarded to the delegate.
 */
package app.coroutines.context;

import ah.l_2;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import og.m_2;

import sg.a_2;

import tg.e_2;

public final class SafeContinuation<T> implements Continuation<T>, e_2 {
    private static final Companion Companion = new Companion(null);
    @Deprecated
    private static final AtomicReferenceFieldUpdater<SafeContinuation<?>, Object> RESULT_UPDATER = (AtomicReferenceFieldUpdater<SafeContinuation<?>, Object>) (AtomicReferenceFieldUpdater<?, ?>) AtomicReferenceFieldUpdater.newUpdater(SafeContinuation.class, Object.class, "result");
    private final Continuation<T> delegate;
    private volatile Object result;

    private static final class Companion {
        private Companion() {
        }

        public Companion(ah.g_2 marker) {
            this();
        }
    }

    public SafeContinuation(Continuation<? super T> delegate) {
        this(delegate, a_2.UNDECIDED);
    }

    public SafeContinuation(Continuation<? super T> delegate, Object result) {
        l_2.f(delegate, "delegate");
        this.delegate = (Continuation<T>) delegate;
        this.result = result;
    }

    public final Object getOrThrow() {
        Object obj = this.result;
        a_2 undecided = a_2.UNDECIDED;
        if (obj == undecided) {
            Object suspended = sg.b_2.c();
            AtomicReferenceFieldUpdater<SafeContinuation<?>, Object> updater = RESULT_UPDATER;
            if (updater.compareAndSet(this, undecided, suspended)) {
                return sg.b_2.c();
            }
            // Losing the compare-and-set means resumeWith stored a value in between, so the field
            // is read again and handled below.
            obj = this.result;
        }
        if (obj == a_2.RESUMED) {
            return sg.b_2.c();
        }
        // A stored m_2.b_2 is not returned; its n field is thrown instead, unchecked.
        if (obj instanceof m_2.b_2) {
            throw sneakyThrow(((m_2.b_2) obj).n);
        }
        return obj;
    }

    @Override // tg.e_2
    public e_2 g() {
        Continuation<T> delegate = this.delegate;
        if (!(delegate instanceof e_2)) {
            delegate = null;
        }
        return (e_2) delegate;
    }

    @Override // app.coroutines.context.Continuation
    public CoroutineContext getContext() {
        return this.delegate.getContext();
    }

    @Override // app.coroutines.context.Continuation
    public void resumeWith(Object value) {
        while (true) {
            Object obj = this.result;
            a_2 undecided = a_2.UNDECIDED;
            if (obj == undecided) {
                if (RESULT_UPDATER.compareAndSet(this, undecided, value)) {
                    return;
                }
            } else if (obj == sg.b_2.c()) {
                if (RESULT_UPDATER.compareAndSet(this, sg.b_2.c(), a_2.RESUMED)) {
                    this.delegate.resumeWith(value);
                    return;
                }
            } else {
                // Any other state means a result was already stored or forwarded, so a second
                // resume is refused.
                throw new IllegalStateException("Already resumed");
            }
        }
    }

    @Override
    public String toString() {
        return "SafeContinuation for " + this.delegate;
    }

    // Rethrows any Throwable without declaring it as checked.
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
        throw (E) thrown;
    }
}
