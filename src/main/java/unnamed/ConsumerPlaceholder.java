/*
 * A Consumer whose accept ignores its argument and does nothing.
 */
package unnamed;

import java.util.function.Consumer;

public final class ConsumerPlaceholder implements Consumer {
    @Override
    public final void accept(Object obj) {
    }
}
