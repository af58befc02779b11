/*
 * Forwards touch-mode changes of the view tree into the Compose view's input mode state.
 */
package unnamed;

import android.view.ViewTreeObserver;

import androidx.compose.ui.platform.AndroidComposeView;

public final class TouchModeListener implements ViewTreeObserver.OnTouchModeChangeListener {
   public final AndroidComposeView view;

   public TouchModeListener(AndroidComposeView view) {
      this.view = view;
   }

   @Override
   public final void onTouchModeChanged(boolean isInTouchMode) {
      InputModeHolder holder = this.view.K0;
      // True gives value 1 and false gives 2; each change stores a new InputModeValue in the
      // state.
      holder.inputModeState.setValue(new InputModeValue(isInTouchMode ? 1 : 2));
   }
}
