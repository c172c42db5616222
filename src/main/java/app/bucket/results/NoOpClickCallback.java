/*
 * Supplies the adapter's default click callback: a singleton one-argument function that casts its
 * argument to BucketListItem, does nothing with it and returns Unit.
 */
package app.bucket.results;

import com.dorterel.app.domain.model.common.BucketListItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class NoOpClickCallback extends Lambda implements Function1 {
    public static final NoOpClickCallback INSTANCE = new NoOpClickCallback();

    NoOpClickCallback() {
        super(1);
    }

    // Default click callback: ignores the clicked item
    public final void onItemClick(BucketListItem it) {
    }

    @Override
    public Object invoke(Object item) {
        this.onItemClick((BucketListItem) item);
        return Unit.INSTANCE;
    }
}
