/*
 * Connects a Compose view to the platform AutofillManager when constructed, throwing at once if
 * the service can't be obtained, and marks the view as important for autofill.
 */
package unnamed;

import android.view.autofill.AutofillManager;

import androidx.compose.ui.platform.AndroidComposeView;

public final class AutofillHelper implements AutofillHandler {

    public final AndroidComposeView view;
    public final AutofillNodeTree callbacks;
    public final AutofillManager autofillManager;

    public AutofillHelper(AndroidComposeView view, AutofillNodeTree callbacks) {
        this.view = view;
        this.callbacks = callbacks;
        AutofillManager systemService = view.getContext().getSystemService(AutofillManager.class);
        // getSystemService returns null when the service is unavailable, so construction fails
        // here rather than later at use.
        if (systemService == null) {
            throw new IllegalStateException("Autofill service could not be located.");
        }
        this.autofillManager = systemService;
        // 1 is View.IMPORTANT_FOR_AUTOFILL_YES.
        view.setImportantForAutofill(1);
    }
}
