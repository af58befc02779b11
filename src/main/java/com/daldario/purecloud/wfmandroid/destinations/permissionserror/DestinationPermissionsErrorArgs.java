/*
 * Carries the lockout reason for the permissions-error destination, reads it back from a
 * navigation Bundle, and gives value equality over that single field.
 */
package com.daldario.purecloud.wfmandroid.destinations.permissionserror;

import android.os.Bundle;

import com.daldario.tempo.presentation.presenters.LockoutReason;

public final class DestinationPermissionsErrorArgs {
    public final LockoutReason lockoutReason;

    public static final class Builder {
    }

    public DestinationPermissionsErrorArgs(LockoutReason lockoutReason) {
        this.lockoutReason = lockoutReason;
    }

    public static DestinationPermissionsErrorArgs fromBundle(Bundle bundle) {
        // The class loader is set before getSerializable so the bundle can resolve the
        // LockoutReason class when it unpacks the value.
        bundle.setClassLoader(DestinationPermissionsErrorArgs.class.getClassLoader());
        LockoutReason lockoutReason = (LockoutReason) bundle.getSerializable("lockoutReason");
        // A key that is absent and a key stored as null both end here with the same
        // IllegalArgumentException.
        if (lockoutReason == null) {
            throw new IllegalArgumentException("Required argument \"lockoutReason\" is missing or null.");
        }
        return new DestinationPermissionsErrorArgs(lockoutReason);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DestinationPermissionsErrorArgs)) {
            return false;
        }
        // Reasons are compared with ==, so two args are equal only when they hold the identical
        // LockoutReason object.
        return this.lockoutReason == ((DestinationPermissionsErrorArgs) obj).lockoutReason;
    }

    @Override
    public final int hashCode() {
        return this.lockoutReason.hashCode();
    }

    @Override
    public final String toString() {
        return "DestinationPermissionsErrorArgs(lockoutReason=" + this.lockoutReason + ')';
    }
}
