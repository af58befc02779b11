/*
 * Singleton that installs the shared ViewTranslationCallbackImpl on a view, or clears a view's
 * translation callback. These View methods exist only from Android API level 31, so callers must
 * check the version before calling.
 */
package unnamed;

import android.view.View;

public final class ViewTranslationHelper {
    public static final ViewTranslationHelper INSTANCE;

    static {
        INSTANCE = new ViewTranslationHelper();
    }

    public final void clearViewTranslation(final View view) {
        view.clearViewTranslationCallback();
    }

    public final void setViewTranslation(final View view) {
        final ViewTranslationCallbackImpl callback = ViewTranslationCallbackImpl.INSTANCE;
        view.setViewTranslationCallback(callback);
    }
}
