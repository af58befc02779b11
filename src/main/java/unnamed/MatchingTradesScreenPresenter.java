package unnamed;

import com.daldario.tempo.domain.entities.Metadata;
import com.daldario.tempo.domain.entities.SearchedTrade;
import com.daldario.tempo.domain.entities.Shift;
import com.daldario.tempo.domain.entities.ShiftTrade;
import com.daldario.tempo.presentation.presenters.BaseMatchingTradesPresenter;

import java.util.ArrayList;
import java.util.List;

import korlibs.time.wrapped.WDateTime;

/**
 * Each view callback is forwarded unchanged to the wrapped view.
 */
public final class MatchingTradesScreenPresenter extends BaseMatchingTradesPresenter implements MatchingTradesView {
    public final MatchingTradesView view;

    @Override
    public final void renderState(final TitleProvider title, final ViewState backdropContent) {
        this.view.renderState(title, backdropContent);
    }

    @Override
    public final void onActionClicked(final String actionId, final Boolean hasMore) {
        // Ignores both arguments and always forwards "create_trade" with false.
        this.view.onActionClicked("create_trade", false);
    }

    public MatchingTradesScreenPresenter(final org.kodein.di.DI di, final MatchingTradesView view, final ScheduleId scheduleId, final Shift.Id shiftId, final Shift.Details details, final Shift.ShiftWeek shiftStart, final String title, final ShiftTrade.TradeId tradeId, final UserId userId, final ArrayList trades, final WDateTime dateTime, final List matchingTradeIds, final Metadata metadata) {
        Intrinsics.checkNotNullParameter(di, "di");
        Intrinsics.checkNotNullParameter(view, "view");
        // Only di, view and matchingTradeIds are null-checked; the rest go to the base presenter
        // as given.
        Intrinsics.checkNotNullParameter(matchingTradeIds, "matchingTradeIds");
        super(di, scheduleId, shiftId, details, shiftStart, title, tradeId, userId, trades, dateTime, matchingTradeIds, metadata);
        this.view = view;
    }

    @Override
    public final void dismiss() {
        this.view.dismiss();
    }

    @Override
    public final void refresh() {
        this.view.refresh();
    }

    public final ButtonState getPrimaryActionButton(androidx.compose.runtime.Composer composer) {
        Object object = Support.rememberedInGroups(composer, 1197176014, 1743772327);
        // The selector is created only while the slot is empty. Recompositions then pass the same
        // instance to collectAsState.
        if (object == androidx.compose.runtime.Composer.Companion.getEmpty()) {
            object = new ServiceBindings(3);
            composer.updateRememberedValue(object);
        }
        Transformer selector = (Transformer) object;
        // The two endReplaceGroup calls match the two group keys given above. Dropping either one
        // leaves the composer's groups unbalanced.
        composer.endReplaceGroup();
        ButtonState state = StoreCompose.collectAsState(store, selector, composer, 384);
        composer.endReplaceGroup();
        return state;
    }

    @Override
    public final void showError(Error error, TitleProvider title, TitleProvider titleArgs, Transformer<? super Error, KotlinUnit> transformer) {
        Intrinsics.checkNotNullParameter(error, "error");
        this.view.showError(error, title, titleArgs, transformer);
    }

    public final ButtonState getSecondaryActionButton(androidx.compose.runtime.Composer composer) {
        Object object = Support.rememberedInGroups(composer, 1687791157, -82053719);
        // Same pattern as the primary button, with its own group keys and selector.
        if (object == androidx.compose.runtime.Composer.Companion.getEmpty()) {
            object = new ActionBindings(2);
            composer.updateRememberedValue(object);
        }
        Transformer selector = (Transformer) object;
        composer.endReplaceGroup();
        ButtonState state = StoreCompose.collectAsState(store, selector, composer, 384);
        composer.endReplaceGroup();
        return state;
    }

    @Override
    public final void onTradeMatched(Shift.Id id, Shift.ShiftWeek week, SearchedTrade searchedTrade) {
        Intrinsics.checkNotNullParameter(id, "tradedShiftId");
        Intrinsics.checkNotNullParameter(week, "shiftStart");
        Intrinsics.checkNotNullParameter(searchedTrade, "matchedTrade");
        this.view.onTradeMatched(id, week, searchedTrade);
    }
}
