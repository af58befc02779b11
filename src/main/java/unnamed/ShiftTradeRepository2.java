/*
 * Gathers the data operations needed to create or update a shift trade and builds a ShiftTradeFlow
 * from them. Each operation is passed in as a function whose last parameter is a Continuation, the
 * JVM form of a Kotlin suspend function, and each produces a Result. The operations search, add,
 * update and cancel trades, and load schedules, tradable users, management-unit user ids, existing
 * trades and the management unit. This class only stores the functions and calls none of them
 * itself. buildTradeFlow pairs this repository with a per-trade CreateUpdateShiftTradeFactory and
 * the current time from the injected clock.
 */
package unnamed;

import com.daldario.tempo.domain.entities.BulkUpdateShiftTradeResponse;
import com.daldario.tempo.domain.entities.CacheAction;
import com.daldario.tempo.domain.entities.ManagementUnit;
import com.daldario.tempo.domain.entities.SearchTradesRequest;
import com.daldario.tempo.domain.entities.Shift;
import com.daldario.tempo.domain.entities.ShiftTrade;
import com.daldario.tempo.domain.entities.ShiftTradeAdd;
import com.daldario.tempo.domain.entities.ShiftTradeUpdate;
import com.daldario.tempo.utilities.KlockExtensionsKt;

import java.util.List;
import java.util.Map;

import korlibs.time.YearMonth;

import kotlin.Result;
import kotlinx.datetime.Clock;

public final class ShiftTradeRepository2 implements ShiftTradeFlowFactory {
    public final AppScope factory;
    public final PreferencesStore scope;
    /**
     * Each function field returns Object because a suspend call may return the coroutine
     * suspension marker instead of its Result.
     */
    public final Function2<SearchTradesRequest, Continuation<? super Result<SearchedTrades>>, Object> searchTrades;
    public final Function2<ShiftTradeAdd, Continuation<? super Result<KotlinUnit>>, Object> addTrade;
    public final Function2<ShiftTradeUpdate, Continuation<? super Result<KotlinUnit>>, Object> updateTrade;
    /**
     * Takes two YearMonth bounds and a CacheAction before the Continuation.
     */
    public final Function4<YearMonth, YearMonth, CacheAction, Continuation<? super Result<ScheduleBundle>>, Object> getSchedule;
    public final Function2<CacheAction, Continuation<? super Result<? extends List<TradableUser>>>, Object> getUsersToTrade;
    public final Function2<CacheAction, Continuation<? super Result<? extends List<UserId>>>, Object> getMyMUUserIds;
    public final Function2<CacheAction, Continuation<? super Result<? extends Map<ShiftTrade.TradeId, ShiftTrade>>>, Object> getMyShiftTrades;
    public final Function2<ShiftTrade, Continuation<? super Result<BulkUpdateShiftTradeResponse>>, Object> cancelTrade;
    public final Function2<CacheAction, Continuation<? super Result<ManagementUnit>>, Object> getManagementUnit;
    /**
     * Injected rather than read from the system, so the timestamp given to each flow comes from
     * whatever Clock the caller supplies.
     */
    public final Clock clock;

