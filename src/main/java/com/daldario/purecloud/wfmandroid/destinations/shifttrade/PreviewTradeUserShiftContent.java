/*
 * Root content of the trade-shift preview destination. On the first pass it builds a
 * PreviewTradeUserShiftPresenter from the DI container, the parsed navigation arguments and the
 * destination itself. It hands a block for that presenter, with the destination's scope, to
 * kotlinx.coroutines.b.c and stores the presenter in the composer. It then builds back, cancel and
 * refresh callbacks bound to the presenter. It reads two booleans, an optional title source and a
 * list from the presenter's store and resolves the header colors from its assets. All of these are
 * passed to destination.ScreenContent in one call.
 */
package com.daldario.purecloud.wfmandroid.destinations.shifttrade;

import androidx.compose.runtime.b$a$a;

import com.daldario.tempo.domain.entities.ShiftTrade;
import com.daldario.tempo.presentation.presenters.BasePreviewTradeUserShiftPresenter;

import java.util.List;

import unnamed.ArityFunction;
import unnamed.BindingFunction;
import unnamed.BindingMapper;
import unnamed.ComposeHelpers;
import unnamed.ComposeState;
import unnamed.ErrorUtils;
import unnamed.EventCallback;
import unnamed.Function2;
import unnamed.KotlinUnit;
import unnamed.ModuleProvider;
import unnamed.PreviewTradeUserShiftPresenter;
import unnamed.ScheduleId;
import unnamed.Store;
import unnamed.StringFormatter;
import unnamed.Supplier2;
import unnamed.TitleProvider;
import unnamed.Transformer;
import unnamed.ValueProvider4;

public final class PreviewTradeUserShiftContent implements Function2 {
    public final DestinationPreviewTradeUserShift destination;

