/*
 * Fills the loading box of the trades screen with a pull-to-refresh area. It tags the box modifier
 * with "refreshView", reads a loading flag from the presenter's store and builds a callback bound
 * to state's refresh method. It passes these, with a PullToRefreshContent lambda that shares state
 * and trades, to PullRefresh.PullRefreshBox.
 */
package com.daldario.purecloud.wfmandroid.destinations.shifttrade;

import androidx.compose.runtime.b$a$a;

import unnamed.ComposeLambdaUtilsKt;
import unnamed.ComposeState;
import unnamed.ContentLambda2;
import unnamed.EventCallback;
import unnamed.Function3;
import unnamed.Intrinsics;
import unnamed.KotlinUnit;
import unnamed.PullRefresh;
import androidx.compose.foundation.layout.BoxScope;
import unnamed.StateSelectors;
import unnamed.Supplier2;
import unnamed.Transformer;
import unnamed.ValueProvider4;

public final class LoadingContent implements Function3 {
    public final ContentLambda2 state;
    public final DestinationMyTrades trades;

    public LoadingContent(ContentLambda2 state, DestinationMyTrades trades) {
        this.state = state;
        this.trades = trades;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        BoxScope loadingScope = (BoxScope) scope;
        androidx.compose.runtime.b composer = (androidx.compose.runtime.b) composerArg;
        int changed = ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(loadingScope, "$this$Loading");
        int dirty = changed;
        // When bits 2 and 4 of changed are clear, the scope's flag comes from
        // composer.K(loadingScope): 4 if true, 2 if false. With changed 0x10 and a false result,
        // dirty becomes 0x12, which can pass the skip test below.
        if ((changed & 6) == 0) {
            dirty = changed | (composer.K(loadingScope) ? 4 : 2);
        }

        if (((dirty & 0x13) ^ 18) == 0 && composer.t()) {
            composer.x();
        } else {
            androidx.compose.ui.c modifier = loadingScope.decorate(
                    androidx.compose.ui.platform.h.a(androidx.compose.ui.c.a.y, "refreshView"));
            ContentLambda2 presenter = state;
            composer.L(-667782568);
            composer.L(-679414344);
            Object remembered = composer.f();
            b$a$a empty = androidx.compose.runtime.b.a.a;
            // The StateSelectors(3) selector has no key and is made only when composer.f() returns
            // the shared empty value, so later passes reuse it.
            if (remembered == empty) {
                remembered = new StateSelectors(3);
                composer.E(remembered);
            }

            Transformer loadingSelector = (Transformer) remembered;
            composer.D();
            ValueProvider4 loadingState = ComposeState.observeAsState(presenter.store, loadingSelector, composer, 384);
            composer.D();
            // The cast unboxes the observed value, so a null value would throw a
            // NullPointerException here.
            final boolean isLoading = (Boolean) loadingState.getValue();
            composer.L(1258920262);
            ContentLambda2 refreshTarget = state;
            boolean targetChanged = composer.k(refreshTarget);
            Object refreshReference = composer.f();
            // Unlike the selector, the refresh callback is also rebuilt whenever
            // composer.k(refreshTarget) returns true, so it is tied to the current state object.
            if (targetChanged || refreshReference == empty) {
                refreshReference = new DestinationMyTrades$Page$1$2$1$1$1(0, refreshTarget, ContentLambda2.class, "refresh", "refresh()V", 0);
                composer.E(refreshReference);
            }

            EventCallback onRefresh = (EventCallback) refreshReference;
            composer.D();
            PullRefresh.PullRefreshBox(modifier, isLoading, false, (Supplier2) onRefresh, ComposeLambdaUtilsKt.rememberComposableLambda(1213173030, new PullToRefreshContent(presenter, trades), composer), composer, 24576);
        }
        return KotlinUnit.INSTANCE;
    }
}
