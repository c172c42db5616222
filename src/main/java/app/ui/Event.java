/*
 * Wraps a value so it is consumed once. The first call to getContentIfNotHandled returns the
 * content and marks it handled, and later calls return null. getContent and peekContent always
 * return the content. equals and hashCode use only the content, so a handled event and a fresh one
 * with equal content are equal.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

public class Event<T> {
    private final T content;
    private boolean handled;

    public Event(T content) {
        this.content = content;
    }

    /**
     * A null content cannot be told apart from an already handled event here, because both return
     * null.
     */
    public final T getContentIfNotHandled() {
        T value = null;
        if (!this.handled) {
            this.handled = true;
            value = this.content;
        }
        return value;
    }

    public final T getContent() {
        return this.content;
    }

    public final boolean isHandled() {
        return this.handled;
    }

    public final T peekContent() {
        if (this.handled) {
            return this.content;
        }
        return this.content;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Event)) return false;

        Event<?> other = (Event<?>) o;
        return Intrinsics.areEqual(content, other.content);
    }

    @Override
    public int hashCode() {
        return content == null ? 0 : content.hashCode();
    }

    @Override
    public String toString() {
        return "Event(content=" + content + ")";
    }
}
