/*
 * Draws the no-thanks button label: the text from viewModel.noThanksButtonText is resolved through
 * zE0.a and shown in the button text colour at size 16.
 */
package com.daldario.purecloud.wfmandroid.destinations.shifttrade;

import androidx.compose.material.TextKt;

import unnamed.MatchingTradesScreenPresenter;
import unnamed.Ps0;
import unnamed.TextColors;
import unnamed.aN0;
import unnamed.cM;
import unnamed.uH0;
import unnamed.wT;
import unnamed.zE0;

public final class TextButtonContent implements cM {
   public final MatchingTradesScreenPresenter viewModel;

   public TextButtonContent(MatchingTradesScreenPresenter viewModel) {
      this.viewModel = viewModel;
   }

   @Override
   public final Object k(Object o, Object o1, Object o2) {
      Ps0 scope = (Ps0) o;
      androidx.compose.runtime.b composer = (androidx.compose.runtime.b) o1;
      int changed = ((Number) o2).intValue();
      wT.f(scope, "$this$TextButton");
      // Only bits 1 and 16 are read here; with changed = 16 and composer.t() true, the text is not
      // drawn and composer.x() runs instead.
      if ((changed & 17) != 16 || !composer.t()) {
         String text = zE0.a(this.viewModel.noThanksButtonText, composer);
         long fontSize = uH0.r(16);
         TextKt.b(text, null, TextColors.buttonText, fontSize, null, androidx.compose.ui.text.font.i.E, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 200064, 0, 131026);
      } else {
         composer.x();
      }

      return aN0.a;
   }
}
