/*
 * Groups files into UploadUrlsBody request bodies so that each body asks for at most
 * maxChunksPerBatch chunks. createUploadBodies walks the files in order and tracks how many chunks
 * the last body already holds. A file over the limit is split by buildChunkItems into one body per
 * chunk range. Smaller files either join the last body through mergeIntoLastBody or open a new
 * body through appendNewBody, and file order is kept in the output.
 */
package app.collection.sync;

import com.dorterel.app.data.net.api.body.UploadUrlItem;
import com.dorterel.app.data.net.api.body.UploadUrlsBody;
import com.dorterel.app.domain.model.FileContentLocalSynced;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntRange;

public final class UploadUrlBatcher {
    private final int maxChunksPerBatch;

    public UploadUrlBatcher() {
        this(0, 1, null);
    }

    public UploadUrlBatcher(int maxChunksPerBatch) {
        this.maxChunksPerBatch = maxChunksPerBatch;
    }

    // Default-argument constructor: bit 0 of the mask selects the default batch size of 25.
    public UploadUrlBatcher(int maxChunksPerBatch, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? 25 : maxChunksPerBatch);
    }

    private final void mergeIntoLastBody(List<UploadUrlsBody> list, FileContentLocalSynced fileContentLocalSynced) {
        // Needs a non-empty list, since last() throws on an empty one. createUploadBodies only
        // calls this after a body exists.
        List<UploadUrlItem> uploadUrlItems = CollectionsKt.last(list).getUploadUrlItems();

        Collection collection = uploadUrlItems;

        // Whole small files get an item with both numeric arguments set to zero, unlike the ranged
        // items that buildChunkItems builds.
        List elements = CollectionsKt.listOf(new UploadUrlItem(fileContentLocalSynced.getOnlineId(), 0, 0));

        List listPlus = CollectionsKt.plus((Collection<? extends UploadUrlItem>) collection, (Iterable<? extends UploadUrlItem>) elements);

        UploadUrlsBody uploadUrlsBody = new UploadUrlsBody(listPlus);

        // The last body is replaced by a new one holding the old items plus this file's item,
        // rather than being changed in place.
        list.set(CollectionsKt.getLastIndex(list), uploadUrlsBody);
    }

    private final void appendNewBody(List<UploadUrlsBody> list, FileContentLocalSynced fileContentLocalSynced) {
        List elements = CollectionsKt
                .listOf(new UploadUrlItem(fileContentLocalSynced.getOnlineId(), 0, 0));

        list.add(new UploadUrlsBody(elements));
    }

    // Splits a file's chunks into consecutive ranges of at most maxChunksPerBatch chunks.
    private final List<UploadUrlItem> buildChunkItems(FileContentLocalSynced fileContentLocalSynced) {

        // The range's upper bound is the index of the last slice: with 60 chunks and a limit of 25
        // it is 59 / 25 = 2, giving slices 0 to 2. A limit of zero makes this division throw
        // ArithmeticException.
        IntRange chunkRange = new IntRange(0, (fileContentLocalSynced.getAmountOfChunks() - 1) / this.maxChunksPerBatch);

        ArrayList items = new ArrayList(CollectionsKt.collectionSizeOrDefault(chunkRange, 10));

        for (Iterator it = chunkRange.iterator(); it.hasNext(); ) {
            IntIterator intIterator = (IntIterator) it;

            int firstChunk = intIterator.nextInt() * this.maxChunksPerBatch;
            // Each item starts at slice times limit and takes the remaining chunks, capped at the
            // limit. For 60 chunks this gives (0, 25), (25, 25) and (50, 10).
            items.add(new UploadUrlItem(fileContentLocalSynced.getOnlineId(), firstChunk, Math.min(fileContentLocalSynced.getAmountOfChunks() - firstChunk, this.maxChunksPerBatch)));
        }
        return items;
    }

    private final boolean exceedsBatchLimit(FileContentLocalSynced fileContentLocalSynced) {
        // A file with exactly maxChunksPerBatch chunks is not split and goes out as one item.
        return fileContentLocalSynced.getAmountOfChunks() > this.maxChunksPerBatch;
    }

    private final boolean fitsWithinBatch(FileContentLocalSynced fileContentLocalSynced, int chunksInLastBody) {
        return fileContentLocalSynced.getAmountOfChunks() + chunksInLastBody <= this.maxChunksPerBatch;
    }

    public final List<UploadUrlsBody> createUploadBodies(List<FileContentLocalSynced> fileItems) {
        Intrinsics.checkNotNullParameter(fileItems, "fileItems");
        ArrayList bodies = new ArrayList();
        // Number of chunks already requested in the last body.
        int amountOfChunks = 0;
        for (FileContentLocalSynced fileContentLocalSynced : fileItems) {
            if (exceedsBatchLimit(fileContentLocalSynced)) {
                // Large files get one body per chunk range.
                Iterable chunkItems = buildChunkItems(fileContentLocalSynced);

                Collection chunkBodies = new ArrayList(CollectionsKt.collectionSizeOrDefault(chunkItems, 10));

                for (Iterator it = chunkItems.iterator(); it.hasNext(); ) {
                    chunkBodies
                            .add(new UploadUrlsBody(CollectionsKt.listOf((UploadUrlItem) it.next())));
                }

                bodies.addAll((List) chunkBodies);
                // The last range body is treated as full, so the next file starts a new body.
                amountOfChunks = this.maxChunksPerBatch;
            } else if (!fitsWithinBatch(fileContentLocalSynced, amountOfChunks) || bodies
                    .isEmpty()) {
                appendNewBody(bodies, fileContentLocalSynced);
                amountOfChunks = fileContentLocalSynced.getAmountOfChunks();
            } else {
                mergeIntoLastBody(bodies, fileContentLocalSynced);
                amountOfChunks += fileContentLocalSynced.getAmountOfChunks();
            }
        }

        // An empty input list yields an empty list.
        return bodies;
    }
}
