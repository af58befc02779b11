/*
 * Pairs a content-capture session with a view and groups static helpers that each forward one call
 * unchanged to the ContentCaptureSession or ViewStructure method of the same name.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.view.ViewStructure;
import android.view.autofill.AutofillId;
import android.view.contentcapture.ContentCaptureSession;

import java.util.List;

public final class ContentCaptureCompat {
    /**
     * Typed as Object even though the constructor only accepts a ContentCaptureSession, so users
     * must cast it back before calling session methods.
     */
    public final Object session;
    public final View view;

    public ContentCaptureCompat(ContentCaptureSession session, View view) {
        this.session = session;
        this.view = view;
    }

    public static final class ContentCaptureBatchHelper {
        /**
         * Reports the whole list of view structures in one call instead of one notifyViewAppeared
         * call per view.
         */
        public static void notifyViewsAppeared(ContentCaptureSession contentCaptureSession, List<ViewStructure> list) {
            contentCaptureSession.notifyViewsAppeared(list);
        }
    }

    public static final class ContentCaptureSessionHelper {
        /**
         * The returned id names the virtual child numbered virtualId under the given parent id.
         */
        public static AutofillId newAutofillId(ContentCaptureSession contentCaptureSession, AutofillId autofillId, long virtualId) {
            return contentCaptureSession.newAutofillId(autofillId, virtualId);
        }

        public static ViewStructure newViewStructure(ContentCaptureSession contentCaptureSession, View view) {
            return contentCaptureSession.newViewStructure(view);
        }

        /**
         * Builds a structure for a virtual child identified by parentId and virtualId, which has
         * no View of its own.
         */
        public static ViewStructure newVirtualViewStructure(ContentCaptureSession contentCaptureSession, AutofillId parentId, long virtualId) {
            return contentCaptureSession.newVirtualViewStructure(parentId, virtualId);
        }

        public static void notifyViewAppeared(ContentCaptureSession contentCaptureSession, ViewStructure viewStructure) {
            contentCaptureSession.notifyViewAppeared(viewStructure);
        }

        public static void notifyViewTextChanged(ContentCaptureSession contentCaptureSession, AutofillId autofillId, CharSequence charSequence) {
            // Tells the session that the text of the node named by autofillId is now charSequence.
            contentCaptureSession.notifyViewTextChanged(autofillId, charSequence);
        }

        /**
         * Each entry in virtualIds names a virtual child under autofillId; all of them are
         * reported gone in a single call.
         */
        public static void notifyViewsDisappeared(ContentCaptureSession contentCaptureSession, AutofillId autofillId, long[] virtualIds) {
            contentCaptureSession.notifyViewsDisappeared(autofillId, virtualIds);
        }
    }

    public static final class ViewStructureHelper {
        /**
         * Returns the structure's extras bundle, where callers can attach additional capture data.
         */
        public static Bundle getExtras(ViewStructure viewStructure) {
            return viewStructure.getExtras();
        }
    }
}
