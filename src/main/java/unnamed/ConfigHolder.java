/*
 * Pairs a fixed Config with an atomic slot for a TextFieldValueNotifier that starts out null.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

@SerializerMarker
public final class ConfigHolder {
  public final Config config;

  public final AtomicReference<TextFieldValueNotifier> pendingRef;

  public ConfigHolder(Config config) {
    this.config = config;
    this.pendingRef = new AtomicReference<TextFieldValueNotifier>(null);
  }
}
