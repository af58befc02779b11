/*
 * Composes content for a destination whose presenter exposes the logged-in user as a
 * WMutableStateFlow. Each pass reads the current container through m.a, seeded with the flow's
 * present value. A non-null container gets an effect object plus the destination's
 * ComposeViewContent with the stored inflater, while null falls back to RenderContent(0). The
 * ViewGroup and Bundle given to the constructor are not kept.
 */
package com.daldario.purecloud.wfmandroid.destinations.common;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.compose.runtime.m;

import com.daldario.tempo.util.coroutines.WMutableStateFlow;

import kotlin.coroutines.EmptyCoroutineContext;

import unnamed.ComposeDestination;
import unnamed.LoggedInUserContainer;
import unnamed.aM;
import unnamed.aN0;
import unnamed.lE;

public final class LoggedInUserContent implements aM {
    public final LayoutInflater layoutInflater;
    public final ComposeDestination viewModel;

    public LoggedInUserContent(ComposeDestination composeDestination, LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        this.viewModel = composeDestination;
        this.layoutInflater = inflater;
    }

    @Override
    public final Object t(Object composerObject, Object changed) {
        androidx.compose.runtime.b composer = (androidx.compose.runtime.b) composerObject;
        // The body runs unless the low two bits of changed equal 2 and composer.t() is true; for
        // example changed 2 with t() true goes to composer.x(), while changed 0 always renders.
        if ((((Number) changed).intValue() & 3) != 2 || !composer.t()) {
            ComposeDestination composeDestination = this.viewModel;
            WMutableStateFlow flow = composeDestination.getPresenter().getLoggedInUserFlow();
            LoggedInUserContainer loggedInUserContainer = (LoggedInUserContainer) m.a(flow, flow.stateFlow.getValue(), EmptyCoroutineContext.y, composer, 8, 0).getValue();
            if (loggedInUserContainer != null) {
                composer.L(90574658);
                aN0 unit = aN0.a;
                composer.L(972754012);
                boolean destinationChanged = composer.K(composeDestination);
                Object remembered = composer.f();
                // The effect object is built again and passed to composer.E only when
                // composer.K(destination) is true or composer.f() returned the b.a.a marker;
                // otherwise the object from composer.f() is reused.
                if (destinationChanged || remembered == androidx.compose.runtime.b.a.a) {
                    remembered = new LoggedInUserComposeDestination$onCreateView$1$1$1$1(composeDestination, null);
                    composer.E(remembered);
                }
                aM effect = (aM) remembered;
                composer.D();
                lE.d(effect, composer, unit);
                composeDestination.ComposeViewContent(this.layoutInflater, loggedInUserContainer, composer);
                composer.D();
            } else {
                composer.L(90956237);
                composeDestination.RenderContent(0, composer);
                composer.D();
            }
        } else {
            composer.x();
        }
        return aN0.a;
    }
}
