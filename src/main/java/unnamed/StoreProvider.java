/*
 * Exposes an MVIKotlin Store to whoever holds this provider.
 */
package unnamed;

import com.arkivanov.mvikotlin.core.store.Store;

public interface StoreProvider {
    Store getStore();
}
