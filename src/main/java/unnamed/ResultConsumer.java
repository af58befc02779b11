package unnamed;

import com.ralrito.purecloud.android.session.activity.ChangePasswordActivity;
import com.ralrito.purecloud.android.session.event.ChangePasswordEvent;

import io.reactivex.functions.Consumer;

/**
 * Routes the outcome of a password change: success to the presenter's requestEvents, failure to
 * its formEvents.
 */
public final class ResultConsumer implements Consumer<ChangePasswordEvent> {
    public final ChangePasswordActivity.FormStateHolder state;

    public ResultConsumer(ChangePasswordActivity.FormStateHolder state) {
        this.state = state;
    }

    @Override
    public void accept(ChangePasswordEvent event) {
        ChangePasswordPresenter presenter = state.activity.presenter;
        if (event.isSuccess()) {
            presenter.requestEvents.onNext(event);
        } else {
            presenter.formEvents.onNext(event);
        }
    }
}
