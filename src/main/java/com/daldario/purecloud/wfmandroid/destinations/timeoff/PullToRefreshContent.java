/*
 * Draws the content inside the pull-to-refresh area. When a first day of the week is present, it
 * emits one layout node filling the box and composes DestinationHrisBalances.BalanceList followed
 * by DateSelector inside it. Its data comes from PaddingContent unchanged: only BalanceList gets
 * the refreshing flag, while DateSelector gets the week start, the selected date, the date
 * callback, maxItems and pageLimit.
 */
package com.daldario.purecloud.wfmandroid.destinations.timeoff;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.e;
import androidx.compose.foundation.layout.f;
import androidx.compose.runtime.n;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

import java.time.DayOfWeek;

import korlibs.time.wrapped.WDate;

import unnamed.AlignmentHolder;
import unnamed.BalanceState;
import unnamed.Compose;
import unnamed.Function2;
import unnamed.Function3;
import unnamed.Helpers;
import unnamed.Intrinsics;
import unnamed.KotlinUnit;
import unnamed.LocalValuesMap;
import androidx.compose.foundation.layout.BoxScope;
import unnamed.Supplier2;
import unnamed.Transformer;

public final class PullToRefreshContent implements Function3 {
    public final DayOfWeek firstDayOfWeek;
    public final DestinationHrisBalances destination;
    public final BalanceState balanceState;
    public final boolean isRefreshing;
    public final WDate selectedDate;
    public final Transformer<WDate, KotlinUnit> onDateSelected;
    public final int maxItems;
    public final int pageLimit;

    public PullToRefreshContent(DayOfWeek firstDayOfWeek, DestinationHrisBalances destination, BalanceState balanceState, boolean isRefreshing, WDate selectedDate, Transformer<? super WDate, KotlinUnit> onDateSelected, int maxItems, int pageLimit) {
        this.firstDayOfWeek = firstDayOfWeek;
        this.destination = destination;
        this.balanceState = balanceState;
        this.isRefreshing = isRefreshing;
        this.selectedDate = selectedDate;
        this.onDateSelected = (Transformer<WDate, KotlinUnit>) onDateSelected;
        this.maxItems = maxItems;
        this.pageLimit = pageLimit;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        BoxScope scope = (BoxScope) obj;
        androidx.compose.runtime.b compose = (androidx.compose.runtime.b) obj2;
        int intValue = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(scope, "$this$PullToRefresh");
        // A mask whose 17 bits equal 16, together with compose.t() true, runs only compose.x();
        // any other mask reaches the null check below.
        if ((intValue & 17) == 16 && compose.t()) {
            compose.x();
        } else {
            DayOfWeek dayOfWeek = this.firstDayOfWeek;
            // With a null firstDayOfWeek nothing is emitted, not even the balance list.
            if (dayOfWeek != null) {
                FillElement fillElement = SizeKt.c;
                // The measure policy comes from e.a with c.c_3 and Start alignment, and
                // fillElement is the modifier. Node setup then follows the same order as in
                // PaddingContent: measure policy, local values, key hash, modifier.
                f measurePolicy = e.a(androidx.compose.foundation.layout.c.c_3, AlignmentHolder.Companion.Start, compose, 0);
                int i = compose.F();
                LocalValuesMap localMap = compose.B();
                androidx.compose.ui.c modifier = ComposedModifierKt.c(compose, fillElement);
                ComposeUiNode.m.getClass();
                Supplier2<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.b;
                // A null compose.u() is handed to Compose.invalidApplier, and throw null ends the
                // method if that call returns.
                if (compose.u() == null) {
                    Compose.invalidApplier();
                    throw null;
                }
                compose.s();
                if (compose.n()) {
                    compose.l(nodeFactory);
                } else {
                    compose.C();
                }
                n.b(ComposeUiNode.Companion.f, compose, measurePolicy);
                n.b(ComposeUiNode.Companion.e, compose, localMap);
                Function2<ComposeUiNode, Integer, KotlinUnit> setKeyHash = ComposeUiNode.Companion.g;
                // The key hash is written again only when compose.n() is true or the cached value
                // differs from i.
                if (compose.n() || !Intrinsics.areEqual(compose.f(), Integer.valueOf(i))) {
                    Helpers.updateCompositeKeyHash(i, compose, i, setKeyHash);
                }
                n.b(ComposeUiNode.Companion.d, compose, modifier);
                int i2 = DestinationHrisBalances.INITIAL_INDEX;
                DestinationHrisBalances destinationHrisBalances = this.destination;
                // BalanceList is composed before DateSelector, so it comes first among the node's
                // children.
                destinationHrisBalances.BalanceList(this.balanceState, this.isRefreshing, compose, 0);
                Transformer<WDate, KotlinUnit> onDateSelected = this.onDateSelected;
                int i3 = this.maxItems;
                destinationHrisBalances.DateSelector(dayOfWeek, this.selectedDate, onDateSelected, i3, this.pageLimit, compose, 0);
                // compose.J() is called only in this branch, after both children, so it always
                // follows the compose.s() made above.
                compose.J();
            }
        }
        return KotlinUnit.INSTANCE;
    }
}
