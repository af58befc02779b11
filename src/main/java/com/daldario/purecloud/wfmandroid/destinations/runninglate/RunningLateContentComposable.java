/*
 * Two-argument composable lambda that renders the destination's TopBarScreen for the held
 * presenter. It skips drawing when the composer allows it.
 */
package com.daldario.purecloud.wfmandroid.destinations.runninglate;

import unnamed.PresenterRef;
import unnamed.aM;
import unnamed.aN0;

public final class RunningLateContentComposable implements aM {
    public final DestinationRunningLate destination;
    public final PresenterRef viewModel;

    public RunningLateContentComposable(DestinationRunningLate destinationRunningLate, PresenterRef presenterRef) {
        this.destination = destinationRunningLate;
        this.viewModel = presenterRef;
    }

    @Override
    public final Object t(Object o, Object o1) {
        androidx.compose.runtime.b composer = (androidx.compose.runtime.b) o;
        // When the low two bits of the flags equal 2 (for example 6 & 3 == 2) and composer.t() is
        // true, the call skips. Any other value draws TopBarScreen.
        if ((((Number) o1).intValue() & 3) == 2 && composer.t()) {
            composer.x();
        } else {
            this.destination.TopBarScreen(this.viewModel, composer, 0);
        }
        return aN0.a;
    }
}
