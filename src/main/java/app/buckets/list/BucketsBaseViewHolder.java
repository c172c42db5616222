/*
 * A base holder for the bucket-list rows. The constructor wraps a supplier of the item view's
 * context in an f_2 built by g_2.a with j_2.NONE, and getContext reads it through getValue and
 * casts it to Context. Subclasses use getContext for resource lookups.
 */
package app.buckets.list;

import ah.l_2;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import og.f_2;
import og.g_2;
import og.j_2;

public class BucketsBaseViewHolder extends RecyclerView.ViewHolder {

    /**
     * Companion has no members, and its public constructor discards the marker argument.
     */
    public static final Companion Companion = new Companion(null);
    private final f_2 lazyContext;

    public BucketsBaseViewHolder(final View view) {
        super(view);
        this.lazyContext = g_2.a(j_2.NONE, () -> view.getContext());
    }

    protected final Context getContext() {
        Object value = this.lazyContext.getValue();
        l_2.e(value, "<get-context>(...)");
        return (Context) value;
    }

    public static final class Companion {

        private Companion() {
        }

        public Companion(final ah.g_2 marker) {
            this();
        }
    }

}
