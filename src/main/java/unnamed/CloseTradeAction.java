package unnamed;

import com.daldario.purecloud.wfmandroid.destinations.shifttrade.DestinationCreateUpdateTrade;

public final class CloseTradeAction implements Supplier2 {
    public final DestinationCreateUpdateTrade destination;

    public CloseTradeAction(DestinationCreateUpdateTrade destination) {
        this.destination = destination;
    }

    @Override
    public final Object get() {
        // Pops one destination off the back stack; whether anything was popped is ignored.
        StringResourceHolder.findNavController(this.destination).popBackStack();
        return KotlinUnit.INSTANCE;
    }
}
