/*
 * Lays out the HRIS balances body inside the padding given by its scaffold. It emits one box
 * layout node covering the padded area, and inside it a PullRefresh.PullToRefresh whose refresh
 * callback is a remembered DateSelectionHandler and whose content is a PullToRefreshContent built
 * from the same fields. Most fields are only carried through to that inner content.
 */
package com.daldario.purecloud.wfmandroid.destinations.timeoff;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.n;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.h;

import java.time.DayOfWeek;

import korlibs.time.wrapped.WDate;

import unnamed.AlignmentHolder;
import unnamed.BalanceState;
import unnamed.Compose;
import unnamed.ComposeLambdaUtilsKt;
import unnamed.DateSelectionHandler;
import unnamed.Function2;
import unnamed.Function3;
import unnamed.Helpers;
import unnamed.Intrinsics;
import unnamed.KotlinUnit;
import unnamed.LocalValuesMap;
import unnamed.MeasurePolicy;
import unnamed.PaddingValues;
import unnamed.PullRefresh;
import unnamed.Supplier2;
import unnamed.Transformer;

public final class PaddingContent implements Function3 {
    /**
     * Passed both to PullToRefresh as its refreshing flag and into PullToRefreshContent.
     */
    public final boolean isRefreshing;
    public final WDate selectedDate;
    public final Transformer<WDate, KotlinUnit> onDateSelected;
    public final Supplier2<KotlinUnit> onRefresh;
    public final DayOfWeek firstDayOfWeek;
    public final DestinationHrisBalances destination;
    public final BalanceState balanceState;
    public final int maxItems;
    public final int pageLimit;

    public PaddingContent(boolean isRefreshing, WDate selectedDate, Transformer<? super WDate, KotlinUnit> onDateSelected, Supplier2<KotlinUnit> onRefresh, DayOfWeek firstDayOfWeek, DestinationHrisBalances destinationHrisBalances, BalanceState balanceState, int maxItems, int pageLimit) {
        this.isRefreshing = isRefreshing;
        this.selectedDate = selectedDate;
        this.onDateSelected = (Transformer<WDate, KotlinUnit>) onDateSelected;
        this.onRefresh = onRefresh;
        this.firstDayOfWeek = firstDayOfWeek;
        this.destination = destinationHrisBalances;
        this.balanceState = balanceState;
        this.maxItems = maxItems;
        this.pageLimit = pageLimit;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        PaddingValues paddingValues = (PaddingValues) obj;
        androidx.compose.runtime.b bVar = (androidx.compose.runtime.b) obj2;
        int intValue = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(paddingValues, "paddingValues");
        // If the mask's 6 bits are empty, 4 or 2 is added from bVar.K(paddingValues); skipping
        // needs (mask & 19) == 18 and bVar.t(). For example, mask 16 with K false becomes 18 and
        // may skip, while K true gives 20, and 20 & 19 is 16, so the box is drawn again.
        if ((((intValue & 6) == 0 ? intValue | (bVar.K(paddingValues) ? 4 : 2) : intValue) & 19) == 18 && bVar.t()) {
            bVar.x();
        } else {
            androidx.compose.ui.c.a aVar = androidx.compose.ui.c.a.y;
            androidx.compose.ui.c contentModifier = h.a(PaddingKt.d(aVar, paddingValues).b0(SizeKt.c), "content");
            // TopStart alignment with false as the second argument gives the box's measure policy.
            // The node then receives its measure policy, local values, key hash and modifier in
            // that order.
            MeasurePolicy measurePolicy = BoxKt.e(AlignmentHolder.Companion.TopStart, false);
            int i = bVar.F();
            LocalValuesMap localMap = bVar.B();
            androidx.compose.ui.c modifier = ComposedModifierKt.c(bVar, contentModifier);
            ComposeUiNode.m.getClass();
            Supplier2<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.b;
            // A null bVar.u() is handed to Compose.invalidApplier, and throw null stops the method
            // if that call returns.
            if (bVar.u() == null) {
                Compose.invalidApplier();
                throw null;
            }
            bVar.s();
            // bVar.n() decides whether nodeFactory is handed to bVar.l or bVar.C() is called
            // instead.
            if (bVar.n()) {
                bVar.l(nodeFactory);
            } else {
                bVar.C();
            }
            n.b(ComposeUiNode.Companion.f, bVar, measurePolicy);
            n.b(ComposeUiNode.Companion.e, bVar, localMap);
            Function2<ComposeUiNode, Integer, KotlinUnit> setKeyHash = ComposeUiNode.Companion.g;
            // The key hash i is written when n() is true or when bVar.f() no longer holds Integer
            // i, so an unchanged hash is not written again.
            if (bVar.n() || !Intrinsics.areEqual(bVar.f(), Integer.valueOf(i))) {
                Helpers.updateCompositeKeyHash(i, bVar, i, setKeyHash);
            }
            n.b(ComposeUiNode.Companion.d, bVar, modifier);
            androidx.compose.ui.c refreshModifier = BoxScopeInstance.INSTANCE.a(h.a(aVar, "refreshView"));
            bVar.L(-710348942);
            WDate wDate = this.selectedDate;
            // The three change checks are joined with | rather than ||, so k and K run for
            // selectedDate, onDateSelected and onRefresh on every pass, even when an earlier check
            // has already reported a change.
            boolean changed = bVar.k(wDate);
            Transformer<WDate, KotlinUnit> onDateSelected = this.onDateSelected;
            boolean changed1 = changed | bVar.K(onDateSelected);
            Supplier2<KotlinUnit> onRefresh = this.onRefresh;
            boolean changed2 = changed1 | bVar.K(onRefresh);
            Object rememberedValue = bVar.f();
            // A new DateSelectionHandler is stored only when one of those inputs changed or the
            // slot still holds the empty marker; otherwise the earlier handler is reused.
            if (changed2 || rememberedValue == androidx.compose.runtime.b.a.a) {
                DateSelectionHandler handler = new DateSelectionHandler(wDate, onDateSelected, onRefresh);
                bVar.E(handler);
                rememberedValue = handler;
            }
            Supplier2 supplier2 = (Supplier2) rememberedValue;
            bVar.D();
            DayOfWeek dayOfWeek = this.firstDayOfWeek;
            DestinationHrisBalances destinationHrisBalances = this.destination;
            BalanceState balanceState = this.balanceState;
            boolean z = this.isRefreshing;
            int i2 = this.maxItems;
            int i3 = this.pageLimit;
            // The same isRefreshing value z drives PullToRefresh and is copied into the content.
            // The content lambda is remembered under key 1981522015, and false and 24576 are
            // passed through unchanged.
            PullRefresh.PullToRefresh(refreshModifier, z, false, supplier2, ComposeLambdaUtilsKt.rememberComposableLambda(1981522015, new PullToRefreshContent(dayOfWeek, destinationHrisBalances, balanceState, z, wDate, onDateSelected, i2, i3), bVar), bVar, 24576);
            bVar.J();
        }
        return KotlinUnit.INSTANCE;
    }
}
