package unnamed;

import android.view.View;

/**
 * A row that shows one time-off request. A tap opens the request's details.
 */
public abstract class TimeOffRowViewHolder extends BindableViewHolder {

    public TimeOffRowViewHolder(View itemView) {
        super(itemView);
    }

    /** Binds the row, then points its click at the bound request. */
    public final void bindRequest(TimeOffRequestListCellData data) {
        bind(data);
        this.itemView.setOnClickListener(new ClickHandler(1, data));
    }
}
