/*
 * Ties the matching-trades presenter to a flow: transform casts the input to Flow2 and returns a
 * kotlinx onEach flow that calls the presenter's setupFlows action on every value before emitting
 * it.
 */
package com.daldario.tempo.presentation.presenters;

import kotlinx.coroutines.flow.FlowKt__TransformKt$onEach$$inlined$unsafeTransform$1;

import unnamed.Flow2;
import unnamed.Transformer;

public final class MatchingTradesSetupFlow implements Transformer {
    public final BaseMatchingTradesPresenter presenter;

    public MatchingTradesSetupFlow(BaseMatchingTradesPresenter baseMatchingTradesPresenter) {
        this.presenter = baseMatchingTradesPresenter;
    }

    @Override
    public final Object transform(Object obj) {
        Flow2 flow = (Flow2) obj;
        // The action is rebuilt per transform call but always wraps the same presenter.
        BaseMatchingTradesPresenter$setupFlows$2$1 action = new BaseMatchingTradesPresenter$setupFlows$2$1(presenter, null);
        return new FlowKt__TransformKt$onEach$$inlined$unsafeTransform$1(flow, action);
    }
}
