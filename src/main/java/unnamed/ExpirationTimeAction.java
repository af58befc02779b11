/*
 * Supplier that builds a time picker dialog on the owning trade screen, passes it to H0 with the
 * owner's S() result and the tag expirationTime, then returns Unit.
 */
package unnamed;

import com.daldario.purecloud.wfmandroid.destinations.shifttrade.DestinationCreateUpdateTrade;

import korlibs.time.DateTime;
import korlibs.time.Time;
import korlibs.time.wrapped.WDateTime;

public final class ExpirationTimeAction implements Supplier2 {
    public final WDateTime activityStart;
    /**
     * Holds the presenter passed to the constructor; it only reaches the TimeSetListener.
     */
    public final DelegatingCreateUpdateTradePresenter clock;
    public final double endTime;
    public final DestinationCreateUpdateTrade owner;
    public final double startTime;

    public ExpirationTimeAction(DestinationCreateUpdateTrade destinationCreateUpdateTrade, WDateTime activityStart, double startTime, double endTime, DelegatingCreateUpdateTradePresenter presenter) {
        this.owner = destinationCreateUpdateTrade;
        this.activityStart = activityStart;
        this.startTime = startTime;
        this.endTime = endTime;
        this.clock = presenter;
    }

    @Override
    public final Object invoke() {
        WDateTime activityStart = this.activityStart;
        int stable = DestinationCreateUpdateTrade.stable;
        DestinationCreateUpdateTrade trade = this.owner;
        // startTime and endTime are wrapped as DateTime bounds. activityStart feeds the first two
        // arguments and the fifth, and together with the presenter it builds the TimeSetListener.
        trade.createTimePickerDialog(Time.a(DateTime.y(activityStart.y)), Time.d(DateTime.y(activityStart.y)), new DateTime(this.startTime), new DateTime(this.endTime), new DateTime(activityStart.y), new TimeSetListener(activityStart, this.clock)).H0(trade.S(), "expirationTime");
        return KotlinUnit.INSTANCE;
    }
}
