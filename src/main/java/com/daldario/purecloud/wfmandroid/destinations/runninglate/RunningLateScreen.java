/*
 * Composes the running-late screen. On the first pass it parses the destination's arguments,
 * builds a PresenterRef from the DI container, the activity name and the start time, and stores it
 * in the composer so later passes reuse it. It then keeps a coroutine block keyed on the
 * destination and the presenter. It launches that block in the destination's lifecycle scope only
 * when the block is rebuilt. Last, it draws Page with the presenter.
 */
package com.daldario.purecloud.wfmandroid.destinations.runninglate;

import androidx.compose.runtime.b$a$a;
import androidx.lifecycle.h;
import androidx.lifecycle.k;

import korlibs.time.wrapped.WDateTime;

import org.kodein.di.DI;

import unnamed.ComposerGroups;
import unnamed.PresenterRef;
import unnamed.aM;
import unnamed.aN0;
import unnamed.wT;

public final class RunningLateScreen implements aM {
    public final DestinationRunningLate destination;

    public RunningLateScreen(DestinationRunningLate destinationRunningLate) {
        this.destination = destinationRunningLate;
    }

    @Override
    public final Object t(Object o, Object o1) {
        androidx.compose.runtime.b composer2 = (androidx.compose.runtime.b) o;
        if ((((Number) o1).intValue() & 3) == 2 && composer2.t()) {
            composer2.x();
        } else {
            Object f = ComposerGroups.startGroups(composer2, 713101309, 713094353);
            b$a$a aVar = androidx.compose.runtime.b.a.a;
            DestinationRunningLate destinationRunningLate = this.destination;
            // The presenter is created once from the fragment arguments and then remembered
            if (f == aVar) {
                DI di = destinationRunningLate.di;
                int i = DestinationRunningLate.INITIAL_VALUE;
                // w0() is parsed twice, once for the name and once for the start time. Either call
                // throws on a missing or null argument, so a bad bundle fails before any presenter
                // exists.
                DestinationRunningLateArgs args = DestinationRunningLateArgs.Companion.fromBundle(destinationRunningLate.w0());
                WDateTime wDateTime = DestinationRunningLateArgs.Companion.fromBundle(destinationRunningLate.w0()).activityStart;
                com.daldario.tempo.domain.entities.ActivityTime.ActivityStart activityStart = new com.daldario.tempo.domain.entities.ActivityTime.ActivityStart(wDateTime);
                wT.f(di, "di");
                String activityName = args.activityName;
                f = new PresenterRef(di, activityName, activityStart);
                // Storing the presenter in the slot means the next pass reads it back, so f no
                // longer equals aVar and no second presenter is built.
                composer2.E(f);
            }
            PresenterRef presenterRef = (PresenterRef) f;
            composer2.D();
            h a = k.a(destinationRunningLate);
            composer2.L(52844024);
            // Both K calls run on every pass because | does not short-circuit. The composer sees
            // both keys each time, even when the first one already changed.
            boolean changed = composer2.K(destinationRunningLate) | composer2.K(presenterRef);
            Object f2 = composer2.f();
            // The block is rebuilt on the first pass, when the slot is still empty, or whenever
            // the destination or the presenter differs from the previous pass.
            boolean rebuilt = changed || f2 == aVar;
            if (rebuilt) {
                f2 = new DestinationRunningLate$onCreateView$1$1$2$1$1(null, presenterRef, destinationRunningLate);
                composer2.E(f2);
            }
            aM block = (aM) f2;
            composer2.D();
            // The launch runs only when the block is rebuilt, not on every pass through this
            // branch.
            if (rebuilt) {
                kotlinx.coroutines.b.c(a, null, null, block, 3);
            }
            composer2.D();
            int i = DestinationRunningLate.INITIAL_VALUE;
            // Page is drawn on every non-skipped pass, after any launch has been started.
            destinationRunningLate.Page(presenterRef, composer2, 0);
        }
        return aN0.a;
    }
}
