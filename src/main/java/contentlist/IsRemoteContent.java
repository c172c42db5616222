/*
 * Predicate that is true only for FileContentRemote or WebContentRemote instances and false for
 * any other ContentItem, including null. ContentDiffCallback filters with its shared instance.
 */
package contentlist;

import com.dorterel.app.domain.model.ContentItem;
import com.dorterel.app.domain.model.FileContentRemote;
import com.dorterel.app.domain.model.WebContentRemote;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class IsRemoteContent extends Lambda<Boolean> implements Function1<ContentItem, Boolean> {
    public static final IsRemoteContent instance = new IsRemoteContent();

    IsRemoteContent() {
        super(1);
    }

    @Override
    public final Boolean invoke(ContentItem it) {
        return Boolean.valueOf((it instanceof FileContentRemote) || (it instanceof WebContentRemote));
    }
}
