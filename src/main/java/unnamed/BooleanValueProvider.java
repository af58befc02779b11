/*
 * Exposes a boolean fixed at construction as a Compose State; getValue returns it boxed.
 */
package unnamed;

import androidx.compose.runtime.State;

public final class BooleanValueProvider implements State {
    public final boolean value;

    public BooleanValueProvider(boolean x) {
        this.value = x;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }
}
