/*
 * When a child fragment detaches, removes its entry, keyed by the fragment's W value, from the
 * owner's pendingTags set and trackedFragments map. The owner's lifecycleObserver is passed to
 * f.l0.a only if that key was still pending.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

public final class ChildFragmentDetachListener implements ChildFragmentListener {
    
    public final FragmentDialogHost owner;
    
    public ChildFragmentDetachListener(FragmentDialogHost owner){
        super();
        this.owner=owner;
    }
    
    @Override
    public final void onFragmentDetached(FragmentManager fm, Fragment f) {
        FragmentDialogHost host=owner;
        Intrinsics.checkNotNullParameter(host, "this$0");
        Intrinsics.checkNotNullParameter(fm, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(f, "childFragment");
        String who=f.W;
        LinkedHashSet pending=host.pendingTags;
        TypeCasts.asMutableCollection(pending);
        // remove returns true only on the first removal, so a repeated detach for the same key
        // skips the call.
        if(pending.remove(who)){
            f.l0.a(host.lifecycleObserver);
        }
        String who1=f.W;
        LinkedHashMap managers=host.trackedFragments;
        TypeCasts.asMutableMap(managers).remove(who1);
    }
}
