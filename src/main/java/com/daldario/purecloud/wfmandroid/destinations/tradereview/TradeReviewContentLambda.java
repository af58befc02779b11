/*
 * A composable two-argument lambda that draws the review's TopBar with the stored retry and
 * dismiss callbacks.
 */
package com.daldario.purecloud.wfmandroid.destinations.tradereview;

import unnamed.Function2;
import unnamed.KotlinUnit;
import unnamed.Supplier2;

public final class TradeReviewContentLambda implements Function2 {
    public final DestinationTradeReview review;
    public final Supplier2<KotlinUnit> onRetry;
    public final Supplier2<KotlinUnit> onDismiss;

    public TradeReviewContentLambda(DestinationTradeReview review, Supplier2<KotlinUnit> onRetry, Supplier2<KotlinUnit> onDismiss) {
        this.review = review;
        this.onRetry = onRetry;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        androidx.compose.runtime.b $composer = (androidx.compose.runtime.b) p1;
        // A result of 2 after masking with 3 means bit 1 is set and bit 0 is clear. Only then,
        // with $composer.t() true, is TopBar bypassed by a single x() call. For example, 2 or 6
        // can bypass, but 3 cannot.
        if ((((Number) p2).intValue() & 3) == 2 && $composer.t()) {
            $composer.x();
        } else {
            this.review.TopBar(this.onRetry, this.onDismiss, $composer, 0);
        }
        return KotlinUnit.INSTANCE;
    }
}
