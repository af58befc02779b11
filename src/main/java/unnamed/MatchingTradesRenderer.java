/*
 * Compose callback that renders the matching-trades scaffold for the held presenter, using the
 * composer passed as the first argument. The second argument must be an Integer but is ignored.
 */
package unnamed;

import com.daldario.purecloud.wfmandroid.destinations.shifttrade.DestinationMatchingTrades;

public final class MatchingTradesRenderer implements aM {
    public final DestinationMatchingTrades $presenter;
    public final MatchingTradesScreenPresenter $screen;
    public final int $flags;

    public MatchingTradesRenderer(DestinationMatchingTrades destinationMatchingTrades, MatchingTradesScreenPresenter presenter, int flags) {
        $presenter = destinationMatchingTrades;
        $screen = presenter;
        $flags = flags;
    }

    @Override
    public final Object t(Object obj, Object obj2) {
        androidx.compose.runtime.b composer = (androidx.compose.runtime.b) obj;
        ((Integer) obj2).intValue();
        int i = DestinationMatchingTrades.INITIAL_INDEX;
        MatchingTradesScreenPresenter presenter = $screen;
        // The stored flags go through IE0.z with bit 0 set, so flags 4 are passed as 5.
        $presenter.renderScaffold(presenter, composer, IE0.z($flags | 1));
        return aN0.a;
    }
}
