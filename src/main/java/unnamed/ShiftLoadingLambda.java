/*
 * Content block for a loading box scope that draws the shift's loaded content once both key and
 * items are present. The constructor only stores its seven values. invoke receives the BoxScope, a
 * composer and an int of flags, passes the stored values to shift.LoadedContent, and always
 * returns KotlinUnit.INSTANCE.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxScope;
import com.daldario.purecloud.wfmandroid.destinations.shifttrade.DestinationPreviewTradeUserShift;

import java.util.List;

public final class ShiftLoadingLambda implements Function3 {
    public final DestinationPreviewTradeUserShift shift;
    public final Supplier<KotlinUnit> content;
    public final String key;
    public final boolean flag;
    public final long startMillis;
    public final long endMillis;
    public final List<ActivityInfo> items;

    public ShiftLoadingLambda(String key, List<? extends ActivityInfo> items, DestinationPreviewTradeUserShift shift, boolean flag, Supplier<KotlinUnit> content, long startMillis, long endMillis) {
        this.key = key;
        this.items = (List<ActivityInfo>) items;
        this.shift = shift;
        this.flag = flag;
        this.content = content;
        this.startMillis = startMillis;
        this.endMillis = endMillis;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        BoxScope pullToRefreshScope = (BoxScope) obj;
        androidx.compose.runtime.b composer = (androidx.compose.runtime.b) obj2;
        int intValue = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(pullToRefreshScope, "$this$Loading");
        // When intValue & 17 equals 16 and composer.t() is true, only composer.x() runs. A value
        // of 16 gives 16, while 0 or 17 fall through to drawing.
        if ((intValue & 17) == 16 && composer.t()) {
            composer.x();
        } else {
            String str = this.key;
            // A null key or null items draws nothing.
            if (str != null) {
                List<ActivityInfo> list = this.items;
                if (list != null) {
                    int i = DestinationPreviewTradeUserShift.$stable;
                    // LoadedContent takes the values in its own order (flag, content, key, start,
                    // end, items), not in the constructor's order.
                    this.shift.LoadedContent(this.flag, this.content, str, this.startMillis, this.endMillis, list, composer, 0);
                }
            }
        }
        return KotlinUnit.INSTANCE;
    }
}
