/*
 * Forwards a content-capture importance value unchanged to the given view.
 */
package unnamed;

import android.view.View;

public final class ViewCompatHelper {
	public static void setContentCaptureImportance(View view, int importance) {
		view.setImportantForContentCapture(importance);
	}
}
