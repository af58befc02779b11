/*
 * Holds the two arguments of the running-late destination, an activity name and its start time,
 * and rebuilds them from an Android Bundle. Companion.fromBundle checks the name key, then the
 * start key, and throws IllegalArgumentException if either key is absent or holds null. When both
 * are present it returns a new instance. equals and hashCode compare both fields, so two argument
 * sets read from equal bundles are equal values. RunningLateScreen calls fromBundle on the
 * destination's arguments to build its presenter.
 */
package com.daldario.purecloud.wfmandroid.destinations.runninglate;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;

import korlibs.time.wrapped.WDateTime;

import kotlin.jvm.internal.Intrinsics;

public final class DestinationRunningLateArgs {
    public final String activityName;
    public final WDateTime activityStart;

    public static final class Companion {
        public static DestinationRunningLateArgs fromBundle(Bundle bundle) {
            Intrinsics.checkNotNullParameter(bundle, "bundle");
            // The bundle is given this class's loader before any read, so the stored activityStart
            // object can be resolved when the bundle unpacks its contents.
            bundle.setClassLoader(DestinationRunningLateArgs.class.getClassLoader());
            if (bundle.containsKey("activityName")) {
                String string = bundle.getString("activityName");
                if (string != null) {
                    if (!bundle.containsKey("activityStart")) {
                        throw new IllegalArgumentException("Required argument \"activityStart\" is missing and does not have an android:defaultValue");
                    } else if (Parcelable.class.isAssignableFrom(WDateTime.class) || Serializable.class.isAssignableFrom(WDateTime.class)) {
                        // get returns the raw stored object and the cast is unchecked, so a value
                        // of another type under this key fails with ClassCastException.
                        WDateTime time = (WDateTime) bundle.get("activityStart");
                        if (time == null) {
                            throw new IllegalArgumentException("Argument \"activityStart\" is marked as non-null but was passed a null value.");
                        } else {
                            return new DestinationRunningLateArgs(string, time);
                        }
                    } else {
                        throw new UnsupportedOperationException(WDateTime.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
                    }
                } else {
                    throw new IllegalArgumentException("Argument \"activityName\" is marked as non-null but was passed a null value.");
                }
            } else {
                throw new IllegalArgumentException("Required argument \"activityName\" is missing and does not have an android:defaultValue");
            }
        }
    }

    /**
     * Neither argument is checked here, but hashCode calls methods on both fields, so callers must
     * pass non-null values.
     */
    public DestinationRunningLateArgs(String str, WDateTime wDateTime) {
        this.activityName = str;
        this.activityStart = wDateTime;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DestinationRunningLateArgs)) {
            return false;
        }
        DestinationRunningLateArgs destinationRunningLateArgs = (DestinationRunningLateArgs) obj;
        String str = destinationRunningLateArgs.activityName;
        // The names are compared null-tolerantly first, and the start times are compared only when
        // the names already match.
        if (Intrinsics.areEqual(this.activityName, str)) {
            return Intrinsics.areEqual(this.activityStart, destinationRunningLateArgs.activityStart);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        String str = this.activityName;
        // activityName's hash times 31 plus Double.hashCode of activityStart's millis. To stay consistent
        // with equals, equal activityStart values must have equal millis.
        return str.hashCode() * 31 + Double.hashCode(this.activityStart.getUnixMillisDouble());
    }

    @Override
    public final String toString() {
        return "DestinationRunningLateArgs(activityName=" + this.activityName + ", activityStart=" + this.activityStart + ")";
    }
}
