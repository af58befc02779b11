/*
 * Turns user actions on the running-late form into effects. Submit passes the executor and the
 * current state to a separate submit routine, so that routine can reach postAdherenceExplanation
 * through the executor. Dismiss publishes an exit outcome. The three field-setting actions each
 * dispatch a change message carrying the new value. Any action type not handled here throws.
 */
package com.daldario.tempo.domain.stores.runninglate;

import com.daldario.tempo.domain.entities.AdherenceExplanation;
import com.daldario.tempo.domain.stores.BaseExecutor;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Result;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.datetime.Instant;
import unnamed.ExecutorAction;
import unnamed.RunningLateAction;
import unnamed.RunningLateState;
import unnamed.SubmitOutcome;

public final class RunningLateExecutor extends BaseExecutor<RunningLateAction, ExecutorAction, RunningLateState, RunningLateMessage, SubmitOutcome> {
    /**
     * Suspend-style function that takes an instant, an integer and a string, and returns Object
     * under the coroutine convention: either the Result of posting the explanation or a suspension
     * marker.
     */
    public final Function4<Instant, Integer, String, Continuation<? super Result<AdherenceExplanation>>, Object> postAdherenceExplanation;

    /**
     * Null arguments are rejected right after the base class is constructed.
     */
    public RunningLateExecutor(CoroutineScope scope, Function4<? super Instant, ? super Integer, ? super String, ? super Continuation<? super Result<AdherenceExplanation>>, ? extends Object> postAdherenceExplanation) {
        super(scope);
        Intrinsics.checkNotNullParameter(scope, "scope");
        Intrinsics.checkNotNullParameter(postAdherenceExplanation, "postAdherenceExplanation");
        // The cast narrows the wildcard parameter type to the field's type; the same function
        // object is stored.
        this.postAdherenceExplanation = (Function4) postAdherenceExplanation;
    }

    @Override
    public final void executeIntent(RunningLateAction intent) {
        Intrinsics.checkNotNullParameter(intent, "intent");
        // Actions without data are singletons matched with equals, while actions carrying a value
        // are matched with instanceof and unpacked.
        if (intent.equals(RunningLateAction.SubmitAction.INSTANCE)) {
            RunningLateState state = getState();
            // State is read when Submit arrives, so the values from the latest dispatched changes
            // are the ones submitted.
            RunningLateSubmitKt.submit(this, state);
        } else if (intent.equals(RunningLateAction.DismissAction.INSTANCE)) {
            publish(SubmitOutcome.ExitScreen.INSTANCE);
        } else if (intent instanceof RunningLateAction.SetDurationOptionAction) {
            dispatch(new DurationOptionChanged(((RunningLateAction.SetDurationOptionAction) intent).durationOption));
        } else if (intent instanceof RunningLateAction.SetCustomDurationAction) {
            dispatch(new CustomDurationChanged(((RunningLateAction.SetCustomDurationAction) intent).duration));
        } else {
            if (!(intent instanceof RunningLateAction.SetNotesAction)) {
                // Reached only by a RunningLateAction subtype that none of the branches above
                // handle.
                throw new NoWhenBranchMatchedException();
            }
            dispatch(new NotesChanged(((RunningLateAction.SetNotesAction) intent).notes));
        }
    }
}
