/*
 * EventObserver and Cancelable whose onDelay passes the given Cancelable to DisposableHelper.h
 * with null as the first argument; every other method throws NullPointerException through throw
 * null.
 */
package unnamed;

import io.reactivex.internal.disposables.DisposableHelper;

public final class NullObserver<T> implements EventObserver<T>, Cancelable {
   @Override
   public final void onDelay(Cancelable d) {
      DisposableHelper.h(null, d);
   }

   @Override
   public final void onNext(T value) {
      throw null;
   }

   @Override
   public final void onError(Throwable e) {
      throw null;
   }

   @Override
   public final void onComplete() {
      throw null;
   }

   @Override
   public final void dispose() {
      throw null;
   }
}
