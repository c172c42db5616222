/*
 * Declares suspending refresh operations for file and web content items; the Continuation
 * parameter and Object return follow Kotlin's suspend-function calling convention.
 */
package app.content;

import com.dorterel.app.domain.model.FileContentItem;
import com.dorterel.app.domain.model.WebContentItem;

import kotlin.coroutines.Continuation;

public interface ContentRefresher {
    Object refreshFileContent(FileContentItem fileContentItem, Continuation<? super FileContentItem> continuation);

    Object refreshWebContent(WebContentItem webContentItem, Continuation<? super WebContentItem> continuation);
}
