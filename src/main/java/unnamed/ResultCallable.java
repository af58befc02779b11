/*
 * Runs one of three tasks chosen by kind, casting payload to the type that task needs. Kind 0
 * signs out from a permissions-error destination, kind 1 wraps the current session in a Result,
 * and any other kind returns the value of the first Resource in a list.
 */
package unnamed;

import com.daldario.purecloud.wfmandroid.destinations.common.Destination;
import com.daldario.purecloud.wfmandroid.destinations.permissionserror.DestinationPermissionsError;
import com.daldario.tempo.domain.common.NotLoggedInException;

import java.util.List;

import kotlin.Result;
import kotlin.ResultKt;

public final class ResultCallable implements Supplier2 {
    public final int kind;
    public final Object payload;

    public ResultCallable(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0:
                Destination.signOut((DestinationPermissionsError) payload, "logout_user_initialized_permisson");
                return KotlinUnit.INSTANCE;
            case 1:
                AuthSession authSession = (AuthSession) payload;
                Object d = authSession.session.current();
                // A missing session becomes a failed Result holding NotLoggedInException instead
                // of a null value.
                if (d == null) {
                    d = ResultKt.createFailure(new NotLoggedInException((String) null, (Throwable) null));
                }
                return new Result(d);
            default:
                // An empty list makes get(0) throw IndexOutOfBoundsException.
                return ((Resource) ((List) payload).get(0)).get();
        }
    }
}
