/*
 * Adapts calls for a fixed response type. When an executor was supplied, the call is wrapped in an
 * ExecutorCall bound to it; with a null executor, the original call is returned unchanged.
 */
package unnamed;

import java.lang.reflect.Type;
import java.util.concurrent.Executor;

public final class ExecutorCallAdapter implements CallAdapter<Object, CallResult<?>> {
	public final Type responseType;
	public final Executor executor;

	public ExecutorCallAdapter(Type type, Executor executor) {
		responseType = type;
		this.executor = executor;
	}

	@Override
	public final Type getResponseType() {
		return responseType;
	}

	@Override
	public final Object adapt(Call call) {
		Executor executor = this.executor;
		return executor != null ? new DefaultCallAdapters.ExecutorCall<>(executor, call) : call;
	}
}
