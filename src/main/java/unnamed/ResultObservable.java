/*
 * Adapts a stream of Retrofit responses into a stream of Result values. Subscribing wraps the
 * downstream observer in ResultObserver and subscribes that wrapper to the upstream response
 * stream. The wrapper turns each response into a success Result, and turns an upstream error into
 * an error Result followed by completion.
 */
package unnamed;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.CompositeException;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.plugins.RxJavaPlugins;
import retrofit2.Response;
import retrofit2.adapter.rxjava2.Result;

public final class ResultObservable<T> extends Observable<Result<T>> {
    public final Observable<Response<T>> upstream;

    public ResultObservable(Observable<Response<T>> upstream) {
        this.upstream = upstream;
    }

    @Override
    public final void subscribeActual(Observer<? super Result<T>> downstream) {
        this.upstream.subscribe(new ResultObserver(downstream));
    }

    /**
     * Turns every response and every error into a Result item, so downstream receives no raw
     * errors.
     */
    public static final class ResultObserver<R> implements Observer {
        public final Observer<? super Result<R>> observer;

        public ResultObserver(Observer<? super Result<R>> observer) {
            this.observer = observer;
        }

        @Override
        public final void onComplete() {
            this.observer.onComplete();
        }

        @Override
        public final void onSubscribe(Disposable disposable) {
            // The upstream disposable is handed straight through, so disposing downstream disposes
            // the upstream subscription.
            this.observer.onSubscribe(disposable);
        }

        @Override
        public final void onNext(Object obj) {
            Response response = (Response) obj;
            if (response == null) {
                throw new NullPointerException("response == null");
            }
            ((Observer) this.observer).onNext(Result.response(response));
        }

        @Override
        public final void onError(Throwable error) {
            Observer<? super Result<R>> downstream = this.observer;
            try {
                if (error == null) {
                    throw new NullPointerException("error == null");
                }
                // The error is emitted as an item and followed by onComplete, so the stream ends
                // normally. If this onNext throws, that failure goes to onError and onComplete is
                // skipped.
                downstream.onNext(Result.error(error));
            } catch (Throwable failure) {
                try {
                    downstream.onError(failure);
                } catch (Throwable secondFailure) {
                    // Fatal errors are rethrown. Otherwise both failures are combined and sent to
                    // the global RxJava error handler, since downstream can no longer receive
                    // them.
                    Exceptions.throwIfFatal(secondFailure);
                    RxJavaPlugins.onError(new CompositeException(failure, secondFailure));
                }
                return;
            }
            downstream.onComplete();
        }
    }
}
