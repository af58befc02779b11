package unnamed

import android.media.midi.MidiManager

/**
 * Subclassing fixes MidiManager as ProviderBase's type argument, kept in the class signature.
 */
class MidiManagerToken : ProviderBase<MidiManager>()
