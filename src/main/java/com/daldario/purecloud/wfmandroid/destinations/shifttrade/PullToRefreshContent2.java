/*
 * Draws the scrollable body of the matching-trades list: a column tied to the shared scroll state
 * holds the presenter's message label, one trade card and divider per matching trade, and a footer
 * row with the no-thanks button. Each card's click goes to a TradeItemClickAction built from the
 * presenter and that trade's pair, and the button's click goes to a PresenterAction on the
 * presenter. The column and the footer row are both emitted by the same sequence of node-building
 * steps, which must keep its order.
 */
package com.daldario.purecloud.wfmandroid.destinations.shifttrade;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.DividerKt;
import androidx.compose.runtime.b$a$a;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

import java.util.List;

import kotlin.Pair;

import unnamed.Ag;
import unnamed.AppColors;
import unnamed.ComposeNodeHelpers;
import unnamed.Ho;
import unnamed.Is0;
import unnamed.KL;
import unnamed.MatchingTradesScreenPresenter;
import unnamed.PresenterAction;
import unnamed.ShiftInfoEvent;
import unnamed.TextLabel;
import unnamed.TradeCardKt;
import unnamed.TradeItemClickAction;
import unnamed.aM;
import unnamed.aN0;
import unnamed.cM;
import unnamed.i9;
import unnamed.ng0;
import unnamed.w2;
import unnamed.wT;
import unnamed.xI0;
import unnamed.zE0;

public final class PullToRefreshContent2 implements cM {
   public final ScrollState scrollState;
   public final MatchingTradesScreenPresenter viewModel;

   public PullToRefreshContent2(MatchingTradesScreenPresenter viewModel, ScrollState scrollState) {
      this.scrollState = scrollState;
      this.viewModel = viewModel;
   }

