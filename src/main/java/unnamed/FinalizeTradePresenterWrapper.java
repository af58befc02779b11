package unnamed;

import com.daldario.tempo.domain.entities.Shift;
import com.daldario.tempo.domain.entities.ShiftTrade;
import com.daldario.tempo.presentation.presenters.BaseFinalizeTradePresenter;

import org.kodein.di.DI;

/**
 * Every view call is forwarded unchanged to the wrapped view.
 */
public final class FinalizeTradePresenterWrapper extends BaseFinalizeTradePresenter implements FinalizeTradeView {
    public final FinalizeTradeView view;

    @Override
    public final Shift.Id getTradeShift() {
        return this.view.getTradeShift();
    }

    @Override
    public final void navigateToTrade(ScheduleId scheduleId, Shift.ShiftWeek shiftWeek, ShiftTrade.TradeId tradeId) {
        Intrinsics.checkNotNullParameter(scheduleId, "scheduleId");
        Intrinsics.checkNotNullParameter(shiftWeek, "shiftWeekStart");
        Intrinsics.checkNotNullParameter(tradeId, "tradeId");
        this.view.navigateToTrade(scheduleId, shiftWeek, tradeId);
    }

    @Override
    public final void setLoadingState(String operation, Boolean isLoading) {
        // The operation argument is ignored and the state is always reported under
        // "finalize_trade".
        this.view.setLoadingState("finalize_trade", isLoading);
    }

    @Override
    public final void dismiss() {
        this.view.dismiss();
    }

    @Override
    public final void onShiftSelected(ScheduleId scheduleId, Shift.StartTime shiftStart, Shift shift) {
        Intrinsics.checkNotNullParameter(scheduleId, "scheduleId");
        Intrinsics.checkNotNullParameter(shiftStart, "shiftStart");
        Intrinsics.checkNotNullParameter(shift, "shift");
        this.view.onShiftSelected(scheduleId, shiftStart, shift);
    }

    @Override
    public final void refresh() {
        this.view.refresh();
    }

    @Override
    public final void showValidationError(Error error, TitleProvider title, TitleProvider message, Transformer<? super Error, KotlinUnit> doFix) {
        Intrinsics.checkNotNullParameter(error, "error");
        // Only error is null-checked; title, message and doFix are passed on as given.
        this.view.showValidationError(error, title, message, doFix);
    }

    @Override
    public final void showConfirmation(TitleProvider title, BranchSupplier doResult) {
        // No null checks here; both arguments go to the view as they are.
        this.view.showConfirmation(title, doResult);
    }

    public FinalizeTradePresenterWrapper(DI di, FinalizeTradeView view, ScheduleId scheduleId, Shift.Id tradeShift, Shift.ShiftWeek shiftWeekStart, ShiftTrade.TradeId tradeId) {
        Intrinsics.checkNotNullParameter(di, "di");
        // di and view are checked for null, and view is stored only after the base presenter is
        // built.
        Intrinsics.checkNotNullParameter(view, "view");
        super(di, scheduleId, tradeShift, shiftWeekStart, tradeId);
        this.view = view;
    }
}
