package unnamed;

import android.view.View;

/**
 * Views of fragment_recycler_view, whose root is the list itself.
 */
public final class FragmentRecyclerViewBinding {
    public final View root;
    public final View recyclerView;

    public FragmentRecyclerViewBinding(View root, View recyclerView) {
        this.root = root;
        this.recyclerView = recyclerView;
    }
}
