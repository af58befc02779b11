/*
 * Interface that exposes an Activity and accepts a result code plus an Intent to deliver.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

public interface ActivityHost2 {
	Activity getActivity();


	void deliverResult(int resultCode, Intent data);
}
