/*
 * Clears the given ResourceIdCache on each ComponentCallbacks2 event: configuration changes, low
 * memory and every trim call.
 */
package unnamed;

import android.content.ComponentCallbacks2;
import android.content.res.Configuration;
import androidx.compose.ui.res.ResourceIdCache;

/**
 * Bridges the gap between ComponentCallbacks2 and {@link ResourceIdCache}.
 */
public final class MemoryTrimCallbacks implements ComponentCallbacks2 {
  public final ResourceIdCache trimmer;

  public MemoryTrimCallbacks(ResourceIdCache trimmer) {
    this.trimmer = trimmer;
  }

  @Override
  public void onConfigurationChanged(Configuration newConfiguration) {
    trimmer.clear();
  }

  @Override
  public void onLowMemory() {
    trimmer.clear();
  }

  @Override
  public void onTrimMemory(int level) {
    // The level is ignored, so even the lightest trim request empties the whole cache.
    trimmer.clear();
  }
}
