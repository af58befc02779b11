/*
 * An RxJava Action that, when run, publishes a successful ChangePasswordEvent with no failure
 * reason on the client's change-password subject.
 */
package unnamed;

import com.ralrito.purecloud.android.session.event.ChangePasswordEvent;

import io.reactivex.functions.Action;

/**
 * Reports a completed password change on the client's change-password stream.
 */
public final class ChangePasswordSuccessHandler implements Action {
    public final SessionApiClient client;

    public ChangePasswordSuccessHandler(SessionApiClient client) {
        this.client = client;
    }

    @Override
    public void run() {
        client.changePasswordSubject.onNext(new ChangePasswordEvent(true, null));
    }
}
