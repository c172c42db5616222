/*
 * Works out the "width:height" aspect ratio string for a content item and checks the length rules
 * for titles and descriptions. resolveAspectRatio tries three sources in turn. First, a remote
 * item's valid preview size. Second, a local item's preview size from FileUtil, passed through
 * formatAspectRatio so that EXIF rotation is applied. Otherwise it falls back to "1:1". The only
 * shared state is the FileUtil given to the constructor.
 */
package app.content2;

import androidx.exifinterface.media.ExifInterface;

import app.content.FileUtil;
import yc.Logger2;

import com.dorterel.app.domain.model.ContentItem;
import com.dorterel.app.domain.model.FileContentItem;
import com.dorterel.app.domain.model.FileContentRemote;
import com.dorterel.app.domain.model.Preview;

import java.io.FileNotFoundException;
import java.io.IOException;

import kotlin.Pair;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ContentMetadataHelper {
    public static final Companion Companion = new Companion(null);

    private final FileUtil fileUtil;

    public ContentMetadataHelper(FileUtil fileUtil) {
        Intrinsics.checkNotNullParameter(fileUtil, "fileUtil");
        this.fileUtil = fileUtil;
    }

    /**
     * Builds "width:height" and swaps the two sides when the EXIF Orientation is 6 or 8 (a quarter
     * turn; 3 is a half turn and keeps them). For example, 4000 by 3000 becomes "3000:4000". A
     * missing tag reads as 0, so no swap happens.
     */
    private final String formatAspectRatio(FileContentItem file, int width, int height) throws IOException {
        try {
            // Constructing ExifInterface opens the file at this path. Only FileNotFoundException
            // is caught below, so other IOExceptions reach the caller through the throws clause.
            int orientation = new ExifInterface(file.getFilePath()).getAttributeInt("Orientation", 0);
            if (orientation == 6 || orientation == 8) {
                return height + ":" + width;
            }
            return width + ":" + height;
        } catch (FileNotFoundException e) {
            new Logger2().log("Error getting aspect ratio based on orientation", e);
            return "1:1";
        }
    }

    public final String resolveAspectRatio(ContentItem content) throws IOException {
        Intrinsics.checkNotNullParameter(content, "content");
        // A remote item with a valid preview returns the preview's sides as stored, with no
        // orientation swap. Any other remote item goes on to the next check.
        if (content instanceof FileContentRemote) {
            FileContentRemote fileContentRemote = (FileContentRemote) content;
            if (fileContentRemote.getPreview() instanceof Preview.ValidPreview) {
                Preview.ValidPreview validPreview = (Preview.ValidPreview) fileContentRemote.getPreview();
                return validPreview.getPreviewWidth() + ":" + validPreview.getPreviewHeight();
            }
        }
        if (content instanceof FileContentItem) {
            FileContentItem fileContentItem = (FileContentItem) content;
            // A local item with no preview image URI skips the size lookup and ends at the final
            // "1:1".
            if (fileContentItem.getPreviewImageUri() != null) {
                Pair<Integer, Integer> previewImageSize = this.fileUtil.getPreviewImageSize(fileContentItem, fileContentItem.getMimeType());
                if (previewImageSize != null) {
                    int intValue = previewImageSize.getFirst().intValue();
                    int intValue2 = previewImageSize.getSecond().intValue();
                    // Zero passes this check and only negative sides are rejected. A size of 0 by
                    // 500 yields "0:500" (or "500:0" after a swap), while a null pair or -1 by 500
                    // yields "1:1".
                    if (intValue >= 0 && intValue2 >= 0) {
                        return formatAspectRatio(fileContentItem, intValue, intValue2);
                    }
                }
                return "1:1";
            }
        }
        return "1:1";
    }

    public final boolean isValidDescription(String description) {
        Intrinsics.checkNotNullParameter(description, "description");
        // Only the upper bound is checked, so an empty description is valid. Length counts UTF-16
        // units, so 2000 characters outside the Basic Multilingual Plane count as 4000.
        return description.length() <= 2000;
    }

    public final boolean isValidTitle(String title) {
        Intrinsics.checkNotNullParameter(title, "title");
        // A title made only of whitespace is rejected as blank, while "  a  " passes because its
        // length of 5 is within 32.
        return !StringsKt.isBlank(title) && title.length() <= 32;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
