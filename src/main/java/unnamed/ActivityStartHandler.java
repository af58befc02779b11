/*
 * Turns an Activity2.ActivityStart into an ActivityStartStore. The constructor null-checks and
 * keeps four collaborators. Each transform call builds a fresh ParamsProvider bound to this
 * handler, then hands it, the handler and the start entity to a new store. Nothing is cached, so
 * two calls with the same input give two separate stores.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

import com.daldario.tempo.domain.entities.AdherenceExplanation;

import kotlin.Result;

public final class ActivityStartHandler implements StoreFactory2 {
    public final AppScope factory;
    public final PreferencesStore scope;
    public final Function4<Expiration, Integer, String, Continuation<? super Result<AdherenceExplanation>>, Object> createExplanation;
    public final RunningLateRequestRules lateRequestRules;

    public ActivityStartHandler(AppScope factory, PreferencesStore scope, Function4<? super Expiration, ? super Integer, ? super String, ? super Continuation<? super Result<AdherenceExplanation>>, ? extends Object> createAdherenceExplanation, RunningLateRequestRules runningLateRequestRules) {
        Intrinsics.checkNotNullParameter(factory, "factory");
        Intrinsics.checkNotNullParameter(scope, "scope");
        Intrinsics.checkNotNullParameter(createAdherenceExplanation, "createAdherenceExplanation");
        Intrinsics.checkNotNullParameter(runningLateRequestRules, "runningLateRequestRules");
        this.factory = factory;
        this.scope = scope;
        // The cast only narrows the wildcard generic signature to the invariant field type;
        // generics are erased, so no runtime check happens and the same function object is stored.
        this.createExplanation = (Function4<Expiration, Integer, String, Continuation<? super Result<AdherenceExplanation>>, Object>) (Function4) createAdherenceExplanation;
        this.lateRequestRules = runningLateRequestRules;
    }

    @Override
    public final Object transform(Object input) {
        // The cast runs before the null check: an input of another type fails with
        // ClassCastException, while null passes the cast and is then rejected by
        // checkNotNullParameter.
        com.daldario.tempo.domain.entities.Activity2.ActivityStart activityStart = (com.daldario.tempo.domain.entities.Activity2.ActivityStart) input;
        Intrinsics.checkNotNullParameter(activityStart, "activityStart");
        ParamsProvider params = new ParamsProvider(1, this);
        return new ActivityStartStore(this, activityStart, params);
    }
}
