/*
 * Closed set of download states. Because the constructor is private, only the classes nested here
 * can extend it. A consumer branches on the type: Started carries the URL, Progress an int,
 * Completed the resulting content item and Failed the throwable.
 */
package state;

import com.dorterel.app.domain.model.ContentItem;

/**
 * States of a single file download, as SingleFileDownloader posts them.
 */
public abstract class AnalyticsTrackables {
    private AnalyticsTrackables() {
    }

    public static final class Started extends AnalyticsTrackables {
        private final String downloadUrl;

        /**
         * Each state stores its value as given, with no null or range check, and none overrides
         * equals, so two equal-looking states compare by identity.
         */
        public Started(String downloadUrl) {
            this.downloadUrl = downloadUrl;
        }

        public final String getDownloadUrl() {
            return downloadUrl;
        }
    }

    public static final class Progress extends AnalyticsTrackables {
        private final int progress;

        public Progress(int progress) {
            this.progress = progress;
        }

        public final int getProgress() {
            return progress;
        }
    }

    public static final class Completed extends AnalyticsTrackables {
        private final ContentItem content;

        public Completed(ContentItem content) {
            this.content = content;
        }

        public final ContentItem getContent() {
            return content;
        }
    }

    public static final class Failed extends AnalyticsTrackables {
        private final Throwable throwable;

        public Failed(Throwable throwable) {
            this.throwable = throwable;
        }

        public final Throwable getThrowable() {
            return throwable;
        }
    }
}
