/*
 * On clear, unhooks the observer from its view. The global-layout listener is removed and
 * registered reset only while registered is true. The attach-state listener is removed in every
 * case.
 */
package unnamed;

import android.view.View;

public final class DetachTask implements Clearable {
  public final ViewLayoutObserver holder;

  public DetachTask(ViewLayoutObserver holder) {
    this.holder = holder;
  }

  @Override
  public final void onCleared() {
    ViewLayoutObserver observer = this.holder;
    if (observer.registered) {
      View view = observer.view;
      view.getViewTreeObserver().removeOnGlobalLayoutListener(observer);
      observer.registered = false;
    }
    observer.view.removeOnAttachStateChangeListener(observer);
  }
}
