/*
 * Draws the licenses screen by calling licenses.renderScreen with the composer. If the low two
 * bits of the change flags equal 2 and composer.t() returns true, only composer.x() runs instead.
 */
package com.daldario.purecloud.wfmandroid.destinations.settings;

import unnamed.Function2;
import unnamed.KotlinUnit;

public final class LicensesContent implements Function2 {
    public final DestinationLicenses licenses;

    public LicensesContent(DestinationLicenses licenses) {
        this.licenses = licenses;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.b composer = (androidx.compose.runtime.b) composerArg;
        if (((((Number) changedArg).intValue() & 3) ^ 2) == 0 && composer.t()) {
            composer.x();
        } else {
            licenses.renderScreen(0, composer);
        }
        return KotlinUnit.INSTANCE;
    }
}
