/*
 * Undoes a component-callbacks registration when cleared, unregistering through the stored
 * context's application context rather than through that context itself.
 */
package unnamed;

import android.content.Context;

public final class ComponentCallbacksRemover implements Clearable {
	public final Context context;
	public final android.content.ComponentCallbacks2 callbacks;

	public ComponentCallbacksRemover(Context context, android.content.ComponentCallbacks2 callbacks) {
		this.context = context;
		this.callbacks = callbacks;
	}

	@Override
	public final void onCleared() {
		this.context.getApplicationContext().unregisterComponentCallbacks(this.callbacks);
	}
}
