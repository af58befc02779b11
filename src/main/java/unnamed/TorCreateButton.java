/*
 * Compose content lambda for a text button. It shows the presenter's errorText resource, resolved
 * through Channels.stringResource, in the colour ErrorUtils.colorFor returns for ACCENT.
 */
package unnamed;

import androidx.compose.material.TextKt;

import com.daldario.purecloud.wfmandroid.presentation.presenters.TorCreatePresenter;

public final class TorCreateButton implements Function3 {
    public final TorCreatePresenter presenter;

    public TorCreateButton(TorCreatePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final Object invoke(Object textButton, Object composer, Object changedInt) {
        ButtonScope buttonScope = (ButtonScope) textButton;
        androidx.compose.runtime.b composerImpl =
                (androidx.compose.runtime.b) composer;

        int intValue = ((Number) changedInt).intValue();
        Intrinsics.checkNotNullParameter(buttonScope, "$this$TextButton");

        // A changed value of 16 gives 16 & 17 = 16, so the composer's t() decides, and if it
        // returns true x() is called instead of drawing; a value such as 17 or 0 always draws the
        // text.
        if ((intValue & 17) != 16 || !composerImpl.t()) {
            String createShiftText =
                    Channels.stringResource(this.presenter.errorText, composerImpl);
            AppUtils2 accent = AppUtils2.ACCENT;

            TextKt.b(
                    createShiftText, null, ErrorUtils.colorFor(accent, composerImpl),
                    0L, null, null, null, 0L,
                    null, null, 0L,
                    0, false, 0, 0, null, null,
                    composerImpl, 0, 0, 131066);
        } else {
            composerImpl.x();
        }

        return KotlinUnit.INSTANCE;
    }
}