    public ShiftTradeRepository2(AppScope factory, PreferencesStore scope,
            Function2<? super SearchTradesRequest, ? super Continuation<? super Result<SearchedTrades>>, ?> searchTrades,
            Function2<? super ShiftTradeAdd, ? super Continuation<? super Result<KotlinUnit>>, ?> addTrade,
            Function2<? super ShiftTradeUpdate, ? super Continuation<? super Result<KotlinUnit>>, ?> updateTrade,
            Function4<? super YearMonth, ? super YearMonth, ? super CacheAction, ? super Continuation<? super Result<ScheduleBundle>>, ?> getSchedule,
            Function2<? super CacheAction, ? super Continuation<? super Result<? extends List<TradableUser>>>, ?> getUsersToTrade,
            Function2<? super CacheAction, ? super Continuation<? super Result<? extends List<UserId>>>, ?> getMyMUUserIds,
            Function2<? super CacheAction, ? super Continuation<? super Result<? extends Map<ShiftTrade.TradeId, ShiftTrade>>>, ?> getMyShiftTrades,
            Function2<? super ShiftTrade, ? super Continuation<? super Result<BulkUpdateShiftTradeResponse>>, ?> cancelTrade,
            Function2<? super CacheAction, ? super Continuation<? super Result<ManagementUnit>>, ?> getManagementUnit,
            Clock clock) {
        // Every dependency is checked before any field is assigned, so a null argument fails
        // construction with an exception naming that parameter.
        Intrinsics.checkNotNullParameter(factory, "factory");
        Intrinsics.checkNotNullParameter(scope, "scope");
        Intrinsics.checkNotNullParameter(searchTrades, "searchTrades");
        Intrinsics.checkNotNullParameter(addTrade, "addTrade");
        Intrinsics.checkNotNullParameter(updateTrade, "updateTrade");
        Intrinsics.checkNotNullParameter(getSchedule, "getSchedule");
        Intrinsics.checkNotNullParameter(getUsersToTrade, "getUsersToTrade");
        Intrinsics.checkNotNullParameter(getMyMUUserIds, "getMyMUUserIds");
        Intrinsics.checkNotNullParameter(getMyShiftTrades, "getMyShiftTrades");
        Intrinsics.checkNotNullParameter(cancelTrade, "cancelTrade");
        Intrinsics.checkNotNullParameter(getManagementUnit, "getManagementUnit");
        Intrinsics.checkNotNullParameter(clock, "clock");
        this.factory = factory;
        this.scope = scope;
        // The casts only drop the wildcard bounds; each field holds the function object that was
        // passed in.
        this.searchTrades = (Function2) searchTrades;
        this.addTrade = (Function2) addTrade;
        this.updateTrade = (Function2) updateTrade;
        this.getSchedule = (Function4) getSchedule;
        this.getUsersToTrade = (Function2) getUsersToTrade;
        this.getMyMUUserIds = (Function2) getMyMUUserIds;
        this.getMyShiftTrades = (Function2) getMyShiftTrades;
        this.cancelTrade = (Function2) cancelTrade;
        this.getManagementUnit = (Function2) getManagementUnit;
        this.clock = clock;
    }

    /**
     * Arguments arrive as Object and are cast first, so an argument of the wrong type fails with
     * ClassCastException before any null check runs.
     */
    @Override
    public final Object buildTradeFlow(Object scheduleId, Object shiftWeekStartDate, Object tradedShiftId, Object tradeId) {
        ScheduleId scheduleId2 = (ScheduleId) scheduleId;
        Shift.ShiftWeek shiftWeekStartDate2 = (Shift.ShiftWeek) shiftWeekStartDate;
        Shift.ShiftId tradedShiftId2 = (Shift.ShiftId) tradedShiftId;
        ShiftTrade.TradeId tradeId2 = (ShiftTrade.TradeId) tradeId;
        // Only three arguments are required. tradeId is not checked, may be null, and is passed to
        // the factory unchanged.
        Intrinsics.checkNotNullParameter(scheduleId2, "scheduleId");
        Intrinsics.checkNotNullParameter(shiftWeekStartDate2, "shiftWeekStartDate");
        Intrinsics.checkNotNullParameter(tradedShiftId2, "tradedShiftId");
        CreateUpdateShiftTradeFactory factory = new CreateUpdateShiftTradeFactory(scheduleId2, this, shiftWeekStartDate2, tradedShiftId2, tradeId2);
        // The current instant is converted to epoch milliseconds as a double and captured once,
        // when the flow is built.
        double now = KlockExtensionsKt.toEpochMillis(clock.now());
        // The flow gets this repository, that timestamp, and the factory bound to the given
        // schedule, week, shift and trade.
        return new ShiftTradeFlow(this, now, factory);
    }
}
