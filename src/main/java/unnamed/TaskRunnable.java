/*
 * Supplier whose kind picks one of three deferred actions on target. Kind 0 sets a trade presenter
 * loading and relays an empty user search string. Kind 1 returns the auth session store's load
 * result. Any other kind relays FinishConfigureDay to a time-off presenter.
 */
package unnamed;

import com.daldario.purecloud.wfmandroid.presentation.presenters.TorCreatePresenter;

public final class TaskRunnable implements Supplier2 {
    public final int kind;
    public final Object target;

    public TaskRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object run() {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                DelegatingCreateUpdateTradePresenter presenter = (DelegatingCreateUpdateTradePresenter) target;
                presenter.setLoading(true);
                presenter.actionRelay.accept(new ScheduleAction.SetUserSearchString(""));
                return KotlinUnit.INSTANCE;
            case 1:
                return ((AuthSession) target).store.load();
            default:
                ((TorCreatePresenter) target).actionRelay.accept(CalendarAction.FinishConfigureDay.INSTANCE);
                return KotlinUnit.INSTANCE;
        }
    }
}
