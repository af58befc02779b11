/*
 * Chooses which review card to draw inside the pull-to-refresh container, using a fixed
 * precedence: the time-off trade first, then the shift trade, then the swap trade. The chosen card
 * is drawn by a method on review, which receives the matching subset of the stored transformers
 * and callbacks, and the rest are ignored for that pass. Each branch sits inside its own
 * L(key)…D() pair. When there is nothing to show, only an empty keyed group is emitted. All fields
 * are final and set once, and LoadingContent builds this object only when at least one of the
 * three trades is non-null.
 */
package com.daldario.purecloud.wfmandroid.destinations.tradereview;

import com.daldario.tempo.domain.entities.ShiftTrade;

import java.util.List;

import kotlin.Pair;

import unnamed.ActionType;
import unnamed.Function3;
import unnamed.Intrinsics;
import unnamed.KotlinUnit;
import unnamed.NonMatchedTrade;
import androidx.compose.foundation.layout.BoxScope;
import unnamed.ShiftInfoEvent;
import unnamed.Supplier2;
import unnamed.TitleProvider;
import unnamed.Transformer;

public final class PullToRefreshContent implements Function3 {
    public final NonMatchedTrade timeOff;
    /**
     * Every branch that draws a card calls a method on this, so it must be non-null whenever any
     * of the three trades is set.
     */
    public final DestinationTradeReview review;
    public final Supplier2<KotlinUnit> onRetry;
    public final Transformer<NonMatchedTrade, TitleProvider> timeOffTitle;
    public final Transformer<NonMatchedTrade, TitleProvider> timeOffStatus;
    public final Transformer<NonMatchedTrade, TitleProvider> timeOffDates;
    public final Transformer<NonMatchedTrade, TitleProvider> timeOffPaid;
    public final Transformer<NonMatchedTrade, TitleProvider> timeOffHint;
    public final Transformer<NonMatchedTrade, List<Pair<ActionType, TitleProvider>>> timeOffActions;
    /**
     * Only the time-off branch uses this, and the same holds for onSelect and onLongSelect.
     */
    public final Transformer<ShiftInfoEvent, List<Pair<ActionType, TitleProvider>>> sectionActions;
    public final Transformer<Integer, KotlinUnit> onSelect;
    public final Transformer<Integer, KotlinUnit> onLongSelect;
    public final Supplier2<KotlinUnit> onDismiss;
    public final Boolean showHeader;
    public final Boolean showFooter;
    public final ShiftTrade shiftTrade;
    /**
     * The shift and swap branches share the shift transformers, but shiftTitle and shiftBadge are
     * passed only in the shift branch.
     */
    public final Transformer<ShiftTrade, TitleProvider> shiftTitle;
    public final Transformer<ShiftTrade, TitleProvider> shiftStatus;
    public final Transformer<ShiftTrade, TitleProvider> shiftDates;
    public final Transformer<ShiftTrade, TitleProvider> shiftPaid;
    public final Transformer<ShiftTrade, TitleProvider> shiftHint;
    public final Transformer<ShiftTrade, TitleProvider> shiftDetail;
    public final Transformer<ShiftTrade, TitleProvider> shiftNotes;
    public final Transformer<ShiftTrade, TitleProvider> shiftSubtitle;
    public final Transformer<ShiftTrade, TitleProvider> shiftBadge;
    public final ShiftTrade swapTrade;
    public final Transformer<ShiftTrade, TitleProvider> swapAction;

