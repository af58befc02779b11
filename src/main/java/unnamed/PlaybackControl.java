/*
 * Contract for cancelling playback and seeking to a position given as a long.
 */
package unnamed;

public interface PlaybackControl {
	void cancel();

	void seekTo(long j);
}
