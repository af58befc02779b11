/*
 * Hooks the finalize-trade presenter into a flow: the input is cast to Flow2 and wrapped in a
 * kotlinx onEach flow whose action, tied to the presenter, runs on each value before it goes
 * downstream.
 */
package com.daldario.tempo.presentation.presenters;

import kotlinx.coroutines.flow.FlowKt__TransformKt$onEach$$inlined$unsafeTransform$1;

import unnamed.Flow2;
import unnamed.Transformer;

public final class FinalizeTradeSetupFlow implements Transformer {
    public final BaseFinalizeTradePresenter presenter;

    public FinalizeTradeSetupFlow(BaseFinalizeTradePresenter baseFinalizeTradePresenter) {
        this.presenter = baseFinalizeTradePresenter;
    }

    @Override
    public final Object transform(Object obj) {
        Flow2 flow = (Flow2) obj;
        // Each transform call builds its own action instance around the shared presenter.
        BaseFinalizeTradePresenter$setupFlows$2$1 action = new BaseFinalizeTradePresenter$setupFlows$2$1(presenter, null);
        return new FlowKt__TransformKt$onEach$$inlined$unsafeTransform$1(flow, action);
    }
}
