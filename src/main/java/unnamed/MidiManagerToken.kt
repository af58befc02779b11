package unnamed

import android.media.midi.MidiManager

/**
 * Subclassing fixes MidiManager as TypeToken's type argument, kept in the class signature.
 */
class MidiManagerToken : TypeToken<MidiManager>()
