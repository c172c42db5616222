/*
 * Renders the first page of a PDF as a JPEG thumbnail saved next to the PDF, and returns the
 * thumbnail's path. ThumbnailSizer.fitSize scales the page size to fit a 1000 by 1000 box. The
 * bitmap is filled white first, so transparent page areas come out white in the JPEG, which has no
 * alpha channel, and it is compressed at quality 70. A missing file, a PDF with no pages or any
 * exception gives null.
 */
package app.content;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import org.jetbrains.annotations.NotNull;

import kotlin.Pair;

public final class PdfPreviewGenerator {

    private final int jpegQuality = 70;
    private final String previewSuffix = "_pdf_preview.jpg";
    private final int maxSize = 1000;

    private String saveBitmap(Bitmap bitmap, @NotNull File folder) throws IOException {
        // The folder is created if needed, and the JPEG is written to a new file named from the
        // current milliseconds plus the suffix.
        if (!folder.exists()) folder.mkdirs();
        String fileName = System.currentTimeMillis() + previewSuffix;
        File file = new File(folder, fileName);
        file.createNewFile();
        FileOutputStream fileOut = new FileOutputStream(file);
        try {
            bitmap.compress(Bitmap.CompressFormat.JPEG, jpegQuality, fileOut);
            fileOut.flush();
        } finally {
            fileOut.close();
        }
        return file.getPath();
    }

    public String generatePreview(@NotNull String filePath) {
        try {
            final File file = new File(filePath);
            if (file.exists()) {


                ParcelFileDescriptor fileDescriptor =
                        ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
                PdfRenderer pdfRenderer = null;
                try {
                pdfRenderer = new PdfRenderer(fileDescriptor);
                if (pdfRenderer.getPageCount() > 0) {

                    // PdfRenderer allows only one open page at a time, and a page must be closed
                    // before its renderer; the nested finally keeps that order.
                    final PdfRenderer.Page page = pdfRenderer.openPage(0);
                    try {
                    ThumbnailSizer thumbSizes = ThumbnailSizer.INSTANCE;
                    Pair<Integer, Integer> sizes = thumbSizes.fitSize(page.getWidth(), page.getHeight(), maxSize, maxSize);
                    final Bitmap pdfBitmap = Bitmap.createBitmap(
                            sizes.getFirst().intValue(), sizes.getSecond().intValue(), Bitmap.Config.ARGB_8888);
                    pdfBitmap.eraseColor(Color.WHITE);
                    page.render(pdfBitmap, null, null,
                            PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);

                    return saveBitmap(pdfBitmap, new File(filePath).getParentFile());
                    } finally {
                        page.close();
                    }
                }
                } finally {
                    // PdfRenderer takes over the descriptor and closes it with itself; the
                    // descriptor is closed directly only when the renderer was never built.
                    if (pdfRenderer != null) pdfRenderer.close();
                    else fileDescriptor.close();
                }
            }
            return null;
        } catch (Exception e) {
            return null;
        }
    }

}
