/*
 * Fills the scaffold's padded area for the permissions-error screen: it applies the given padding
 * values to a modifier, combines it with SizeKt.c, and hands d.a a PermissionsErrorContent built
 * from the same destination and presenter, wrapped by Ho.b under key -1653048042.
 */
package com.daldario.purecloud.wfmandroid.destinations.permissionserror;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.d;

import unnamed.Ho;
import unnamed.Ie0;
import unnamed.PermissionsErrorPresenter;
import unnamed.aN0;
import unnamed.cM;
import unnamed.wT;

public final class PermissionsErrorScaffold implements cM {
    public final DestinationPermissionsError destination;
    public final PermissionsErrorPresenter presenter;

    public PermissionsErrorScaffold(DestinationPermissionsError destinationPermissionsError, PermissionsErrorPresenter permissionsErrorPresenter) {
        this.destination = destinationPermissionsError;
        this.presenter = permissionsErrorPresenter;
    }

    @Override
    public final Object k(Object paddingObject, Object composerObject, Object changedObject) {
        Ie0 paddingValues = (Ie0) paddingObject;
        androidx.compose.runtime.b composer = (androidx.compose.runtime.b) composerObject;
        int intValue = ((Number) changedObject).intValue();
        wT.f(paddingValues, "paddingValues");
        // When the 2 and 4 bits of changed are both clear, one is set from
        // composer.K(paddingValues): 4 if true, 2 if false.
        if ((intValue & 6) == 0) {
            intValue |= composer.K(paddingValues) ? 4 : 2;
        }
        // Rendering is skipped only when the masked value equals 18 and composer.t() is true;
        // changed 16 with K false gives 16|2 = 18, while K true gives 20, masked 16, which
        // renders.
        if ((intValue & 19) != 18 || !composer.t()) {
            d.a(PaddingKt.d(androidx.compose.ui.c.a.y, paddingValues).b0(SizeKt.c), null, false, Ho.b(-1653048042, new PermissionsErrorContent(this.destination, this.presenter), composer), composer, 3072);
        } else {
            composer.x();
        }
        return aN0.a;
    }
}
