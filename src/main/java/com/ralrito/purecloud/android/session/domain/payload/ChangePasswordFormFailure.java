/*
 * One validation failure, made of an integer reason code, a priority string and a builder that
 * makes its message text from Android resources when asked.
 */
package com.ralrito.purecloud.android.session.domain.payload;

import android.content.res.Resources;

public class ChangePasswordFormFailure {

    public ChangePasswordFormFailure(int reason, DisplayStringBuilder dsb, String priority) {
        this.reason = reason;
        this.dsb = dsb;
        this.priority = priority;
    }

    public interface DisplayStringBuilder {
        String build(Resources resources);
    }

    public int reason;
    public DisplayStringBuilder dsb;
    public String priority;

    /**
     * The text is built from the given resources on each call rather than fixed at construction.
     */
    public String getDisplayReason(Resources resources) {
        return dsb.build(resources);
    }

    public String getPriority() {
        return priority;
    }

    public int getReason() {
        return reason;
    }

    public void setPriority(String priority) {
        this.priority = priority;
    }

}
