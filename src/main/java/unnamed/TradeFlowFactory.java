/*
 * Creates trade flows for the pickup and finalize trade path. The factory holds the app scope, a
 * preferences store and four use-case functions, each of which takes a continuation handle as its
 * last argument. createTradeFlow builds a PickupFinalizeTradeProvider with the trade identifiers
 * and this factory, then wraps the provider with the factory in a PickupFinalizeTradeStoreHolder.
 * Passing the factory along lets the provider reach the stored use cases and scopes.
 */
package unnamed;

import com.daldario.tempo.domain.entities.ActivityCode;
import com.daldario.tempo.domain.entities.CacheAction;
import com.daldario.tempo.domain.entities.MatchTradeRequest;
import com.daldario.tempo.domain.entities.MatchedTrade;
import com.daldario.tempo.domain.entities.SearchTradesRequest;
import com.daldario.tempo.domain.entities.Shift;
import com.daldario.tempo.domain.entities.ShiftTrade;

import java.util.Map;

import korlibs.time.YearMonth;

import kotlin.Result;

public final class TradeFlowFactory implements TradeFlowSource {
	/**
	 * Searches trades for a request and completes the handle with a Result of the search outcome.
	 */
	public final Func2<SearchTradesRequest, ContinuationHandle<? super Result<TradeSearchResult>>, Object> searchTrades;
	/**
	 * Takes two YearMonth bounds and a cache action, and yields an agent schedule.
	 */
	public final Func4<YearMonth, YearMonth, CacheAction, ContinuationHandle<? super Result<AgentSchedule>>, Object> getSchedule;
	public final Func2<MatchTradeRequest, ContinuationHandle<? super Result<MatchedTrade>>, Object> matchTrade;
	public final AppScope factory;
	public final PreferencesStore scope;
	/**
	 * Yields a map from activity code id to activity code, with a cache action as input.
	 */
	public final Func2<CacheAction, ContinuationHandle<? super Result<? extends Map<ActivityCode.Id, ActivityCode>>>, Object> getActivityCodesUseCase;

	public TradeFlowFactory(AppScope factory, PreferencesStore scope,
			Func2<? super SearchTradesRequest, ? super ContinuationHandle<? super Result<TradeSearchResult>>, ? extends Object> searchTrades,
			Func4<? super YearMonth, ? super YearMonth, ? super CacheAction, ? super ContinuationHandle<? super Result<AgentSchedule>>, ? extends Object> getSchedule,
			Func2<? super MatchTradeRequest, ? super ContinuationHandle<? super Result<MatchedTrade>>, ? extends Object> matchTrade,
			Func2<? super CacheAction, ? super ContinuationHandle<? super Result<? extends Map<ActivityCode.Id, ActivityCode>>>, ? extends Object> getActivityCodesUseCase) {
		// Every argument is checked before any field is assigned, so a null argument stops
		// construction before any field is set.
		RuntimeChecks.checkParameterNotNull(factory, "factory");
		RuntimeChecks.checkParameterNotNull(scope, "scope");
		RuntimeChecks.checkParameterNotNull(searchTrades, "searchTrades");
		RuntimeChecks.checkParameterNotNull(getSchedule, "getSchedule");
		RuntimeChecks.checkParameterNotNull(matchTrade, "matchTrade");
		RuntimeChecks.checkParameterNotNull(getActivityCodesUseCase, "getActivityCodesUseCase");
		this.factory = factory;
		this.scope = scope;
		// The double cast narrows the wildcard parameter types to the exact stored field types; it
		// changes only the static type, not the function.
		this.searchTrades = (Func2<SearchTradesRequest, ContinuationHandle<? super Result<TradeSearchResult>>, Object>) (Func2) searchTrades;
		this.getSchedule = (Func4<YearMonth, YearMonth, CacheAction, ContinuationHandle<? super Result<AgentSchedule>>, Object>) (Func4) getSchedule;
		this.matchTrade = (Func2<MatchTradeRequest, ContinuationHandle<? super Result<MatchedTrade>>, Object>) (Func2) matchTrade;
		this.getActivityCodesUseCase = (Func2<CacheAction, ContinuationHandle<? super Result<? extends Map<ActivityCode.Id, ActivityCode>>>, Object>) (Func2) getActivityCodesUseCase;
	}

	@Override
	public final Object createTradeFlow(Object scheduleIdArg, Object shiftIdArg, Object shiftWeekArg, Object tradeIdArg) {
		// Casts run before the null checks, so a null argument passes its cast and is then
		// rejected by the check. An argument of the wrong type throws ClassCastException.
		ScheduleId scheduleId = (ScheduleId) scheduleIdArg;
		Shift.ShiftId shiftId = (Shift.ShiftId) shiftIdArg;
		Shift.ShiftWeek shiftWeekStart = (Shift.ShiftWeek) shiftWeekArg;
		ShiftTrade.TradeId tradeId = (ShiftTrade.TradeId) tradeIdArg;
		// shiftId is not checked, so a null shift id reaches the provider unchanged.
		RuntimeChecks.checkParameterNotNull(scheduleId, "scheduleId");
		RuntimeChecks.checkParameterNotNull(shiftWeekStart, "shiftWeekStart");
		RuntimeChecks.checkParameterNotNull(tradeId, "tradeId");
		PickupFinalizeTradeProvider provider = new PickupFinalizeTradeProvider(scheduleId, shiftId, shiftWeekStart, tradeId, this);
		// A new provider and holder are built on every call; nothing is cached between flows.
		return new PickupFinalizeTradeStoreHolder(this, provider);
	}
}
