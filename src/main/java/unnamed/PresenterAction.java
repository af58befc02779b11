/*
 * A Supplier whose kind chooses one of two actions on the captured target. Kind 0 pushes a
 * Triggered event into the presenter's event relay and returns the unit value. Any other kind
 * builds a TimeOffRequestCreateExecutor from the dependencies the target holds. The target's type
 * must match the kind, or the cast fails with ClassCastException.
 */
package unnamed;

import com.daldario.tempo.domain.stores.timeoffrequest.create.TimeOffRequestCreateExecutor;
import com.daldario.tempo.presentation.presenters.BaseMatchingTradesPresenter;

import kotlin.Result;

public final class PresenterAction implements Supplier2 {
    public final int kind;
    public final Object target;

    public PresenterAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
    @Override
    public final Object invoke() {
        BaseMatchingTradesPresenter presenter;
        switch (this.kind) {
            case 0:
                presenter = (MatchingTradesScreenPresenter)this.target;
                MatchingTradesEvent.Triggered event = MatchingTradesEvent.Triggered.INSTANCE;
                // Each call pushes the same Triggered singleton rather than a new event object.
                presenter.eventRelay.accept(event);
                return KotlinUnit.INSTANCE;
            // default covers every kind other than 0, not just 1.
            default:
                TimeOffRequestCreateDependencies dependencies = (TimeOffRequestCreateDependencies)this.target;
                // The dependencies are read from the target on every call, so each invoke builds a
                // new executor with the target's current values.
                PreferencesStore preferencesStore = dependencies.preferencesStore;
                aM activityCodeCacheSource = dependencies.activityCodeCacheSource;
                aM availableTimeOffSource = dependencies.availableTimeOffSource;
                aM calendarLegendCacheSource = dependencies.calendarLegendCacheSource;
                Transformer estimateShiftUpdater = dependencies.estimateShiftUpdater;
                aM flagSource = dependencies.flagSource;
                aM kpiSource = dependencies.kpiSource;
                dM invalidator = dependencies.invalidator;
                aM shiftSource = dependencies.shiftSource;
                aM rangeCalculator = dependencies.rangeCalculator;
                aM businessUnitSource = dependencies.businessUnitSource;
                aM timeZoneWorldTimeSource = dependencies.timeZoneWorldTimeSource;
                final Transformer<UpdateInput, Result<KotlinUnit>> estimateUpdater = dependencies.estimateUpdater;
                // The executor takes shiftSource before invalidator, the reverse of the order they
                // are read above; keep the argument order in step with the constructor.
                return new TimeOffRequestCreateExecutor(
                        preferencesStore,
                        activityCodeCacheSource,
                        availableTimeOffSource,
                        calendarLegendCacheSource,
                        estimateShiftUpdater,
                        flagSource,
                        kpiSource,
                        shiftSource,
                        invalidator,
                        rangeCalculator,
                        businessUnitSource,
                        timeZoneWorldTimeSource,
                        estimateUpdater
                );
        }
    }
}
