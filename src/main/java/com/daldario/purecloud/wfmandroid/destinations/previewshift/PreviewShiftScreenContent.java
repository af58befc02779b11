/*
 * Builds the whole preview-shift screen for a destination. When no presenter is stored yet, it
 * creates a PreviewShiftPresenter from the destination's DI and bundle arguments and starts the
 * destination's makePresenter block. It then binds three callbacks to the presenter's
 * onBackPressed, onCancelPressed and refresh, reads loading, refreshing, title and shift-info
 * values from the presenter's store through selector objects, resolves header colors from the
 * presenter's assets, and passes everything to PreviewShiftScreen. The presenter is the shared
 * state every later step reads.
 */
package com.daldario.purecloud.wfmandroid.destinations.previewshift;

import android.os.Bundle;

import androidx.compose.runtime.b$a$a;
import androidx.lifecycle.k;

import com.daldario.tempo.domain.entities.Shift;
import com.daldario.tempo.presentation.presenters.BasePreviewShiftPresenter;

import java.util.List;

import org.kodein.di.DI;

import unnamed.AW;
import unnamed.ComposeState;
import unnamed.DiBindingFactory;
import unnamed.DispatchFunction;
import unnamed.GroupHelpers;
import unnamed.KL;
import unnamed.KodeinBindings;
import unnamed.ML;
import unnamed.PreviewShiftPresenter;
import unnamed.ScheduleFunction;
import unnamed.ShiftInfoEvent;
import unnamed.Store;
import unnamed.StringFormatter;
import unnamed.TitleProvider;
import unnamed.aM;
import unnamed.aN0;
import unnamed.i9;
import unnamed.sD0;

public final class PreviewShiftScreenContent implements aM {
    public final DestinationPreviewShift destination;

    public PreviewShiftScreenContent(DestinationPreviewShift destinationPreviewShift) {
        this.destination = destinationPreviewShift;
    }