    public PreviewTradeUserShiftContent(DestinationPreviewTradeUserShift destinationPreviewTradeUserShift) {
        this.destination = destinationPreviewTradeUserShift;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.b composer = (androidx.compose.runtime.b) obj;
        if ((((Number) obj2).intValue() & 3) == 2 && composer.t()) {
            composer.x();
        } else {
            composer.L(-70079348);
            Object obj3 = composer.f();
            b$a$a empty = androidx.compose.runtime.b.a.a;
            String title = null;
            DestinationPreviewTradeUserShift destinationPreviewTradeUserShift = destination;
            // The presenter is created on the first composition and then remembered.
            if (obj3 == empty) {
                int stable = DestinationPreviewTradeUserShift.$stable;
                // The bundle is parsed three times, once per argument. A missing or null argument
                // throws IllegalArgumentException before the presenter exists.
                ScheduleId scheduleId = new ScheduleId(DestinationPreviewTradeUserShiftArgs.FromBundle.fromBundle(destinationPreviewTradeUserShift.getNavArgs()).scheduleId);
                int weekDate = DestinationPreviewTradeUserShiftArgs.FromBundle.fromBundle(destinationPreviewTradeUserShift.getNavArgs()).weekDate;
                ShiftTrade.TradeId tradeId = new ShiftTrade.TradeId(DestinationPreviewTradeUserShiftArgs.FromBundle.fromBundle(destinationPreviewTradeUserShift.getNavArgs()).tradeId);
                PreviewTradeUserShiftPresenter presenter = new PreviewTradeUserShiftPresenter(destinationPreviewTradeUserShift.di, scheduleId, weekDate, tradeId, destinationPreviewTradeUserShift);
                // Because the block is handed over inside the creation branch, it is passed on
                // once for each presenter that gets cached, not on every recomposition.
                kotlinx.coroutines.b.c(androidx.lifecycle.k.a(destinationPreviewTradeUserShift), null, null, new DestinationPreviewTradeUserShift$makePresenter$1$1(null, presenter, destinationPreviewTradeUserShift), 3);
                composer.E(presenter);
                obj3 = presenter;
            }
            BasePreviewTradeUserShiftPresenter previewTradeUserShiftPresenter = (PreviewTradeUserShiftPresenter) obj3;
            composer.D();
            composer.L(-70076885);
            // Each callback is rebuilt when changedInstance is true or nothing is cached, so back,
            // cancel and refresh always call the presenter that is currently cached.
            boolean changedInstance = composer.k(previewTradeUserShiftPresenter);
            Object rememberedValue = composer.f();
            if (changedInstance || rememberedValue == empty) {
                rememberedValue = new DestinationPreviewTradeUserShift$onCreateView$1$1$1$1(0, previewTradeUserShiftPresenter, PreviewTradeUserShiftPresenter.class, "onBackPressed", "onBackPressed()V", 0);
                composer.E(rememberedValue);
            }
            EventCallback eventCallback = (EventCallback) rememberedValue;
            composer.D();
            // Each EventCallback is cast to Supplier2 before being passed to ScreenContent; the
            // cancel and refresh callbacks below get the same cast.
            Supplier2 supplier2 = (Supplier2) eventCallback;
            composer.L(-70074963);
            boolean changedInstance2 = composer.k(previewTradeUserShiftPresenter);
            Object rememberedValue2 = composer.f();
            if (changedInstance2 || rememberedValue2 == empty) {
                rememberedValue2 = new DestinationPreviewTradeUserShift$onCreateView$1$1$2$1(0, previewTradeUserShiftPresenter, PreviewTradeUserShiftPresenter.class, "onCancelPressed", "onCancelPressed()V", 0);
                composer.E(rememberedValue2);
            }
            EventCallback eventCallback2 = (EventCallback) rememberedValue2;
            composer.D();
            Supplier2 supplier22 = (Supplier2) eventCallback2;
            // getClass() dereferences the presenter before its store is read, so a null presenter
            // fails here.
            previewTradeUserShiftPresenter.getClass();
            composer.L(150337767);
            composer.L(-1289743660);
            Object rememberedValue3 = composer.f();
            if (rememberedValue3 == empty) {
                rememberedValue3 = new ModuleProvider(6);
                composer.E(rememberedValue3);
            }
            Transformer transformer = (Transformer) rememberedValue3;
            composer.D();
            Store store = previewTradeUserShiftPresenter.store;
            ValueProvider4 state = ComposeState.collectAsState(store, transformer, composer, 384);
            composer.D();
            // booleanValue comes from the ModuleProvider(6) projection and booleanValue2 from the
            // ArityFunction(9) projection. They become the third and fourth ScreenContent
            // arguments, in that order.
            boolean booleanValue = (Boolean) state.getValue();
            composer.L(-833701246);
            composer.L(1984804520);
            Object rememberedValue4 = composer.f();
            if (rememberedValue4 == empty) {
                rememberedValue4 = new ArityFunction(9);
                composer.E(rememberedValue4);
            }
            boolean booleanValue2 = (Boolean) StringFormatter.collect(composer, store, (Transformer) rememberedValue4, composer, 384);
            composer.L(-70069403);
            boolean changedInstance3 = composer.k(previewTradeUserShiftPresenter);
            Object rememberedValue5 = composer.f();
            if (changedInstance3 || rememberedValue5 == empty) {
                rememberedValue5 = new DestinationPreviewTradeUserShift$onCreateView$1$1$3$1(0, previewTradeUserShiftPresenter, PreviewTradeUserShiftPresenter.class, "refresh", "refresh()V", 0);
                composer.E(rememberedValue5);
            }
            EventCallback eventCallback3 = (EventCallback) rememberedValue5;
            composer.D();
            Supplier2 supplier23 = (Supplier2) eventCallback3;
            // The title transformer is looked up through ComposeHelpers.rememberedInGroups with
            // two group keys, and a BindingFunction(4) is stored only when nothing is cached yet.
            Object rememberedValue6 = ComposeHelpers.rememberedInGroups(composer, 1561734684, -1309747827);
            if (rememberedValue6 == empty) {
                rememberedValue6 = new BindingFunction(4);
                composer.E(rememberedValue6);
            }
            TitleProvider titleProvider = (TitleProvider) StringFormatter.collect(composer, store, (Transformer) rememberedValue6, composer, 384);
            // A null title source leaves title null, and that null is passed to ScreenContent as
            // the title.
            if (titleProvider != null) {
                int stable = DestinationPreviewTradeUserShift.$stable;
                title = destinationPreviewTradeUserShift.resolveTitle(titleProvider);
            }
            BasePreviewTradeUserShiftPresenter.Assets assets = previewTradeUserShiftPresenter.assets;
            // The text color is resolved before the background color, and the two are passed to
            // ScreenContent in that same order.
            long resolveColor = ErrorUtils.resolveColor(assets.headerTextColor, composer);
            long resolveColor2 = ErrorUtils.resolveColor(assets.headerBackgroundColor, composer);
            composer.L(-1304331778);
            composer.L(2001835059);
            Object rememberedValue7 = composer.f();
            if (rememberedValue7 == empty) {
                rememberedValue7 = new BindingMapper(6);
                composer.E(rememberedValue7);
            }
            // The list is the BindingMapper(6) projection of the store and is passed as it is,
            // with no null check, as the list argument of ScreenContent.
            List list = (List) StringFormatter.collect(composer, store, (Transformer) rememberedValue7, composer, 384);
            int stable = DestinationPreviewTradeUserShift.$stable;
            this.destination.ScreenContent(supplier2, supplier22, booleanValue, booleanValue2, supplier23, title, resolveColor, resolveColor2, list, composer, 0);
        }
        return KotlinUnit.INSTANCE;
    }
}
