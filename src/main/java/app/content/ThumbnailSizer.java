package app.content;

import kotlin.Pair;

/**
 * Pure function for computing aspect-fit thumbnail dimensions.
 */
public final class ThumbnailSizer {

    public static final ThumbnailSizer INSTANCE = new ThumbnailSizer();

    private ThumbnailSizer() {}

    /**
     * Computes dimensions that fit [sourceWidth]×[sourceHeight] into [maxWidth]×[maxHeight]
     * while preserving the aspect ratio.
     *
     * @return Pair(first=width, second=height)
     */
    public final Pair<Integer, Integer> fitSize(int sourceWidth, int sourceHeight, int maxWidth, int maxHeight) {
        int resultWidth = maxWidth;
        int resultHeight = maxHeight;

        if (sourceWidth > sourceHeight) {
            float scale = ((float) sourceWidth) / maxWidth;
            resultHeight = (int) (sourceHeight / scale);
        } else if (sourceHeight > sourceWidth) {
            float scale = ((float) sourceHeight) / maxHeight;
            resultWidth = (int) (sourceWidth / scale);
        }

        return new Pair<>(resultWidth, resultHeight);
    }
}
