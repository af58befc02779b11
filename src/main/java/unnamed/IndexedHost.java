/*
 * A concrete IndexedHostBase that passes its owner and index straight to the base constructor.
 */
package unnamed;

public final class IndexedHost extends IndexedHostBase {

    public IndexedHost(HostOwner owner, int index) {
        super(owner, index);
    }
}
