/*
 * Lets a subclass answer accessibility queries for virtual views using
 * AccessibilityNodeInfoCompat. The no-argument constructor builds a DelegatingNodeProvider that
 * forwards node creation, actions, focus lookup and extra-data requests to this helper's
 * overridable methods, unwrapping compat nodes into platform ones. The other constructor stores a
 * given provider as is.
 */
package unnamed;

import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;

import java.util.List;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

public class VirtualViewHelper {
    public static final class DelegatingNodeProvider extends VirtualNodeProvider {
        @Override
        public final void addExtraDataToAccessibilityNodeInfo(int virtualViewId, AccessibilityNodeInfo info, String extraDataKey, Bundle arguments) {
            // Wrapping exposes the platform info as a compat object, so extra data the host adds
            // lands on the info the system passed in.
            AccessibilityNodeInfoCompat nodeInfo = AccessibilityNodeInfoCompat.wrap(info);
            host.onAddExtraData(virtualViewId, nodeInfo, extraDataKey, arguments);
        }
        public DelegatingNodeProvider(VirtualViewHelper d) {
            super(d);
        }
    }
    /**
     * The base hooks do nothing, return null or return false, so a subclass overrides those it
     * needs.
     */
    public void onAddExtraData(int virtualViewId, AccessibilityNodeInfoCompat info, String extraDataKey, Bundle arguments) {}

    public AccessibilityNodeInfoCompat createNodeInfo(int virtualViewId) {
        return null;
    }
    public boolean performAction2(int virtualViewId, int action, Bundle arguments) {
        return false;
    }
    public AccessibilityNodeInfoCompat findFocusNode(int focusType) {
        return null;
    }

    public VirtualViewHelper(AccessibilityNodeProvider semanticsProvider) {
        provider = semanticsProvider;
    }
    public VirtualViewHelper() {
        provider = new DelegatingNodeProvider(this);
    }
    public final AccessibilityNodeProvider provider;

    public static class VirtualNodeProvider extends AccessibilityNodeProvider {
        public final VirtualViewHelper host;
        public VirtualNodeProvider(VirtualViewHelper d) {
            host = d;
        }

        @Override
        public final AccessibilityNodeInfo createAccessibilityNodeInfo(int virtualViewId) {
            AccessibilityNodeInfoCompat ani = host.createNodeInfo(virtualViewId);
            // A null compat node becomes a null platform node, meaning no node for that id.
            return ani != null ? ani.unwrap() : null;
        }
        @Override
        public final boolean performAction(int virtualViewId, int action, Bundle arguments) {
            return host.performAction2(virtualViewId, action,  arguments);
        }
        @Override
        public final AccessibilityNodeInfo findFocus(int focusType) {
            AccessibilityNodeInfoCompat ani = host.findFocusNode(focusType);
            return ani != null ? ani.unwrap() : null;
        }

        @Override
        public final List<AccessibilityNodeInfo> findAccessibilityNodeInfosByText(String text, int virtualViewId) {
            // Returns null for every text and id, so text search finds nothing.
            List<AccessibilityNodeInfo> result = null;
            return result;
        }

    }

}
