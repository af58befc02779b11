/*
 * An RxJava Consumer that passes every ChangePasswordEvent it receives straight to the presenter's
 * onChangeFailed, with no filtering, so each event reaching it is handled as a failed change.
 */
package unnamed;

import com.ralrito.purecloud.android.session.event.ChangePasswordEvent;

import io.reactivex.functions.Consumer;

/**
 * Hands each refused password change to the presenter.
 */
public final class FormEventConsumer implements Consumer<ChangePasswordEvent> {
    public final ChangePasswordPresenter presenter;

    public FormEventConsumer(ChangePasswordPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(ChangePasswordEvent event) {
        presenter.onChangeFailed(event);
    }
}
