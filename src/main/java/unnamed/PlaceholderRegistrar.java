/*
 * Registrars.Entry with no members of its own, carrying only the SerializerMarker annotation.
 */
package unnamed;

@SerializerMarker
public final class PlaceholderRegistrar implements Registrars.Entry {}
