/*
 * Compose callback that renders one of three destination screens, chosen by variant, with its
 * presenter and the composer passed as the first argument. The second argument must be an Integer
 * but its value is ignored. Each branch casts the stored destination and presenter to the types
 * for that variant, so a mismatched pair throws ClassCastException.
 */
package unnamed;

import com.daldario.purecloud.wfmandroid.destinations.common.Destination;
import com.daldario.purecloud.wfmandroid.destinations.permissionserror.DestinationPermissionsError;
import com.daldario.purecloud.wfmandroid.destinations.shifttrade.DestinationCreateUpdateTrade;
import com.daldario.purecloud.wfmandroid.destinations.shifttrade.DestinationFinalizeTrade;

public final class DestinationContentRenderer implements aM {
    public final Destination $destination;
    public final int $flags;
    public final DestinationPresenter $presenter;
    /**
     * 0 selects create/update trade, 1 selects finalize trade, and any other value selects the
     * permissions error screen.
     */
    public final int variant;

    public DestinationContentRenderer(Destination destination, DestinationPresenter presenter, int flags, int arg) {
        this.variant = arg;
        this.$destination = destination;
        this.$presenter = presenter;
        this.$flags = flags;
    }

    @Override
    public final Object t(Object obj, Object obj2) {
        int $changed = this.variant;
        // The local names are swapped: $destination holds the presenter and $presenter holds the
        // destination.
        DestinationPresenter $destination = this.$presenter;
        Destination $presenter = this.$destination;
        int $dirty = this.$flags;

        androidx.compose.runtime.b composer = (androidx.compose.runtime.b) obj;
        ((Integer) obj2).intValue();
        switch ($changed) {
            case 0:
                DelegatingCreateUpdateTradePresenter delegatingCreateUpdateTradePresenter = (DelegatingCreateUpdateTradePresenter) $destination;
                int i = DestinationCreateUpdateTrade.DEFAULT_ARG;
                ((DestinationCreateUpdateTrade)$presenter).renderScrollableContent(delegatingCreateUpdateTradePresenter, composer, IE0.z($dirty | 1));
                return aN0.a;
            case 1:
                FinalizeTradePresenterWrapper finalizeTradePresenterWrapper = (FinalizeTradePresenterWrapper) $destination;
                int i2 = DestinationFinalizeTrade.DEFAULT_FLAGS;
                ((DestinationFinalizeTrade)$presenter).renderContent(finalizeTradePresenterWrapper, composer, IE0.z($dirty | 1));
                return aN0.a;
            default:
                PermissionsErrorPresenter permissionsErrorPresenter = (PermissionsErrorPresenter) $destination;
                int i3 = DestinationPermissionsError.DEFAULT_FLAGS;
                ((DestinationPermissionsError)$presenter).ScreenContent(permissionsErrorPresenter, composer, IE0.z($dirty | 1));
                return aN0.a;
        }
    }
}
