/*
 * Draws the license list inside a padded screen body. It receives padding values, a composer
 * object and an int of change flags. It then either calls only composer.x() or passes the stored
 * dependency list and the padding to CommonHelpers2.DependencyContent.
 */
package com.daldario.purecloud.wfmandroid.destinations.settings;

import java.util.List;

import unnamed.CommonHelpers2;
import unnamed.ContentPadding;
import unnamed.Function3;
import kotlin.jvm.internal.Intrinsics;
import unnamed.KotlinUnit;
import unnamed.ThirdPartyDependency;

public final class LicenseListContent implements Function3 {
    public final List<ThirdPartyDependency> items;

    public LicenseListContent(List<ThirdPartyDependency> items) {
        this.items = items;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        ContentPadding paddingValues = (ContentPadding) scope;
        androidx.compose.runtime.b composer = (androidx.compose.runtime.b) composerArg;
        int changed = ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(paddingValues, "paddingValues");
        int dirty = changed;
        // When bits 2 and 4 of changed are both clear, the padding's flag is taken from
        // composer.K: 4 if it returns true, 2 if not.
        if ((changed & 6) == 0) {
            dirty = changed | (composer.K(paddingValues) ? 4 : 2);
        }

        if (((dirty & 0x13) ^ 18) == 0 && composer.t()) {
            composer.x();
        } else {
            // Shifting by 3 and masking with 0x70 moves the padding flags from bits 1–3 to bits
            // 4–6; for example, dirty 0x14 becomes 0xA0, and the mask leaves 0x20.
            final int shiftedDirty = dirty << 3;
            CommonHelpers2.DependencyContent(items, paddingValues, composer, 0x70 & shiftedDirty);
        }
        return KotlinUnit.INSTANCE;
    }
}
