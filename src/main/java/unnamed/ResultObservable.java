package unnamed;

import io.reactivex.exceptions.CompositeException;

public final class ResultObservable<T> extends RxObservable<CallResult<T>> {
    public final RxObservable<CallResponse<T>> upstream;

    public ResultObservable(RxObservable<CallResponse<T>> upstream) {
        this.upstream = upstream;
    }

    @Override
    public final void subscribeActual(RxObserver<? super CallResult<T>> downstream) {
        this.upstream.subscribe(new ResultObserver(downstream));
    }

    /**
     * Turns every response and every error into a CallResult item, so downstream receives no raw
     * errors.
     */
    public static final class ResultObserver<R> implements RxObserver {
        public final RxObserver<? super CallResult<R>> observer;

        public ResultObserver(RxObserver<? super CallResult<R>> observer) {
            this.observer = observer;
        }

        @Override
        public final void onComplete() {
            this.observer.onComplete();
        }

        @Override
        public final void onSubscribe(RxDisposable disposable) {
            this.observer.onSubscribe(disposable);
        }

        @Override
        public final void onNext(Object obj) {
            CallResponse response = (CallResponse) obj;
            if (response == null) {
                throw new NullPointerException("response == null");
            }
            ((RxObserver) this.observer).onNext(new CallResult<>(0));
        }

        @Override
        public final void onError(Throwable error) {
            RxObserver<? super CallResult<R>> downstream = this.observer;
            try {
                if (error == null) {
                    throw new NullPointerException("error == null");
                }
                // The error becomes an item followed by completion.
                downstream.onNext(new CallResult<>(0));
            } catch (Throwable failure) {
                // If downstream throws while handling the item, the failure is passed to its
                // onError instead.
                try {
                    downstream.onError(failure);
                } catch (Throwable secondFailure) {
                    // Fatal errors are rethrown. Otherwise both failures go to the global handler
                    // together.
                    CoreUtils.rethrowIfFatal(secondFailure);
                    RxErrorHandler.onError(new CompositeException(failure, secondFailure));
                }
                return;
            }
            downstream.onComplete();
        }
    }
}
