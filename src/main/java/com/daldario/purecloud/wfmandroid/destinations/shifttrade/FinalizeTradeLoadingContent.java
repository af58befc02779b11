/*
 * Lays out the body of the finalize-trade screen: an optional confirm header, a clickable trading
 * section, a clickable receiving section, two dividers and a submit button in a row. Both sections
 * read the presenter's single state Store, the trading one through a Pair picked by
 * ListenerDispatcher and the receiving one through KodeinBindings. Whether the view has a shift
 * decides which headers appear. Five blocks are opened, the second, fourth and fifth inside the
 * first and the third inside the second, and each is matched by a later bVar.J() call.
 */
package com.daldario.purecloud.wfmandroid.destinations.shifttrade;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.c$k;
import androidx.compose.foundation.layout.e;
import androidx.compose.foundation.layout.f;
import androidx.compose.foundation.layout.k;
import androidx.compose.foundation.layout.l;
import androidx.compose.material.DividerKt;
import androidx.compose.runtime.b;
import androidx.compose.runtime.n;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.c;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.h;

import kotlin.Pair;

import unnamed.AlignmentDefaults;
import unnamed.AppColors;
import unnamed.ClickHandler;
import unnamed.Compose;
import unnamed.ComposeLambdaUtilsKt;
import unnamed.ComposeState;
import unnamed.ContentPadding;
import unnamed.ErrorUtils;
import unnamed.FinalizeTradePresenterWrapper;
import unnamed.FinalizeTradeView;
import unnamed.Function2;
import unnamed.Function3;
import unnamed.HeaderKt;
import unnamed.Helpers;
import unnamed.Intrinsics;
import unnamed.KodeinBindings;
import unnamed.KotlinUnit;
import unnamed.ListPreconditions;
import unnamed.ListenerDispatcher;
import unnamed.LocalValueMap;
import androidx.compose.foundation.layout.BoxScope;
import unnamed.ReceivingShiftClick;
import unnamed.RoundedShapes;
import unnamed.ShiftInfoEvent;
import unnamed.ShiftTradeAction;
import unnamed.Store;
import unnamed.StringFormatter;
import unnamed.StringResources;
import unnamed.Supplier;
import unnamed.TradeCardKt;
import unnamed.TradeTask;
import unnamed.TradingShiftClick;
import unnamed.Transformer;
import unnamed.ValueProvider;

public final class FinalizeTradeLoadingContent implements Function3 {
    public final ContentPadding paddingValues;
    public final FinalizeTradePresenterWrapper presenter;
    public final DestinationFinalizeTrade trade;

