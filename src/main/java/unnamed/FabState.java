/*
 * Tracks a floating action button's view with a hidden flag and an animation state, starting shown
 * with state 0.
 */
package unnamed;

import android.view.View;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class FabState {
   public int animationState;
   public boolean hidden;
   public final View view;

   public FabState(FloatingActionButton view) {
      this.view = view;
      this.hidden = false;
      this.animationState = 0;
   }
}
