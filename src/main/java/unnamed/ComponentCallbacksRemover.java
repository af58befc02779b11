package unnamed;

import android.content.Context;

public final class ComponentCallbacksRemover implements Clearable {
	public final Context context;
	public final MemoryTrimCallbacks callbacks;

	public ComponentCallbacksRemover(Context context, MemoryTrimCallbacks callbacks) {
		this.context = context;
		this.callbacks = callbacks;
	}

	@Override
	public final void onCleared() {
		this.context.getApplicationContext().unregisterComponentCallbacks(this.callbacks);
	}
}
