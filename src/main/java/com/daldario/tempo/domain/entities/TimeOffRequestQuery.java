/*
 * Immutable key for looking up time-off requests: an optional request id and a required user id,
 * with value equality and hashing on both.
 */
package com.daldario.tempo.domain.entities;

import com.daldario.tempo.domain.entities.TimeOffRequest.Id;

import unnamed.UserId;
import kotlin.jvm.internal.Intrinsics;

public final class TimeOffRequestQuery {
    public final Id torId;
    public final UserId userId;

    /**
     * Only userId is checked. A null torId is allowed and compares equal only to another null
     * torId.
     */
    public TimeOffRequestQuery(Id torId, UserId userId) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        this.torId = torId;
        this.userId = userId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TimeOffRequestQuery)) {
            return false;
        }
        TimeOffRequestQuery other = (TimeOffRequestQuery) obj;
        Id otherTorId = other.torId;
        if (!Intrinsics.areEqual(torId, otherTorId)) {
            return false;
        }
        if (!Intrinsics.areEqual(userId, other.userId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // torId.value is read only when torId is non-null; a null torId hashes as 0.
        int torIdHash = (torId == null ? 0 : torId.value.hashCode()) * 31;
        // Result is userValue + 31*torIdHash, so with a null torId only the user's hash remains.
        return userId.value.hashCode() + torIdHash;
    }

    @Override
    public final String toString() {
        return "TimeOffRequestQuery(torId=" + torId + ", userId=" + userId + ")";
    }
}
