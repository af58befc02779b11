/*
 * Supplies the preview-shift header by passing the stored back and cancel callbacks straight to
 * the destination's PreviewShiftHeader.
 */
package com.daldario.purecloud.wfmandroid.destinations.previewshift;

import unnamed.KL;
import unnamed.aM;
import unnamed.aN0;

public final class PreviewShiftContent implements aM {
    public final DestinationPreviewShift destination;
    public final KL<aN0> onBack;
    public final KL<aN0> onCancel;

    public PreviewShiftContent(DestinationPreviewShift destinationPreviewShift, KL<aN0> onBack, KL<aN0> onCancel) {
        this.destination = destinationPreviewShift;
        this.onBack = onBack;
        this.onCancel = onCancel;
    }

    @Override
    public final Object t(Object composerObject, Object changed) {
        androidx.compose.runtime.b composer = (androidx.compose.runtime.b) composerObject;
        // The header is emitted unless the low two bits of changed equal 2 and composer.t() is
        // true, in which case composer.x() runs instead.
        if ((((Number) changed).intValue() & 3) != 2 || !composer.t()) {
            this.destination.PreviewShiftHeader(this.onBack, this.onCancel, composer, 0);
        } else {
            composer.x();
        }
        return aN0.a;
    }
}
