/*
 * Provides a shared DEFAULT instance built with 15, an argument passed unchanged to
 * AbstractDecoder2.
 */
package unnamed;

public final class ConstantsHolder2 extends AbstractDecoder2 {
    public static final ConstantsHolder2 DEFAULT = new ConstantsHolder2(15);

    public ConstantsHolder2(int i) {
        super(i);
    }
}
