/*
 * A function that runs the destination's trades content again with a stored content lambda and
 * stored flags. This is the shape Compose uses to restart a composable.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import com.daldario.purecloud.wfmandroid.destinations.shifttrade.DestinationMyTrades;

public final class MyTradesContent implements Function2 {
    public final DestinationMyTrades destination;
    public final ContentLambda2 content;
    public final int changedFlags;

    public MyTradesContent(DestinationMyTrades destination, ContentLambda2 content, int changedFlags) {
        this.destination = destination;
        this.content = content;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        int defaultFlags = DestinationMyTrades.DEFAULT_FLAGS2;
        // Bit 1 is forced on before IntKey.spreadBits, so stored flags of 0 are passed on as
        // spreadBits(1); the incoming changed value is only unboxed.
        int flags = IntKey.spreadBits(this.changedFlags | 1);
        this.destination.TradesContent(this.content, composer, flags);
        return KotlinUnit.INSTANCE;
    }
}
