package unnamed;

/**
 * Status icons picked from a pending request's sub-status; the default one marks a request whose
 * state could not be carried out, such as a failed HRIS sync.
 */
public final class Icons {
    public static final TimeOffTypeInfo defaultStatusIcon = TimeOffTypeInfo.ERROR;
    public static final TimeOffTypeInfo approvedIcon = TimeOffTypeInfo.APPROVED;
    public static final TimeOffTypeInfo partiallyApprovedIcon = TimeOffTypeInfo.PARTIALLY_APPROVED;
    public static final TimeOffTypeInfo pendingIcon = TimeOffTypeInfo.PENDING;
    public static final TimeOffTypeInfo actionRequiredIcon = TimeOffTypeInfo.ACTION_REQUIRED;

    private Icons() {
    }
}
