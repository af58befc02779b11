/*
 * Holds an SDK-level flag plus a helper that lets a view compute its system-window insets.
 * computeSystemInsets wraps the given Rect in WindowInsets and asks the view to compute the
 * result. It then writes the computed insets back into the same Rect, which therefore serves as
 * both input and output.
 */
package unnamed;

import android.graphics.Insets;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.WindowInsets;

import java.lang.reflect.Method;

public final class InsetsCompat {

    public static final boolean IS_API_27_OR_LATER;
    public static boolean sMethodLookupDone;
    public static Method sComputeSystemWindowInsetsMethod;

    static {
        // Evaluated once when the class loads, and true on API 27 and above.
        IS_API_27_OR_LATER = Build.VERSION.SDK_INT >= 27;
    }

    public static final class InsetsApi20Impl {

        public static void computeSystemInsets(View view, Rect insets, Rect localInsets) {
            WindowInsets requested = new WindowInsets.Builder().setSystemWindowInsets(Insets.of(insets)).build();

            // The view fills localInsets itself and returns the insets that remain for its
            // children.
            WindowInsets computed = view.computeSystemWindowInsets(requested, localInsets);

            Insets computedInsets = computed.getSystemWindowInsets();
            // Overwrites the caller's Rect, so its original values are lost after the call.
            insets.set(computedInsets.left, computedInsets.top, computedInsets.right, computedInsets.bottom);
        }
    }
}
