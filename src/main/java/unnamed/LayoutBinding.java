/*
 * Holds the sign-in screen's login button, progress bar and logo image. inflate builds the layout
 * and passes its root to bind, which finds each child by id and passes them to the constructor.
 * The root must be a LinearLayout, and each of the three ids must be under it, or bind throws.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import com.daldario.purecloud.wfmandroid.R;
import com.google.android.material.button.MaterialButton;

/**
 * Views of the sign-in screen (fragment_destination_initialize).
 */
public final class LayoutBinding {
    public final LinearLayout root;
    public final MaterialButton loginButton;
    public final ProgressBar progressBar;
    public final ImageView purecloudLogoInit;

    public LayoutBinding(LinearLayout root, MaterialButton loginButton, ProgressBar progressBar, ImageView purecloudLogoInit) {
        this.root = root;
        this.loginButton = loginButton;
        this.progressBar = progressBar;
        this.purecloudLogoInit = purecloudLogoInit;
    }

    public static LayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing the parent with false resolves layout params against it but keeps the returned
        // view as the inflated root, which bind needs.
        View root = inflater.inflate(R.layout.fragment_destination_initialize, parent, false);
        if (attachToParent) {
            // Needs a non-null parent; the one-argument inflate passes null with false and never
            // gets here.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks each view up under rootView; a missing one throws, naming its id.
     */
    public static LayoutBinding bind(View rootView) {
        MaterialButton loginButton = (MaterialButton) find(rootView, R.id.loginButton);
        ProgressBar progressBar = (ProgressBar) find(rootView, R.id.progressBar);
        ImageView purecloudLogoInit = (ImageView) find(rootView, R.id.purecloudLogoInit);
        // The cast throws ClassCastException if the layout's root is not a LinearLayout.
        return new LayoutBinding((LinearLayout) rootView, loginButton, progressBar, purecloudLogoInit);
    }

    private static View find(View rootView, int id) {
        View view = rootView.findViewById(id);
        // A missing id fails here with its resource name, rather than leaving a null field.
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        return view;
    }
}
