/*
 * Function2 that calls TradeCardKt.TradeDetailCard again with arguments captured at construction
 * and takes only the composer from the call; the second argument is unboxed but its value is not
 * used.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class ComposableCall implements Function2 {
    public final ShiftInfoEvent owner;
    public final ComposableLambdaImpl content;
    public final androidx.compose.ui.c modifier;
    public final Supplier2 provider;
    public final int changed;

    public ComposableCall(ShiftInfoEvent owner,
                          ComposableLambdaImpl content,
                          androidx.compose.ui.c modifier,
                          Supplier2 provider,
                          int changed) {
        this.owner = owner;
        this.content = content;
        this.modifier = modifier;
        this.provider = provider;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedInt) {
        androidx.compose.runtime.b composerImpl =
                (androidx.compose.runtime.b) composer;
        ((Integer) changedInt).intValue();

        // The stored changed flags get their lowest bit set before CrashlyticsLogger.spreadBits
        // turns them into the mask passed on, so 4 becomes 5 before spreading.
        int mask = CrashlyticsLogger.spreadBits(this.changed | 1);

        TradeCardKt.TradeDetailCard(
                this.owner, this.content, this.modifier, this.provider,
                composerImpl, mask);

        return KotlinUnit.INSTANCE;
    }
}
