/*
 * Maps a trade state to a view state for collection and picks the mapping by mode.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

import com.daldario.tempo.presentation.presenters.BaseCreateUpdateTradePresenter;

public final class StateCollector implements Transformer {
    public final int mode;
    public final DelegatingCreateUpdateTradePresenter presenter;

    public StateCollector(DelegatingCreateUpdateTradePresenter presenter, int mode) {
        this.mode = mode;
        this.presenter = presenter;
    }

    @Override
    public final Object transform(Object value) {
        int mode = this.mode;
        TradeState it = (TradeState) value;
        switch (mode) {
            case 0:
                Intrinsics.checkNotNullParameter(it, "$this$collectAsState");
                // Mode 0 uses the presenter's composeState on this instance, and any other mode
                // uses the static mapState.
                return this.presenter.composeState(it);
            default:
                Intrinsics.checkNotNullParameter(it, "$this$collectAsState");
                // Calling getClass still makes a null presenter fail with NullPointerException,
                // even though the static mapping never reads it.
                this.presenter.getClass();
                return BaseCreateUpdateTradePresenter.mapState(it);
        }
    }
}
