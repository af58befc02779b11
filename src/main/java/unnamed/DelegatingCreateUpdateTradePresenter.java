/*
 * Presenter for creating or updating a shift trade that exposes screen state to Compose and passes
 * user events on. Each composeX method gets a Transformer mapper kept in the composition, then
 * calls ComposeState.compose with the presenter's actions and that mapper to produce the
 * ComposeValue the UI reads. Mappers that don't refer to this presenter are created once per slot
 * and composed with flag 384. Mappers that capture this are rebuilt whenever composer.k(this) is
 * true and composed with flag 0. Each onX callback hands its arguments to the
 * DestinationCreateUpdateTrade given at construction, after null checks on its required arguments.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import com.daldario.purecloud.wfmandroid.destinations.shifttrade.DestinationCreateUpdateTrade;
import com.daldario.tempo.domain.entities.Metadata;
import com.daldario.tempo.domain.entities.Shift;
import com.daldario.tempo.domain.entities.ShiftTrade;
import com.daldario.tempo.presentation.presenters.BaseCreateUpdateTradePresenter;

import java.util.ArrayList;

import korlibs.time.wrapped.WDate;
import korlibs.time.wrapped.WDateTime;

public final class DelegatingCreateUpdateTradePresenter extends BaseCreateUpdateTradePresenter implements CreateUpdateTradeView {

    /**
     * Receives every onX event; the callbacks here add nothing beyond null checks before calling
     * it.
     */
    public final DestinationCreateUpdateTrade destinationCreateUpdateTrade;

    /**
     * The first five arguments go straight to the base presenter; only the destination is kept
     * here.
     */
    public DelegatingCreateUpdateTradePresenter(org.kodein.di.DI di, ScheduleId scheduleId, Shift.Info shift, Shift.ShiftWeek shiftWeek, ShiftTrade.TradeId tradeId, DestinationCreateUpdateTrade destinationCreateUpdateTrade) {
        super(di, scheduleId, shift, shiftWeek, tradeId);
        this.destinationCreateUpdateTrade = destinationCreateUpdateTrade;
    }

    /**
     * The remembered slot is empty only the first time this position is composed, so the mapper is
     * built once and reused afterwards; the cast assumes nothing else was stored in that slot.
     */
    public final ComposeValue composeTradeSummary(androidx.compose.runtime.Composer composer) {
        Object value = ComposerGroups.startGroupsAndGetRemembered(composer, 866490764, 2021675702);
        if (value == Composer.Companion.getEmpty()) {
            value = new TradeSummaryMappers(0);
            composer.updateRememberedValue(value);
        }
        Transformer mapper = (Transformer) value;
        composer.D();
        ComposeValue state = ComposeState.compose(actions, mapper, composer, 384);
        composer.D();
        return state;
    }

    /**
     * There are no null checks here: both the key string and the Boolean, which may be null, are
     * passed on as given.
     */
    @Override
    public final void onSelectionChanged(String str, Boolean value) {
        this.destinationCreateUpdateTrade.onSelectionChanged(str, value);
    }

    /**
     * Uses the same build-once pattern as composeTradeSummary, under its own pair of group keys,
     * so it keeps a separate remembered mapper.
     */
    public final ComposeValue composeTradeDetails(androidx.compose.runtime.Composer composer) {
        Object value = ComposerGroups.startGroupsAndGetRemembered(composer, -389650434, -790486119);
        if (value == Composer.Companion.getEmpty()) {
            value = new TradeDetailsMappers(0);
            composer.updateRememberedValue(value);
        }
        Transformer mapper = (Transformer) value;
        composer.D();
        ComposeValue state = ComposeState.compose(actions, mapper, composer, 384);
        composer.D();
        return state;
    }

    /**
     * A mapper is stored only while the slot is empty, so changing the constructor argument here
     * has no effect on a slot that already holds a mapper; the old one is kept until the slot is
     * recreated.
     */
    public final ComposeValue composeConfirmButton(androidx.compose.runtime.Composer composer) {
        Object value = ComposerGroups.startGroupsAndGetRemembered(composer, -997911505, 1328873016);
        if (value == Composer.Companion.getEmpty()) {
            value = new ConfirmButtonMappers(2);
            composer.updateRememberedValue(value);
        }
        Transformer mapper = (Transformer) value;
        composer.D();
        ComposeValue state = ComposeState.compose(actions, mapper, composer, 384);
        composer.D();
        return state;
    }

    /**
     * The mapper doesn't depend on this presenter, so a different presenter instance at the same
     * call site would still get the first DateHeaderMappers. The actions passed to compose come
     * from the current presenter on every call, so only the mapper is shared.
     */
    public final ComposeValue composeDateHeader(androidx.compose.runtime.Composer composer) {
        Object value = ComposerGroups.startGroupsAndGetRemembered(composer, 466124869, -2097118078);
        if (value == Composer.Companion.getEmpty()) {
            value = new DateHeaderMappers(1);
            composer.updateRememberedValue(value);
        }
        Transformer mapper = (Transformer) value;
        composer.D();
        ComposeValue state = ComposeState.compose(actions, mapper, composer, 384);
        composer.D();
        return state;
    }

    /**
     * Uses the same build-once flow to produce the state for the shift list from
     * ShiftListMappers(1).
     */
    public final ComposeValue composeShiftList(androidx.compose.runtime.Composer composer) {
        Object value = ComposerGroups.startGroupsAndGetRemembered(composer, -56381194, -850845343);
        if (value == Composer.Companion.getEmpty()) {
            value = new ShiftListMappers(1);
            composer.updateRememberedValue(value);
        }
        Transformer mapper = (Transformer) value;
        composer.D();
        ComposeValue state = ComposeState.compose(actions, mapper, composer, 384);
        composer.D();
        return state;
    }

    /**
     * The error banner uses BannerMappers with 3, while composeWarning uses the same class with 2.
     * The two banners share mapping code but are remembered in separate slots.
     */
    public final ComposeValue composeErrorBanner(androidx.compose.runtime.Composer composer) {
        Object value = ComposerGroups.startGroupsAndGetRemembered(composer, -1847505497, -1960953418);
        if (value == Composer.Companion.getEmpty()) {
            value = new BannerMappers(3);
            composer.updateRememberedValue(value);
        }
        Transformer mapper = (Transformer) value;
        composer.D();
        ComposeValue state = ComposeState.compose(actions, mapper, composer, 384);
        composer.D();
        return state;
    }

    /**
     * LoadingStateMappers(1) here and LoadingStateMappers(2) in composeEmptyState each keep their
     * own remembered instance.
     */
    public final ComposeValue composeLoadingIndicator(androidx.compose.runtime.Composer composer) {
        Object value = ComposerGroups.startGroupsAndGetRemembered(composer, 463043541, 1280110021);
        if (value == Composer.Companion.getEmpty()) {
            value = new LoadingStateMappers(1);
            composer.updateRememberedValue(value);
        }
        Transformer mapper = (Transformer) value;
        composer.D();
        ComposeValue state = ComposeState.compose(actions, mapper, composer, 384);
        composer.D();
        return state;
    }

    /**
     * Same class as the loading indicator, with argument 2 and its own keys, so the two states
     * never share a remembered mapper.
     */
    public final ComposeValue composeEmptyState(androidx.compose.runtime.Composer composer) {
        Object value = ComposerGroups.startGroupsAndGetRemembered(composer, 710388308, 279221521);
        if (value == Composer.Companion.getEmpty()) {
            value = new LoadingStateMappers(2);
            composer.updateRememberedValue(value);
        }
        Transformer mapper = (Transformer) value;
        composer.D();
        ComposeValue state = ComposeState.compose(actions, mapper, composer, 384);
        composer.D();
        return state;
    }

    /**
     * date is required and checked before anything is passed on; buttonLabel may be null and goes
     * through untouched.
     */
    @Override
    public final void onDateSelected(WDate date, ButtonLabel buttonLabel) {
        Intrinsics.checkNotNullParameter(date, "date");
        this.destinationCreateUpdateTrade.onDateSelected(date, buttonLabel);
    }

    /**
     * Build-once mapper for the time zone note, composed from the same actions as all the other
     * composeX methods.
     */
    public final ComposeValue composeTimeZoneNote(androidx.compose.runtime.Composer composer) {
        Object value = ComposerGroups.startGroupsAndGetRemembered(composer, -333326765, -57860987);
        if (value == Composer.Companion.getEmpty()) {
            value = new TimeZoneNoteMappers(1);
            composer.updateRememberedValue(value);
        }
        Transformer mapper = (Transformer) value;
        composer.D();
        ComposeValue state = ComposeState.compose(actions, mapper, composer, 384);
        composer.D();
        return state;
    }

    /**
     * Only date is null-checked; title and shiftCallback go to the destination as received, null
     * or not.
     */
    @Override
    public final void onDateRangeChanged(WDate date, TitleProvider title, ShiftCallback shiftCallback) {
        Intrinsics.checkNotNullParameter(date, "date");
        this.destinationCreateUpdateTrade.onDateRangeChanged(date, title, shiftCallback);
    }

    /**
     * Unlike the build-once methods, this one writes its keys inline and also rebuilds the mapper
     * when composer.k(this) is true. DatePickerMappers(this, 1) holds this presenter and would
     * otherwise keep pointing at an earlier one.
     */
    public final ComposeValue composeDateRangePicker(androidx.compose.runtime.Composer composer) {
        composer.L(-650066965);
        composer.L(967691265);
        boolean changed = composer.k(this);
        Object value = composer.rememberedValue();
        if (changed || value == Composer.Companion.getEmpty()) {
            value = new DatePickerMappers(this, 1);
            composer.updateRememberedValue(value);
        }
        Transformer mapper = (Transformer) value;
        composer.D();
        // Flag 0 goes with the mappers that capture the presenter; the build-once methods pass
        // 384.
        ComposeValue state = ComposeState.compose(actions, mapper, composer, 0);
        composer.D();
        return state;
    }

    /**
     * Dismissal has no arguments to check and is passed straight to the destination.
     */
    @Override
    public final void onDismiss() {
        this.destinationCreateUpdateTrade.onDismiss();
    }

    /**
     * Shares DatePickerMappers with composeDateRangePicker but with argument 0, under its own
     * keys, and follows the same rule of rebuilding when the presenter changes.
     */
    public final ComposeValue composeDatePicker(androidx.compose.runtime.Composer composer) {
        composer.L(702999023);
        composer.L(-1344935630);
        boolean changed = composer.k(this);
        Object value = composer.rememberedValue();
        if (changed || value == Composer.Companion.getEmpty()) {
            value = new DatePickerMappers(this, 0);
            composer.updateRememberedValue(value);
        }
        Transformer mapper = (Transformer) value;
        composer.D();
        ComposeValue state = ComposeState.compose(actions, mapper, composer, 0);
        composer.D();
        return state;
    }

    /**
     * Build-once mapper for the request note, composed with flag 384.
     */
    public final ComposeValue composeRequestNote(androidx.compose.runtime.Composer composer) {
        Object value = ComposerGroups.startGroupsAndGetRemembered(composer, -1046625600, -329368694);
        if (value == Composer.Companion.getEmpty()) {
            value = new RequestNoteMappers(1);
            composer.updateRememberedValue(value);
        }
        Transformer mapper = (Transformer) value;
        composer.D();
        ComposeValue state = ComposeState.compose(actions, mapper, composer, 384);
        composer.D();
        return state;
    }

    /**
     * AcceptButtonMappers(0) is created the first time this slot is empty and reused for as long
     * as the slot exists.
     */
    public final ComposeValue composeAcceptButton(androidx.compose.runtime.Composer composer) {
        Object value = ComposerGroups.startGroupsAndGetRemembered(composer, 1919808014, -665716502);
        if (value == Composer.Companion.getEmpty()) {
            value = new AcceptButtonMappers(0);
            composer.updateRememberedValue(value);
        }
        Transformer mapper = (Transformer) value;
        composer.D();
        ComposeValue state = ComposeState.compose(actions, mapper, composer, 384);
        composer.D();
        return state;
    }

    /**
     * Same build-once flow, with CancelButtonMappers(1) under its own keys.
     */
    public final ComposeValue composeCancelButton(androidx.compose.runtime.Composer composer) {
        Object value = ComposerGroups.startGroupsAndGetRemembered(composer, -1137109441, 292268710);
        if (value == Composer.Companion.getEmpty()) {
            value = new CancelButtonMappers(1);
            composer.updateRememberedValue(value);
        }
        Transformer mapper = (Transformer) value;
        composer.D();
        ComposeValue state = ComposeState.compose(actions, mapper, composer, 384);
        composer.D();
        return state;
    }

    /**
     * error is the only checked argument; the two titles and the transformer, which takes an
     * Error, are passed on unchanged.
     */
    @Override
    public final void onError(Error error, TitleProvider title, TitleProvider title2, Transformer<? super Error, KotlinUnit> transformer) {
        Intrinsics.checkNotNullParameter(error, "error");
        this.destinationCreateUpdateTrade.onError(error, title, title2, transformer);
    }

    /**
     * Remembered separately from composeErrorBanner's mapper even though both are BannerMappers.
     */
    public final ComposeValue composeWarning(androidx.compose.runtime.Composer composer) {
        Object value = ComposerGroups.startGroupsAndGetRemembered(composer, 187534117, 677505988);
        if (value == Composer.Companion.getEmpty()) {
            value = new BannerMappers(2);
            composer.updateRememberedValue(value);
        }
        Transformer mapper = (Transformer) value;
        composer.D();
        ComposeValue state = ComposeState.compose(actions, mapper, composer, 384);
        composer.D();
        return state;
    }

    /**
     * The trade offer state comes from TradeOfferMappers(0), remembered once per slot.
     */
    public final ComposeValue composeTradeOffer(androidx.compose.runtime.Composer composer) {
        Object value = ComposerGroups.startGroupsAndGetRemembered(composer, -1705177069, -1795158414);
        if (value == Composer.Companion.getEmpty()) {
            value = new TradeOfferMappers(0);
            composer.updateRememberedValue(value);
        }
        Transformer mapper = (Transformer) value;
        composer.D();
        ComposeValue state = ComposeState.compose(actions, mapper, composer, 384);
        composer.D();
        return state;
    }

    /**
     * RunningLateOptionsMappers takes this presenter as its second argument, so this method
     * rebuilds the mapper when composer.k(this) is true and composes with flag 0.
     */
    public final ComposeValue composeRunningLateOptions(androidx.compose.runtime.Composer composer) {
        composer.L(597507292);
        composer.L(-479424462);
        boolean changed = composer.k(this);
        Object value = composer.rememberedValue();
        if (changed || value == Composer.Companion.getEmpty()) {
            value = new RunningLateOptionsMappers(0, this);
            composer.updateRememberedValue(value);
        }
        Transformer mapper = (Transformer) value;
        composer.D();
        ComposeValue state = ComposeState.compose(actions, mapper, composer, 0);
        composer.D();
        return state;
    }

    /**
     * The duration picker uses a DurationPickerMappers(3) that is built once.
     */
    public final ComposeValue composeDurationPicker(androidx.compose.runtime.Composer composer) {
        Object value = ComposerGroups.startGroupsAndGetRemembered(composer, -913648083, -200463963);
        if (value == Composer.Companion.getEmpty()) {
            value = new DurationPickerMappers(3);
            composer.updateRememberedValue(value);
        }
        Transformer mapper = (Transformer) value;
        composer.D();
        ComposeValue state = ComposeState.compose(actions, mapper, composer, 384);
        composer.D();
        return state;
    }

    /**
     * The swap banner state comes from SwapBannerMappers(0), built once and composed with flag
     * 384.
     */
    public final ComposeValue composeSwapBanner(androidx.compose.runtime.Composer composer) {
        Object value = ComposerGroups.startGroupsAndGetRemembered(composer, 1425869129, 63958083);
        if (value == Composer.Companion.getEmpty()) {
            value = new SwapBannerMappers(0);
            composer.updateRememberedValue(value);
        }
        Transformer mapper = (Transformer) value;
        composer.D();
        ComposeValue state = ComposeState.compose(actions, mapper, composer, 384);
        composer.D();
        return state;
    }

    /**
     * The metadata row follows the same build-once pattern with MetadataRowMappers(0).
     */
    public final ComposeValue composeMetadataRow(androidx.compose.runtime.Composer composer) {
        Object value = ComposerGroups.startGroupsAndGetRemembered(composer, 367276153, -575878136);
        if (value == Composer.Companion.getEmpty()) {
            value = new MetadataRowMappers(0);
            composer.updateRememberedValue(value);
        }
        Transformer mapper = (Transformer) value;
        composer.D();
        ComposeValue state = ComposeState.compose(actions, mapper, composer, 384);
        composer.D();
        return state;
    }

    /**
     * TitleMappers(1, this) captures the presenter, so the title mapper is rebuilt whenever
     * composer.k(this) reports true.
     */
    public final ComposeValue composeTitle(androidx.compose.runtime.Composer composer) {
        composer.L(1302092212);
        composer.L(-1366432184);
        boolean changed = composer.k(this);
        Object value = composer.rememberedValue();
        if (changed || value == Composer.Companion.getEmpty()) {
            value = new TitleMappers(1, this);
            composer.updateRememberedValue(value);
        }
        Transformer mapper = (Transformer) value;
        composer.D();
        ComposeValue state = ComposeState.compose(actions, mapper, composer, 0);
        composer.D();
        return state;
    }

    /**
     * The submit button uses SubmitButtonMappers(1), built once and reused for the slot.
     */
    public final ComposeValue composeSubmitButton(androidx.compose.runtime.Composer composer) {
        Object value = ComposerGroups.startGroupsAndGetRemembered(composer, 52218508, -419474144);
        if (value == Composer.Companion.getEmpty()) {
            value = new SubmitButtonMappers(1);
            composer.updateRememberedValue(value);
        }
        Transformer mapper = (Transformer) value;
        composer.D();
        ComposeValue state = ComposeState.compose(actions, mapper, composer, 384);
        composer.D();
        return state;
    }

    /**
     * The footer state comes from a FooterMappers(0) that is built once.
     */
    public final ComposeValue composeFooter(androidx.compose.runtime.Composer composer) {
        Object value = ComposerGroups.startGroupsAndGetRemembered(composer, 1110226543, 1652725147);
        if (value == Composer.Companion.getEmpty()) {
            value = new FooterMappers(0);
            composer.updateRememberedValue(value);
        }
        Transformer mapper = (Transformer) value;
        composer.D();
        ComposeValue state = ComposeState.compose(actions, mapper, composer, 384);
        composer.D();
        return state;
    }

    /**
     * Both shift and shiftStartDate must be non-null. They are checked in order, so a null shift
     * fails before shiftStartDate is looked at, and nothing reaches the destination.
     */
    @Override
    public final void onShiftSelected(Shift.Info shift, WDate shiftStartDate) {
        Intrinsics.checkNotNullParameter(shift, "shift");
        Intrinsics.checkNotNullParameter(shiftStartDate, "shiftStartDate");
        this.destinationCreateUpdateTrade.onShiftSelected(shift, shiftStartDate);
    }

    /**
     * The hint state comes from HintMappers(1), built once per slot.
     */
    public final ComposeValue composeHint(androidx.compose.runtime.Composer composer) {
        Object value = ComposerGroups.startGroupsAndGetRemembered(composer, 290944679, -1860778283);
        if (value == Composer.Companion.getEmpty()) {
            value = new HintMappers(1);
            composer.updateRememberedValue(value);
        }
        Transformer mapper = (Transformer) value;
        composer.D();
        ComposeValue state = ComposeState.compose(actions, mapper, composer, 384);
        composer.D();
        return state;
    }

    /**
     * The status label follows the same build-once pattern with StatusLabelMappers(1).
     */
    public final ComposeValue composeStatusLabel(androidx.compose.runtime.Composer composer) {
        Object value = ComposerGroups.startGroupsAndGetRemembered(composer, -1708787976, -882216667);
        if (value == Composer.Companion.getEmpty()) {
            value = new StatusLabelMappers(1);
            composer.updateRememberedValue(value);
        }
        Transformer mapper = (Transformer) value;
        composer.D();
        ComposeValue state = ComposeState.compose(actions, mapper, composer, 384);
        composer.D();
        return state;
    }

    /**
     * Three arguments are checked, in this order: tradedShift, acceptedDateTimeLocal and
     * matchingTrades. user, str, repeatingShiftRepeatUntilDate and metadata may be null and are
     * passed on as given. acceptedDateTimeLocal is a raw ArrayList, so its element type is not
     * checked here.
     */
    @Override
    public final void onTradeSubmitted(Shift tradedShift, UserId user, String str, ArrayList acceptedDateTimeLocal, WDateTime repeatingShiftRepeatUntilDate, SearchedTrades matchingTrades, Metadata metadata) {
        Intrinsics.checkNotNullParameter(tradedShift, "tradedShift");
        Intrinsics.checkNotNullParameter(acceptedDateTimeLocal, "acceptedDateTimeLocal");
        Intrinsics.checkNotNullParameter(matchingTrades, "matchingTrades");
        this.destinationCreateUpdateTrade.onTradeSubmitted(tradedShift, user, str, acceptedDateTimeLocal, repeatingShiftRepeatUntilDate, matchingTrades, metadata);
    }

    /**
     * AttachmentsMappers(0, this) holds the presenter, so it is rebuilt when composer.k(this) is
     * true and composed with flag 0.
     */
    public final ComposeValue composeAttachments(androidx.compose.runtime.Composer composer) {
        composer.L(931018127);
        composer.L(-276511570);
        boolean changed = composer.k(this);
        Object value = composer.rememberedValue();
        if (changed || value == Composer.Companion.getEmpty()) {
            value = new AttachmentsMappers(0, this);
            composer.updateRememberedValue(value);
        }
        Transformer mapper = (Transformer) value;
        composer.D();
        ComposeValue state = ComposeState.compose(actions, mapper, composer, 0);
        composer.D();
        return state;
    }

    /**
     * Posts a SetUserSelection action carrying value into actions. Unlike the onX methods, it
     * feeds the actions that the composeX methods map, instead of calling the destination.
     */
    public final void postLoadingChanged(boolean value) {
        actions.accept(new ScheduleAction.SetUserSelection(value));
    }

    /**
     * ExpirationPickerMappers(1, this) captures the presenter and is rebuilt when composer.k(this)
     * is true, like the other mappers built with this.
     */
    public final StateSource composeExpirationPicker(androidx.compose.runtime.Composer composer) {
        composer.L(894950277);
        composer.L(-355631429);
        boolean changed = composer.k(this);
        Object value = composer.rememberedValue();
        if (changed || value == Composer.Companion.getEmpty()) {
            value = new ExpirationPickerMappers(1, this);
            composer.updateRememberedValue(value);
        }
        Transformer mapper = (Transformer) value;
        composer.D();
        ComposeValue state = ComposeState.compose(actions, mapper, composer, 0);
        composer.D();
        return state;
    }

    /**
     * LegendMappers(1) is built once and composed with flag 384, like the other mappers that don't
     * refer to the presenter.
     */
    public final ComposeValue composeLegend(androidx.compose.runtime.Composer composer) {
        Object value = ComposerGroups.startGroupsAndGetRemembered(composer, 838610342, -327730766);
        if (value == Composer.Companion.getEmpty()) {
            value = new LegendMappers(1);
            composer.updateRememberedValue(value);
        }
        Transformer mapper = (Transformer) value;
        composer.D();
        ComposeValue state = ComposeState.compose(actions, mapper, composer, 384);
        composer.D();
        return state;
    }
}
