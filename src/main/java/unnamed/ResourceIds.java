package unnamed;

/**
 * Holds the styleable attribute id array read for ElevationView.
 */
public final class ResourceIds {
    // Styleable attribute array.
    public static final int[] ElevationView = {2130969739};
}
