/*
 * Mutable holder for one int location. toString adds it to Object's default class-and-hash text,
 * e.g. ending in "{ location = 5 }".
 */
package unnamed;

public final class LocationInt {
    public int location;

    /**
     * Any int is accepted; passing Integer.MIN_VALUE makes hasLocation return false.
     */
    public LocationInt(int location) {
        this.location = location;
    }

    // Integer.MIN_VALUE marks an unset location.
    public final boolean hasLocation() {
        return location != Integer.MIN_VALUE;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        String superContent = super.toString();
        sb.append(superContent);
        sb.append("{ location = ");
        sb.append(location);
        sb.append(" }");
        return sb.toString();
    }
}
