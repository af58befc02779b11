package unnamed;

import com.daldario.tempo.domain.entities.HrisSyncStatusResponse;
import com.daldario.tempo.domain.entities.TimeOffRequest;

import kotlin.NoWhenBranchMatchedException;

/**
 * The status icon of a time-off request from its status alone.
 */
public final class StatusIcons {

    private StatusIcons() {
    }

    public static TimeOffTypeInfo forStatus(TimeOffRequest.Status status) {
        switch (status) {
            case PENDING:
                return TimeOffTypeInfo.PENDING;
            case APPROVED:
                return TimeOffTypeInfo.APPROVED;
            case DENIED:
                return TimeOffTypeInfo.DENIED;
            case CANCELED:
                return TimeOffTypeInfo.CANCELED;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /** Branch numbers of the integration statuses that keep the error icon; 0 for the others. */
    public static final class Mappings {
        public static final int[] $SwitchMap$com$daldario$tempo$domain$entities$TimeOffRequest$Status =
                new int[HrisSyncStatusResponse.IntegrationStatus.values().length];

        static {
            $SwitchMap$com$daldario$tempo$domain$entities$TimeOffRequest$Status[HrisSyncStatusResponse.IntegrationStatus.ERROR.ordinal()] = 1;
        }

        private Mappings() {
        }
    }
}