    /**
     * The parameter order here differs from LoadingContent's, because shiftTrade and swapTrade sit
     * among the transformers. Callers must match this order exactly.
     */
    public PullToRefreshContent(NonMatchedTrade timeOff, DestinationTradeReview review, Supplier2<KotlinUnit> onRetry, Transformer<? super NonMatchedTrade, ? extends TitleProvider> timeOffTitle, Transformer<? super NonMatchedTrade, ? extends TitleProvider> timeOffStatus, Transformer<? super NonMatchedTrade, ? extends TitleProvider> timeOffDates, Transformer<? super NonMatchedTrade, ? extends TitleProvider> timeOffPaid, Transformer<? super NonMatchedTrade, ? extends TitleProvider> timeOffHint, Transformer<? super NonMatchedTrade, ? extends List<? extends Pair<? extends ActionType, ? extends TitleProvider>>> timeOffActions, Transformer<? super ShiftInfoEvent, ? extends List<? extends Pair<? extends ActionType, ? extends TitleProvider>>> sectionActions, Transformer<? super Integer, KotlinUnit> onSelect, Transformer<? super Integer, KotlinUnit> onLongSelect, Supplier2<KotlinUnit> onDismiss, Boolean showHeader, Boolean showFooter, ShiftTrade shiftTrade, Transformer<? super ShiftTrade, ? extends TitleProvider> shiftTitle, Transformer<? super ShiftTrade, ? extends TitleProvider> shiftStatus, Transformer<? super ShiftTrade, ? extends TitleProvider> shiftDates, Transformer<? super ShiftTrade, ? extends TitleProvider> shiftPaid, Transformer<? super ShiftTrade, ? extends TitleProvider> shiftHint, Transformer<? super ShiftTrade, ? extends TitleProvider> shiftDetail, Transformer<? super ShiftTrade, ? extends TitleProvider> shiftNotes, Transformer<? super ShiftTrade, ? extends TitleProvider> shiftSubtitle, Transformer<? super ShiftTrade, ? extends TitleProvider> shiftBadge, ShiftTrade swapTrade, Transformer<? super ShiftTrade, ? extends TitleProvider> swapAction) {
        this.timeOff = timeOff;
        this.review = review;
        this.onRetry = onRetry;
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
        this.shiftTrade = shiftTrade;
        this.shiftTitle = (Transformer<ShiftTrade, TitleProvider>) shiftTitle;
        this.shiftStatus = (Transformer<ShiftTrade, TitleProvider>) shiftStatus;
        this.shiftDates = (Transformer<ShiftTrade, TitleProvider>) shiftDates;
        this.shiftPaid = (Transformer<ShiftTrade, TitleProvider>) shiftPaid;
        this.shiftHint = (Transformer<ShiftTrade, TitleProvider>) shiftHint;
        this.shiftDetail = (Transformer<ShiftTrade, TitleProvider>) shiftDetail;
        this.shiftNotes = (Transformer<ShiftTrade, TitleProvider>) shiftNotes;
        this.shiftSubtitle = (Transformer<ShiftTrade, TitleProvider>) shiftSubtitle;
        this.shiftBadge = (Transformer<ShiftTrade, TitleProvider>) shiftBadge;
        this.swapTrade = swapTrade;
        this.swapAction = (Transformer<ShiftTrade, TitleProvider>) swapAction;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        BoxScope $this$PullToRefresh = (BoxScope) p1;
        androidx.compose.runtime.b $composer = (androidx.compose.runtime.b) p2;
        int $changed = ((Number) p3).intValue();
        Intrinsics.checkNotNullParameter($this$PullToRefresh, "$this$PullToRefresh");
        // This uses the same skip rule as LoadingContent: $changed masked by 17 must read 16, and
        // $composer.t() must hold, before x() replaces the body.
        if (($changed & 17) == 16 && $composer.t()) {
            $composer.x();
        } else {
            // For example, with timeOff and shiftTrade both set, only NonMatchedTradeCard is drawn
            // and shiftTrade is ignored. With shiftTrade alone, MatchedTradeContent is drawn.
            if (this.timeOff == null) {
                if (this.shiftTrade == null) {
                    if (this.swapTrade == null) {
                        // Even with nothing to draw, an L()/D() pair is still opened and closed,
                        // using a key that differs from those of the other three branches.
                        $composer.L(-605381654);
                        $composer.D();
                    } else {
                        $composer.L(-606531010);
                        // Here swapAction takes the slot that shiftTitle fills in the shift
                        // branch. onDismiss comes before showHeader here, but after showFooter in
                        // MatchedTradeContent, so keep these positions when editing either call.
                        this.review.MatchedTradeList(this.swapTrade, this.swapAction, this.shiftStatus, this.shiftDates, this.shiftPaid, this.shiftHint, this.shiftDetail, this.shiftNotes, this.shiftSubtitle, this.onDismiss, this.showHeader, this.showFooter, $composer, 8, 0);
                        $composer.D();
                    }
                } else {
                    $composer.L(-607860445);
                    // Only this branch reads shiftTrade, and swapTrade is not passed even when it
                    // is also set.
                    this.review.MatchedTradeContent(this.shiftTrade, this.shiftTitle, this.shiftStatus, this.shiftDates, this.shiftPaid, this.shiftHint, this.shiftDetail, this.shiftNotes, this.shiftSubtitle, this.shiftBadge, this.showHeader, this.showFooter, this.onDismiss, $composer, 8, 0);
                    $composer.D();
                }
            } else {
                $composer.L(-609298473);
                // The time-off card gets the five time-off text transformers, both action lists
                // and the selection callbacks. It also gets onRetry, which no other branch passes.
                this.review.NonMatchedTradeCard(this.timeOff, this.onRetry, this.timeOffTitle, this.timeOffStatus, this.timeOffDates, this.timeOffPaid, this.timeOffHint, this.timeOffActions, this.sectionActions, this.onSelect, this.onLongSelect, this.onDismiss, this.showHeader, this.showFooter, $composer, 8, 0);
                $composer.D();
            }
        }
        return KotlinUnit.INSTANCE;
    }
}
