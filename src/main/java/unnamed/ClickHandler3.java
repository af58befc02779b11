/*
 * Dispatches a view click by switchId to one of two actions on the captured object. For 0 the
 * capture is a ChangePasswordActivity, and the click either submits the password form through the
 * session API client or marks the form invalid and asks for validation. A submission first
 * subscribes to the session's change-password event stream, then sends the change-password call
 * with an authorization header built from the account's token. Any other switchId treats the
 * capture as a TimePickerDialog and asks it to vibrate.
 */
package unnamed;

import android.view.View;

import com.ralrito.purecloud.android.session.activity.ChangePasswordActivity;
import com.ralrito.purecloud.android.session.api.ChangePasswordRequest;
import com.ralrito.purecloud.android.session.domain.AccountInfo;
import com.ralrito.purecloud.android.session.domain.FormValidationState;
import com.ralrito.purecloud.android.session.domain.payload.FormValues;
import com.ralrito.purecloud.android.session.event.ChangePasswordEvent;
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.internal.observers.CallbackCompletableObserver;
import io.reactivex.internal.observers.LambdaObserver;
import io.reactivex.internal.operators.completable.CompletableObserveOn;
import io.reactivex.internal.operators.completable.CompletableSubscribeOn;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

public final class ClickHandler3 implements View.OnClickListener {
    /**
     * Selects the branch in onClick; capture must have the type that branch casts to, or a
     * ClassCastException follows.
     */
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
                ChangePasswordPresenter textHeaderValue = ((ChangePasswordActivity) obj).presenter;
                ChangePasswordActivity.FormStateHolder state = textHeaderValue.state;
                FormValidationState formValidationState = state.formState;
                FormValidationState formValidationState2 = FormValidationState.VALID;
                // Submits when the form is VALID, or when no request is pending even if it is not;
                // only a form that is not VALID with a pending request reaches the else branch.
                if (formValidationState == formValidationState2 || state.pendingRequest == null) {
                    FormValues segmentParams = textHeaderValue.view.readFormInputs();
                    ChangePasswordActivity changePasswordActivity = state.activity;
                    boolean z = true;
                    // Set to true before the subscription below can deliver any result.
                    changePasswordActivity.changingPassword = true;
                    CompositeDisposable disposables = changePasswordActivity.disposables;
                    PublishSubject<ChangePasswordEvent> publishSubject = changePasswordActivity.sessionPresenter.changePasswordSubject;
                    publishSubject.getClass();
                    // Subscribes before the request is sent, because a PublishSubject passes on
                    // only events emitted after subscription, so an earlier result would be lost;
                    // hide() keeps subscribers from seeing the subject itself.
                    Observable<ChangePasswordEvent> observeOn = publishSubject.hide().observeOn(AndroidSchedulers.mainThread());
                    ResultConsumer resultConsumer = new ResultConsumer(state);
                    // Only onNext is handled, by ResultConsumer; an error from the stream goes to
                    // RxJava's missing-error handler, and completion does nothing.
                    LambdaObserver<ChangePasswordEvent> lambdaObserver = new LambdaObserver<>(resultConsumer, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer());
                    observeOn.subscribe(lambdaObserver);
                    // Kept in the activity's composite so it is disposed with the activity's other
                    // subscriptions.
                    disposables.add(lambdaObserver);
                    SessionApiClient sessionApiClient = changePasswordActivity.sessionPresenter;
                    AccountInfo accountInfo = state.accountInfo;
                    String oldPassword = segmentParams.oldPassword;
                    sessionApiClient.getClass();
                    ChangePasswordRequest changePasswordRequest = new ChangePasswordRequest(oldPassword, segmentParams.newPassword, segmentParams.confirmPassword);
                    String tokenType = accountInfo.authTokenType;
                    // A blank token type falls back to "bearer". The header is that value, a space
                    // and the access token; a blank type with token "x" gives "bearer x".
                    if (tokenType != null && !tokenType.trim().isEmpty()) {
                        z = false;
                    }
                    if (z) {
                        tokenType = "bearer";
                    }
                    String authorization = new StringBuilder(tokenType).append(" ").append(accountInfo.authToken).toString();
                    // The API is created lazily on the first change-password call.
                    if (sessionApiClient.directoryApi == null) {
                        sessionApiClient.initApis();
                    }
                    Completable changePassword = sessionApiClient.directoryApi.changePassword(authorization, changePasswordRequest);
                    Scheduler mainScheduler = AndroidSchedulers.mainThread();
                    changePassword.getClass();
                    CompletableObserveOn observeOn2 = new CompletableObserveOn(changePassword, mainScheduler);
                    Scheduler scheduler = Schedulers.io();
                    ObjectHelper.requireNonNull(scheduler, "scheduler is null");
                    // The request is subscribed on the IO pool, and its callbacks run on the
                    // main thread.
                    Completable subscribeOn = new CompletableSubscribeOn(observeOn2, scheduler);
                    ChangePasswordSuccessHandler changePasswordSuccessHandler = new ChangePasswordSuccessHandler(sessionApiClient);
                    PasswordChangeErrorHandler passwordChangeErrorHandler = new PasswordChangeErrorHandler(sessionApiClient);
                    // CallbackCompletableObserver takes the error consumer first and the
                    // completion action second, so a failure goes to PasswordChangeErrorHandler
                    // and success to ChangePasswordSuccessHandler.
                    subscribeOn.subscribe(new CallbackCompletableObserver(passwordChangeErrorHandler, changePasswordSuccessHandler));
                } else {
                    // Marks the form INVALID, then calls validatePasswordForm on the request
                    // returned by newFormRequest.
                    state.setFormState(FormValidationState.INVALID);
                    state.newFormRequest().validatePasswordForm();
                }
                return;
            default:
                // Any switchId other than 0 lands here, so the capture must be a TimePickerDialog.
                TimePickerDialog timePickerDialog = (TimePickerDialog) obj;
                timePickerDialog.tryVibrate();
                return;
        }
    }
}
