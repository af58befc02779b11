/*
 * Fills the preview-shift scaffold's padded area: it pads a modifier with the given values and
 * calls ComposeContent.Loading with the enabled flag and a PreviewShiftLoadingContent that carries
 * the shift data, wrapped by Ho.b under key 1096021903.
 */
package com.daldario.purecloud.wfmandroid.destinations.previewshift;

import androidx.compose.foundation.layout.PaddingKt;

import java.util.List;

import unnamed.ActivityInfo2;
import unnamed.ComposeContent;
import unnamed.Ho;
import unnamed.Ie0;
import unnamed.KL;
import unnamed.aN0;
import unnamed.cM;
import unnamed.wT;

public final class PreviewShiftScaffoldContent implements cM {
    public final DestinationPreviewShift destination;
    public final long endTime;
    public final boolean enabled;
    public final boolean isLoading;
    public final KL<aN0> onBack;
    public final String shiftId;
    public final List<ActivityInfo2> shifts;
    public final long startTime;

    public PreviewShiftScaffoldContent(boolean enabled, String shiftId, List<? extends ActivityInfo2> shifts, DestinationPreviewShift destinationPreviewShift, boolean isLoading, KL<aN0> onBack, long startTime, long endTime) {
        this.enabled = enabled;
        this.shiftId = shiftId;
        this.shifts = (List<ActivityInfo2>) shifts;
        this.destination = destinationPreviewShift;
        this.isLoading = isLoading;
        this.onBack = onBack;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    @Override
    public final Object k(Object paddingObject, Object composerObject, Object changedObject) {
        Ie0 paddingValues = (Ie0) paddingObject;
        androidx.compose.runtime.b composer = (androidx.compose.runtime.b) composerObject;
        int intValue = ((Number) changedObject).intValue();
        wT.f(paddingValues, "paddingValues");
        // If the 2 and 4 bits of changed are clear, 4 is set when composer.K(paddingValues) is
        // true and 2 otherwise.
        if ((intValue & 6) == 0) {
            intValue |= composer.K(paddingValues) ? 4 : 2;
        }
        // Masked with 19, the value 18 (for example changed 16 plus the 2 bit) lets composer.t()
        // decide to skip; any other masked value renders.
        if ((intValue & 19) != 18 || !composer.t()) {
            // The stored onBack is handed over as the loading content's onRetry, so a retry from
            // the body invokes this callback.
            ComposeContent.Loading(this.enabled, PaddingKt.d(androidx.compose.ui.c.a.y, paddingValues), Ho.b(1096021903, new PreviewShiftLoadingContent(this.shiftId, this.shifts, this.destination, this.isLoading, this.onBack, this.startTime, this.endTime), composer), composer, 384);
        } else {
            composer.x();
        }
        return aN0.a;
    }
}
