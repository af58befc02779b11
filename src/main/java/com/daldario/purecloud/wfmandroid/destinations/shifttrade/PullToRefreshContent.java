/*
 * Draws the scrollable trades list inside the pull-to-refresh box. It reads the offered, pending
 * and completed lists from the presenter's store, each through its own selector that is created
 * once. It then builds a MyTradesListContent from those lists, trades and state, and passes it
 * with a fill-size modifier to LazyDslKt.a. The lists are read again on each drawing pass and feed
 * the rebuild check for the list content.
 */
package com.daldario.purecloud.wfmandroid.destinations.shifttrade;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.runtime.b$a$a;

import com.daldario.tempo.presentation.presenters.BaseMyTradesPresenter;

import java.util.List;

import unnamed.BindingFactory2;
import unnamed.ComposeState;
import unnamed.ComposerGroups;
import unnamed.ContentLambda2;
import unnamed.Function3;
import unnamed.Intrinsics;
import unnamed.KotlinUnit;
import unnamed.ModuleProviderFactory;
import unnamed.MyTradesListContent;
import androidx.compose.foundation.layout.BoxScope;
import unnamed.ServiceFactoryHandler;
import unnamed.Store;
import unnamed.StringFormatter;
import unnamed.Transformer;
import unnamed.ValueProvider4;

public final class PullToRefreshContent implements Function3 {
    public final ContentLambda2 state;
    public final DestinationMyTrades trades;

    public PullToRefreshContent(ContentLambda2 state, DestinationMyTrades trades) {
        this.state = state;
        this.trades = trades;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        BoxScope pullToRefreshScope = (BoxScope) scope;
        androidx.compose.runtime.b composer = (androidx.compose.runtime.b) composerArg;
        int changed = ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(pullToRefreshScope, "$this$PullToRefresh");
        if (((changed & 0x11) ^ 0x10) == 0 && composer.t()) {
            composer.x();
        } else {
            // presenter is the same object as state, typed as BaseMyTradesPresenter so that its
            // store can be read.
            BaseMyTradesPresenter presenter = state;
            composer.L(769071285);
            composer.L(-890686462);
            Object remembered = composer.f();
            b$a$a empty = androidx.compose.runtime.b.a.a;
            // Each selector is made only when the remembered value is the shared empty value. It
            // has no key, so one instance serves every later pass.
            if (remembered == empty) {
                remembered = new ModuleProviderFactory(3);
                composer.E(remembered);
            }

            Transformer offeredSelector = (Transformer) remembered;
            composer.D();
            Store store = presenter.store;
            ValueProvider4 offeredState = ComposeState.observeAsState(store, offeredSelector, composer, 384);
            composer.D();
            final List offeredTrades = (List) offeredState.getValue();

            // The pending and completed lists use ComposerGroups.rememberedInGroup and
            // StringFormatter.observeInGroup in place of the composer.L and composer.D calls
            // written out for the offered list. Each list has its own pair of group keys.
            Object pendingSelector = ComposerGroups.rememberedInGroup(composer, 2063601745, -962237474);
            if (pendingSelector == empty) {
                pendingSelector = new ServiceFactoryHandler(3);
                composer.E(pendingSelector);
            }
            final List pendingTrades = (List) StringFormatter.observeInGroup(composer, store, (Transformer) pendingSelector, composer, 384);

            Object completedSelector = ComposerGroups.rememberedInGroup(composer, -166473083, 1840562516);
            if (completedSelector == empty) {
                completedSelector = new BindingFactory2(1);
                composer.E(completedSelector);
            }
            final List completedTrades = (List) StringFormatter.observeInGroup(composer, store, (Transformer) completedSelector, composer, 384);

            FillElement fillMaxSize = SizeKt.c;
            composer.L(231475537);
            boolean tradesChanged = composer.K(trades);
            // The checks are joined with | rather than ||, so every composer.k and composer.K call
            // runs on each pass whatever the earlier results. A new MyTradesListContent is built
            // when any check returns true or composer.f() returned the empty value.
            boolean invalid = composer.k(presenter) | tradesChanged | composer.k(offeredTrades) | composer.k(pendingTrades) | composer.k(completedTrades);
            Object listContent = composer.f();
            if (invalid || listContent == empty) {
                listContent = new MyTradesListContent(offeredTrades, pendingTrades, completedTrades, trades, state);
                composer.E(listContent);
            }

            Transformer content = (Transformer) listContent;
            composer.D();
            LazyDslKt.a(fillMaxSize, null, null, false, null, null, null, false, content, composer, 6, 0xFE);
        }
        return KotlinUnit.INSTANCE;
    }
}
