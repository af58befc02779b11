/*
 * Function2 callback that holds the arguments for a DestinationPreviewTradeUserShift content call.
 * Each invoke casts its first argument to a Composer and calls LoadedContent on the destination
 * with the stored values and that composer.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.daldario.purecloud.wfmandroid.destinations.shifttrade.DestinationPreviewTradeUserShift;

import java.util.List;

public final class PreviewTradeUserShiftLambda implements Function2 {
    /**
     * Flag bits that are forwarded to LoadedContent after bit 0 is set.
     */
    public final int changed;
    public final boolean enabled;
    public final Supplier2 onAction;
    public final String text;
    public final long startTime;
    public final long endTime;
    public final List items;
    public final DestinationPreviewTradeUserShift destination;

    public PreviewTradeUserShiftLambda(DestinationPreviewTradeUserShift destination, boolean enabled, Supplier2 onAction, String text, long startTime, long endTime, List items, int changed) {
        this.destination = destination;
        this.enabled = enabled;
        this.onAction = onAction;
        this.text = text;
        this.startTime = startTime;
        this.endTime = endTime;
        this.items = items;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        int index = DestinationPreviewTradeUserShift.DEFAULT_INDEX;
        // Bit 0 is forced on before ComposeUtils.spreadBits, whatever value changed holds.
        int spreadBits = ComposeUtils.spreadBits(this.changed | 1);
        this.destination.LoadedContent(this.enabled, this.onAction, this.text, this.startTime, this.endTime, this.items, composer, spreadBits);
        return KotlinUnit.INSTANCE;
    }
}
