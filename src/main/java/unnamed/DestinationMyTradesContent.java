/*
 * Composable callback that re-runs DestinationMyTrades.SectionTitle with the handler, label and
 * change flags captured at creation.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.daldario.purecloud.wfmandroid.destinations.shifttrade.DestinationMyTrades;

public final class DestinationMyTradesContent implements Function2 {
    public final DestinationMyTrades destination;
    public final ContentLambda2 handler;
    public final String label;
    public final int changed;

    public DestinationMyTradesContent(DestinationMyTrades destinationMyTrades, ContentLambda2 contentLambda2, String str, int i) {
        this.destination = destinationMyTrades;
        this.handler = contentLambda2;
        this.label = str;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        int stability = DestinationMyTrades.STABILITY;
        // The stored changed value has its lowest bit set before going through spreadBits; for
        // example, 4 becomes 5.
        int flags = CrashlyticsLogger.spreadBits(this.changed | 1);
        this.destination.SectionTitle(this.handler, this.label, composer, flags);
        return Unit.INSTANCE;
    }
}
