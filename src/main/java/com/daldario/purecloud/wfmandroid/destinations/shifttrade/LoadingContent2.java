/*
 * Draws the matching-trades list inside the loading wrapper. When the presenter reports a
 * non-empty list, the content goes into a PullRefreshBox whose refreshing flag follows
 * viewModel.refreshing and whose pull calls the presenter's refresh method, while
 * PullToRefreshContent2 draws the rows. While the presenter reports busy, a ProgressOverlay with
 * the progress message is drawn after the box. A null or empty list draws nothing here.
 */
package com.daldario.purecloud.wfmandroid.destinations.shifttrade;

import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.b$a$a;

import java.util.Collection;
import java.util.List;

import unnamed.AW;
import unnamed.Ag;
import unnamed.ComposeState;
import unnamed.Ho;
import unnamed.KL;
import unnamed.ML;
import unnamed.MatchingTradesScreenPresenter;
import unnamed.ProgressOverlayKt;
import unnamed.PullRefresh;
import unnamed.ServiceFactoryHandler;
import unnamed.aN0;
import unnamed.cM;
import unnamed.sD0;
import unnamed.wT;
import unnamed.zE0;

public final class LoadingContent2 implements cM {
   public final MatchingTradesScreenPresenter viewModel;
   public final ScrollState scrollState;

   public LoadingContent2(MatchingTradesScreenPresenter viewModel, ScrollState scrollState) {
      this.viewModel = viewModel;
      this.scrollState = scrollState;
   }

   @Override
   public final Object k(Object o, Object o1, Object o2) {
      Ag scope = (Ag) o;
      androidx.compose.runtime.b composer = (androidx.compose.runtime.b) o1;
      int changed = ((Number) o2).intValue();
      wT.f(scope, "$this$Loading");
      // When bits 2 and 4 are both unset, composer.K(scope) decides which one to set: 4 if it
      // returns true, 2 otherwise.
      if ((changed & 6) == 0) {
         changed |= composer.K(scope) ? 4 : 2;
      }

      // The body is skipped only when the masked flags equal 18 and composer.t() returns true; for
      // example changed = 16 with K false becomes 18, 18 & 19 = 18, and composer.x() runs instead.
      if ((changed & 19) != 18 || !composer.t()) {
         MatchingTradesScreenPresenter viewModel = this.viewModel;
         List matchingTrades = (List) viewModel.matchingTrades(composer).getValue();
         if (matchingTrades != null && !((Collection) matchingTrades).isEmpty()) {
            androidx.compose.ui.c refreshModifier = scope.a(androidx.compose.ui.platform.h.a(androidx.compose.ui.c.a.y, "refreshView"));
            composer.L(129720954);
            composer.L(2018027273);
            Object rememberedMapper = composer.f();
            b$a$a empty = androidx.compose.runtime.b.a.a;
            // The mapper is built only when composer.f() returns the empty value, so later passes
            // reuse the same ServiceFactoryHandler.
            if (rememberedMapper == empty) {
               rememberedMapper = new ServiceFactoryHandler(2);
               composer.E(rememberedMapper);
            }

            ML mapper = (ML) rememberedMapper;
            composer.D();
            sD0 refreshingState = ComposeState.collectAsState(viewModel.refreshing, mapper, composer, 384);
            composer.D();
            boolean isRefreshing = (Boolean) refreshingState.getValue();
            composer.L(-1667561675);
            MatchingTradesScreenPresenter refreshTarget = this.viewModel;
            boolean targetChanged = composer.k(refreshTarget);
            Object rememberedRefresh = composer.f();
            // The refresh reference is rebuilt when composer.k reports a different presenter or
            // nothing was stored yet, so the callback does not keep pointing at an old presenter.
            if (targetChanged || rememberedRefresh == empty) {
               DestinationMatchingTrades$Page$1$2$1$1$1 refreshReference = new DestinationMatchingTrades$Page$1$2$1$1$1(0, refreshTarget, MatchingTradesScreenPresenter.class, "refresh", "refresh()V", 0);
               composer.E(refreshReference);
               rememberedRefresh = refreshReference;
            }

            AW onRefresh = (AW) rememberedRefresh;
            composer.D();
            PullRefresh.PullRefreshBox(refreshModifier, isRefreshing, false, (KL) onRefresh, Ho.b(-1611408338, new PullToRefreshContent2(viewModel, this.scrollState), composer), composer, 24576);
            if ((Boolean) viewModel.isBusy(composer).getValue()) {
               ProgressOverlayKt.ProgressOverlay(zE0.a(viewModel.progressMessage, composer), composer, 0);
            }
         }
      } else {
         composer.x();
      }

      return aN0.a;
   }
}