    @Override
    public final Object t(Object composerObject, Object changed) {
        androidx.compose.runtime.b composer = (androidx.compose.runtime.b) composerObject;
        // The screen is built unless the low two bits of changed equal 2 and composer.t() is true.
        if ((((Number) changed).intValue() & 3) != 2 || !composer.t()) {
            composer.L(390084145);
            Object rememberedPresenter = composer.f();
            b$a$a empty = androidx.compose.runtime.b.a.a;
            DestinationPreviewShift destinationPreviewShift = this.destination;
            // A presenter is made only when composer.f() returns the b.a.a marker; later passes
            // reuse the object composer.f() returns, so the presenter and its start-up block are
            // created once per stored slot.
            if (rememberedPresenter == empty) {
                int stable = DestinationPreviewShift.$stable;
                destinationPreviewShift.getClass();
                Bundle arguments = destinationPreviewShift.w0();
                DI di = destinationPreviewShift.di;
                // fromBundle is called twice on w0(), once for the shift id and once for the start
                // date; a missing or null argument throws IllegalArgumentException here before any
                // presenter exists.
                Shift.Id shiftId = new Shift.Id(DestinationPreviewShiftArgs.Companion.fromBundle(arguments).shiftId);
                DestinationPreviewShiftArgs args = DestinationPreviewShiftArgs.Companion.fromBundle(destinationPreviewShift.w0());
                PreviewShiftPresenter newPresenter = new PreviewShiftPresenter(di, destinationPreviewShift, shiftId, args.shiftStartDate);
                rememberedPresenter = newPresenter;
                // The makePresenter block receives the new presenter and destination through
                // kotlinx.coroutines.b.c with k.a(destination), and this happens before composer.E
                // stores the presenter.
                kotlinx.coroutines.b.c(k.a(destinationPreviewShift), null, null, new DestinationPreviewShift$makePresenter$1$1(null, newPresenter, destinationPreviewShift), 3);
                composer.E(rememberedPresenter);
            }
            composer.D();
            BasePreviewShiftPresenter basePreviewShiftPresenter = (PreviewShiftPresenter) rememberedPresenter;
            composer.L(390086608);
            boolean presenterChanged = composer.k(basePreviewShiftPresenter);
            Object rememberedBack = composer.f();
            // Each callback is a reference to a presenter method given by name and JVM signature,
            // such as onBackPressed()V, and is rebuilt when composer.k(presenter) is true or the
            // marker is returned, so a replaced presenter gets fresh callbacks.
            if (presenterChanged || rememberedBack == empty) {
                rememberedBack = new DestinationPreviewShift$onCreateView$1$1$1$1(0, basePreviewShiftPresenter, PreviewShiftPresenter.class, "onBackPressed", "onBackPressed()V", 0);
                composer.E(rememberedBack);
            }
            AW backReference = (AW) rememberedBack;
            composer.D();
            KL onBack = (KL) backReference;
            composer.L(390088530);
            boolean presenterChanged2 = composer.k(basePreviewShiftPresenter);
            Object rememberedCancel = composer.f();
            if (presenterChanged2 || rememberedCancel == empty) {
                rememberedCancel = new DestinationPreviewShift$onCreateView$1$1$2$1(0, basePreviewShiftPresenter, PreviewShiftPresenter.class, "onCancelPressed", "onCancelPressed()V", 0);
                composer.E(rememberedCancel);
            }
            AW cancelReference = (AW) rememberedCancel;
            composer.D();
            KL onCancel = (KL) cancelReference;
            basePreviewShiftPresenter.getClass();
            composer.L(751069179);
            Store store = basePreviewShiftPresenter.store;
            composer.L(-34325179);
            Object rememberedLoadingSelector = composer.f();
            // The loading selector takes only an int, so it is built once on the marker and not
            // keyed on the presenter.
            if (rememberedLoadingSelector == empty) {
                rememberedLoadingSelector = new DiBindingFactory(4);
                composer.E(rememberedLoadingSelector);
            }
            ML loadingSelector = (ML) rememberedLoadingSelector;
            composer.D();
            sD0 loadingState = ComposeState.collectSelectedAsState(store, loadingSelector, composer, 384);
            composer.D();
            // The state returned for the store and loading selector is read here and unboxed to
            // the loading flag.
            boolean isLoading = ((Boolean) loadingState.getValue()).booleanValue();
            composer.L(-773264810);
            composer.L(1655914263);
            Object rememberedRefreshingSelector = composer.f();
            if (rememberedRefreshingSelector == empty) {
                rememberedRefreshingSelector = new DispatchFunction(5);
                composer.E(rememberedRefreshingSelector);
            }
            // The refreshing flag comes from StringFormatter.collectSelected with the
            // DispatchFunction(5) selector, built once like the loading one.
            boolean isRefreshing = ((Boolean) StringFormatter.collectSelected(composer, store, (ML) rememberedRefreshingSelector, composer, 384)).booleanValue();
            composer.L(390094090);
            boolean presenterChanged3 = composer.k(basePreviewShiftPresenter);
            Object rememberedRefresh = composer.f();
            if (presenterChanged3 || rememberedRefresh == empty) {
                rememberedRefresh = new DestinationPreviewShift$onCreateView$1$1$3$1(0, basePreviewShiftPresenter, PreviewShiftPresenter.class, "refresh", "refresh()V", 0);
                composer.E(rememberedRefresh);
            }
            AW refreshReference = (AW) rememberedRefresh;
            composer.D();
            KL onRefresh = (KL) refreshReference;
            Object rememberedTitleSelector = GroupHelpers.startGroupsAndGetRemembered(composer, -1126698896, -1736001602);
            if (rememberedTitleSelector == empty) {
                rememberedTitleSelector = new KodeinBindings(6);
                composer.E(rememberedTitleSelector);
            }
            TitleProvider titleProvider = (TitleProvider) StringFormatter.collectSelected(composer, store, (ML) rememberedTitleSelector, composer, 384);
            String title;
            // A null TitleProvider leaves the title null; otherwise the destination's resolveText
            // turns it into the string passed to the screen.
            if (titleProvider != null) {
                int stable = DestinationPreviewShift.$stable;
                title = destinationPreviewShift.resolveText(titleProvider);
            } else {
                title = null;
            }
            BasePreviewShiftPresenter.Assets assets = basePreviewShiftPresenter.assets;
            // Both header colors come from the presenter's assets through i9.h, read on every
            // pass.
            long headerTextColor = i9.h(assets.headerTextColor, composer);
            long headerBackgroundColor = i9.h(assets.headerBackgroundColor, composer);
            composer.L(257352473);
            composer.L(869790848);
            boolean presenterChanged4 = composer.k(basePreviewShiftPresenter);
            Object rememberedShiftSelector = composer.f();
            // Unlike the other selectors, ScheduleFunction holds the presenter, so it is rebuilt
            // whenever composer.k(presenter) is true.
            if (presenterChanged4 || rememberedShiftSelector == empty) {
                rememberedShiftSelector = new ScheduleFunction(3, basePreviewShiftPresenter);
                composer.E(rememberedShiftSelector);
            }
            ShiftInfoEvent shiftInfoEvent = (ShiftInfoEvent) StringFormatter.collectSelected(composer, store, (ML) rememberedShiftSelector, composer, 0);
            // With no shift info selected yet, a null activity list goes to the screen.
            List list = shiftInfoEvent != null ? shiftInfoEvent.activities : null;
            int stable = DestinationPreviewShift.$stable;
            // Argument order must match PreviewShiftScreen: back, cancel, loading, refreshing,
            // refresh, title, text color, background color, activities.
            this.destination.PreviewShiftScreen(onBack, onCancel, isLoading, isRefreshing, onRefresh, title, headerTextColor, headerBackgroundColor, list, composer, 0);
        } else {
            composer.x();
        }
        return aN0.a;
    }
}
