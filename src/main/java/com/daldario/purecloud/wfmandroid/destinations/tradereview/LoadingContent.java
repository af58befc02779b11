/*
 * Draws the body inside a Loading box once there is something to review. When any of timeOff,
 * shiftTrade or swapTrade is set, it emits a Box laid out with contentPadding and hosts a
 * pull-to-refresh container inside it. The refresh state and its callback are used here, and every
 * other field is handed on unchanged to a PullToRefreshContent, which picks the card to show. When
 * all three are null nothing is emitted, so there is no refresh gesture either. All fields are
 * final and fixed at construction, so new data needs a new instance.
 */
package com.daldario.purecloud.wfmandroid.destinations.tradereview;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.n;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.h;

import com.daldario.tempo.domain.entities.ShiftTrade;

import java.util.List;

import kotlin.Pair;

import unnamed.ActionType;
import unnamed.BoxAlignment;
import unnamed.ComposeChecks;
import unnamed.ComposeLambdaUtilsKt;
import unnamed.Function2;
import unnamed.Function3;
import unnamed.Helpers;
import unnamed.Intrinsics;
import unnamed.KotlinUnit;
import unnamed.LayoutMeasurePolicy;
import unnamed.LocalValueMap;
import unnamed.NonMatchedTrade;
import unnamed.PaddingSpec;
import unnamed.PullRefresh;
import androidx.compose.foundation.layout.BoxScope;
import unnamed.ShiftInfoEvent;
import unnamed.Supplier2;
import unnamed.TitleProvider;
import unnamed.Transformer;

public final class LoadingContent implements Function3 {
    public final NonMatchedTrade timeOff;
    public final ShiftTrade shiftTrade;
    public final ShiftTrade swapTrade;
    public final PaddingSpec contentPadding;
    /**
     * This is passed straight to PullToRefresh, and onRefresh is the callback that goes with it.
     * Neither is forwarded to the nested content.
     */
    public final boolean refreshing;
    public final Supplier2<KotlinUnit> onRefresh;
    public final DestinationTradeReview review;
    public final Supplier2<KotlinUnit> onRetry;
    public final Transformer<NonMatchedTrade, TitleProvider> timeOffTitle;
    public final Transformer<NonMatchedTrade, TitleProvider> timeOffStatus;
    public final Transformer<NonMatchedTrade, TitleProvider> timeOffDates;
    public final Transformer<NonMatchedTrade, TitleProvider> timeOffPaid;
    public final Transformer<NonMatchedTrade, TitleProvider> timeOffHint;
    public final Transformer<NonMatchedTrade, List<Pair<ActionType, TitleProvider>>> timeOffActions;
    public final Transformer<ShiftInfoEvent, List<Pair<ActionType, TitleProvider>>> sectionActions;
    public final Transformer<Integer, KotlinUnit> onSelect;
    public final Transformer<Integer, KotlinUnit> onLongSelect;
    public final Supplier2<KotlinUnit> onDismiss;
    /**
     * These are boxed and may be null. They are forwarded as they are and never unboxed here.
     */
    public final Boolean showHeader;
    public final Boolean showFooter;
    public final Transformer<ShiftTrade, TitleProvider> shiftTitle;
    public final Transformer<ShiftTrade, TitleProvider> shiftStatus;
    public final Transformer<ShiftTrade, TitleProvider> shiftDates;
    public final Transformer<ShiftTrade, TitleProvider> shiftPaid;
    public final Transformer<ShiftTrade, TitleProvider> shiftHint;
    public final Transformer<ShiftTrade, TitleProvider> shiftDetail;
    public final Transformer<ShiftTrade, TitleProvider> shiftNotes;
    public final Transformer<ShiftTrade, TitleProvider> shiftSubtitle;
    public final Transformer<ShiftTrade, TitleProvider> shiftBadge;
    public final Transformer<ShiftTrade, TitleProvider> swapAction;

