package unnamed;

/**
 * Adds no members beyond those inherited from BaseMarker.
 */
public interface Marker2 extends BaseMarker {
}
