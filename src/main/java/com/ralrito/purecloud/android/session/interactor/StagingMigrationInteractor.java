/*
 * Decides whether to show the staging migration dialog and records when it was shown. The decision
 * returns false for every account and ignores its argument. The record stores the current instant
 * through the preferences gateway.
 */
package com.ralrito.purecloud.android.session.interactor;

import com.ralrito.purecloud.android.session.domain.AccountInfo;
import com.ralrito.purecloud.android.session.gateway.PreferencesGateway;

import org.joda.time.Instant;

public class StagingMigrationInteractor {

    public final PreferencesGateway preferencesGateway;

    public StagingMigrationInteractor(PreferencesGateway preferencesGateway) {
        this.preferencesGateway = preferencesGateway;
    }

    public boolean shouldDisplayStagingMigrationDialog(AccountInfo accountInfo) {
        return false;
    }

    public void onStagingMigrationDialogDisplayed() {
        preferencesGateway.setStagingMigrationDialogDisplayed(new Instant());
    }
}
