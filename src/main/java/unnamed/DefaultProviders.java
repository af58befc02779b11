/*
 * Holds one map from Resource to Provider, assigned at construction from kotlin.collections.e.M().
 */
package unnamed;

import java.util.Map;

public final class DefaultProviders {
	public final Map<Resource, ? extends Provider<?>> providers = kotlin.collections.e.M();
}
