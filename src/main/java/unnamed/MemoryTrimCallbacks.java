package unnamed;

import android.content.ComponentCallbacks2;
import android.content.res.Configuration;

/**
 * Bridges the gap between ComponentCallbacks2 and {@link MemoryTrimmer}.
 */
public final class MemoryTrimCallbacks implements ComponentCallbacks2 {
  public final MemoryTrimmer trimmer;

  public MemoryTrimCallbacks(MemoryTrimmer trimmer) {
    this.trimmer = trimmer;
  }

  @Override
  public void onConfigurationChanged(Configuration newConfiguration) {
    // Configuration changes also trigger a trim, not only memory callbacks.
    trimmer.trim();
  }

  @Override
  public void onLowMemory() {
    trimmer.trim();
  }

  @Override
  public void onTrimMemory(int level) {
    // Every level trims the same way; the level value is ignored.
    trimmer.trim();
  }
}
