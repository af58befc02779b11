/*
 * Turns an Observable into a Single that succeeds only with the source's sole item.
 * subscribeActual wraps each downstream SingleObserver in a new SingleElementObserver and
 * subscribes that to the source. The done flag makes the first terminal outcome final; later items
 * and completions are dropped, and later errors go to RxJavaPlugins.
 */
package unnamed;

import io.reactivex.internal.disposables.DisposableHelper;

import java.util.NoSuchElementException;

public final class SingleElement<T> extends Single<T> {
    public final Observable source;

    public SingleElement(Observable source) {
        this.source = source;
    }

    @Override
    public final void subscribeActual(SingleObserver<? super T> singleObserver) {
        SingleElementObserver observer = new SingleElementObserver<>(singleObserver);
        this.source.subscribe(observer);
    }

    // Succeeds with the only item of the source; fails when there is none or more than one.
    public static final class SingleElementObserver<T> implements Observer<T>, Disposable {
        public T item;
        public boolean done;
        public Disposable upstream;
        public final Object downstream;

        public SingleElementObserver(SingleObserver downstream) {
            this.downstream = downstream;
        }

        @Override
        public final void dispose() {
            this.upstream.dispose();
        }

        @Override
        public final void onComplete() {
            if (this.done) {
                return;
            }
            this.done = true;
            Object obj = this.item;
            // item is cleared before the result is delivered, and null here means no item arrived,
            // which becomes a NoSuchElementException.
            this.item = null;
            if (obj == null) {
                obj = null;
            }
            Object downstream = this.downstream;
            if (obj != null) {
                ((SingleObserver) downstream).onSuccess(obj);
            } else {
                ((SingleObserver) downstream).onError(new NoSuchElementException());
            }
        }

        @Override
        public final void onSubscribe(Disposable d) {
            // If upstream is already set, validate refuses the new Disposable, so downstream
            // receives onSubscribe only once.
            if (DisposableHelper.validate(this.upstream, d)) {
                this.upstream = d;
                ((SingleObserver) this.downstream).onSubscribe(this);
            }
        }

        @Override
        public final void onNext(T t) {
            if (this.done) {
                return;
            }
            // A second item disposes upstream at once and fails without waiting for completion;
            // done then makes the rest of the stream be ignored.
            if (this.item != null) {
                this.done = true;
                this.upstream.dispose();
                IllegalArgumentException e = new IllegalArgumentException("Sequence contains more than one element!");
                ((SingleObserver) this.downstream).onError(e);
                return;
            }
            this.item = t;
        }

        @Override
        public final void onError(Throwable e) {
            // An error after a terminal event can no longer reach downstream, so it goes to the
            // global RxJavaPlugins handler.
            if (this.done) {
                RxJavaPlugins.onError(e);
                return;
            }
            this.done = true;
            ((SingleObserver) this.downstream).onError(e);
        }
    }
}
