/*
 * No-argument callback that, when invoked, pops the back stack of the navigation controller
 * StringResourceHolder finds for the stored trade destination, then returns Kotlin's Unit.
 */
package unnamed;

import com.daldario.purecloud.wfmandroid.destinations.shifttrade.DestinationCreateUpdateTrade;

import kotlin.jvm.functions.Function0;

public final class CloseTradeAction implements Function0 {
    public final DestinationCreateUpdateTrade destination;

    public CloseTradeAction(DestinationCreateUpdateTrade destination) {
        this.destination = destination;
    }

    @Override
    public final Object invoke() {
        StringResourceHolder.findNavController(this.destination).popBackStack();
        return KotlinUnit.INSTANCE;
    }
}
