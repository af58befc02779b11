package com.ralrito.purecloud.android.session.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import unnamed.PureCloudAccountAuthenticator;

/**
 * Service to handle Account authentication. It instantiates the authenticator
 * and returns its IBinder.
 */
public class PureCloudAuthenticatorService extends Service {

    @Override
    public IBinder onBind(final Intent intent) {
        // A new authenticator is built on every bind. The intent is not inspected.
        final PureCloudAccountAuthenticator authenticator = new PureCloudAccountAuthenticator(this);
        return authenticator.getIBinder();
    }
}
