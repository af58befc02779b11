/*
 * Holds a list of items next to a size limit that the constructor always sets to 128.
 */
package unnamed;

import java.util.ArrayList;

public final class BoundedBuffer {

    public final int maxSize;

    public final ArrayList items = new ArrayList();

    public BoundedBuffer() {
        this.maxSize = 128;
    }

}
