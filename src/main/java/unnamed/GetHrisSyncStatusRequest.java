/*
 * Holds a list of time-off request queries as one value, with equality, hash and text all derived
 * from that list alone.
 */
package unnamed;

import com.daldario.tempo.domain.entities.TimeOffRequestQuery;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class GetHrisSyncStatusRequest {
    public final List<TimeOffRequestQuery> queries;

    public GetHrisSyncStatusRequest(List<TimeOffRequestQuery> list) {
        this.queries = list;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GetHrisSyncStatusRequest)) {
            return false;
        }
        GetHrisSyncStatusRequest getHrisSyncStatusRequest = (GetHrisSyncStatusRequest) obj;
        if (!Intrinsics.areEqual(this.queries, getHrisSyncStatusRequest.queries)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // equals and hashCode both go through List equality, which compares elements in order. Two
        // requests whose lists hold equal queries in the same order are therefore equal and hash
        // alike.
        return this.queries.hashCode();
    }

    @Override
    public final String toString() {
        return "GetHrisSyncStatusRequest(torQueries=" + this.queries + ")";
    }
}
