/*
 * Builds the HRIS balances screen from a presenter that is created once per composition slot and
 * kept across recompositions. It reads the refreshing flag, the balance state, the first day of
 * the week and the selected date from the presenter's store through cached selector objects. It
 * wraps goBack, refresh and selectDate as callbacks that are rebuilt only when the presenter
 * changes, and resolves the title text. All of this, with the presenter's maxItems and pageLimit,
 * goes to DestinationHrisBalances.Screen.
 */
package com.daldario.purecloud.wfmandroid.destinations.timeoff;

import androidx.compose.runtime.b$a$a;
import androidx.lifecycle.k;

import com.daldario.tempo.presentation.presenters.BaseTimeOffBalancePresenter;

import java.time.DayOfWeek;

import korlibs.time.wrapped.WDate;

import unnamed.BalanceState;
import unnamed.ComposeState;
import unnamed.EventCallback;
import unnamed.Function2;
import unnamed.HrisBalancesPresenter;
import unnamed.IndexMapper;
import unnamed.KotlinUnit;
import unnamed.LabelResolver;
import unnamed.RememberHelpers;
import unnamed.ServiceBindings;
import unnamed.ServiceFactoryHandler;
import unnamed.StringFormatter;
import unnamed.Store;
import unnamed.Supplier2;
import unnamed.TextSource;
import unnamed.Transformer;
import unnamed.ValueMapper;
import unnamed.ValueProvider4;

public final class PresenterContent implements Function2 {
    public final DestinationHrisBalances destination;

