/*
 * State action for creating a time-off request; it stores an activity code map and gives the
 * superclass an ActivityCodeReducer over the same map. Equality, hash and text depend only on that
 * map.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

import com.daldario.tempo.domain.entities.ActivityCode;
import com.daldario.tempo.domain.entities.stores.timeoffrequest.TimeOffRequestCreate$State;

import java.util.Map;

public final class SetActivityCodes extends StateAction<TimeOffRequestCreate$State> {
    public final Map<ActivityCode.ActivityCodeId, ActivityCode> codes;

    public SetActivityCodes(Map<ActivityCode.ActivityCodeId, ActivityCode> codes) {
        // checkCodes runs inside the super argument, so a null map is rejected before the
        // superclass or the reducer is built.
        super(new ActivityCodeReducer(checkCodes(codes)));
        this.codes = codes;
    }

    private static Map<ActivityCode.ActivityCodeId, ActivityCode> checkCodes(Map<ActivityCode.ActivityCodeId, ActivityCode> codes) {
        Intrinsics.checkNotNullParameter(codes, "codes");
        return codes;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SetActivityCodes)) {
            return false;
        }
        SetActivityCodes setActivityCodes = (SetActivityCodes) obj;
        if (!Intrinsics.areEqual(this.codes, setActivityCodes.codes)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.codes.hashCode();
    }

    @Override
    public final String toString() {
        // Prints as SetActivityCodes(codes=...) with the map's own toString.
        return new StringBuilder("SetActivityCodes(codes=").append(this.codes).append(')').toString();
    }
}
