/*
 * Turns the session helper's callbacks into RxJava subjects and keeps the latest account info. The
 * constructor gives the helper the activity and a callback, and acquireAccountInfo asks the helper
 * to log in. When the helper reports a session, the callback stores the account and emits it on a
 * BehaviorSubject. A cancellation emits on a PublishSubject instead. A BehaviorSubject replays its
 * last value, so late subscribers still get the most recent session, but cancellations reach only
 * subscribers attached at that moment.
 */
package com.ralrito.purecloud.android.session.delegate;

import android.app.Activity;

import com.ralrito.purecloud.android.session.authenticator.PureCloudSessionHelper;
import com.ralrito.purecloud.android.session.authenticator.PureCloudSessionHelperInterface;
import com.ralrito.purecloud.android.session.domain.AccountInfo;
import com.ralrito.purecloud.android.session.event.SessionInfoAvailableEvent;
import com.ralrito.purecloud.android.session.event.UserCancelledEvent;

import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

public final class AuthenticatedModelDelegate {

    public AccountInfo accountInfo;
    public final PureCloudSessionHelperInterface pureCloudSessionHelper;
    public final Activity activity;

    public BehaviorSubject<SessionInfoAvailableEvent> sessionInfoAvailableEventBehaviorSubject = BehaviorSubject.create();
    public PublishSubject<UserCancelledEvent> userCancelledEventPublishSubject = PublishSubject.create();

    public final PureCloudSessionHelper.PureCloudSessionCallback pureCloudSessionCallback = new PureCloudSessionHelper.PureCloudSessionCallback() {
        @Override
        public void onSessionAvailable(AccountInfo accountInfo, boolean createdNewSessionOrSwitchedOrgs) {
            // The account is stored before the event is emitted, so a subscriber reacting to it
            // already sees hasAccountInfo return true.
            AuthenticatedModelDelegate.this.accountInfo = accountInfo;
            sessionInfoAvailableEventBehaviorSubject.onNext(
                    new SessionInfoAvailableEvent(accountInfo)
            );
        }

        @Override
        public void onUserCancelled() {
            userCancelledEventPublishSubject.onNext(new UserCancelledEvent());
        }
    };

    public AuthenticatedModelDelegate(Activity activity, PureCloudSessionHelperInterface pureCloudSessionHelper) {
        this.activity = activity;
        this.pureCloudSessionHelper = pureCloudSessionHelper;

        // Field initialisers run before the constructor body, so the callback passed here is never
        // null.
        pureCloudSessionHelper.prepareSessionHelper(activity, pureCloudSessionCallback);
    }

    public void acquireAccountInfo() {
        pureCloudSessionHelper.login();
    }

    public AccountInfo getAccountInfo() {
        return accountInfo;
    }

    public BehaviorSubject<SessionInfoAvailableEvent> getSessionInfoAvailableEventBehaviorSubject() {
        return sessionInfoAvailableEventBehaviorSubject;
    }

    public PublishSubject<UserCancelledEvent> getUserCancelledEventPublishSubject() {
        return userCancelledEventPublishSubject;
    }

    public boolean hasAccountInfo() {
        return accountInfo != null;
    }

    /**
     * This only replaces the cached account and emits no event on either subject.
     */
    public void setAccountInfo(AccountInfo accountInfo) {
        this.accountInfo = accountInfo;
    }
}