    public FinalizeTradeLoadingContent(ContentPadding contentPadding, FinalizeTradePresenterWrapper finalizeTradePresenterWrapper, DestinationFinalizeTrade destinationFinalizeTrade) {
        this.paddingValues = contentPadding;
        this.presenter = finalizeTradePresenterWrapper;
        this.trade = destinationFinalizeTrade;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        BoxScope pullToRefreshScope = (BoxScope) obj;
        b bVar = (b) obj2;
        int iIntValue = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(pullToRefreshScope, "$this$Loading");
        // Same rule as the button label: drawing is skipped only when bit 4 of the flag is set,
        // bit 0 is clear and bVar.t() is true.
        if ((iIntValue & 17) != 16 || !bVar.t()) {
            c cVar2 = c.a.y;
            ContentPadding contentPadding = this.paddingValues;
            FinalizeTradePresenterWrapper finalizeTradePresenterWrapper = this.presenter;
            FinalizeTradeView finalizeTradeView = finalizeTradePresenterWrapper.view;
            // Only the outer block gets the scaffold's content padding; every inner block starts
            // again from the bare cVar2.
            c cVar = PaddingKt.d(cVar2, contentPadding);
            c$k c_k = androidx.compose.foundation.layout.c.c_3;
            f fVarA = e.a(c_k, AlignmentDefaults.Companion.start, bVar, 0);
            // The same opening sequence recurs for all five blocks: read F() and B(), build the
            // modifier, require a non-null u(), call s() and then l(onComposed) or C() depending
            // on n(), and apply the layout, the B() value, the key hash and the modifier through
            // n.b. The copies differ only in their layout and modifier arguments.
            int iF = bVar.F();
            LocalValueMap localValueMapB = bVar.B();
            c cVarC = ComposedModifierKt.c(bVar, cVar);
            ComposeUiNode.m.getClass();
            Supplier<ComposeUiNode> onComposed = ComposeUiNode.Companion.b;
            // If u() is null the method leaves by throwing, either from Compose.invalidApplier()
            // or from the throw null after it, so nothing below runs.
            if (bVar.u() == null) {
                Compose.invalidApplier();
                throw null;
            }
            bVar.s();
            if (bVar.n()) {
                bVar.l(onComposed);
            } else {
                bVar.C();
            }
            Function2 function2 = ComposeUiNode.Companion.f;
            n.b(function2, bVar, fVarA);
            n.b(ComposeUiNode.Companion.e, bVar, localValueMapB);
            Function2 function22 = ComposeUiNode.Companion.g;
            // The key hash is rewritten only when n() is true or f() does not hold the Integer of
            // iF, so an unchanged key skips the write.
            if (bVar.n() || !Intrinsics.areEqual(bVar.f(), Integer.valueOf(iF))) {
                Helpers.setCompositeKeyHash(iF, bVar, iF, function22);
            }
            Function2 function23 = ComposeUiNode.Companion.d;
            n.b(function23, bVar, cVarC);
            bVar.L(-1685262855);
            // The header tests are opposite: a view without a shift gets only this confirm header,
            // while one with a shift gets the trading header (when a pair exists) and the
            // receiving header.
            if (finalizeTradeView.getShift() == null) {
                HeaderKt.Header(StringResources.get(finalizeTradePresenterWrapper.confirmHeaderText, bVar), ErrorUtils.color(finalizeTradePresenterWrapper.headerTextColor, bVar), ErrorUtils.color(finalizeTradePresenterWrapper.headerBackgroundColor, bVar), "confirmNewShiftHeader", bVar, 3072);
            }
            bVar.D();
            f fVarA2 = e.a(c_k, AlignmentDefaults.Companion.start, bVar, 0);
            int iF2 = bVar.F();
            LocalValueMap localValueMapB2 = bVar.B();
            c cVarC2 = ComposedModifierKt.c(bVar, cVar2);
            if (bVar.u() == null) {
                Compose.invalidApplier();
                throw null;
            }
            bVar.s();
            if (bVar.n()) {
                bVar.l(onComposed);
            } else {
                bVar.C();
            }
            n.b(function2, bVar, fVarA2);
            n.b(ComposeUiNode.Companion.e, bVar, localValueMapB2);
            if (bVar.n() || !Intrinsics.areEqual(bVar.f(), Integer.valueOf(iF2))) {
                Helpers.setCompositeKeyHash(iF2, bVar, iF2, function22);
            }
            n.b(function23, bVar, cVarC2);
            bVar.L(1581408867);
            bVar.L(-557387331);
            // ListenerDispatcher(4, presenter) is rebuilt when k(presenter) is true or nothing is
            // stored yet, so a new presenter gets a fresh selector before collectMapped reads the
            // state.
            boolean zK = bVar.k(finalizeTradePresenterWrapper);
            Object objF = bVar.f();
            Object obj4 = b.a.a;
            if (zK || objF == obj4) {
                objF = new ListenerDispatcher(4, finalizeTradePresenterWrapper);
                bVar.E(objF);
            }
            bVar.D();
            Store store = finalizeTradePresenterWrapper.state;
            ValueProvider valueProviderH = ComposeState.collectMapped(store, (Transformer) objF, bVar, 0);
            bVar.D();
            Object value = valueProviderH.getValue();
            // A pair without a first value counts as no trade
            Pair pair = (Pair) (((Pair) value).y == null ? null : value);
            bVar.L(2133918982);
            // With a null pair the whole trading block, its header and its click target are left
            // out, but the divider after it still draws.
            if (pair != null) {
                bVar.L(-1133111238);
                // Using | rather than || makes all three k() calls run on every pass; the
                // ShiftTradeAction is rebuilt whenever the presenter, destination or pair changes,
                // so it always holds the current pair.
                boolean zK2 = bVar.k(finalizeTradePresenterWrapper) | bVar.k(this.trade) | bVar.k(pair);
                Object objF2 = bVar.f();
                if (zK2 || objF2 == obj4) {
                    objF2 = new ShiftTradeAction(finalizeTradePresenterWrapper, this.trade, pair, 1);
                    bVar.E(objF2);
                }
                bVar.D();
                c cVarC3 = ClickableKt.c(cVar2, false, null, null, (Supplier) objF2, 7);
                f fVarA3 = e.a(c_k, AlignmentDefaults.Companion.start, bVar, 0);
                int iF3 = bVar.F();
                LocalValueMap localValueMapB3 = bVar.B();
                c cVarC4 = ComposedModifierKt.c(bVar, cVarC3);
                if (bVar.u() == null) {
                    Compose.invalidApplier();
                    throw null;
                }
                bVar.s();
                if (bVar.n()) {
                    bVar.l(onComposed);
                } else {
                    bVar.C();
                }
                n.b(function2, bVar, fVarA3);
                n.b(ComposeUiNode.Companion.e, bVar, localValueMapB3);
                if (bVar.n() || !Intrinsics.areEqual(bVar.f(), Integer.valueOf(iF3))) {
                    Helpers.setCompositeKeyHash(iF3, bVar, iF3, function22);
                }
                n.b(function23, bVar, cVarC4);
                bVar.L(1473400289);
                if (finalizeTradeView.getShift() != null) {
                    HeaderKt.Header(StringResources.get(finalizeTradePresenterWrapper.tradingHeaderText, bVar), ErrorUtils.color(finalizeTradePresenterWrapper.headerTextColor, bVar), ErrorUtils.color(finalizeTradePresenterWrapper.headerBackgroundColor, bVar), "tradingHeader", bVar, 3072);
                }
                bVar.D();
                // The pair's z value may be null even when the pair exists; then the trading
                // header can still show but no summary row is drawn.
                ShiftInfoEvent shiftInfoEvent = (ShiftInfoEvent) pair.z;
                bVar.L(1473421659);
                if (shiftInfoEvent != null) {
                    c cVarA = h.a(PaddingKt.i(cVar2, 0.0f, 0.0f, 0.0f, 16, 7), "tradingShift");
                    bVar.L(1473429378);
                    boolean zK3 = bVar.k(finalizeTradePresenterWrapper) | bVar.k(this.trade) | bVar.k(pair);
                    Object objF3 = bVar.f();
                    if (zK3 || objF3 == obj4) {
                        // The summary row has its own TradingShiftClick, keyed on the same three
                        // values as the block's ShiftTradeAction, so row and block carry separate
                        // handlers.
                        objF3 = new TradingShiftClick(finalizeTradePresenterWrapper, this.trade, pair);
                        bVar.E(objF3);
                    }
                    bVar.D();
                    TradeCardKt.TradeSummaryRow(shiftInfoEvent, cVarA, 0.0f, false, (Supplier) objF3, bVar, 56, 6);
                    KotlinUnit kotlinUnit = KotlinUnit.INSTANCE;
                }
                bVar.D();
                // Runs only when pair is non-null and matches the trading block's opening; the J()
                // after the divider matches the block that holds it.
                bVar.J();
                KotlinUnit kotlinUnit2 = KotlinUnit.INSTANCE;
            }
            bVar.D();
            // Drawn whether or not a trading pair exists, so a divider always comes before the
            // receiving section.
            DividerKt.a(PaddingKt.i(cVar2, 16, 0.0f, 0.0f, 0.0f, 14), 0L, 0.0f, 0.0f, bVar, 6, 14);
            bVar.J();
            bVar.L(-1685180802);
            // TradeTask depends only on the presenter and destination, not on any state value, so
            // it is rebuilt only when one of those two changes.
            boolean zK4 = bVar.k(finalizeTradePresenterWrapper) | bVar.k(this.trade);
            Object objF4 = bVar.f();
            if (zK4 || objF4 == obj4) {
                objF4 = new TradeTask(finalizeTradePresenterWrapper, 0, this.trade);
                bVar.E(objF4);
            }
            bVar.D();
            c cVarC5 = ClickableKt.c(cVar2, false, null, null, (Supplier) objF4, 7);
            f fVarA4 = e.a(c_k, AlignmentDefaults.Companion.start, bVar, 0);
            int iF4 = bVar.F();
            LocalValueMap localValueMapB4 = bVar.B();
            c cVarC6 = ComposedModifierKt.c(bVar, cVarC5);
            if (bVar.u() == null) {
                Compose.invalidApplier();
                throw null;
            }
            bVar.s();
            if (bVar.n()) {
                bVar.l(onComposed);
            } else {
                bVar.C();
            }
            n.b(function2, bVar, fVarA4);
            n.b(ComposeUiNode.Companion.e, bVar, localValueMapB4);
            if (bVar.n() || !Intrinsics.areEqual(bVar.f(), Integer.valueOf(iF4))) {
                Helpers.setCompositeKeyHash(iF4, bVar, iF4, function22);
            }
            n.b(function23, bVar, cVarC6);
            bVar.L(2133994216);
            if (finalizeTradeView.getShift() != null) {
                HeaderKt.Header(StringResources.get(finalizeTradePresenterWrapper.receivingHeaderText, bVar), ErrorUtils.color(finalizeTradePresenterWrapper.headerTextColor, bVar), ErrorUtils.color(finalizeTradePresenterWrapper.headerBackgroundColor, bVar), "receivingHeader", bVar, 3072);
            }
            bVar.D();
            bVar.L(1507075575);
            bVar.L(1710605539);
            Object objF5 = bVar.f();
            // Unlike ListenerDispatcher above, KodeinBindings(3) is built only when f() returns
            // b.a.a and is not rebuilt when the presenter changes.
            if (objF5 == obj4) {
                objF5 = new KodeinBindings(3);
                bVar.E(objF5);
            }
            // Reads the receiving shift from the same Store as the trading pair; a null result
            // leaves the receiving block holding at most its header.
            ShiftInfoEvent shiftInfoEvent2 = (ShiftInfoEvent) StringFormatter.selectState(bVar, store, (Transformer) objF5, bVar, 384);
            bVar.L(2134010941);
            if (shiftInfoEvent2 != null) {
                c cVarA2 = h.a(PaddingKt.i(cVar2, 8, 0.0f, 0.0f, 16, 6), "receivingShift");
                bVar.L(2134018598);
                boolean zK5 = bVar.k(finalizeTradePresenterWrapper) | bVar.k(this.trade);
                Object objF6 = bVar.f();
                if (zK5 || objF6 == obj4) {
                    objF6 = new ReceivingShiftClick(finalizeTradePresenterWrapper, this.trade);
                    bVar.E(objF6);
                }
                bVar.D();
                TradeCardKt.TradeActionRow(shiftInfoEvent2, cVarA2, (Supplier) objF6, bVar, 56);
                KotlinUnit kotlinUnit3 = KotlinUnit.INSTANCE;
            }
            bVar.D();
            bVar.J();
            // A second divider and a spacer sized 16 through SizeKt.m separate the receiving
            // section from the submit row.
            DividerKt.a(PaddingKt.i(cVar2, 16, 0.0f, 0.0f, 0.0f, 14), 0L, 0.0f, 0.0f, bVar, 6, 14);
            ListPreconditions.spacer(bVar, SizeKt.m(cVar2, 16));
            c cVarE = SizeKt.e(cVar2, 1.0f);
            // The submit row is the fifth block, built with SizeKt.e(cVar2, 1.0f), c.e and
            // centerVertically.
            l lVarB = k.b(androidx.compose.foundation.layout.c.e, AlignmentDefaults.Companion.centerVertically, bVar, 54);
            int iF5 = bVar.F();
            LocalValueMap localValueMapB5 = bVar.B();
            c cVarC7 = ComposedModifierKt.c(bVar, cVarE);
            if (bVar.u() == null) {
                Compose.invalidApplier();
                throw null;
            }
            bVar.s();
            if (bVar.n()) {
                bVar.l(onComposed);
            } else {
                bVar.C();
            }
            n.b(function2, bVar, lVarB);
            n.b(ComposeUiNode.Companion.e, bVar, localValueMapB5);
            if (bVar.n() || !Intrinsics.areEqual(bVar.f(), Integer.valueOf(iF5))) {
                Helpers.setCompositeKeyHash(iF5, bVar, iF5, function22);
            }
            n.b(function23, bVar, cVarC7);
            bVar.L(2134040645);
            boolean zK6 = bVar.k(finalizeTradePresenterWrapper);
            Object objF7 = bVar.f();
            // ClickHandler(1, presenter) depends only on the presenter, so it is rebuilt just when
            // k(presenter) reports a change.
            if (zK6 || objF7 == obj4) {
                objF7 = new ClickHandler(1, finalizeTradePresenterWrapper);
                bVar.E(objF7);
            }
            bVar.D();
            // The button's background uses AppColors.PRIMARY with RoundedShapes.of(15), and its
            // label is a FinalizeTradeButtonLabel on the same presenter, so its text follows the
            // same getShift() test as the headers.
            c cVarH = h.a(BackgroundKt.a(cVar2, ErrorUtils.color(AppColors.PRIMARY, bVar), RoundedShapes.of(15)), "submit");
            androidx.compose.material.d.b((Supplier) objF7, PaddingKt.f(cVarH, 8, 4), false, null, ComposeLambdaUtilsKt.rememberComposableLambda(-705958585, new FinalizeTradeButtonLabel(finalizeTradePresenterWrapper), bVar), bVar, 508);
            bVar.J();
            // The J() before this one matches the submit row; this one matches the outer block
            // opened with the confirm header.
            bVar.J();
        } else {
            bVar.x();
        }
        return KotlinUnit.INSTANCE;
    }
}
