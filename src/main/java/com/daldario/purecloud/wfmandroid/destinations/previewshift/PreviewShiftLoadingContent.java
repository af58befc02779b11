/*
 * Supplies the content shown inside a Loading receiver for the preview-shift screen, forwarding
 * the loading flag, retry callback, shift id, time range and activity list to the destination's
 * PreviewShiftBody.
 */
package com.daldario.purecloud.wfmandroid.destinations.previewshift;

import java.util.List;

import unnamed.ActivityInfo2;
import unnamed.Ag;
import unnamed.KL;
import unnamed.aN0;
import unnamed.cM;
import unnamed.wT;

public final class PreviewShiftLoadingContent implements cM {
    public final DestinationPreviewShift destination;
    public final long endTime;
    public final boolean isLoading;
    public final KL<aN0> onRetry;
    public final String shiftId;
    public final List<ActivityInfo2> shifts;
    public final long startTime;

    public PreviewShiftLoadingContent(String shiftId, List<? extends ActivityInfo2> shifts, DestinationPreviewShift destinationPreviewShift, boolean isLoading, KL<aN0> onRetry, long startTime, long endTime) {
        this.shiftId = shiftId;
        this.shifts = (List<ActivityInfo2>) shifts;
        this.destination = destinationPreviewShift;
        this.isLoading = isLoading;
        this.onRetry = onRetry;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    @Override
    public final Object k(Object scopeObject, Object composerObject, Object changedObject) {
        Ag scope = (Ag) scopeObject;
        androidx.compose.runtime.b composer = (androidx.compose.runtime.b) composerObject;
        int intValue = ((Number) changedObject).intValue();
        wT.f(scope, "$this$Loading");
        // No bits are added for the receiver here and the mask is 17; changed 16 with composer.t()
        // true goes to composer.x(), while changed 0 or 17 renders.
        if ((intValue & 17) != 16 || !composer.t()) {
            String shiftId = this.shiftId;
            // If either the shift id or the activity list is null, nothing is emitted at all, so
            // the body stays empty rather than showing partial data.
            if (shiftId != null) {
                List<ActivityInfo2> list = this.shifts;
                if (list != null) {
                    int stable = DestinationPreviewShift.$stable;
                    this.destination.PreviewShiftBody(this.isLoading, this.onRetry, shiftId, this.startTime, this.endTime, list, composer, 0);
                }
            }
        } else {
            composer.x();
        }
        return aN0.a;
    }
}
