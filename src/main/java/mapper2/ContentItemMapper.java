/*
 * Turns a bucket's contents and users into the list of grid adapter models a content screen shows.
 * buildItems emits a header only when there is content, then an optional users row, then the
 * models from mapContents; mapContentsWithBucket builds comparable per-item models that also carry
 * the owning bucket. Each model's title, extension or provider label, video-preview flag,
 * generic-file flag, favicon and aspect ratio come from private helpers that branch on
 * FileContentItem versus WebContentItem. An item of any other type makes getTitle2 throw, which
 * ends the whole mapping call.
 */
package mapper2;

import com.dorterel.app.domain.model.BucketItem;
import com.dorterel.app.domain.model.BucketSyncedItem;
import com.dorterel.app.domain.model.ContentItem;
import com.dorterel.app.domain.model.ContentWithBucket;
import com.dorterel.app.domain.model.FileContentItem;
import com.dorterel.app.domain.model.FileContentRemote;
import com.dorterel.app.domain.model.FileContentType;
import com.dorterel.app.domain.model.WebContentItem;
import com.dorterel.app.domain.model.user.User;

import app.contentgrid.AdapterModel;
import app.contentgrid.BucketContentItemModel;
import app.contentgrid.BucketHeaderModel;
import app.contentgrid.ContentItemModel;
import app.contentgrid.GridValue;
import app.contentgrid.UsersModel;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import pg.CollectionsKt;
import kotlin.jvm.functions.Function1;
import hh.SequencesKt;
import kotlin.text.StringsKt;

import app.content2.ContentMetadataHelper;

import app.content.FileUtil;
import app.content.MimeTypeResolver;

public final class ContentItemMapper {
    private final FileUtil fileUtil;
    /**
     * Named bucketUtil but used only for resolveAspectRatio on each content item.
     */
    private final ContentMetadataHelper bucketUtil;

    public ContentItemMapper(FileUtil fileUtil, ContentMetadataHelper bucketUtil) {
        this.fileUtil = fileUtil;
        this.bucketUtil = bucketUtil;
    }

    /**
     * Yields an empty list unless the bucket is a synced one with at least one user; otherwise
     * each user is wrapped in its own UserValue.
     */
    private List<GridValue.UserValue> buildUserItems(BucketItem bucket) {
        if (!(bucket instanceof BucketSyncedItem)) {
            return CollectionsKt.g();
        }
        BucketSyncedItem syncedBucket = (BucketSyncedItem) bucket;
        if (syncedBucket.getUsers().isEmpty()) {
            return CollectionsKt.g();
        }

        Iterable<User> users = syncedBucket.getUsers();
        Collection<GridValue.UserValue> userValues = new ArrayList<>(CollectionsKt.q(users, 10));
        for (User item : users) {
            userValues.add(new GridValue.UserValue(item));
        }
        return (List<GridValue.UserValue>) userValues;
    }

    public List<AdapterModel> buildItems(BucketItem bucket, boolean includeUsers) {
        List<AdapterModel> items = new ArrayList();

        List<AdapterModel> contentModels = mapContents(bucket.getContents());
        // usersModel stays null when includeUsers is false or the bucket yields no users; when it
        // is built, UsersModel gets the list from a second buildUserItems call.
        UsersModel usersModel = (!buildUserItems(bucket).isEmpty() && includeUsers) ? new UsersModel(buildUserItems(bucket)) : null;

        // The header depends on contents alone: with 3 contents, 2 users and includeUsers true the
        // result is header, users row, 3 items (5 models); with no contents it is just the users
        // row, or empty.
        if (!contentModels.isEmpty()) {
            items.add(new BucketHeaderModel(bucket.getName(), bucket.getDescription()));
        }

        if (usersModel != null) {
            items.add(usersModel);
        }

        items.addAll(contentModels);
        return items;
    }

    /**
     * Returns an extension rather than a name: lowercased from a remote file's name, taken from
     * the File at a local item's path, or null; the remote check runs first, so it wins if an item
     * is both types.
     */
    private String resolveFileName(ContentItem content) {
        if (content instanceof FileContentRemote) {
            return fileUtil.getLowerCaseExtension(((FileContentRemote) content).getFileName());
        } else if (content instanceof FileContentItem) {
            return fileUtil.getFileExtension(new File(((FileContentItem) content).getFilePath()));
        }
        return null;
    }

