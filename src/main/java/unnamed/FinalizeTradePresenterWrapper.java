/*
 * Extends the finalize-trade base presenter and also acts as its view. Each overridden view method
 * forwards to the FinalizeTradeView passed to the constructor. The base class gets the DI
 * container and trade identifiers. Navigation, results, errors and confirmations go straight to
 * the stored view.
 */
package unnamed;

import com.daldario.tempo.domain.entities.Shift;
import com.daldario.tempo.domain.entities.ShiftTrade;
import com.daldario.tempo.presentation.presenters.BaseFinalizeTradePresenter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import org.kodein.di.DI;

public final class FinalizeTradePresenterWrapper extends BaseFinalizeTradePresenter implements FinalizeTradeView {
    public final FinalizeTradeView view;

    @Override
    public final Shift.Id getTradeShiftId() {
        // The id comes from the view, not from the tradeShift given to the base constructor.
        return this.view.getTradeShiftId();
    }

    @Override
    public final void navigateToTrade(ScheduleId scheduleId, Shift.ShiftWeek shiftWeek, ShiftTrade.TradeId tradeId) {
        Intrinsics.checkNotNullParameter(scheduleId, "scheduleId");
        // These checks throw before anything reaches the view; the name reported for shiftWeek is
        // "shiftWeekStart".
        Intrinsics.checkNotNullParameter(shiftWeek, "shiftWeekStart");
        Intrinsics.checkNotNullParameter(tradeId, "tradeId");
        this.view.navigateToTrade(scheduleId, shiftWeek, tradeId);
    }

    @Override
    public final void setResult(String key, boolean value) {
        // The key is passed on as given; the presenter reports under "finalize_trade".
        this.view.setResult(key, value);
    }

    @Override
    public final void exitScreen() {
        this.view.exitScreen();
    }

    @Override
    public final void navigateToShift(ScheduleId scheduleId, Shift shift) {
        Intrinsics.checkNotNullParameter(scheduleId, "scheduleId");
        Intrinsics.checkNotNullParameter(shift, "shift");
        this.view.navigateToShift(scheduleId, shift);
    }

    @Override
    public final void navigateBack() {
        this.view.navigateBack();
    }

    @Override
    public final void showError(Error error, TitleProvider title, TitleProvider message, Function0<Unit> doFix) {
        Intrinsics.checkNotNullParameter(error, "error");
        // Only error is null-checked; title, message and doFix are passed on as given.
        this.view.showError(error, title, message, doFix);
    }

    @Override
    public final void showConfirmation(TitleProvider title, Function0<Unit> doResult) {
        this.view.showConfirmation(title, doResult);
    }

    public FinalizeTradePresenterWrapper(DI di, FinalizeTradeView view, ScheduleId scheduleId, Shift.Id tradeShift, Shift.ShiftWeek shiftWeekStart, ShiftTrade.TradeId tradeId) {
        // super runs before view is assigned, so any view method the base constructor calls would
        // find view still null.
        super(di, scheduleId, tradeShift, shiftWeekStart, tradeId);
        Intrinsics.checkNotNullParameter(di, "di");
        Intrinsics.checkNotNullParameter(view, "view");
        this.view = view;
    }
}
