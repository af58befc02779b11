package unnamed;

import com.daldario.purecloud.wfmandroid.R;

/**
 * The icon that marks a time-off request's state in lists and on the request screen.
 */
public enum TimeOffTypeInfo {
    PENDING(R.drawable.ic_tor_status_pending),
    APPROVED(R.drawable.ic_tor_status_approved),
    PARTIALLY_APPROVED(R.drawable.ic_tor_status_partially_approved),
    DENIED(R.drawable.ic_tor_status_denied),
    CANCELED(R.drawable.ic_tor_status_canceled),
    ACTION_REQUIRED(R.drawable.ic_tor_status_action_required),
    ERROR(R.drawable.ic_tor_status_error);

    public final int iconRes;

    TimeOffTypeInfo(int iconRes) {
        this.iconRes = iconRes;
    }

    public int getIconResId() {
        return iconRes;
    }
}
