/*
 * Marker interface that adds no members to ScopeCallbacks; implementing it only tags a type.
 */
package unnamed;

public interface ReadableMarker extends ScopeCallbacks {}
