package unnamed;

import android.view.View;

public final class DismissClickListener implements View.OnClickListener {
    public final ScheduleLegendFragment owner;

    public DismissClickListener(ScheduleLegendFragment scheduleLegendFragment) {
        this.owner = scheduleLegendFragment;
    }

    @Override
    public final void onClick(View view) {
        // Any click on the view calls C0(false, false) on the owning fragment; the clicked view is
        // not read.
        this.owner.C0(false, false);
    }
}
