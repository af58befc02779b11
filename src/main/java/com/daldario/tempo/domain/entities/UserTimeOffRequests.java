/*
 * Immutable bundle of the logged-in user, a lookup from activity code id to activity code, and the
 * time-off requests held in a LinkedHashMap. Equality and hashing cover all three fields.
 */
package com.daldario.tempo.domain.entities;

import com.daldario.tempo.domain.entities.ActivityCode.ActivityCodeId;

import java.util.LinkedHashMap;
import java.util.Map;

import unnamed.LoggedInUser;
import kotlin.jvm.internal.Intrinsics;

public final class UserTimeOffRequests {
    public final Map<ActivityCodeId, ActivityCode> activityCodeIdToActivityCode;
    public final LoggedInUser activeUser;
    /**
     * Not null-checked in the constructor, but equals and hashCode dereference it, so both need a
     * non-null map. Map equality and hashing ignore insertion order, so bundles with the same
     * entries in a different order are equal and hash alike.
     */
    public final LinkedHashMap timeOffRequests;

    public UserTimeOffRequests(Map activityCodeIdToActivityCode, LoggedInUser activeUser,
            LinkedHashMap timeOffRequests) {
        Intrinsics.checkNotNullParameter(activityCodeIdToActivityCode, "activityCodeIdToActivityCode");
        Intrinsics.checkNotNullParameter(activeUser, "activeUser");
        this.activityCodeIdToActivityCode = activityCodeIdToActivityCode;
        this.activeUser = activeUser;
        this.timeOffRequests = timeOffRequests;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UserTimeOffRequests)) {
            return false;
        }
        UserTimeOffRequests other = (UserTimeOffRequests) obj;
        Map<ActivityCodeId, ActivityCode> otherMap = other.activityCodeIdToActivityCode;
        if (!Intrinsics.areEqual(this.activityCodeIdToActivityCode, otherMap)) {
            return false;
        }
        if (!Intrinsics.areEqual(activeUser, other.activeUser)) {
            return false;
        }
        if (!timeOffRequests.equals(other.timeOffRequests)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hash is requests + 31*(user + 31*mapHash), folding the fields in declaration order.
        int mapHash = activityCodeIdToActivityCode.hashCode() * 31;
        int userHash = (activeUser.hashCode() + mapHash) * 31;
        return timeOffRequests.hashCode() + userHash;
    }

    @Override
    public final String toString() {
        return "UserTimeOffRequests(activityCodeIdToActivityCode=" + activityCodeIdToActivityCode + ", activeUser="
                + activeUser + ", timeOffRequests=" + timeOffRequests + ")";
    }
}
