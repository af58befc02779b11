/*
 * Static one-line wrappers, each forwarding its arguments to a single Android platform call on the
 * given object: a notification delegate, a render node's Y rotation, tappable-element insets on an
 * insets builder, and styleable attribute data saved on a RecyclerView.
 */
package unnamed;

import android.app.NotificationManager;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Insets;
import android.graphics.RenderNode;
import android.util.AttributeSet;
import android.view.WindowInsets;

import androidx.recyclerview.widget.RecyclerView;

public final class ApiCompat {
    public static void enableNotificationDelegate(NotificationManager notificationManager) {
        notificationManager.setNotificationDelegate("com.google.android.gms");
    }

    public static void setRotationY(RenderNode renderNode, float f) {
        renderNode.setRotationY(f);
    }

    public static void setTappableElementInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setTappableElementInsets(insets);
    }

    public static void saveStyleableAttributes(RecyclerView recyclerView, Context context, int[] iArr, AttributeSet attributeSet, TypedArray typedArray, int i) {
        // The trailing 0 fills the default style resource slot, while i is passed through as the
        // default style attribute.
        recyclerView.saveAttributeDataForStyleable(context, iArr, attributeSet, typedArray, i, 0);
    }
}