    public LoadingContent(NonMatchedTrade timeOff, ShiftTrade shiftTrade, ShiftTrade swapTrade, PaddingSpec contentPadding, boolean refreshing, Supplier2<KotlinUnit> onRefresh, DestinationTradeReview review, Supplier2<KotlinUnit> onRetry, Transformer<? super NonMatchedTrade, ? extends TitleProvider> timeOffTitle, Transformer<? super NonMatchedTrade, ? extends TitleProvider> timeOffStatus, Transformer<? super NonMatchedTrade, ? extends TitleProvider> timeOffDates, Transformer<? super NonMatchedTrade, ? extends TitleProvider> timeOffPaid, Transformer<? super NonMatchedTrade, ? extends TitleProvider> timeOffHint, Transformer<? super NonMatchedTrade, ? extends List<? extends Pair<? extends ActionType, ? extends TitleProvider>>> timeOffActions, Transformer<? super ShiftInfoEvent, ? extends List<? extends Pair<? extends ActionType, ? extends TitleProvider>>> sectionActions, Transformer<? super Integer, KotlinUnit> onSelect, Transformer<? super Integer, KotlinUnit> onLongSelect, Supplier2<KotlinUnit> onDismiss, Boolean showHeader, Boolean showFooter, Transformer<? super ShiftTrade, ? extends TitleProvider> shiftTitle, Transformer<? super ShiftTrade, ? extends TitleProvider> shiftStatus, Transformer<? super ShiftTrade, ? extends TitleProvider> shiftDates, Transformer<? super ShiftTrade, ? extends TitleProvider> shiftPaid, Transformer<? super ShiftTrade, ? extends TitleProvider> shiftHint, Transformer<? super ShiftTrade, ? extends TitleProvider> shiftDetail, Transformer<? super ShiftTrade, ? extends TitleProvider> shiftNotes, Transformer<? super ShiftTrade, ? extends TitleProvider> shiftSubtitle, Transformer<? super ShiftTrade, ? extends TitleProvider> shiftBadge, Transformer<? super ShiftTrade, ? extends TitleProvider> swapAction) {
        this.timeOff = timeOff;
        this.shiftTrade = shiftTrade;
        this.swapTrade = swapTrade;
        this.contentPadding = contentPadding;
        this.refreshing = refreshing;
        this.onRefresh = onRefresh;
        this.review = review;
        this.onRetry = onRetry;
        // These casts only narrow the wildcard types and are unchecked, so a transformer with the
        // wrong element type fails where it is first used, not here. The two list-valued ones go
        // through the raw Transformer type because a direct cast between those parameterized types
        // is not accepted.
        this.timeOffTitle = (Transformer<NonMatchedTrade, TitleProvider>) timeOffTitle;
        this.timeOffStatus = (Transformer<NonMatchedTrade, TitleProvider>) timeOffStatus;
        this.timeOffDates = (Transformer<NonMatchedTrade, TitleProvider>) timeOffDates;
        this.timeOffPaid = (Transformer<NonMatchedTrade, TitleProvider>) timeOffPaid;
        this.timeOffHint = (Transformer<NonMatchedTrade, TitleProvider>) timeOffHint;
        this.timeOffActions = (Transformer<NonMatchedTrade, List<Pair<ActionType, TitleProvider>>>) (Transformer) timeOffActions;
        this.sectionActions = (Transformer<ShiftInfoEvent, List<Pair<ActionType, TitleProvider>>>) (Transformer) sectionActions;
        this.onSelect = (Transformer<Integer, KotlinUnit>) onSelect;
        this.onLongSelect = (Transformer<Integer, KotlinUnit>) onLongSelect;
        this.onDismiss = onDismiss;
        this.showHeader = showHeader;
        this.showFooter = showFooter;
        this.shiftTitle = (Transformer<ShiftTrade, TitleProvider>) shiftTitle;
        this.shiftStatus = (Transformer<ShiftTrade, TitleProvider>) shiftStatus;
        this.shiftDates = (Transformer<ShiftTrade, TitleProvider>) shiftDates;
        this.shiftPaid = (Transformer<ShiftTrade, TitleProvider>) shiftPaid;
        this.shiftHint = (Transformer<ShiftTrade, TitleProvider>) shiftHint;
        this.shiftDetail = (Transformer<ShiftTrade, TitleProvider>) shiftDetail;
        this.shiftNotes = (Transformer<ShiftTrade, TitleProvider>) shiftNotes;
        this.shiftSubtitle = (Transformer<ShiftTrade, TitleProvider>) shiftSubtitle;
        this.shiftBadge = (Transformer<ShiftTrade, TitleProvider>) shiftBadge;
        this.swapAction = (Transformer<ShiftTrade, TitleProvider>) swapAction;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        BoxScope $this$Loading = (BoxScope) p1;
        androidx.compose.runtime.b $composer = (androidx.compose.runtime.b) p2;
        int $changed = ((Number) p3).intValue();
        Intrinsics.checkNotNullParameter($this$Loading, "$this$Loading");
        // Masking with 17 keeps bits 0 and 4, and a result of 16 means bit 4 is set and bit 0 is
        // clear. Only then, and only if $composer.t() also holds, is the whole body bypassed with
        // a single x() call. For example, $changed of 16 or 18 can bypass, but 17 cannot.
        if (($changed & 17) == 16 && $composer.t()) {
            $composer.x();
        } else {
            // One non-null value among the three is enough. With all three null the method returns
            // Unit having emitted nothing.
            if (this.timeOff != null || this.shiftTrade != null || this.swapTrade != null) {
                androidx.compose.ui.c.a modifier = androidx.compose.ui.c.a.y;
                // This modifier, built from contentPadding and SizeKt.c and labeled content, goes
                // to the Box node. The refresh container below gets a separate one.
                androidx.compose.ui.c contentModifier = h.a(PaddingKt.d(modifier, this.contentPadding).b0(SizeKt.c), "content");
                // Inlined Box layout that hosts the pull-to-refresh container.
                LayoutMeasurePolicy measurePolicy = BoxKt.e(BoxAlignment.Presets.topStart, false);
                int compositeKeyHash = $composer.F();
                LocalValueMap localMap = $composer.B();
                androidx.compose.ui.c materializedModifier = ComposedModifierKt.c($composer, contentModifier);
                ComposeUiNode.m.getClass();
                Supplier2<ComposeUiNode> factory = ComposeUiNode.Companion.b;
                // If invalidApplier returns, the throw null after it still stops execution, so
                // node creation never runs without u().
                if ($composer.u() == null) {
                    ComposeChecks.invalidApplier();
                    throw null;
                }
                // s() opens the Box node and J() at the end closes it. Everything in between,
                // including the PullToRefresh call, belongs to this Box, so any new child must be
                // added before J().
                $composer.s();
                if ($composer.n()) {
                    $composer.l(factory);
                } else {
                    $composer.C();
                }
                n.b(ComposeUiNode.Companion.f, $composer, measurePolicy);
                n.b(ComposeUiNode.Companion.e, $composer, localMap);
                Function2<ComposeUiNode, Integer, KotlinUnit> keyHashSetter = ComposeUiNode.Companion.g;
                // The key hash is written only when n() is true or the stored f() value differs
                // from compositeKeyHash, so an unchanged hash is not reapplied.
                if ($composer.n() || !Intrinsics.areEqual($composer.f(), compositeKeyHash)) {
                    Helpers.applyCompositeKeyHash(compositeKeyHash, $composer, compositeKeyHash, keyHashSetter);
                }
                n.b(ComposeUiNode.Companion.d, $composer, materializedModifier);
                // The refresh container starts from the plain modifier labeled swipeRefresh, not
                // the padded content modifier used for the Box.
                androidx.compose.ui.c refreshModifier = BoxScopeInstance.a_4.a(h.a(modifier, "swipeRefresh"));
                // The nested content receives every field except contentPadding, refreshing and
                // onRefresh. The arguments follow PullToRefreshContent's own order, which places
                // shiftTrade and swapTrade among the transformers. Many arguments share a type, so
                // a swapped pair would still compile.
                ComposableLambdaImpl content = ComposeLambdaUtilsKt.rememberComposableLambda(1370701598, new PullToRefreshContent(this.timeOff, this.review, this.onRetry, this.timeOffTitle, this.timeOffStatus, this.timeOffDates, this.timeOffPaid, this.timeOffHint, this.timeOffActions, this.sectionActions, this.onSelect, this.onLongSelect, this.onDismiss, this.showHeader, this.showFooter, this.shiftTrade, this.shiftTitle, this.shiftStatus, this.shiftDates, this.shiftPaid, this.shiftHint, this.shiftDetail, this.shiftNotes, this.shiftSubtitle, this.shiftBadge, this.swapTrade, this.swapAction), $composer);
                // The third argument is fixed at false. refreshing and onRefresh are the only
                // state that this class consumes itself.
                PullRefresh.PullToRefresh(refreshModifier, this.refreshing, false, this.onRefresh, content, $composer, 24576);
                $composer.J();
            }
        }
        return KotlinUnit.INSTANCE;
    }
}
