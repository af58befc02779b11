package unnamed;

import android.view.View;

public final class DismissClickListener implements View.OnClickListener {
    public final ScheduleLegendFragment owner;

    public DismissClickListener(ScheduleLegendFragment scheduleLegendFragment) {
        this.owner = scheduleLegendFragment;
    }

    @Override
    public final void onClick(View view) {
        // Any click on the view dismisses the owning dialog; the clicked view is not read.
        this.owner.dismiss();
    }
}
