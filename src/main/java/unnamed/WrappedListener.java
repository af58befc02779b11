/*
 * Implements five interfaces over one target object, and each method casts target to the type that
 * method needs. As a result, only the methods that match the object given to the constructor can
 * run without a ClassCastException.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import com.ralrito.purecloud.android.session.activity.ChangePasswordActivity;
import com.ralrito.purecloud.android.session.api.PasswordRequirementResponse;
import com.ralrito.purecloud.android.session.domain.FormValidationState;
import com.wdullaer.materialdatetimepicker.time.RadialPickerLayout;
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;
import com.wdullaer.materialdatetimepicker.time.Timepoint;

import java.util.HashSet;
import java.util.concurrent.Executor;

public final class WrappedListener implements ValueConsumer, Callback, ComponentRegistrar2, com.wdullaer.materialdatetimepicker.time.c.b, CoroutineSupport {
    public final Object target;

    public WrappedListener(Object val) {
        this.target = val;
    }

    @Override
    public void onResult(Object object) {
        PurgeObserver observer = (PurgeObserver) this.target;
        Boolean isPurgeRequested = (Boolean) object;

        // Throws if target is null, before purge runs.
        Intrinsics.checkNotNullParameter(observer, "this$0");
        observer.purger.purge();
    }

    @Override
    public void accept(Object o) {
        TextHeaderValue textHeaderValue = (TextHeaderValue) this.target;
        PasswordRequirementResult result = (PasswordRequirementResult) o;
        // A failed result changes nothing. On success, the response is stored, a new
        // PasswordValidator replaces pendingRequest, and the current inputs are checked against
        // the new requirements.
        if (result.isSuccess) {
            PasswordRequirementResponse response = result.response;
            ChangePasswordActivity.FormStateHolder formStateHolder = (ChangePasswordActivity.FormStateHolder) textHeaderValue.content;
            formStateHolder.passwordRequirements = response;
            PasswordValidator validator = new PasswordValidator();
            formStateHolder.pendingRequest = validator;
            validator.setRequirements(response);
            ChangePasswordActivity.FormView formView = (ChangePasswordActivity.FormView) textHeaderValue.parameters;
            HashSet errors = validator.validate(formView.readFormInputs());
            // The errors are always computed, but they are shown only when the form state is not
            // NOT_APPLICABLE.
            if (formStateHolder.formState != FormValidationState.NOT_APPLICABLE) {
                formView.showValidationErrors(errors);
            }
        }
    }

    @Override
    public Object createHeartBeatInfo(ComponentLookup container) {
        // Here target serves as the QualifiedKey that picks the Executor out of the container.
        return new com.google.firebase.heartbeatinfo.a(container.get(Context.class), container.get(AppInstance.class).getPersistenceKey(), container.setOf(QualifiedKey.unqualified(HeartBeatListener.class)), container.getProvider(UserAgentSource.class), (Executor) container.get((QualifiedKey) this.target));
    }

    @Override
    public boolean c(int i) {
        RadialPickerLayout radialPickerLayout = (RadialPickerLayout) this.target;
        Timepoint timepoint = radialPickerLayout.E;
        // Copies the current Timepoint E with i as its middle component, then passes it to u1.x0
        // with SECOND when k1 is set, else MINUTE when l1 is set, else HOUR; the method returns
        // the negation of that call.
        Timepoint point = new Timepoint(timepoint.y, i, timepoint.A);
        TimePickerDialog timePickerDialog = radialPickerLayout.B;
        return !timePickerDialog.u1.x0(point, 1, timePickerDialog.k1 ? Timepoint.TYPE.SECOND : timePickerDialog.l1 ? Timepoint.TYPE.MINUTE : Timepoint.TYPE.HOUR);
    }

    @Override
    public double inverseTransform(double d) {
        TransferParams element = (TransferParams) this.target;
        // Two pieces split at threshold * linearSlope: at or above it the result is (d^(1/gamma) -
        // offset) / scale, and below it d is divided by linearSlope. With linearSlope 10,
        // threshold 0.1, gamma 2, offset 0 and scale 1, d = 4 gives sqrt(4) = 2, and d = 0.5 gives
        // 0.05.
        if (d >= element.threshold * element.linearSlope) {
            double pow = Math.pow(d, 1.0d / ((double) element.gamma));
            double d2 = element.offset;
            double d3 = element.scale;
            return (pow - d2) / d3;
        }
        else {
            return d / element.linearSlope;
        }
    }
}
