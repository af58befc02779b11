/*
 * Reports the number of bytes a bitmap occupies and rejects recycled bitmaps with an
 * IllegalStateException.
 */
package unnamed;

import android.graphics.Bitmap;

public final class BitmapUtils {

    public static final int getBitmapByteSize(Bitmap bitmap) {
        int allocationByteCount;
        // The expression !(recycled ^ true) reduces to recycled. The message includes the bitmap,
        // its width x height and its config.
        if (!(bitmap.isRecycled() ^ true)) {
           throw new IllegalStateException(
              ("Cannot obtain size for recycled bitmap: " + bitmap + " [" + bitmap.getWidth() + " x " + bitmap.getHeight() + "] + "
                 + bitmap.getConfig()).toString());
        } else {
           try {
              allocationByteCount = bitmap.getAllocationByteCount();
           } catch (Exception e) {
              // Fall back to an estimate from the pixel count and the bytes per pixel of the config
              int pixelCount = bitmap.getWidth() * bitmap.getHeight();
              Bitmap.Config config = bitmap.getConfig();
              int bytesPerPixel;
              if (config == Bitmap.Config.ALPHA_8) {
                 bytesPerPixel = 1;
              } else if (config == Bitmap.Config.RGB_565 || config == Bitmap.Config.ARGB_4444) {
                 bytesPerPixel = 2;
              } else if (config == Bitmap.Config.RGBA_F16) {
                 bytesPerPixel = 8;
              } else {
                 // Any other config, a null one included, counts 4 bytes per pixel. For example, a
                 // 100 x 50 RGB_565 bitmap is estimated at 5000 * 2 = 10000 bytes.
                 bytesPerPixel = 4;
              }

              allocationByteCount = pixelCount * bytesPerPixel;
           }

           return allocationByteCount;
        }
    }
}