    public PresenterContent(DestinationHrisBalances destinationHrisBalances) {
        this.destination = destinationHrisBalances;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.b bVar = (androidx.compose.runtime.b) obj;
        if ((((Number) obj2).intValue() & 3) == 2 && bVar.t()) {
            bVar.x();
        } else {
            bVar.L(-274539048);
            Object rememberedValue = bVar.f();
            b$a$a aVar = androidx.compose.runtime.b.a.a;
            DestinationHrisBalances destinationHrisBalances = this.destination;
            // The presenter is built from the destination's di and the destination itself only
            // while the slot holds the empty marker. DestinationHrisBalances$makePresenter$1$1 is
            // passed to k.a(destination).c in that same branch, so recomposition neither creates a
            // second presenter nor passes that object again.
            if (rememberedValue == aVar) {
                int i = DestinationHrisBalances.INITIAL_INDEX;
                destinationHrisBalances.getClass();
                HrisBalancesPresenter hrisBalancesPresenter = new HrisBalancesPresenter(destinationHrisBalances.di, destinationHrisBalances);
                rememberedValue = hrisBalancesPresenter;
                k.a(destinationHrisBalances).c(new DestinationHrisBalances$makePresenter$1$1(hrisBalancesPresenter, destinationHrisBalances, null));
                bVar.E(rememberedValue);
            }
            BaseTimeOffBalancePresenter presenter = (HrisBalancesPresenter) rememberedValue;
            bVar.D();
            presenter.getClass();
            bVar.L(181438806);
            bVar.L(-1246711497);
            Object rememberedValue2 = bVar.f();
            // ServiceBindings(8) is built once and reused as the selector for collectAsState,
            // whose value is read as the Boolean refreshing flag.
            if (rememberedValue2 == aVar) {
                rememberedValue2 = new ServiceBindings(8);
                bVar.E(rememberedValue2);
            }
            Transformer refreshingSelector = (Transformer) rememberedValue2;
            bVar.D();
            Store store = presenter.store;
            ValueProvider4 m = ComposeState.collectAsState(store, refreshingSelector, bVar, 384);
            bVar.D();
            boolean booleanValue = ((Boolean) m.getValue()).booleanValue();
            bVar.L(-274534800);
            // Rebuilt when bVar.k(presenter) reports a change or the slot is empty, so the goBack
            // callback targets the current presenter.
            boolean changed = bVar.k(presenter);
            Object rememberedValue3 = bVar.f();
            if (changed || rememberedValue3 == aVar) {
                rememberedValue3 = new DestinationHrisBalances$onCreateView$1$1$1$1(0, presenter, HrisBalancesPresenter.class, "goBack", "goBack()V", 0);
                bVar.E(rememberedValue3);
            }
            EventCallback eventCallback = (EventCallback) rememberedValue3;
            bVar.D();
            Supplier2 supplier2 = (Supplier2) eventCallback;
            bVar.L(-274533359);
            boolean changed2 = bVar.k(presenter);
            Object rememberedValue4 = bVar.f();
            if (changed2 || rememberedValue4 == aVar) {
                // The refresh callback follows the same rule as goBack and is keyed on the
                // presenter; both take zero arguments, while selectDate below takes one WDate.
                rememberedValue4 = new DestinationHrisBalances$onCreateView$1$1$2$1(0, presenter, HrisBalancesPresenter.class, "refresh", "refresh()V", 0);
                bVar.E(rememberedValue4);
            }
            EventCallback eventCallback2 = (EventCallback) rememberedValue4;
            bVar.D();
            Supplier2 supplier22 = (Supplier2) eventCallback2;
            // The title comes from presenter.defaultOptions through LabelResolver and is turned
            // into a String by the destination, so it is resolved on every pass rather than
            // cached.
            TextSource title = LabelResolver.resolve(presenter.defaultOptions);
            int i = DestinationHrisBalances.INITIAL_INDEX;
            String resolveText = destinationHrisBalances.resolveText(title);
            bVar.L(-797062148);
            bVar.L(1058455983);
            Object rememberedValue5 = bVar.f();
            // Each of the three selectors (ValueMapper, IndexMapper, ServiceFactoryHandler) is
            // created only on the first pass and used with StringFormatter.selectState against the
            // same store. The casts to BalanceState, DayOfWeek and WDate depend on what each
            // selector returns.
            if (rememberedValue5 == aVar) {
                rememberedValue5 = new ValueMapper(8);
                bVar.E(rememberedValue5);
            }
            BalanceState balanceState = (BalanceState) StringFormatter.selectState(bVar, store, (Transformer) rememberedValue5, bVar, 384);
            // Closes the previous selection group and opens the next one
            Object rememberedValue6 = RememberHelpers.switchGroup(bVar, 1700631498, -180433489);
            if (rememberedValue6 == aVar) {
                rememberedValue6 = new IndexMapper(5);
                bVar.E(rememberedValue6);
            }
            DayOfWeek dayOfWeek = (DayOfWeek) StringFormatter.selectState(bVar, store, (Transformer) rememberedValue6, bVar, 384);
            Object rememberedValue7 = RememberHelpers.switchGroup(bVar, -8000434, 965587569);
            if (rememberedValue7 == aVar) {
                rememberedValue7 = new ServiceFactoryHandler(6);
                bVar.E(rememberedValue7);
            }
            WDate wDate = (WDate) StringFormatter.selectState(bVar, store, (Transformer) rememberedValue7, bVar, 384);
            bVar.L(-274523564);
            boolean changed3 = bVar.k(presenter);
            Object rememberedValue8 = bVar.f();
            if (changed3 || rememberedValue8 == aVar) {
                // Rebuilt on presenter change like the other callbacks, and cast to Transformer
                // because it takes the picked WDate.
                rememberedValue8 = new DestinationHrisBalances$onCreateView$1$1$3$1(1, presenter, HrisBalancesPresenter.class, "selectDate", "selectDate(Lkorlibs/time/wrapped/WDate;)V", 0);
                bVar.E(rememberedValue8);
            }
            EventCallback eventCallback3 = (EventCallback) rememberedValue8;
            bVar.D();
            Transformer onDateSelected = (Transformer) eventCallback3;
            int maxItems = presenter.maxItems;
            int pageLimit = presenter.pageLimit;
            this.destination.Screen(booleanValue, supplier2, supplier22, resolveText, balanceState, dayOfWeek, wDate, onDateSelected, maxItems, pageLimit, bVar, 0, 0);
        }
        return KotlinUnit.INSTANCE;
    }
}
