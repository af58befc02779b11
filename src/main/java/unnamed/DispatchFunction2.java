/*
 * Acts as a one-argument function whose behaviour is chosen by switchId, each case casting the
 * argument and the captured object to its own types. Case 0 clips a date range to captured bounds
 * and returns the pair, the last case returns a copy of a captured binding, and the others perform
 * a side effect and return the unit instance. invoke and transform behave the same.
 */
package unnamed;

import android.view.View;

import com.daldario.purecloud.wfmandroid.destinations.schedulev2.DestinationScheduleV2;
import com.daldario.purecloud.wfmandroid.presentation.presenters.TorCreatePresenter;
import com.daldario.tempo.presentation.presenters.BaseTorCreatePresenter;

import java.util.Map;

import kotlin.collections.MapsKt;

public final class DispatchFunction2 implements Transformer, kotlin.jvm.functions.Function1<Object, Object> {
    /**
     * Selects the case; capture must have the type that case casts to, or a ClassCastException
     * follows.
     */
    public final int switchId;
    public final Object capture;

    public DispatchFunction2(int switchId, Object capture) {
        this.switchId = switchId;
        this.capture = capture;
    }

    /** The same as transform, for callers that take a Kotlin function. */
    @Override
    public final Object invoke(Object obj) {
        return transform(obj);
    }

    @Override
    public final Object transform(Object obj) {
        int i = this.switchId;
        Object obj2 = this.capture;
        switch (i) {
            case 0:
                DateRange range = (DateRange) obj;
                ParamChecks.checkNotNullParameter(range, "r");
                ClosedRange2 bounds = (ClosedRange2) obj2;
                // Intersection of the date range with the captured bounds
                return AppUtils.toPair(ComparatorUtils.maxOf(range.getStart(), bounds.start), ComparatorUtils.minOf(range.getEndInclusive(), bounds.endInclusive));
            case 1:
                ParamChecks.checkNotNullParameter((Error) obj, "it");
                BaseTorCreatePresenter presenter = (BaseTorCreatePresenter) obj2;
                // The captured presenter must also be a TorCreatePresenter for this cast; while
                // its state is loading, the error is ignored.
                if (!presenter.getState().isLoading) {
                    ((TorCreatePresenter) presenter).dismiss();
                }
                break;
            case 2:
                // The error value is not read; any error hides the editor.
                Error error = (Error) obj;
                ((ShiftEditor) obj2).hide();
                break;
            case 3:
                View view = (View) obj;
                ParamChecks.checkNotNullParameter(view, "it");
                // The schedule's "previous" button: the previous day, or the previous week in week view.
                ((DestinationScheduleV2.LoggedInUserDependencyHolder) obj2).getViewModel().goToPrevious();
                break;
            case 4:
                dev.icerock.moko.network.plugins.a.a_2 config = (dev.icerock.moko.network.plugins.a.a_2) obj;
                ParamChecks.checkNotNullParameter(config, "$this$bindSingleton");
                // Builds a new ResponseErrorPlugin from an error factory over the captured DI
                // object and an empty map, and assigns it to the config's a field, replacing any
                // earlier value.
                ResponseErrorFactory errorFactory = new ResponseErrorFactory((DiAware2) obj2);
                Map emptyMap = MapsKt.emptyMap();
                config.a = new ResponseErrorPlugin(errorFactory, emptyMap);
                break;
            default:
                org.kodein.di.c.a aVar = (org.kodein.di.c.a) obj;
                ScopedBinding jb = (ScopedBinding) obj2;
                ParamChecks.checkNotNullParameter(jb, "this$0");
                ParamChecks.checkNotNullParameter(aVar, "it");
                // Copies all six fields into a new binding; the argument is only null-checked and
                // otherwise unused.
                return new ScopedBinding<>(jb.scope, jb.contextType, jb.copyContext, jb.argType, jb.reference, jb.creator);
        }
        return UnitValue.INSTANCE;
    }
}
