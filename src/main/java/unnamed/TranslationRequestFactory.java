/*
 * Creates a ViewTranslationRequest builder for a view's autofill id and request id.
 * android.view.translation exists only from API level 31, so callers must reach this only on such
 * devices.
 */
package unnamed;

import android.view.autofill.AutofillId;
import android.view.translation.ViewTranslationRequest;

public final class TranslationRequestFactory {

    public static ViewTranslationRequest.Builder createTranslationRequest(AutofillId autofillId, long requestId) {
        return new ViewTranslationRequest.Builder(autofillId, requestId);
    }
}
