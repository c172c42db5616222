/*
 * Holds one of three kinds of content value: a list of Android Uri values, a text string or a URL
 * string, each paired with a locationTracking string. The base class stores that string for
 * getLocationTracking. Each subclass stores the same argument again in its own private field, and
 * that field is the one its equals, hashCode and toString read.
 */
package app.bucket.state;

import android.net.Uri;

import java.util.List;

public abstract class ContentPick {

    /**
     * Set once, when a subclass constructor calls super. getLocationTracking therefore returns the
     * same string that each subclass keeps in its own field.
     */
    private final String locationTracking;

    private ContentPick(String locationTracking) {
        this.locationTracking = locationTracking;
    }

    // Used by subclasses; the marker is always null.
    public ContentPick(String locationTracking, ah.g_2 marker) {
        this(locationTracking);
    }

    public final String getLocationTracking() {
        return locationTracking;
    }

    public static final class ContentPickedUris extends ContentPick {

        private final List<Uri> uris;
        private final String locationTracking;

        /**
         * locationTracking reaches the base through super before ah.l_2.f is called on it, because
         * a Java constructor must call super first.
         */
        public ContentPickedUris(List<? extends Uri> uris, String locationTracking) {
            super(locationTracking, null);
            ah.l_2.f(uris, "uris");
            ah.l_2.f(locationTracking, "locationTracking");
            // The cast keeps the caller's list itself rather than a copy. equals and hashCode
            // therefore reflect later changes to that list.
            this.uris = (List<Uri>) uris;
            this.locationTracking = locationTracking;
        }

        public final List<Uri> getUris() {
            return uris;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof ContentPickedUris)) {
                return false;
            }
            ContentPickedUris other = (ContentPickedUris) o;
            if (!ah.l_2.b(uris, other.uris)) {
                return false;
            }
            if (!ah.l_2.b(locationTracking, other.locationTracking)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // A standard two-field hash. For example, a list hash of 1 (an empty list) and a
            // tracking hash of 4 give 1*31+4 = 35, and int overflow wraps without error.
            return (uris.hashCode() * 31) + locationTracking.hashCode();
        }

        @Override
        public String toString() {
            return "ContentPickedUris(uris=" + uris + ", locationTracking=" + locationTracking + ")";
        }
    }

    /**
     * Equality requires both the text and the tracking string to match. Two picks with the same
     * text but different tracking strings are unequal.
     */
    public static final class ContentPickedText extends ContentPick {

        private final String text;
        private final String locationTracking;

        public ContentPickedText(String text, String locationTracking) {
            super(locationTracking, null);
            ah.l_2.f(text, "text");
            ah.l_2.f(locationTracking, "locationTracking");
            this.text = text;
            this.locationTracking = locationTracking;
        }

        public final String getText() {
            return text;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof ContentPickedText)) {
                return false;
            }
            ContentPickedText other = (ContentPickedText) o;
            if (!ah.l_2.b(text, other.text)) {
                return false;
            }
            if (!ah.l_2.b(locationTracking, other.locationTracking)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return (text.hashCode() * 31) + locationTracking.hashCode();
        }

        @Override
        public String toString() {
            return "ContentPickedText(text=" + text + ", locationTracking=" + locationTracking + ")";
        }
    }

    /**
     * Same layout as ContentPickedText, with url in place of text. A text pick and a web pick
     * never equal each other, even with identical strings, because equals tests instanceof its own
     * class.
     */
    public static final class ContentPickedWeb extends ContentPick {

        private final String url;
        private final String locationTracking;

        public ContentPickedWeb(String url, String locationTracking) {
            super(locationTracking, null);
            ah.l_2.f(url, "url");
            ah.l_2.f(locationTracking, "locationTracking");
            this.url = url;
            this.locationTracking = locationTracking;
        }

        public final String getUrl() {
            return url;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof ContentPickedWeb)) {
                return false;
            }
            ContentPickedWeb other = (ContentPickedWeb) o;
            if (!ah.l_2.b(url, other.url)) {
                return false;
            }
            if (!ah.l_2.b(locationTracking, other.locationTracking)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return (url.hashCode() * 31) + locationTracking.hashCode();
        }

        @Override
        public String toString() {
            return "ContentPickedWeb(url=" + url + ", locationTracking=" + locationTracking + ")";
        }
    }
}
