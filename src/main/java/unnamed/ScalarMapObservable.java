/*
 * An observable that maps one stored value to a source, then subscribes the observer to that
 * source. When the source is a Callable, its value is emitted directly without subscribing to it.
 * Every failure path calls onSubscribe with an empty disposable before onError, so the observer
 * always gets onSubscribe first.
 */
package unnamed;

import io.reactivex.internal.disposables.EmptyDisposable;
import io.reactivex.internal.operators.observable.ObservableScalarXMap$ScalarDisposable;

import java.util.concurrent.Callable;

public final class ScalarMapObservable<T, R> extends RxObservable<R> {
	public final T value;
	public final CallbackAdapter mapper;


	@Override
	public final void subscribeActual(RxObserver<? super R> observer) {
		EmptyDisposable disposable = EmptyDisposable.INSTANCE;
		RxSource source;
		try {
			// A mapper that throws becomes an onError for the observer instead of escaping
			// subscribe.
			source = (RxSource) this.mapper.apply(this.value);
		} catch (Throwable e) {
			observer.onSubscribe(disposable);
			observer.onError(e);
			return;
		}
		if (source instanceof Callable) {
			Object result;
			try {
				result = ((Callable) source).call();
			} catch (Throwable e) {
				CoreUtils.rethrowIfFatal(e);
				observer.onSubscribe(disposable);
				observer.onError(e);
				return;
			}
			// A null value from the Callable completes the observer with no item.
			if (result == null) {
				observer.onSubscribe(disposable);
				observer.onComplete();
			} else {
				ObservableScalarXMap$ScalarDisposable scalar = new ObservableScalarXMap$ScalarDisposable(observer, result);
				observer.onSubscribe(scalar);
				// The scalar disposable is handed to onSubscribe before run, so the observer can
				// dispose it before the value arrives.
				scalar.run();
			}
		} else {
			source.subscribe(observer);
		}

	}


	public ScalarMapObservable(Object value, CallbackAdapter mapper) {
		this.value = (T) value;
		this.mapper = mapper;
	}
}
