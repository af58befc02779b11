/*
 * Keeps typed references to the schedule toolbar's views. bind looks up all eight views by id
 * under the given root, casts each to its widget type and passes them, with the root unchanged, to
 * the constructor. A missing id throws before any binding is built.
 */
package unnamed;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import com.daldario.purecloud.wfmandroid.R;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * Views of the schedule screen's toolbar; bind takes the screen's root view.
 */
public final class ToolbarBinding {
    /**
     * The view that bind received. Unlike the other fields it is never cast, so any kind of root
     * is accepted.
     */
    public final View root;
    public final MaterialToolbar toolbar;
    public final TextView titleText;
    public final TextView textRange;
    public final ImageButton previousSpan;
    public final ImageButton nextSpan;
    /**
     * Unlike the buttons around it this is typed as ImageView, so the cast also accepts an
     * ImageButton under this id.
     */
    public final ImageView actionImage;
    public final ImageButton myTradesButton;
    public final ImageButton overflowMenu;

    public ToolbarBinding(View root, MaterialToolbar toolbar, TextView titleText, TextView textRange, ImageButton previousSpan, ImageButton nextSpan, ImageView actionImage, ImageButton myTradesButton, ImageButton overflowMenu) {
        this.root = root;
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.textRange = textRange;
        this.previousSpan = previousSpan;
        this.nextSpan = nextSpan;
        this.actionImage = actionImage;
        this.myTradesButton = myTradesButton;
        this.overflowMenu = overflowMenu;
    }

    /**
     * Looks each view up under rootView; a missing one throws, naming its id.
     */
    public static ToolbarBinding bind(View rootView) {
        // Lookups run in field order and stop at the first missing id, so an error names only that
        // one id even when several are absent.
        MaterialToolbar toolbar = (MaterialToolbar) find(rootView, R.id.toolbar);
        TextView titleText = (TextView) find(rootView, R.id.titleText);
        TextView textRange = (TextView) find(rootView, R.id.textRange);
        ImageButton previousSpan = (ImageButton) find(rootView, R.id.previousSpan);
        ImageButton nextSpan = (ImageButton) find(rootView, R.id.nextSpan);
        ImageView actionImage = (ImageView) find(rootView, R.id.actionImage);
        ImageButton myTradesButton = (ImageButton) find(rootView, R.id.myTradesButton);
        ImageButton overflowMenu = (ImageButton) find(rootView, R.id.overflowMenu);
        return new ToolbarBinding((View) rootView, toolbar, titleText, textRange, previousSpan, nextSpan, actionImage, myTradesButton, overflowMenu);
    }

    /**
     * findViewById returns null when the id is absent. The null becomes a NullPointerException
     * whose message holds the id's resource name, read through the root view's resources.
     */
    private static View find(View rootView, int id) {
        View view = rootView.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        return view;
    }
}
