/*
 * Holds an owner and a family name, and applyFamily sets that name as the owner's family; the base
 * is built with 3.
 */
package unnamed;

public final class TypefaceApplier2 extends AbstractDecoder2 {
    public final String name;
    public final FamilyHolder owner;

    public TypefaceApplier2(FamilyHolder owner, String name, FamilyRequest request) {
        super(3);
        this.owner = owner;
        this.name = name;
    }

    public final void applyFamily() {
        this.owner.setFamily(this.name);
    }
}
