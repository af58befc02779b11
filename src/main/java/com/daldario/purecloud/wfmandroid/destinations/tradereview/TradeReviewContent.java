/*
 * Holds the values of a shift-trade review screen and, when called with padding, a composer and an
 * int of change flags, emits that screen's content. The constructor stores a visibility flag, a
 * ReviewUiState, two ShiftTrade values, edit, approval and pending flags, a DestinationTradeReview
 * and many callbacks. invoke first works out from the flags and the composer whether to run its
 * body. If it does, it pads a base modifier and passes isVisible, that modifier and a
 * LoadingContent built from all the other stored values to ComposeContent.a.
 */
package com.daldario.purecloud.wfmandroid.destinations.tradereview;

import androidx.compose.foundation.layout.PaddingKt;

import com.daldario.tempo.domain.entities.ShiftTrade;

import java.util.List;

import kotlin.Pair;

import unnamed.ComposeContent;
import unnamed.ComposeLambdaUtilsKt;
import unnamed.ContentPadding;
import unnamed.DisplayItem;
import unnamed.Function3;
import unnamed.Intrinsics;
import unnamed.KotlinUnit;
import unnamed.ReviewUiState;
import unnamed.ShiftInfoEvent;
import unnamed.Supplier2;
import unnamed.TitleProvider;
import unnamed.Transformer;

/**
 * One instance is made with all its values up front. Every field is final, so repeated invoke
 * calls reuse the same values and only the padding, composer and flags change.
 */
public final class TradeReviewContent implements Function3 {
    /**
     * Used only as ComposeContent.a's first argument in invoke, and is the one field
     * LoadingContent never receives.
     */
    public final boolean $isVisible;
    public final ReviewUiState $uiState;
    public final ShiftTrade $trade;
    public final ShiftTrade $otherTrade;
    public final boolean $canEdit;
    public final Supplier2<KotlinUnit> $onBack;
    public final DestinationTradeReview $reviewDestination;
    public final Supplier2<KotlinUnit> $onRetry;
    public final Transformer<ReviewUiState, TitleProvider> $onStateChanged;
    public final Transformer<ReviewUiState, TitleProvider> $onPageChanged;
    public final Transformer<ReviewUiState, TitleProvider> $onFilterChanged;
    public final Transformer<ReviewUiState, TitleProvider> $onSortChanged;
    public final Transformer<ReviewUiState, TitleProvider> $onRefresh;
    /**
     * Maps a ReviewUiState to a list of DisplayItem and TitleProvider pairs; its sibling below
     * does the same for a ShiftInfoEvent.
     */
    public final Transformer<ReviewUiState, List<Pair<DisplayItem, TitleProvider>>> $pairsByState;
    public final Transformer<ShiftInfoEvent, List<Pair<DisplayItem, TitleProvider>>> $pairsByItem;
    public final Transformer<Integer, KotlinUnit> $onIndexSelected;
    public final Transformer<Integer, KotlinUnit> $onIndexChanged;
    public final Supplier2<KotlinUnit> $onSubmit;
    /**
     * Boxed Boolean, as is isPending, so it can hold null; both are stored and passed on without
     * being unboxed here.
     */
    public final Boolean $isApproved;
    public final Boolean $isPending;
    public final Transformer<ShiftTrade, TitleProvider> $onTradeAccept;
    public final Transformer<ShiftTrade, TitleProvider> $onTradeDecline;
    public final Transformer<ShiftTrade, TitleProvider> $onTradeCancel;
    public final Transformer<ShiftTrade, TitleProvider> $onTradeEdit;
    public final Transformer<ShiftTrade, TitleProvider> $onTradeSwap;
    public final Transformer<ShiftTrade, TitleProvider> $onTradeRemove;
    public final Transformer<ShiftTrade, TitleProvider> $onTradeConfirm;
    public final Transformer<ShiftTrade, TitleProvider> $onTradeReject;
    public final Transformer<ShiftTrade, TitleProvider> $onTradeDetails;
    public final Transformer<ShiftTrade, TitleProvider> $onTradeDismiss;

