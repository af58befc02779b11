/*
 * Draws the content inside the loading box of the create/update trade screen. It reads the page
 * state and two booleans from the presenter and a refreshing flag from the presenter's store. It
 * wraps the page body in PullRefresh.PullRefreshBox, whose callback calls the presenter's
 * refresh(). After the box it checks two more booleans from the store, and each one that is true
 * adds a ProgressOverlay with its own presenter note. Every store projection uses a transformer
 * that is created once and then read back from the composer, so the same transformer instance
 * serves every pass.
 */
package com.daldario.purecloud.wfmandroid.destinations.shifttrade;

import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.b$a$a;

import unnamed.ComposeLambdaUtilsKt;
import unnamed.ComposeState;
import unnamed.DelegatingCreateUpdateTradePresenter;
import unnamed.EventCallback;
import unnamed.Function3;
import unnamed.KodeinBindings;
import unnamed.KotlinUnit;
import unnamed.ModuleProvider;
import unnamed.PageState;
import unnamed.PaddingValues;
import unnamed.ProgressOverlayKt;
import unnamed.ProviderFunction;
import unnamed.PullRefresh;
import androidx.compose.foundation.layout.BoxScope;
import unnamed.StringFormatter;
import unnamed.StringResources;
import unnamed.Store;
import unnamed.Supplier2;
import unnamed.Transformer;
import unnamed.ValueProvider4;
import unnamed.Intrinsics;

public final class CreateUpdateTradeLoadingContent implements Function3 {
    public final DelegatingCreateUpdateTradePresenter presenter;
    public final PaddingValues paddingValues;
    public final ScrollState scrollState;
    public final DestinationCreateUpdateTrade destination;

    public CreateUpdateTradeLoadingContent(DelegatingCreateUpdateTradePresenter delegatingCreateUpdateTradePresenter, PaddingValues paddingValues, ScrollState scrollState, DestinationCreateUpdateTrade destinationCreateUpdateTrade) {
        this.presenter = delegatingCreateUpdateTradePresenter;
        this.paddingValues = paddingValues;
        this.scrollState = scrollState;
        this.destination = destinationCreateUpdateTrade;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        BoxScope pullToRefreshScope = (BoxScope) obj;
        androidx.compose.runtime.b composer = (androidx.compose.runtime.b) obj2;
        int intValue = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(pullToRefreshScope, "$this$Loading");
        // The flag logic matches the padding lambdas, but the change check here is on the BoxScope
        // receiver. Example: flags 16 with an unchanged scope give 18 and take the composer.x()
        // path when composer.t() is true.
        if ((((intValue & 6) == 0 ? intValue | (composer.K(pullToRefreshScope) ? 4 : 2) : intValue) & 19) == 18 && composer.t()) {
            composer.x();
        } else {
            DelegatingCreateUpdateTradePresenter delegatingCreateUpdateTradePresenter = presenter;
            PageState pageState = (PageState) delegatingCreateUpdateTradePresenter.collectPageState(composer).getValue();
            boolean booleanValue = (Boolean) delegatingCreateUpdateTradePresenter.collectFlagState(composer).getValue();
            // The collectFlagState value and the timeInLabelPercentage value are unboxed here and
            // later captured by the page body lambda together with pageState.
            boolean booleanValue2 = (Boolean) delegatingCreateUpdateTradePresenter.timeInLabelPercentage(composer).getValue();
            // The base modifier goes through androidx.compose.ui.platform.h.a with the string
            // refreshView before the scope's pullRefreshModifier is applied to it.
            androidx.compose.ui.c pullRefreshModifier = pullToRefreshScope.pullRefreshModifier(androidx.compose.ui.platform.h.a(androidx.compose.ui.c.a.y, "refreshView"));
            composer.L(617331330);
            composer.L(1018314796);
            Object rememberedValue = composer.f();
            b$a$a empty = androidx.compose.runtime.b.a.a;
            // ProviderFunction(2) is created only when nothing is cached, so collectAsState on the
            // store always receives the same transformer object.
            if (rememberedValue == empty) {
                rememberedValue = new ProviderFunction(2);
                composer.E(rememberedValue);
            }
            Transformer transformer = (Transformer) rememberedValue;
            composer.D();
            Store store = delegatingCreateUpdateTradePresenter.store;
            ValueProvider4 refreshingState = ComposeState.collectAsState(store, transformer, composer, 384);
            composer.D();
            boolean booleanValue3 = (Boolean) refreshingState.getValue();
            composer.L(898793286);
            DelegatingCreateUpdateTradePresenter refreshPresenter = presenter;
            boolean changedInstance = composer.k(refreshPresenter);
            Object rememberedValue2 = composer.f();
            // The refresh callback is rebuilt whenever changedInstance reports a different
            // presenter, so refresh() is never called on a presenter that has been replaced.
            if (changedInstance || rememberedValue2 == empty) {
                rememberedValue2 = new DestinationCreateUpdateTrade$Page$1$2$1$1$1(0, refreshPresenter, DelegatingCreateUpdateTradePresenter.class, "refresh", "refresh()V", 0);
                composer.E(rememberedValue2);
            }
            EventCallback eventCallback = (EventCallback) rememberedValue2;
            composer.D();
            Supplier2 supplier2 = (Supplier2) eventCallback;
            ScrollState scrollState = this.scrollState;
            DestinationCreateUpdateTrade destinationCreateUpdateTrade = destination;
            PaddingValues paddingValues = this.paddingValues;
            DelegatingCreateUpdateTradePresenter pagePresenter = presenter;
            // booleanValue3 is the refreshing flag taken from the store. The page body lambda
            // captures the padding, presenter, scroll state, both earlier booleans, the
            // destination and pageState as they are on this pass.
            PullRefresh.PullRefreshBox(pullRefreshModifier, booleanValue3, false, supplier2, ComposeLambdaUtilsKt.rememberComposableLambda(1676674320, new DestinationCreateUpdateTrade$Page$1$2$1$2(paddingValues, pagePresenter, scrollState, booleanValue, destinationCreateUpdateTrade, booleanValue2, pageState), composer), composer, 24576);
            composer.L(900084502);
            composer.L(-1469157133);
            composer.L(-580625942);
            Object rememberedValue3 = composer.f();
            if (rememberedValue3 == empty) {
                rememberedValue3 = new KodeinBindings(2);
                composer.E(rememberedValue3);
            }
            // The first overlay appears when the KodeinBindings(2) projection of the store is true
            // and shows the timeZoneNote text. The check below works the same way with
            // ModuleProvider(2) and progressNote. If both are true, both overlays are drawn, the
            // second after the first.
            if ((Boolean) StringFormatter.collect(composer, store, (Transformer) rememberedValue3, composer, 384)) {
                ProgressOverlayKt.ProgressOverlay(StringResources.resolve(delegatingCreateUpdateTradePresenter.timeZoneNote, composer), composer, 0);
            }
            composer.D();
            composer.L(-543694209);
            composer.L(-1830902672);
            Object rememberedValue4 = composer.f();
            if (rememberedValue4 == empty) {
                rememberedValue4 = new ModuleProvider(2);
                composer.E(rememberedValue4);
            }
            if ((Boolean) StringFormatter.collect(composer, store, (Transformer) rememberedValue4, composer, 384)) {
                ProgressOverlayKt.ProgressOverlay(StringResources.resolve(delegatingCreateUpdateTradePresenter.progressNote, composer), composer, 0);
            }
        }
        return KotlinUnit.INSTANCE;
    }
}
