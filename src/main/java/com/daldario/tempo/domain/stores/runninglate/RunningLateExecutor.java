package com.daldario.tempo.domain.stores.runninglate;

import com.daldario.tempo.domain.entities.AdherenceExplanation;
import com.daldario.tempo.domain.stores.BaseExecutor;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Result;

import unnamed.Continuation;
import unnamed.CoroutineScope;
import unnamed.CustomDurationChanged;
import unnamed.DurationOptionChanged;
import unnamed.Expiration;
import unnamed.Function4;
import unnamed.Intrinsics;
import unnamed.NotesChanged;
import unnamed.RunningLateAction;
import unnamed.RunningLateState;
import unnamed.SubmitOutcome;

public final class RunningLateExecutor extends BaseExecutor {
    public final Function4<Expiration, Integer, String, Continuation<? super Result<AdherenceExplanation>>, Object> postAdherenceExplanation;

    /**
     * Null arguments are rejected before the base class is constructed.
     */
    public RunningLateExecutor(CoroutineScope scope, Function4<? super Expiration, ? super Integer, ? super String, ? super Continuation<? super Result<AdherenceExplanation>>, ? extends Object> postAdherenceExplanation) {
        Intrinsics.checkNotNullParameter(scope, "scope");
        Intrinsics.checkNotNullParameter(postAdherenceExplanation, "postAdherenceExplanation");
        super(scope);
        this.postAdherenceExplanation = (Function4) postAdherenceExplanation;
    }

    @Override
    public final void executeIntent(Object intentObject) {
        RunningLateAction intent = (RunningLateAction) intentObject;
        Intrinsics.checkNotNullParameter(intent, "intent");
        if (intent.equals(RunningLateAction.SubmitAction.INSTANCE)) {
            // The state is read once, when Submit arrives, so edits dispatched after this point
            // are not part of this request.
            RunningLateState state = (RunningLateState) getState();
            launchRequest(Executor$executeIntent$1$1.INSTANCE, Executor$executeIntent$1$2.INSTANCE, new Executor$executeIntent$1$3(this, state, null));
        } else if (intent.equals(RunningLateAction.DismissAction.INSTANCE)) {
            // Dismiss only asks to leave the screen; nothing is submitted.
            publish(SubmitOutcome.ExitScreen.INSTANCE);
        } else if (intent instanceof RunningLateAction.SetDurationOptionAction) {
            // Edits to duration and notes only dispatch changes to state; the request is only sent
            // on Submit.
            dispatch(new DurationOptionChanged(((RunningLateAction.SetDurationOptionAction) intent).durationOption));
        } else if (intent instanceof RunningLateAction.SetCustomDurationAction) {
            dispatch(new CustomDurationChanged(((RunningLateAction.SetCustomDurationAction) intent).duration));
        } else {
            // Every RunningLateAction kind must have a branch here; any other kind throws
            // NoWhenBranchMatchedException.
            if (!(intent instanceof RunningLateAction.SetNotesAction)) {
                throw new NoWhenBranchMatchedException();
            }
            dispatch(new NotesChanged(((RunningLateAction.SetNotesAction) intent).notes));
        }
    }
}
