/*
 * Ties a matching-trades presenter to a view. The base presenter receives the schedule, shift,
 * trade, user and metadata arguments. Each view callback this class implements is forwarded to the
 * held view with the same arguments, some after null checks.
 */
package unnamed;

import com.daldario.tempo.domain.entities.Metadata;
import com.daldario.tempo.domain.entities.SearchedTrade;
import com.daldario.tempo.domain.entities.Shift;
import com.daldario.tempo.domain.entities.ShiftTrade;
import com.daldario.tempo.presentation.presenters.BaseMatchingTradesPresenter;

import java.util.List;

import korlibs.time.DateTimeRange;
import korlibs.time.wrapped.WDateTime;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * Because it implements MatchingTradesView itself, it can be passed wherever a view is expected
 * while delegating every call to the real view.
 */
public final class MatchingTradesScreenPresenter extends BaseMatchingTradesPresenter implements MatchingTradesView {
    /**
     * Set once in the constructor; it receives every forwarded call.
     */
    public final MatchingTradesView view;

    @Override
    public final void renderState(final TitleProvider title, final Function0<Unit> handler) {
        this.view.renderState(title, handler);
    }

    @Override
    public final void logEvent(final String tag, final Boolean success) {
        // success is a nullable Boolean and is passed on without a check.
        this.view.logEvent(tag, success);
    }

    public MatchingTradesScreenPresenter(final org.kodein.di.DI di, final MatchingTradesView view, final ScheduleId scheduleId, final Shift.Id shiftId, final Shift.ShiftWeek shiftStart, final String title, final ShiftTrade.TradeId tradeId, final UserId userId, final List<DateTimeRange> trades, final WDateTime dateTime, final List<ShiftTrade.TradeId> matchingTradeIds, final Metadata metadata) {
        // The base presenter is built first; di, view and matchingTradeIds are null-checked after it,
        // and the rest go to it as given.
        super(di, scheduleId, shiftId, shiftStart, title, tradeId, userId, trades, dateTime, matchingTradeIds, metadata);
        Intrinsics.checkNotNullParameter(di, "di");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(matchingTradeIds, "matchingTradeIds");
        this.view = view;
    }

    @Override
    public final void dismiss() {
        this.view.dismiss();
    }

    @Override
    public final void back() {
        this.view.back();
    }

    @Override
    public final void showError(Error error, TitleProvider title, TitleProvider titleArgs, Function0<Unit> transformer) {
        // Only error is null-checked; title, titleArgs and transformer may be null and reach the
        // view as given.
        Intrinsics.checkNotNullParameter(error, "error");
        this.view.showError(error, title, titleArgs, transformer);
    }

    @Override
    public final void onTradeMatched(Shift.Id id, Shift.ShiftWeek week, SearchedTrade searchedTrade) {
        // The checks report the names tradedShiftId, shiftStart and matchedTrade, so a failure
        // names those rather than the parameter names id, week and searchedTrade.
        Intrinsics.checkNotNullParameter(id, "tradedShiftId");
        Intrinsics.checkNotNullParameter(week, "shiftStart");
        Intrinsics.checkNotNullParameter(searchedTrade, "matchedTrade");
        this.view.onTradeMatched(id, week, searchedTrade);
    }
}
