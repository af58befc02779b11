/*
 * Draws the matching-trades top bar by handing the presenter to the screen's renderTopBar, unless
 * this part can be skipped.
 */
package com.daldario.purecloud.wfmandroid.destinations.shifttrade;

import unnamed.MatchingTradesScreenPresenter;
import unnamed.aM;
import unnamed.aN0;

public final class MatchingTradesContent implements aM {
   public final DestinationMatchingTrades screen;
   public final MatchingTradesScreenPresenter viewModel;

   public MatchingTradesContent(DestinationMatchingTrades screen, MatchingTradesScreenPresenter viewModel) {
      this.screen = screen;
      this.viewModel = viewModel;
   }

   @Override
   public final Object t(Object o, Object o1) {
      androidx.compose.runtime.b composer = (androidx.compose.runtime.b) o;
      // With flags & 3 equal to 2 (for example flags = 2) and composer.t() true, composer.x() runs
      // and renderTopBar is not called.
      if ((((Number) o1).intValue() & 3) != 2 || !composer.t()) {
         this.screen.renderTopBar(this.viewModel, composer, 0);
      } else {
         composer.x();
      }

      return aN0.a;
   }
}
