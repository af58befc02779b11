package unnamed;

import android.view.View;

import com.ralrito.purecloud.android.session.activity.ChangePasswordActivity;
import com.ralrito.purecloud.android.session.api.ChangePasswordRequest;
import com.ralrito.purecloud.android.session.domain.AccountInfo;
import com.ralrito.purecloud.android.session.domain.FormValidationState;
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;

import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.observers.CallbackCompletableObserver;
import io.reactivex.internal.observers.LambdaObserver;
import io.reactivex.internal.operators.completable.CompletableObserveOn;
import io.reactivex.internal.operators.completable.CompletableSubscribeOn;
import io.reactivex.subjects.PublishSubject;

/**
 * Case 0 submits the change-password form; the default case updates and shows the time picker.
 */
public final class ClickHandler3 implements View.OnClickListener {
    public final int switchId;
    public final Object capture;

    public ClickHandler3(int switchId, Object capture) {
        this.switchId = switchId;
        this.capture = capture;
    }

    @Override
    public final void onClick(View view) {
        int i = this.switchId;
        Object obj = this.capture;
        switch (i) {
            case 0:
                TextHeaderValue textHeaderValue = ((ChangePasswordActivity) obj).presenter;
                ChangePasswordActivity.State state = (ChangePasswordActivity.State) textHeaderValue.content;
                FormValidationState formValidationState = state.formState;
                FormValidationState formValidationState2 = FormValidationState.VALID;
                // Submits when the form is valid or when no request is pending. An invalid form
                // with a request pending goes to the else branch.
                if (formValidationState == formValidationState2 || state.pendingRequest == null) {
                    SegmentParams segmentParams = ((ChangePasswordActivity.View) textHeaderValue.parameters).readFormInputs();
                    ChangePasswordActivity changePasswordActivity = state.activity;
                    boolean z = true;
                    // The flag is set before any request starts.
                    changePasswordActivity.changingPassword = true;
                    DisposableSet disposables = changePasswordActivity.disposables;
                    PublishSubject publishSubject = changePasswordActivity.sessionPresenter.changePasswordSubject;
                    publishSubject.getClass();
                    // PublishSubject does not replay, so this subscription is made before the
                    // request starts; otherwise a result emitted during the request would be lost.
                    ObservedStream observeOn = new ObservableWrapper<>(publishSubject).observeOn(SchedulerHolder.getMainScheduler());
                    ResultConsumer resultConsumer = new ResultConsumer(state);
                    Functions.d dVar = Functions.d;
                    LambdaObserver lambdaObserver = new LambdaObserver<>(resultConsumer, dVar);
                    observeOn.subscribe(lambdaObserver);
                    // Held in disposables, so the subscription is disposed with the activity's
                    // other subscriptions.
                    disposables.add(lambdaObserver);
                    SessionApiClient sessionApiClient = changePasswordActivity.sessionPresenter;
                    AccountInfo accountInfo = state.accountInfo;
                    String oldPassword = (String) segmentParams.oldPassword;
                    sessionApiClient.getClass();
                    ChangePasswordRequest changePasswordRequest = new ChangePasswordRequest(oldPassword, (String) segmentParams.newPassword, (String) segmentParams.confirmPassword);
                    String str = accountInfo.orgName;
                    // A blank orgName falls back to "bearer". The header is that value, a space
                    // and orgShortName; a blank name with short name "x" gives "bearer x".
                    if (!StringUtils2.isBlank(str)) {
                        z = false;
                    }
                    if (z) {
                        str = "bearer";
                    }
                    String str2 = StringJoin.join(str, " ").append(accountInfo.orgShortName).toString();
                    // The APIs are created lazily on first use.
                    if (sessionApiClient.directoryApi == null) {
                        sessionApiClient.initApis();
                    }
                    CompletableTask changePassword = sessionApiClient.directoryApi.changePassword(str2, changePasswordRequest);
                    TaskScheduler mainScheduler = SchedulerHolder.getMainScheduler();
                    changePassword.getClass();
                    CompletableObserveOn observeOn2 = new CompletableObserveOn(changePassword, mainScheduler);
                    PooledScheduler scheduler = SchedulerPool.defaultScheduler;
                    AppUtils2.requireNonNull(scheduler, "scheduler is null");
                    // The request is subscribed on the default pool, and its callbacks run on the
                    // main thread.
                    CompletableTask subscribeOn = new CompletableSubscribeOn(observeOn2, scheduler);
                    ChangePasswordSuccessHandler changePasswordSuccessHandler = new ChangePasswordSuccessHandler(sessionApiClient);
                    PasswordChangeErrorHandler passwordChangeErrorHandler = new PasswordChangeErrorHandler(sessionApiClient);
                    // Error handler first, completion handler second, matching
                    // CallbackCompletableObserver's argument order.
                    subscribeOn.subscribe(new CallbackCompletableObserver(passwordChangeErrorHandler, changePasswordSuccessHandler));
                } else {
                    // Marks the form invalid and cancels a new form request instead of submitting.
                    state.setFormState(FormValidationState.INVALID);
                    state.newFormRequest().cancel();
                }
                return;
            default:
                TimePickerDialog timePickerDialog = (TimePickerDialog) obj;
                timePickerDialog.T0(2, true, false, true);
                timePickerDialog.d1();
                return;
        }
    }
}