    /**
     * Each argument goes straight into the field of matching name. Wildcard-typed callbacks are
     * narrowed to exact type arguments by unchecked casts, which erasure keeps from being checked
     * when they are stored.
     */
    public TradeReviewContent(boolean isVisible, ReviewUiState uiState, ShiftTrade trade, ShiftTrade otherTrade, boolean canEdit, Supplier2<KotlinUnit> onBack, DestinationTradeReview destinationTradeReview, Supplier2<KotlinUnit> onRetry, Transformer<? super ReviewUiState, ? extends TitleProvider> onStateChanged, Transformer<? super ReviewUiState, ? extends TitleProvider> onPageChanged, Transformer<? super ReviewUiState, ? extends TitleProvider> onFilterChanged, Transformer<? super ReviewUiState, ? extends TitleProvider> onSortChanged, Transformer<? super ReviewUiState, ? extends TitleProvider> onRefresh, Transformer<? super ReviewUiState, ? extends List<? extends Pair<? extends DisplayItem, ? extends TitleProvider>>> pairsByState, Transformer<? super ShiftInfoEvent, ? extends List<? extends Pair<? extends DisplayItem, ? extends TitleProvider>>> pairsByItem, Transformer<? super Integer, KotlinUnit> onIndexSelected, Transformer<? super Integer, KotlinUnit> onIndexChanged, Supplier2<KotlinUnit> onSubmit, Boolean isApproved, Boolean isPending, Transformer<? super ShiftTrade, ? extends TitleProvider> onTradeAccept, Transformer<? super ShiftTrade, ? extends TitleProvider> onTradeDecline, Transformer<? super ShiftTrade, ? extends TitleProvider> onTradeCancel, Transformer<? super ShiftTrade, ? extends TitleProvider> onTradeEdit, Transformer<? super ShiftTrade, ? extends TitleProvider> onTradeSwap, Transformer<? super ShiftTrade, ? extends TitleProvider> onTradeRemove, Transformer<? super ShiftTrade, ? extends TitleProvider> onTradeConfirm, Transformer<? super ShiftTrade, ? extends TitleProvider> onTradeReject, Transformer<? super ShiftTrade, ? extends TitleProvider> onTradeDetails, Transformer<? super ShiftTrade, ? extends TitleProvider> onTradeDismiss) {
        this.$isVisible = isVisible;
        this.$uiState = uiState;
        this.$trade = trade;
        this.$otherTrade = otherTrade;
        this.$canEdit = canEdit;
        this.$onBack = onBack;
        this.$reviewDestination = destinationTradeReview;
        this.$onRetry = onRetry;
        this.$onStateChanged = (Transformer<ReviewUiState, TitleProvider>) onStateChanged;
        this.$onPageChanged = (Transformer<ReviewUiState, TitleProvider>) onPageChanged;
        this.$onFilterChanged = (Transformer<ReviewUiState, TitleProvider>) onFilterChanged;
        this.$onSortChanged = (Transformer<ReviewUiState, TitleProvider>) onSortChanged;
        this.$onRefresh = (Transformer<ReviewUiState, TitleProvider>) onRefresh;
        // The cast goes through the raw Transformer type, so nothing about the nested List and
        // Pair arguments is checked at this point.
        this.$pairsByState = (Transformer<ReviewUiState, List<Pair<DisplayItem, TitleProvider>>>) (Transformer) pairsByState;
        this.$pairsByItem = (Transformer<ShiftInfoEvent, List<Pair<DisplayItem, TitleProvider>>>) (Transformer) pairsByItem;
        this.$onIndexSelected = (Transformer<Integer, KotlinUnit>) onIndexSelected;
        this.$onIndexChanged = (Transformer<Integer, KotlinUnit>) onIndexChanged;
        this.$onSubmit = onSubmit;
        this.$isApproved = isApproved;
        this.$isPending = isPending;
        this.$onTradeAccept = (Transformer<ShiftTrade, TitleProvider>) onTradeAccept;
        this.$onTradeDecline = (Transformer<ShiftTrade, TitleProvider>) onTradeDecline;
        this.$onTradeCancel = (Transformer<ShiftTrade, TitleProvider>) onTradeCancel;
        this.$onTradeEdit = (Transformer<ShiftTrade, TitleProvider>) onTradeEdit;
        this.$onTradeSwap = (Transformer<ShiftTrade, TitleProvider>) onTradeSwap;
        this.$onTradeRemove = (Transformer<ShiftTrade, TitleProvider>) onTradeRemove;
        this.$onTradeConfirm = (Transformer<ShiftTrade, TitleProvider>) onTradeConfirm;
        this.$onTradeReject = (Transformer<ShiftTrade, TitleProvider>) onTradeReject;
        this.$onTradeDetails = (Transformer<ShiftTrade, TitleProvider>) onTradeDetails;
        this.$onTradeDismiss = (Transformer<ShiftTrade, TitleProvider>) onTradeDismiss;
    }

