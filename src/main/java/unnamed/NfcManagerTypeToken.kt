/*
 * Subclass fixing TypeToken's argument to NfcManager, kept in its superclass signature.
 */
package unnamed

import android.nfc.NfcManager

class NfcManagerTypeToken : TypeToken<NfcManager>()