   @Override
   public final Object k(Object o, Object o1, Object o2) {
      Ag scope = (Ag) o;
      androidx.compose.runtime.b composer = (androidx.compose.runtime.b) o1;
      int changed = ((Number) o2).intValue();
      wT.f(scope, "$this$PullToRefresh");
      // Unlike the other content classes, no composer.K check runs here; with changed = 16, 16 &
      // 17 = 16, so the body is skipped when composer.t() returns true.
      if ((changed & 17) != 16 || !composer.t()) {
         androidx.compose.ui.c columnModifier = androidx.compose.foundation.g.c(SizeKt.c, this.scrollState);
         androidx.compose.foundation.layout.f columnVerticalArrangement = androidx.compose.foundation.layout.e.a(androidx.compose.foundation.layout.c.c_3, w2.a.m, composer, 0);
         int columnCompositeKeyHash = composer.F();
         ng0 columnCompositionContext = composer.B();
         columnModifier = ComposedModifierKt.c(composer, columnModifier);
         ComposeUiNode.m.getClass();
         KL<ComposeUiNode> columnNodeFactory = ComposeUiNode.Companion.b;
         // If composer.u() returns null, xI0.p() is called and throw null raises a
         // NullPointerException, so no node is emitted.
         if (composer.u() == null) {
            xI0.p();
            throw null;
         } else {
            composer.s();
            // composer.n() picks between building a new node through the factory and calling
            // composer.C(); both branches then set the same properties below.
            if (composer.n()) {
               composer.l(columnNodeFactory);
            } else {
               composer.C();
            }

            androidx.compose.runtime.n.b(ComposeUiNode.Companion.f, composer, columnVerticalArrangement);
            androidx.compose.runtime.n.b(ComposeUiNode.Companion.e, composer, columnCompositionContext);
            aM<ComposeUiNode, Integer, aN0> setCompositeKeyHash = ComposeUiNode.Companion.g;
            // The composite key hash is written only for a new node or when the stored value
            // differs from the current one.
            if (composer.n() || !wT.a(composer.f(), columnCompositeKeyHash)) {
               ComposeNodeHelpers.updateCompositeKeyHash(columnCompositeKeyHash, composer, columnCompositeKeyHash, setCompositeKeyHash);
            }

            androidx.compose.runtime.n.b(ComposeUiNode.Companion.d, composer, columnModifier);
            MatchingTradesScreenPresenter viewModel = this.viewModel;
            // The label's text and both colours come from presenter fields, and the string
            // "matchingTradesMessage" is passed along with them.
            TextLabel.Content(zE0.a(viewModel.matchingTradesMessage, composer), i9.h(viewModel.messageTextColor, composer), i9.h(viewModel.messageBackgroundColor, composer), "matchingTradesMessage", composer, 3072);
            List matchingTrades = (List) viewModel.matchingTrades(composer).getValue();
            composer.L(-757479717);
            b$a$a empty = androidx.compose.runtime.b.a.a;
            androidx.compose.ui.c.a modifierCompanion = androidx.compose.ui.c.a.y;
            // A null list skips the loop, but the message label and the footer below are still
            // drawn.
            if (matchingTrades != null) {
               for (Pair pair : (List<Pair>) matchingTrades) {
                  // Each list entry is a Pair whose z field is cast to the ShiftInfoEvent shown on
                  // the card; the whole pair goes to the click action.
                  ShiftInfoEvent shiftInfo = (ShiftInfoEvent) pair.z;
                  androidx.compose.ui.c shiftTradeModifier = androidx.compose.ui.platform.h.a(modifierCompanion, "shiftTradeItem");
                  float itemPadding = 8;
                  // The value 8 is passed for all four padding arguments of the card.
                  androidx.compose.ui.c paddedModifier = PaddingKt.h(shiftTradeModifier, itemPadding, itemPadding, itemPadding, itemPadding);
                  composer.L(-1430358231);
                  boolean itemChanged = composer.k(viewModel) | composer.k(pair);
                  Object rememberedClick = composer.f();
                  // The click action is rebuilt when composer.k reports a different presenter or
                  // pair, so a reused slot does not fire for the wrong trade.
                  if (itemChanged || rememberedClick == empty) {
                     rememberedClick = new TradeItemClickAction(viewModel, pair);
                     composer.E(rememberedClick);
                  }

                  KL onClick = (KL) rememberedClick;
                  composer.D();
                  TradeCardKt.TradeCard(shiftInfo, paddedModifier, onClick, composer, 8);
                  // A divider follows every card, including the last one.
                  DividerKt.a(PaddingKt.i(modifierCompanion, 20, 0.0F, 0.0F, 0.0F, 14), 0L, 0.0F, 0.0F, composer, 6, 14);
               }
            }

            // This call pairs with composer.L(-757479717) before the loop and runs whether or not
            // the loop did.
            composer.D();
            androidx.compose.ui.c footerModifier = PaddingKt.g(SizeKt.e(modifierCompanion, 1.0F), 0.0F, 16, 1);
            androidx.compose.foundation.layout.l footerArrangement = androidx.compose.foundation.layout.k.b(androidx.compose.foundation.layout.c.e, w2.a.j, composer, 6);
            int footerCompositeKeyHash = composer.F();
            ng0 footerCompositionContext = composer.B();
            footerModifier = ComposedModifierKt.c(composer, footerModifier);
            ComposeUiNode.m.getClass();
            KL<ComposeUiNode> footerNodeFactory = ComposeUiNode.Companion.b;
            if (composer.u() == null) {
               xI0.p();
               throw null;
            } else {
               composer.s();
               if (composer.n()) {
                  composer.l(footerNodeFactory);
               } else {
                  composer.C();
               }

               androidx.compose.runtime.n.b(ComposeUiNode.Companion.f, composer, footerArrangement);
               androidx.compose.runtime.n.b(ComposeUiNode.Companion.e, composer, footerCompositionContext);
               setCompositeKeyHash = ComposeUiNode.Companion.g;
               if (composer.n() || !wT.a(composer.f(), footerCompositeKeyHash)) {
                  ComposeNodeHelpers.updateCompositeKeyHash(footerCompositeKeyHash, composer, footerCompositeKeyHash, setCompositeKeyHash);
               }

               androidx.compose.runtime.n.b(ComposeUiNode.Companion.d, composer, footerModifier);
               // the button stays disabled while the presenter is busy
               boolean enabled = !(Boolean) viewModel.isBusy(composer).getValue();
               androidx.compose.ui.c buttonModifier = PaddingKt.g(androidx.compose.ui.platform.h.a(BackgroundKt.a(modifierCompanion, i9.h(AppColors.buttonBackground, composer), Is0.a(20)), "noThanksCreate"), 8, 0.0F, 2);
               composer.L(-1430334251);
               boolean viewModelChanged = composer.k(viewModel);
               Object rememberedAction = composer.f();
               // The no-thanks action depends only on the presenter, so it is rebuilt only when
               // composer.k reports a new presenter or nothing was stored yet.
               if (viewModelChanged || rememberedAction == empty) {
                  rememberedAction = new PresenterAction(0, viewModel);
                  composer.E(rememberedAction);
               }

               KL onNoThanks = (KL) rememberedAction;
               composer.D();
               // The button gets the remembered action, the styled modifier, the enabled flag and
               // a TextButtonContent that holds the same presenter for its label.
               androidx.compose.material.d.b(onNoThanks, buttonModifier, enabled, null, Ho.b(-1096413051, new TextButtonContent(viewModel), composer), composer, 504);
               // composer.J() runs twice, once for each of the two node-building blocks opened
               // above: the footer row and the column.
               composer.J();
               composer.J();
            }
         }
      } else {
         composer.x();
      }

      return aN0.a;
   }
}
