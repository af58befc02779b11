/*
 * Row view holder for the time-off request list: the constructor binds ten child views from the
 * row layout, and bind fills them from one TimeOffRequestListCellData. Texts and spoken
 * descriptions come from TitleProvider fields resolved against the row's context. The status icon
 * is chosen from the status, the sub-status and the HRIS sync state. The end-date indicator and
 * the paid label are shown or hidden from the values just set. bind can be repeated on the same
 * holder, because it sets all ten views on each call.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.daldario.purecloud.wfmandroid.R;
import com.daldario.tempo.domain.entities.HrisSyncStatusResponse;
import com.daldario.tempo.domain.entities.TimeOffRequest;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public final class TimeOffViewHolder extends TimeOffRowViewHolder {
    /**
     * These fields hold the ten row views found once in the constructor, so bind never searches
     * the hierarchy.
     */
    public final ImageView endDateIcon;
    public final TextView endDate;
    public final TextView endDay;
    public final TextView endTime;
    public final TextView paidHour;
    public final TextView paidText;
    public final TextView startDate;
    public final TextView startDay;
    public final TextView startTime;
    public final ImageView statusIcon;

    public TimeOffViewHolder(View itemView) {
        super(itemView);
        // Each lookup is checked for null, so a layout missing any of these ids fails at
        // construction rather than during bind; each cast also requires the matching view class.
        View findViewById = itemView.findViewById(R.id.status);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        this.statusIcon = (ImageView) findViewById;
        View findViewById2 = itemView.findViewById(R.id.startDate);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
        this.startDate = (TextView) findViewById2;
        View findViewById3 = itemView.findViewById(R.id.startDay);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(...)");
        this.startDay = (TextView) findViewById3;
        View findViewById4 = itemView.findViewById(R.id.startTime);
        Intrinsics.checkNotNullExpressionValue(findViewById4, "findViewById(...)");
        this.startTime = (TextView) findViewById4;
        View findViewById5 = itemView.findViewById(R.id.endDateIndicator);
        Intrinsics.checkNotNullExpressionValue(findViewById5, "findViewById(...)");
        this.endDateIcon = (ImageView) findViewById5;
        View findViewById6 = itemView.findViewById(R.id.endDate);
        Intrinsics.checkNotNullExpressionValue(findViewById6, "findViewById(...)");
        this.endDate = (TextView) findViewById6;
        View findViewById7 = itemView.findViewById(R.id.endDay);
        Intrinsics.checkNotNullExpressionValue(findViewById7, "findViewById(...)");
        this.endDay = (TextView) findViewById7;
        View findViewById8 = itemView.findViewById(R.id.endTime);
        Intrinsics.checkNotNullExpressionValue(findViewById8, "findViewById(...)");
        this.endTime = (TextView) findViewById8;
        View findViewById9 = itemView.findViewById(R.id.paidText);
        Intrinsics.checkNotNullExpressionValue(findViewById9, "findViewById(...)");
        this.paidText = (TextView) findViewById9;
        View findViewById10 = itemView.findViewById(R.id.paidHour);
        Intrinsics.checkNotNullExpressionValue(findViewById10, "findViewById(...)");
        this.paidHour = (TextView) findViewById10;
    }

    @Override
    public final void bind(TimeOffRequestListCellData cellData) {
        // Null cell data fails at once, before any view is changed.
        Intrinsics.checkNotNullParameter(cellData, "data");
        TextView textView = this.startDate;
        TextView textView2 = this.startDay;
        TextView textView3 = this.endDate;
        // The context is read once from the row view and shared by every title lookup below.
        View view = this.itemView;
        Context context = view.getContext();
        // errorInfo stays null unless the canceled-with-error branch hits the mapped case below.
        TimeOffTypeInfo errorInfo = null;
        TitleProvider titleProvider = cellData.startDate;
        String title;
        // A null provider sets null text, which leaves the field empty; the context is checked for
        // null only when a provider exists.
        if (titleProvider != null) {
            Intrinsics.checkNotNull(context);
            title = titleProvider.getTitle(context);
        } else {
            title = null;
        }
        textView.setText(title);
        TitleProvider titleProvider2 = cellData.startDateDescription;
        String title2;
        if (titleProvider2 != null) {
            Intrinsics.checkNotNull(context);
            title2 = titleProvider2.getTitle(context);
        } else {
            title2 = null;
        }
        // The same field gets its visible text and its spoken description from two separate
        // providers.
        textView.setContentDescription(title2);
        TitleProvider titleProvider3 = cellData.startDay;
        String title3;
        if (titleProvider3 != null) {
            Intrinsics.checkNotNull(context);
            title3 = titleProvider3.getTitle(context);
        } else {
            title3 = null;
        }
        textView2.setText(title3);
        TitleProvider titleProvider4 = cellData.startDayDescription;
        String title4;
        if (titleProvider4 != null) {
            Intrinsics.checkNotNull(context);
            title4 = titleProvider4.getTitle(context);
        } else {
            title4 = null;
        }
        textView2.setContentDescription(title4);
        TitleProvider titleProvider5 = cellData.startTime;
        String title5;
        if (titleProvider5 != null) {
            Intrinsics.checkNotNull(context);
            title5 = titleProvider5.getTitle(context);
        } else {
            title5 = null;
        }
        this.startTime.setText(title5);
        TitleProvider titleProvider6 = cellData.endDate;
        String title6;
        if (titleProvider6 != null) {
            Intrinsics.checkNotNull(context);
            title6 = titleProvider6.getTitle(context);
        } else {
            title6 = null;
        }
        // The end fields follow the same pattern, and their texts feed the indicator check further
        // down.
        textView3.setText(title6);
        TitleProvider titleProvider7 = cellData.endDateDescription;
        String title7;
        if (titleProvider7 != null) {
            Intrinsics.checkNotNull(context);
            title7 = titleProvider7.getTitle(context);
        } else {
            title7 = null;
        }
        textView3.setContentDescription(title7);
        TitleProvider titleProvider8 = cellData.endDay;
        String title8;
        if (titleProvider8 != null) {
            Intrinsics.checkNotNull(context);
            title8 = titleProvider8.getTitle(context);
        } else {
            title8 = null;
        }
        this.endDay.setText(title8);
        TitleProvider titleProvider9 = cellData.endDayDescription;
        String title9;
        if (titleProvider9 != null) {
            Intrinsics.checkNotNull(context);
            title9 = titleProvider9.getTitle(context);
        } else {
            title9 = null;
        }
        this.endDay.setContentDescription(title9);
        TitleProvider titleProvider10 = cellData.endTime;
        String title10;
        if (titleProvider10 != null) {
            Intrinsics.checkNotNull(context);
            title10 = titleProvider10.getTitle(context);
        } else {
            title10 = null;
        }
        this.endTime.setText(title10);
        // Icon selection starts from the default status icon, and only the branches that pick
        // another icon replace it.
        TimeOffRequest.Status status = TimeOffRequest.Status.PENDING;
        TimeOffTypeInfo timeOffTypeInfo = Icons.defaultStatusIcon;
        TimeOffRequest.Status status2 = cellData.status;
        if (status2 == status) {
            TimeOffRequest.SubStatus subStatus = cellData.subStatus;
            // A pending request with a sub-status takes its icon from the sub-status; without one,
            // it falls back to the per-status mapping.
            if (subStatus != null) {
                // cases follow the declaration order of the sub-statuses
                switch (subStatus.ordinal()) {
                    case 0:
                        timeOffTypeInfo = Icons.approvedIcon;
                        break;
                    case 1:
                        timeOffTypeInfo = Icons.partiallyApprovedIcon;
                        break;
                    case 2:
                    case 3:
                    case 4:
                    case 7:
                        timeOffTypeInfo = Icons.pendingIcon;
                        break;
                    // This sub-status keeps the default status icon.
                    case 5:
                        break;
                    case 6:
                        timeOffTypeInfo = Icons.actionRequiredIcon;
                        break;
                    // An ordinal above 7 throws instead of falling back to an icon.
                    default:
                        throw new NoWhenBranchMatchedException();
                }
            } else {
                timeOffTypeInfo = StatusIcons.forStatus(status2);
            }
        } else if (status2 == TimeOffRequest.Status.CANCELED) {
            HrisSyncStatusResponse.IntegrationStatus integrationStatus = cellData.hrisSyncStatus;
            // A canceled request leaves the per-status mapping only when its HRIS sync status is
            // ERROR.
            if (integrationStatus == HrisSyncStatusResponse.IntegrationStatus.ERROR) {
                if (integrationStatus != null) {
                    // The integration status's ordinal indexes the StatusIcons.Mappings table; an
                    // entry of 1 keeps the default icon, and any other entry falls back to the
                    // per-status mapping.
                    switch (StatusIcons.Mappings.$SwitchMap$com$daldario$tempo$domain$entities$TimeOffRequest$Status[integrationStatus.ordinal()]) {
                        case 1:
                            errorInfo = timeOffTypeInfo;
                            break;
                        default:
                            break;
                    }
                    // A null errorInfo means the table entry was not 1, so the per-status icon
                    // applies.
                    if (errorInfo != null) {
                        timeOffTypeInfo = errorInfo;
                    } else {
                        timeOffTypeInfo = StatusIcons.forStatus(status2);
                    }
                } else {
                    timeOffTypeInfo = StatusIcons.forStatus(status2);
                }
            } else {
                timeOffTypeInfo = StatusIcons.forStatus(status2);
            }
        } else {
            // Any status other than pending or canceled uses the per-status mapping.
            timeOffTypeInfo = StatusIcons.forStatus(status2);
        }
        this.statusIcon.setImageResource(timeOffTypeInfo.iconRes);
        ImageView imageView = this.statusIcon;
        // Unlike the title lookups, this check runs on every bind, so a row without a context
        // fails here.
        Intrinsics.checkNotNull(context);
        // contentDescriptionTor, accessibilityLabel and paidDuration are read without null checks, so cell data
        // must always carry them.
        imageView.setContentDescription(cellData.contentDescriptionTor.resolve(context));
        // The indicator is hidden (GONE, 8) only when the end date, day and time are all empty,
        // and shown (VISIBLE, 0) otherwise, e.g. an empty date and day with a time set still shows
        // it. The check reads the texts set above, so it must stay after them.
        this.endDateIcon.setVisibility((!(this.endDate.getText().length() > 0) && !(this.endDay.getText().length() > 0) && !(this.endTime.getText().length() > 0)) ? 8 : 0);
        this.paidText.setText(cellData.accessibilityLabel.getTitle(view.getContext()));
        // The label text is always set, but it is visible only for paid requests (VISIBLE 0, GONE
        // 8).
        this.paidText.setVisibility(cellData.paid ? 0 : 8);
        DurationDesc durationDesc = cellData.paidDuration;
        TextView textView4 = this.paidHour;
        // The duration text and its spoken form come from one DurationDesc, and both are resolved
        // with the row's context.
        textView4.setText(durationDesc.text.getTitle(view.getContext()));
        textView4.setContentDescription(durationDesc.accessibilityText.getTitle(view.getContext()));
    }
}
