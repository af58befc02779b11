/*
 * Two static wrappers: one reads a ViewConfiguration's menu-shortcut setting, the other finds the
 * activity's nav_host_fragment view.
 */
package unnamed;

import android.app.Activity;
import android.view.View;
import android.view.ViewConfiguration;

import com.daldario.purecloud.wfmandroid.R;

public final class ViewUtils {
    public static boolean shouldShowMenuShortcuts(ViewConfiguration viewConfiguration) {
        return viewConfiguration.shouldShowMenuShortcutsWhenKeyboardPresent();
    }

    public static View findNavHostView(Activity activity) {
        // requireViewById throws IllegalArgumentException instead of returning null when the id is
        // absent.
        return activity.requireViewById(R.id.nav_host_fragment);
    }
}
