/*
 * One Supplier class serving four unrelated actions, chosen by the branch number given at
 * construction. Target must be of the type that branch casts to, or get() throws
 * ClassCastException.
 */
package unnamed;

import com.daldario.purecloud.wfmandroid.views.TorCalendarView;
import com.daldario.tempo.domain.stores.runninglate.RunningLateExecutor;
import com.daldario.tempo.presentation.presenters.BaseFinalizeTradePresenter;

public final class BranchSupplier implements Supplier {

    public final int branch;

    public final Object target;

    public BranchSupplier(int branch, Object target) {
        this.branch = branch;
        this.target = target;
    }

    @Override
    public final Object get() {
        // 0 emits true on the presenter's in-app review observable, 1 builds a RunningLateExecutor
        // from the handler's scope and createExplanation, 2 returns ComposeState.of for the owner
        // and its key, and any other number clears the calendar view's long-click handling.
        switch (branch) {
            case 0:
                ((ReviewObservable) ((BaseFinalizeTradePresenter) this.target).inAppReviewObservable.getValue()).emit(true);
                return KotlinUnit.INSTANCE;
            case 1:
                return new RunningLateExecutor(((ActivityStartHandler) this.target).scope, ((ActivityStartHandler) this.target).createExplanation);
            case 2:
                StateOwner owner = (StateOwner) this.target;
                return ComposeState.of(owner, owner.key);
            default:
                TorCalendarView view = ((TorCalendarView) this.target);
                // Both the stored handler field and the view's listener are cleared, not just one
                // of them.
                view.dateLongClickHandler = null;
                view.setOnDateLongClickListener(null);
                return KotlinUnit.INSTANCE;
        }
    }
}