    /**
     * A file extension gets a leading dot, so "pdf" becomes ".pdf"; web items give their provider
     * display text; a null extension or any other type gives null.
     */
    private String extensionOrProvider(ContentItem item) {
        if (item instanceof FileContentItem) {
            String extension = resolveFileName(item);
            return extension != null ? "." + extension : null;
        } else if (item instanceof WebContentItem) {
            return ((WebContentItem) item).getProviderDisplay();
        }
        return null;
    }

    /**
     * File items use their file name with the extension removed; web items use their own title;
     * any other type throws IllegalStateException.
     */
    private String getTitle2(ContentItem item) {
        if (item instanceof FileContentItem) {
            return fileUtil.removeExtension(((FileContentItem) item).getFileName());
        } else if (item instanceof WebContentItem) {
            return ((WebContentItem) item).getTitle();
        }
        throw new IllegalStateException("We don't support this content");
    }

    private boolean isVideoWithPreview(ContentItem item) {
        if (item instanceof FileContentItem) {
            // True only for a file item whose MIME type resolves to VIDEO and that has a preview
            // image URI; web items are never counted.
            FileContentType fileContentType = MimeTypeResolver.INSTANCE.toContentType(((FileContentItem) item).getMimeType());
            return fileContentType == FileContentType.VIDEO && item.getPreviewImageUri() != null;
        }
        return false;
    }

    /**
     * Anything that is not a file item, web items included, is generic; a file item is generic
     * unless it is a previewable video or its MIME type starts with "image" (case-sensitive), so
     * "image/png" is not generic while a null type is.
     */
    private boolean isGenericFile(ContentItem item) {
        if (!(item instanceof FileContentItem)) {
            return true;
        }
        if (isVideoWithPreview(item)) {
            return false;
        }
        String currentMimeType = ((FileContentItem) item).getMimeType();
        return !(currentMimeType != null && StringsKt.startsWith(currentMimeType, "image", false));
    }

    public List<AdapterModel> mapContents(List<? extends ContentItem> contents) {
        return SequencesKt.x(SequencesKt.t(CollectionsKt.F(contents), new Function1<ContentItem, ContentItemModel>() {
            @Override
            public final ContentItemModel invoke(ContentItem content) {
                String favIconUrl;
                String title2 = getTitle2(content);
                String extensionOrProvider = extensionOrProvider(content);
                boolean isVideoWithPreview = isVideoWithPreview(content);
                boolean isGenericFile = isGenericFile(content);
                if (content instanceof WebContentItem) {
                    WebContentItem webContentItem = (WebContentItem) content;
                    favIconUrl = webContentItem.getFavIconUrl();
                } else {
                    favIconUrl = null;
                }

                // Function1.invoke cannot declare checked exceptions, so an IOException from
                // resolveAspectRatio is rethrown through sneakyThrow and propagates out of
                // mapContents.
                String aspectRatio; try { aspectRatio = bucketUtil.resolveAspectRatio(content); } catch (java.io.IOException e) { throw sneakyThrow(e); }
                return new ContentItemModel(content, title2, extensionOrProvider, isVideoWithPreview, isGenericFile, favIconUrl, aspectRatio, null, 128, null);
            }
        }));
    }

    /**
     * Uses the same per-item helpers as mapContents but adds each entry's bucket to the model, and
     * adds no header or users row.
     */
    public List<AdapterModel> mapContentsWithBucket(List<ContentWithBucket> contents) {
        return SequencesKt.x(SequencesKt.t(CollectionsKt.F(contents), new Function1<ContentWithBucket, BucketContentItemModel>() {
            @Override
            public final BucketContentItemModel invoke(ContentWithBucket contentWithBucket) {
                ContentItem content = contentWithBucket.getContent();
                String favIconUrl = content instanceof WebContentItem ? ((WebContentItem) content).getFavIconUrl() : null;
                String title2 = getTitle2(content);
                String extensionOrProvider = extensionOrProvider(content);
                boolean isVideoWithPreview = isVideoWithPreview(content);
                boolean isGenericFile = isGenericFile(content);
                // Same unchecked rethrow as in mapContents, for the same reason.
                String aspectRatio; try { aspectRatio = bucketUtil.resolveAspectRatio(content); } catch (java.io.IOException e) { throw sneakyThrow(e); }
                return new BucketContentItemModel(content, title2, extensionOrProvider, isVideoWithPreview, isGenericFile, favIconUrl, aspectRatio, contentWithBucket.getBucket(), null, 256, null);
            }
        }));
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable leaves unchanged; the
        // RuntimeException return type only lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }
}
