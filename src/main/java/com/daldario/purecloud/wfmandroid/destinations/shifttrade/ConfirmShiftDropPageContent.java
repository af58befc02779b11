/*
 * Root content of the shift-drop confirmation destination. On the first pass it builds a
 * ConfirmShiftDropPresenter from the destination's DI container and its navigation arguments, and
 * stores it with composer.E. Next it caches a block bound to the destination and presenter and
 * passes it, with the scope taken from the destination, to kotlinx.coroutines.b.c. Finally it
 * renders ShiftDropScreen with that presenter. Later passes reuse the cached presenter, so the
 * navigation arguments are only read when no presenter is cached.
 */
package com.daldario.purecloud.wfmandroid.destinations.shifttrade;

import androidx.compose.runtime.b$a$a;

import com.daldario.tempo.domain.entities.Shift;
import com.daldario.tempo.presentation.presenters.ConfirmShiftDropPresenter;

import org.kodein.di.DI;

import unnamed.ComposeHelpers;
import unnamed.Function2;
import unnamed.KotlinUnit;

public final class ConfirmShiftDropPageContent implements Function2 {
    public final DestinationConfirmShiftDrop destination;

    public ConfirmShiftDropPageContent(DestinationConfirmShiftDrop destinationConfirmShiftDrop) {
        this.destination = destinationConfirmShiftDrop;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.b composer = (androidx.compose.runtime.b) obj;
        if ((((Number) obj2).intValue() & 3) == 2 && composer.t()) {
            composer.x();
        } else {
            Object obj3 = ComposeHelpers.rememberedInGroups(composer, -1682758353, -1682762896);
            b$a$a empty = androidx.compose.runtime.b.a.a;
            DestinationConfirmShiftDrop destinationConfirmShiftDrop = destination;
            if (obj3 == empty) {
                Object companion = ConfirmShiftDropPresenter.Companion;
                DI di = destinationConfirmShiftDrop.di;
                int stable = DestinationConfirmShiftDrop.$stable;
                // The bundle is parsed once for the id and again for the start date. Each parse
                // throws IllegalArgumentException if shiftId or shiftStartDate is missing or null.
                String shiftId = DestinationConfirmShiftDropArgs.FromBundle.fromBundle(destinationConfirmShiftDrop.getNavArgs()).shiftId;
                Shift.Id id = new Shift.Id(shiftId);
                // Only the y field of the parsed start date is kept and wrapped in Shift.Start.
                int shiftStart = DestinationConfirmShiftDropArgs.FromBundle.fromBundle(destinationConfirmShiftDrop.getNavArgs()).shiftStartDate.y;
                Shift.Start start = new Shift.Start(shiftStart);
                obj3 = new ConfirmShiftDropPresenter(di, id, start);
                composer.E(obj3);
            }
            ConfirmShiftDropPresenter confirmShiftDropPresenter = (ConfirmShiftDropPresenter) obj3;
            composer.D();
            androidx.lifecycle.h lifecycleScope = androidx.lifecycle.k.a(destinationConfirmShiftDrop);
            composer.L(-782975062);
            // The single | runs both composer checks on every pass, so each is evaluated even when
            // the first already reports a change.
            boolean changed = composer.K(destinationConfirmShiftDrop) | composer.k(confirmShiftDropPresenter);
            Object rememberedValue = composer.f();
            boolean rebuilt = changed || rememberedValue == empty;
            if (rebuilt) {
                rememberedValue = new DestinationConfirmShiftDrop$onCreateView$1$1$2$1$1(null, destinationConfirmShiftDrop, confirmShiftDropPresenter);
                composer.E(rememberedValue);
            }
            Function2 launchBlock = (Function2) rememberedValue;
            composer.D();
            // The block is passed on only when it was rebuilt, that is on the first pass or after
            // the destination or presenter changed. Ordinary recompositions do not hand it over
            // again.
            if (rebuilt) {
                kotlinx.coroutines.b.c(lifecycleScope, null, null, launchBlock, 3);
            }
            composer.D();
            DestinationConfirmShiftDropKt.ShiftDropScreen(confirmShiftDropPresenter, composer, ConfirmShiftDropPresenter.$stable);
        }
        return KotlinUnit.INSTANCE;
    }
}
