/*
 * Supplies shift trades as a flow. The constructor checks its four collaborators and keeps them.
 * createShiftTradesFlow builds a ShiftTradesFlow from this source and an IndexedLambda tagged 2
 * over it. The use case takes a CacheAction and a continuation for a Result that holds trades
 * mapped by key.
 */
package unnamed;

import com.daldario.tempo.domain.entities.CacheAction;
import com.daldario.tempo.domain.entities.ShiftTrade;

import java.util.Map;

import kotlin.Result;

public final class ShiftTradesSource implements ShiftTradesProvider {
    public final AppScope dataSourceFactory;
    public final PreferencesStore scope;
    public final ScheduleStatus loggedInUser;
    public final AsyncFunction2<CacheAction, ResultContinuation<? super Result<? extends Map<ShiftTrade.Key, ShiftTrade>>>, Object> getMyShiftTradesUseCase;

    public ShiftTradesSource(AppScope appScope, PreferencesStore preferencesStore, ScheduleStatus scheduleStatus,
            AsyncFunction2<? super CacheAction, ? super ResultContinuation<? super Result<? extends Map<ShiftTrade.Key, ShiftTrade>>>, ? extends Object> getMyShiftTradesUseCase) {
        // Each parameter is checked under its own label; "factory" and "getMyShiftTrades" differ
        // from the field names.
        Checks.checkParam(appScope, "factory");
        Checks.checkParam(preferencesStore, "scope");
        Checks.checkParam(scheduleStatus, "loggedInUser");
        Checks.checkParam(getMyShiftTradesUseCase, "getMyShiftTrades");
        dataSourceFactory = appScope;
        scope = preferencesStore;
        loggedInUser = scheduleStatus;
        // This is an unchecked cast from the wildcard parameter type to the field's exact type, so
        // the compiler does not check it.
        this.getMyShiftTradesUseCase = (AsyncFunction2<CacheAction, ResultContinuation<? super Result<? extends Map<ShiftTrade.Key, ShiftTrade>>>, Object>) (AsyncFunction2) getMyShiftTradesUseCase;
    }

    @Override
    public final Object createShiftTradesFlow() {
        // Each call builds a new flow object; nothing here is cached between calls.
        return new ShiftTradesFlow(this, new IndexedLambda(2, this));
    }
}
