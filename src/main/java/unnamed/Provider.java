/*
 * Exposes a ktor Grammar through a single getValue accessor.
 */
package unnamed;

import io.ktor.http.parsing.Grammar;

public interface Provider {
    Grammar getValue();
}
