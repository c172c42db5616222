/*
 * Classifies MIME type strings into FileContentType values using fixed lists of known types. Each
 * MimeType pairs a top-level type with its subtypes and expands to full "type/subtype" strings,
 * which toContentType checks in turn for an exact match. isImageMimeType checks only the top-level
 * prefix.
 */
package app.content;

import com.dorterel.app.domain.model.FileContentType;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.List;

public final class MimeTypeResolver {
    public static final MimeTypeResolver INSTANCE = new MimeTypeResolver();
    private static final MimeType imageMimeTypes = new MimeType("image", CollectionsKt.listOf("png", "jpeg", "x-adobe-dng", "jpg", "gif", "svg", "svg+xml"));
    /**
     * Video and audio both list mpeg, but their full types differ, so "video/mpeg" and
     * "audio/mpeg" map separately.
     */
    private static final MimeType videoMimeTypes = new MimeType("video", CollectionsKt.listOf("quicktime", "avi", "3gpp", "mp4", "mpeg", "mpg", "mp2p"));
    private static final MimeType audioMimeTypes = new MimeType("audio", CollectionsKt.listOf("mpeg", "ogg", "wav", "x-wav", "aac", "mp3"));
    /**
     * pdf and doc share the application type but stay distinct as full types.
     */
    private static final MimeType pdfMimeTypes = new MimeType("application", CollectionsKt.listOf("pdf"));
    private static final MimeType documentMimeTypes = new MimeType("application", CollectionsKt.listOf("doc"));
    private static final MimeType textMimeTypes = new MimeType("text", CollectionsKt.listOf("plain"));


    private MimeTypeResolver() {
    }

    /**
     * Value type whose equals and hashCode cover both the type and the subtype list.
     */
    public static final class MimeType {
        private final String type;
        private final List<String> subtypes;

        public MimeType(String type, List<String> subtypes) {
            Intrinsics.checkNotNullParameter(type, "type");
            Intrinsics.checkNotNullParameter(subtypes, "subtypes");
            this.type = type;
            this.subtypes = subtypes;
        }

        /**
         * Builds a new list on each call; image with [png, jpeg] gives [image/png, image/jpeg].
         */
        public final List<String> toFullTypes() {
            Iterable<String> iterable = this.subtypes;
            ArrayList<String> arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            for (String subtype : iterable) {
                arrayList.add(getType() + '/' + subtype);
            }
            return arrayList;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof MimeType)) {
                return false;
            }
            MimeType mimeType = (MimeType) other;
            if (!Intrinsics.areEqual(this.type, mimeType.type)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.subtypes, mimeType.subtypes)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            return (this.type.hashCode() * 31) + this.subtypes.hashCode();
        }

        public String toString() {
            return "MimeType(type=" + this.type + ", subtypes=" + this.subtypes + ')';
        }

        public final String getType() {
            return this.type;
        }
    }

    /**
     * Matching is exact and case-sensitive, so "image/png" gives IMAGE while "image/PNG" gives
     * UNSUPPORTED. A null or unknown string gives UNSUPPORTED because no list contains it. The
     * full-type lists are rebuilt on every call.
     */
    public final FileContentType toContentType(String mimeType) {
        if (CollectionsKt.contains(imageMimeTypes.toFullTypes(), mimeType)) {
            return FileContentType.IMAGE;
        }
        if (CollectionsKt.contains(videoMimeTypes.toFullTypes(), mimeType)) {
            return FileContentType.VIDEO;
        }
        if (CollectionsKt.contains(audioMimeTypes.toFullTypes(), mimeType)) {
            return FileContentType.AUDIO;
        }
        if (CollectionsKt.contains(pdfMimeTypes.toFullTypes(), mimeType)) {
            return FileContentType.PDF;
        }
        if (CollectionsKt.contains(documentMimeTypes.toFullTypes(), mimeType)) {
            return FileContentType.DOCUMENT;
        }
        if (CollectionsKt.contains(textMimeTypes.toFullTypes(), mimeType)) {
            return FileContentType.TEXT;
        }
        return FileContentType.UNSUPPORTED;
    }

    public final boolean isImageMimeType(String mimeType) {
        if (mimeType == null) {
            return false;
        }
        // Case-sensitive prefix test on "image" with no slash, so "image/webp" gives true here
        // even though toContentType returns UNSUPPORTED for it.
        return StringsKt.startsWith(mimeType, imageMimeTypes.getType(), false);
    }
}
