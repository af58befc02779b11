/*
 * Builds a review flow for one shift trade from five positional arguments. The constructor stores
 * an app scope, a preferences store and six use cases. Each use case is a two-argument function
 * taking a request or CacheAction plus a Continuation, in the form Kotlin gives suspend functions.
 * invoke casts and unpacks a schedule id, a date's int y, a shift week, a trade id and a trade
 * state. It wraps them with this instance in a ShiftTradeReviewFactory and returns a
 * ShiftTradeReviewFlow holding both. No use case is called here; they stay reachable through the
 * instance handed to the factory and the flow.
 */
package unnamed;

import com.daldario.tempo.domain.entities.ActivityCode;
import com.daldario.tempo.domain.entities.BulkUpdateShiftTradeResponse;
import com.daldario.tempo.domain.entities.CacheAction;
import com.daldario.tempo.domain.entities.MyShiftsInWeekRequest;
import com.daldario.tempo.domain.entities.SearchTradesRequest;
import com.daldario.tempo.domain.entities.Shift;
import com.daldario.tempo.domain.entities.ShiftTrade;

import java.io.Serializable;
import java.util.Map;

import korlibs.time.Date;

import kotlin.Result;

public final class ShiftTradeSearchFlow implements FiveArgFunction {

    public final AppScope factory;

    public final PreferencesStore scope;

    /**
     * The Object return lets a call either produce its Result or signal suspension, as with the
     * other use cases.
     */
    public final Function2<SearchTradesRequest, Continuation<? super Result<SearchedTrades>>, Object> searchTradesUseCase;

    /**
     * Gives the user's shifts for a week as a map keyed by shift id.
     */
    public final Function2<MyShiftsInWeekRequest, Continuation<? super Result<? extends Map<Shift.ShiftId, Shift>>>, Object> myShiftsInWeekUseCase;

    /**
     * Gives activity codes keyed by their id, taking a CacheAction.
     */
    public final Function2<CacheAction, Continuation<? super Result<? extends Map<ActivityCode.ActivityCodeId, ActivityCode>>>, Object> activityCodesUseCase;

    /**
     * Cancels one trade and answers with a bulk-update response.
     */
    public final Function2<ShiftTrade, Continuation<? super Result<BulkUpdateShiftTradeResponse>>, Object> cancelTradeUseCase;

    /**
     * Gives the user's trades keyed by trade id, taking a CacheAction.
     */
    public final Function2<CacheAction, Continuation<? super Result<? extends Map<ShiftTrade.TradeId, ShiftTrade>>>, Object> myShiftTradesUseCase;

    /**
     * Gives a ScheduleStatus, taking a CacheAction.
     */
    public final Function2<CacheAction, Continuation<? super Result<ScheduleStatus>>, Object> loggedInUserUseCase;
    
    public ShiftTradeSearchFlow(final AppScope factory, final PreferencesStore scope, final Function2<? super SearchTradesRequest, ? super Continuation<? super Result<SearchedTrades>>, ?> searchTrades, final Function2<? super MyShiftsInWeekRequest, ? super Continuation<? super Result<? extends Map<Shift.ShiftId, Shift>>>, ?> getMyShiftsInWeekUseCase, final Function2<? super CacheAction, ? super Continuation<? super Result<? extends Map<ActivityCode.ActivityCodeId, ActivityCode>>>, ?> getActivityCodes, final Function2<? super ShiftTrade, ? super Continuation<? super Result<BulkUpdateShiftTradeResponse>>, ?> cancelTrade, final Function2<? super CacheAction, ? super Continuation<? super Result<? extends Map<ShiftTrade.TradeId, ShiftTrade>>>, ?> getMyShiftTrades, final Function2<? super CacheAction, ? super Continuation<? super Result<ScheduleStatus>>, ?> loggedInUser) {
        Intrinsics.f(factory, "factory");
        Intrinsics.f(scope, "scope");
        Intrinsics.f(searchTrades, "searchTrades");
        Intrinsics.f(getMyShiftsInWeekUseCase, "getMyShiftsInWeekUseCase");
        Intrinsics.f(getActivityCodes, "getActivityCodes");
        Intrinsics.f(cancelTrade, "cancelTrade");
        Intrinsics.f(getMyShiftTrades, "getMyShiftTrades");
        Intrinsics.f(loggedInUser, "loggedInUser");
        this.factory = factory;
        this.scope = scope;
        // These casts only narrow wildcard generics to the field types. Generics are erased, so
        // nothing is checked at run time.
        this.searchTradesUseCase = (Function2<SearchTradesRequest, Continuation<? super Result<SearchedTrades>>, Object>)searchTrades;
        this.myShiftsInWeekUseCase = (Function2<MyShiftsInWeekRequest, Continuation<? super Result<? extends Map<Shift.ShiftId, Shift>>>, Object>)getMyShiftsInWeekUseCase;
        this.activityCodesUseCase = (Function2<CacheAction, Continuation<? super Result<? extends Map<ActivityCode.ActivityCodeId, ActivityCode>>>, Object>)getActivityCodes;
        this.cancelTradeUseCase = (Function2<ShiftTrade, Continuation<? super Result<BulkUpdateShiftTradeResponse>>, Object>)cancelTrade;
        this.myShiftTradesUseCase = (Function2<CacheAction, Continuation<? super Result<? extends Map<ShiftTrade.TradeId, ShiftTrade>>>, Object>)getMyShiftTrades;
        this.loggedInUserUseCase = (Function2<CacheAction, Continuation<? super Result<ScheduleStatus>>, Object>)loggedInUser;
    }
    
    @Override
    public final Object invoke(final Object o, final Object o2, final Object o3, final Object o4, final Serializable serializable) {
        // The arguments arrive untyped, so a caller passing them in the wrong order or type gets
        // ClassCastException, for example a Date in the first slot.
        final ScheduleId scheduleId = (ScheduleId)o;
        // Only the date's int y is kept. A null date throws NullPointerException here, before any
        // of the checks below.
        final int date = ((Date)o2).y;
        final Shift.ShiftWeek shiftWeekStart = (Shift.ShiftWeek)o3;
        final ShiftTrade.TradeId tradeId = (ShiftTrade.TradeId)o4;
        // state is passed on without the checks applied to the other three arguments.
        final ShiftTrade.State state = (ShiftTrade.State)serializable;
        Intrinsics.f(scheduleId, "scheduleId");
        Intrinsics.f(shiftWeekStart, "shiftWeekStart");
        Intrinsics.f(tradeId, "tradeId");
        // The factory and the flow both receive this instance, so they share its scope, its store
        // and its use cases.
        final ShiftTradeReviewFactory reviewFactory = new ShiftTradeReviewFactory(scheduleId, date, shiftWeekStart, tradeId, state, this);
        return new ShiftTradeReviewFlow(this, reviewFactory);
    }
}
