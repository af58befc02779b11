/*
 * Turns the stored IconCompat fields into a platform Notification.BigPictureStyle attached to the
 * builder from the BuilderContext. On API 31 and higher, the picture is passed as an Icon. Below
 * that, only icons whose getType() is 1 are converted to a Bitmap, and type 5 is cropped into a
 * circle first. The large icon is applied only when showLargeIcon is set. The nested classes wrap
 * single platform calls so buildStyle can call them by SDK level.
 */
package unnamed;

import android.app.Notification;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.drawable.Icon;
import android.os.Build;

import androidx.core.graphics.drawable.IconCompat;

public final class BigPictureStyleBuilder extends StyleBuilder {
    public IconCompat bigLargeIcon;
    public IconCompat bigPicture;
    public boolean showLargeIcon;

    @Override
    public final String getClassName() {
        return "androidx.core.app.NotificationCompat$BigPictureStyle";
    }

    public static final class LargeIconApi {
        public static void setBigLargeIcon(Notification.BigPictureStyle style, Icon icon) {
            style.bigLargeIcon(icon);
        }
    }

    public static final class Api31 {
        public static void setBigPicture(Notification.BigPictureStyle style, Icon icon) {
            style.bigPicture(icon);
        }

        public static void setContentDescription(Notification.BigPictureStyle style, CharSequence charSequence) {
            style.setContentDescription(charSequence);
        }

        public static void setShowBigPictureWhenCollapsed(Notification.BigPictureStyle style, boolean showWhenCollapsed) {
            style.showBigPictureWhenCollapsed(showWhenCollapsed);
        }
    }

    @Override
    public final void buildStyle(BuilderContext ctx) {
        Notification.Builder builder = ctx.builder;
        // Creating the style with the builder attaches it. The expanded title is explicitly
        // cleared.
        Notification.BigPictureStyle bigPictureStyle = new Notification.BigPictureStyle(builder).setBigContentTitle((CharSequence) null);
        IconCompat iconCompat = this.bigPicture;
        Context context = ctx.context;
        if (iconCompat != null) {
            // On API 31 and higher every icon type goes through toIcon. Below that, icons whose
            // getType() is not 1 leave the picture unset.
            if (Build.VERSION.SDK_INT >= 31) {
                Api31.setBigPicture(bigPictureStyle, iconCompat.toIcon(context));
            } else if (iconCompat.getType() == 1) {
                Bitmap bitmap = null;
                IconCompat iconCompat2 = this.bigPicture;
                int i = iconCompat2.mType;
                // For mType -1, mObj1 is used only if it is a Bitmap; otherwise the picture
                // becomes null.
                if (i == -1) {
                    Object obj = iconCompat2.mObj1;
                    Bitmap bitmap2 = obj instanceof Bitmap ? (Bitmap) obj : null;
                    bitmap = bitmap2;
                } else if (i == 1) {
                    bitmap = (Bitmap) iconCompat2.mObj1;
                } else if (i == 5) {
                    // Crop the adaptive bitmap to a shadowed circle.
                    Bitmap bitmap3 = (Bitmap) iconCompat2.mObj1;
                    // The output is square, with a side of two thirds of the shorter source edge.
                    // For a 300x200 source, min = 133, so the centre f = 66.5, the radius f2 ≈
                    // 60.96, the shadow blur f3 ≈ 1.39 and the shadow y-offset ≈ 2.77.
                    int min = (int) (((float) Math.min(bitmap3.getWidth(), bitmap3.getHeight())) * 0.6666667f);
                    bitmap = Bitmap.createBitmap(min, min, Bitmap.Config.ARGB_8888);
                    Canvas canvas = new Canvas(bitmap);
                    Paint paint = new Paint(3);
                    float f = 0.5f * ((float) min);
                    float f2 = 0.9166667f * f;
                    float f3 = 0.010416667f * ((float) min);
                    paint.setColor(0);
                    paint.setShadowLayer(f3, 0.0f, ((float) min) * 0.020833334f, 1023410176);
                    canvas.drawCircle(f, f, f2, paint);
                    paint.setShadowLayer(f3, 0.0f, 0.0f, 503316480);
                    canvas.drawCircle(f, f, f2, paint);
                    paint.clearShadowLayer();
                    paint.setColor(-16777216);
                    BitmapShader bitmapShader = new BitmapShader(bitmap3, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
                    Matrix matrix = new Matrix();
                    // Shifts the shader so the middle of the source lands in the circle. For a
                    // 300x200 source with min 133, the translation is (-83.5, -33.5).
                    matrix.setTranslate(-(((float) (bitmap3.getWidth() - min)) / 2.0f), -(((float) (bitmap3.getHeight() - min)) / 2.0f));
                    bitmapShader.setLocalMatrix(matrix);
                    paint.setShader(bitmapShader);
                    canvas.drawCircle(f, f, f2, paint);
                    // Detaches the canvas so the bitmap is no longer drawn into.
                    canvas.setBitmap((Bitmap) null);
                } else {
                    // Any other stored type cannot yield a Bitmap here and fails with an
                    // exception.
                    throw new IllegalStateException("called getBitmap() on " + iconCompat2);
                }
                bigPictureStyle = bigPictureStyle.bigPicture(bitmap);
            }
        }
        if (this.showLargeIcon) {
            IconCompat iconCompat3 = this.bigLargeIcon;
            // A null large icon with showLargeIcon set explicitly clears the large icon through a
            // null Bitmap.
            if (iconCompat3 == null) {
                bigPictureStyle.bigLargeIcon((Bitmap) null);
            } else {
                LargeIconApi.setBigLargeIcon(bigPictureStyle, iconCompat3.toIcon(context));
            }
        }
        // On API 31 and higher the picture is explicitly not shown when collapsed, and the content
        // description is cleared.
        if (Build.VERSION.SDK_INT >= 31) {
            Api31.setShowBigPictureWhenCollapsed(bigPictureStyle, false);
            Api31.setContentDescription(bigPictureStyle, (CharSequence) null);
        }
    }
}
