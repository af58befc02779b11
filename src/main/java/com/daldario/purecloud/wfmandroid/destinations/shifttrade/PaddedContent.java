/*
 * Applies the scaffold's padding values and shows the loading wrapper. The presenter's refreshing
 * flag is collected as state and passed to ComposeContent.Loading, whose content is a
 * LoadingContent2 holding the same presenter and scroll state.
 */
package com.daldario.purecloud.wfmandroid.destinations.shifttrade;

import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.layout.PaddingKt;

import unnamed.ComposeContent;
import unnamed.ComposeState;
import unnamed.Ho;
import unnamed.Ie0;
import unnamed.ML;
import unnamed.MatchingTradesScreenPresenter;
import unnamed.TransformerHandler;
import unnamed.aN0;
import unnamed.cM;
import unnamed.sD0;
import unnamed.wT;

public final class PaddedContent implements cM {
   public final MatchingTradesScreenPresenter viewModel;
   public final ScrollState scrollState;

   public PaddedContent(MatchingTradesScreenPresenter viewModel, ScrollState scrollState) {
      this.viewModel = viewModel;
      this.scrollState = scrollState;
   }

   @Override
   public final Object k(Object o, Object o1, Object o2) {
      Ie0 paddingValues = (Ie0) o;
      androidx.compose.runtime.b composer = (androidx.compose.runtime.b) o1;
      int changed = ((Number) o2).intValue();
      wT.f(paddingValues, "paddingValues");
      if ((changed & 6) == 0) {
         changed |= composer.K(paddingValues) ? 4 : 2;
      }

      if ((changed & 19) != 18 || !composer.t()) {
         MatchingTradesScreenPresenter viewModel = this.viewModel;
         // Calling getClass() on a null presenter throws NullPointerException, so a missing
         // presenter fails here before any state is collected.
         viewModel.getClass();
         composer.L(1738900895);
         composer.L(1640834515);
         Object rememberedMapper = composer.f();
         // The TransformerHandler mapper is built only when composer.f() returns the empty value,
         // so later passes reuse it.
         if (rememberedMapper == androidx.compose.runtime.b.a.a) {
            rememberedMapper = new TransformerHandler(2);
            composer.E(rememberedMapper);
         }

         ML mapper = (ML) rememberedMapper;
         composer.D();
         sD0 refreshingState = ComposeState.collectAsState(viewModel.refreshing, mapper, composer, 384);
         composer.D();
         // The collected Boolean drives the loading state; the padding values only shape the
         // modifier, not the content.
         ComposeContent.Loading((Boolean) refreshingState.getValue(), PaddingKt.d(androidx.compose.ui.c.a.y, paddingValues), Ho.b(1038350366, new LoadingContent2(viewModel, this.scrollState), composer), composer, 384);
      } else {
         composer.x();
      }

      return aN0.a;
   }
}
