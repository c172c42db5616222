/*
 * Declares one operation that takes a list of ContentItem and a flag and completes with a list of
 * ContentItem. A helper supplies the default flag.
 */
package usecase;

import com.dorterel.app.domain.model.ContentItem;
import java.util.List;
import app.coroutines.context.d_2;
import kotlin.coroutines.Continuation;

public interface ContentExecutor {

    final class Defaults {
        /**
         * The flag is the second argument, so bit 2 of mask controls it. When that bit is set, the
         * flag becomes false. A non-null handler throws UnsupportedOperationException.
         */
        public static Object execute$default(ContentExecutor contentExecutor, List list, boolean flag, d_2 continuation, int mask, Object handler) {
            if (handler == null) {
                if ((mask & 2) != 0) {
                    flag = false;
                }
                return contentExecutor.execute(list, flag, continuation);
            }
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: execute");
        }
    }

    Object execute(List<? extends ContentItem> list, boolean flag, Continuation<? super List<? extends ContentItem>> continuation);
}
