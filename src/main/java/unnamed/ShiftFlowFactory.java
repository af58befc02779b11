/*
 * Keeps an object factory, an app scope and a suspend getter for one shift, all checked non-null
 * at construction. For each shift id and start it builds a ShiftFlow around a ShiftTradeLambda,
 * and both receive this factory.
 */
package unnamed;

import com.daldario.tempo.domain.entities.CacheAction;
import com.daldario.tempo.domain.entities.Shift;

import kotlin.Result;

public final class ShiftFlowFactory implements ShiftFlowCreator {

    public final ObjectFactory factory;
    public final AppScope scope;
    public final Function4<Shift.Id, Shift.ShiftStart, CacheAction, Continuation<? super Result<Shift>>, Object> shiftGetter;

    public ShiftFlowFactory(
            ObjectFactory factory,
            AppScope scope,
            Function4<? super Shift.Id, ? super Shift.ShiftStart, ? super CacheAction, ? super Continuation<? super Result<Shift>>, ?> getMyShift
    ) {
        super();
        Intrinsics.checkNotNullParameter(factory, "factory");
        Intrinsics.checkNotNullParameter(scope, "scope");
        Intrinsics.checkNotNullParameter(getMyShift, "getMyShift");
        this.factory = factory;
        this.scope = scope;
        // The cast through raw Function4 drops the wildcards; because it is unchecked, it adds no
        // runtime type check.
        this.shiftGetter = (Function4<Shift.Id, Shift.ShiftStart, CacheAction, Continuation<? super Result<Shift>>, Object>) (Function4) getMyShift;
    }

    @Override
    public final Object createShiftFlow(
            Object id,
            Object shiftStart
    ) {
        Shift.Id sID = (Shift.Id) id;
        Shift.ShiftStart sStart = (Shift.ShiftStart) shiftStart;
        // A null id passes the cast above and is caught here, while an argument of the wrong type
        // throws ClassCastException at the cast first.
        Intrinsics.checkNotNullParameter(sID, "id");
        Intrinsics.checkNotNullParameter(sStart, "shiftStart");
        return new ShiftFlow(this, new ShiftTradeLambda(sID, sStart, this, 1));
    }
}
