/*
 * Dialog click listener that cancels the dialog whichever button was pressed, ignoring the button
 * index it receives.
 */
package unnamed;

import android.content.DialogInterface;

import com.daldario.purecloud.wfmandroid.destinations.shifttrade.DestinationMyTrades;

public final class CancelDialogListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int i) {
        int flags = DestinationMyTrades.$stable;
        dialog.cancel();
    }
}
