/*
 * Defines a hook that may substitute the Jackson ValueInstantiator used for a ConfigContext; the
 * nested Identity implementation returns the instantiator it receives, unchanged.
 */
package unnamed;

import com.fasterxml.jackson.databind.deser.ValueInstantiator;

public interface InstantiatorModifier {
    ValueInstantiator modifyInstantiator(ConfigContext context, ValueInstantiator instantiator);

    class Identity implements InstantiatorModifier {
        @Override
        public final ValueInstantiator modifyInstantiator(ConfigContext context, ValueInstantiator instantiator) {
            return instantiator;
        }
    }
}
