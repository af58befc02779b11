/*
 * A SaveableStateRegistry in which every method throws NullPointerException through throw null, so
 * it can fill a registry slot but no call on it ever returns.
 */
package unnamed;

import androidx.compose.runtime.saveable.SaveableStateRegistry;

import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function0;

public final class NullSaveableRegistry implements SaveableStateRegistry {
    
    @Override
    public final Object consumeRestored(String key) {
        throw null;
    }
    
    @Override
    public final SaveableStateRegistry.Entry registerProvider(String key, Function0<? extends Object> valueProvider) {
        throw null;
    }
    
    @Override
    public final boolean canBeSaved(Object value) {
        throw null;
    }

    @Override
    public final Map<String, List<Object>> performSave() {
        throw null;
    }
}