    /**
     * Arguments arrive as Object and are cast to ContentPadding, the composer type and Number, so
     * a caller passing any other types gets a ClassCastException.
     */
    @Override
    public final Object invoke(Object paddingValuesArg, Object composerArg, Object changedArg) {
        ContentPadding paddingValues = (ContentPadding) paddingValuesArg;
        androidx.compose.runtime.b composer = (androidx.compose.runtime.b) composerArg;
        // Change flags for this call; only bits 1, 2 and 16 (mask 0x13) affect the branch below.
        int i = ((Number) changedArg).intValue();
        Intrinsics.f(paddingValues, "paddingValues");
        // When bits 2 and 4 are both clear, the padding's own flag is filled in from composer.K: 4
        // if it returned true, else 2. Flags that already hold either bit are kept as given.
        if ((i & 6) == 0) {
            i |= composer.K(paddingValues) ? 4 : 2;
        }
        // Skip the group when nothing changed and the composer allows skipping
        if ((i & 0x13) != 18 || !composer.t()) {
            // Reached unless the masked flags equal exactly 18 and composer.t() returns true. With
            // changedArg 16, a false K gives 18, so t() decides; a true K gives 20, masked to 16,
            // so this branch always runs.
            androidx.compose.ui.c modifierD = PaddingKt.d(androidx.compose.ui.c.a.y, paddingValues);
            Transformer<ShiftTrade, TitleProvider> transformer = this.$onTradeDetails;
            Transformer<ShiftTrade, TitleProvider> transformer2 = this.$onTradeDismiss;
            // LoadingContent gets the padding again beside the padded modifier, and the two last
            // callbacks come from the locals just copied from the fields. The lambda wrapper is
            // built with the fixed key 814486452 and the composer, and 384 is passed unchanged as
            // the last argument.
            ComposeContent.a(this.$isVisible, modifierD, ComposeLambdaUtilsKt.b(814486452, new LoadingContent(this.$uiState, this.$trade, this.$otherTrade, paddingValues, this.$canEdit, this.$onBack, this.$reviewDestination, this.$onRetry, this.$onStateChanged, this.$onPageChanged, this.$onFilterChanged, this.$onSortChanged, this.$onRefresh, this.$pairsByState, this.$pairsByItem, this.$onIndexSelected, this.$onIndexChanged, this.$onSubmit, this.$isApproved, this.$isPending, this.$onTradeAccept, this.$onTradeDecline, this.$onTradeCancel, this.$onTradeEdit, this.$onTradeSwap, this.$onTradeRemove, this.$onTradeConfirm, this.$onTradeReject, transformer, transformer2), composer), composer, 384);
        } else {
            // Taken only when the masked flags are exactly 18 and composer.t() is true; then
            // nothing is emitted and no LoadingContent is built.
            composer.x();
        }
        // Both branches return the same KotlinUnit.a value.
        return KotlinUnit.a;
    }
}
