/*
 * Reacts to animation events for one target, chosen by type. On end, type 0 calls d() on a
 * BaseTransientBottomBar and any other type clears x0 on a BottomAppBar. On start, type 1 only
 * null-checks its target, and other types defer to the adapter.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.snackbar.BaseTransientBottomBar;

public final class BottomBarAnimatorListener extends AnimatorListenerAdapter {
  // 0: target is a BaseTransientBottomBar, otherwise a BottomAppBar.
  public final int type;
  public final Object target;

  public BottomBarAnimatorListener(int type, Object target) {
    super();
    this.type = type;
    this.target = target;
  }

  @Override
  public final void onAnimationEnd(Animator animation) {
    switch (this.type) {
      case 0:
        ((BaseTransientBottomBar) this.target).d();
        break;
      default:
        // Every non-zero type lands here, so target must be a BottomAppBar or the cast throws
        // ClassCastException.
        BottomAppBar bottomAppBar = (BottomAppBar) this.target;
        // getClass() only forces a NullPointerException when target is null.
        bottomAppBar.getClass();
        bottomAppBar.x0 = null;
    }
  }

  @Override
  public void onAnimationStart(Animator animation) {
    switch (this.type) {
      // Only type 1 bypasses the adapter; type 0 and any other value reach super.
      case 1:
        ((BottomAppBar) this.target).getClass();
        break;
      default:
        super.onAnimationStart(animation);
    }
  }
}
