/*
 * Lays out the body of the trades screen. It reads a loading flag from the presenter's store and
 * applies the given padding to the modifier. It then calls ComposeContent.Loading with a
 * LoadingContent lambda that receives the same state and trades. It is the outer step of the chain
 * that continues through LoadingContent and PullToRefreshContent.
 */
package com.daldario.purecloud.wfmandroid.destinations.shifttrade;

import androidx.compose.foundation.layout.PaddingKt;

import unnamed.ComposeContent;
import unnamed.ComposeLambdaUtilsKt;
import unnamed.ComposeState;
import unnamed.ContentLambda2;
import unnamed.ContentPadding;
import unnamed.Function3;
import unnamed.Intrinsics;
import unnamed.KotlinUnit;
import unnamed.ServiceBindings;
import unnamed.Transformer;
import unnamed.ValueProvider4;

public final class TradesListLayout implements Function3 {
    public final ContentLambda2 state;
    public final DestinationMyTrades trades;

    public TradesListLayout(ContentLambda2 state, DestinationMyTrades trades) {
        this.state = state;
        this.trades = trades;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        ContentPadding paddingValues = (ContentPadding) scope;
        androidx.compose.runtime.b composer = (androidx.compose.runtime.b) composerArg;
        int changed = ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(paddingValues, "paddingValues");
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty = changed | (composer.K(paddingValues) ? 4 : 2);
        }

        // Drawing is skipped only if dirty masked with 0x13 equals 0x12 and composer.t() returns
        // true. For example, changed 0 with composer.K false gives dirty 2, which fails the test,
        // so the layout is drawn.
        if (((dirty & 0x13) ^ 18) == 0 && composer.t()) {
            composer.x();
        } else {
            ContentLambda2 presenter = state;
            composer.L(1392796925);
            composer.L(-1877032060);
            Object remembered = composer.f();
            // The ServiceBindings(4) selector has no key and is made only when composer.f()
            // returns the shared empty value, so later passes reuse the same instance.
            if (remembered == androidx.compose.runtime.b.a.a) {
                remembered = new ServiceBindings(4);
                composer.E(remembered);
            }

            Transformer loadingSelector = (Transformer) remembered;
            composer.D();
            ValueProvider4 loadingState = ComposeState.observeAsState(presenter.store, loadingSelector, composer, 384);
            composer.D();
            ComposeContent.Loading((Boolean) loadingState.getValue(), PaddingKt.d(androidx.compose.ui.c.a.y, paddingValues), ComposeLambdaUtilsKt.rememberComposableLambda(-1528858063, new LoadingContent(presenter, trades), composer), composer, 384);
        }
        return KotlinUnit.INSTANCE;
    }
}
