/*
 * A serial descriptor that counts as equal to another instance of its class when the serial name,
 * the type-parameter descriptors and the element count all match, and each element's name and type
 * match in order. isOpen reports the serializable flag, which the constructor always sets to true.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;

public final class KotlinxDescriptorEquality extends SerialDescriptorBuilder {

    public final boolean serializable;

    public KotlinxDescriptorEquality(final String s, final SerializerSource serializer) {
        super(s, serializer, 1);
        this.serializable = true;
    }

    @Override
    public boolean equals(final Object o) {
        boolean b = true;
        if (this != o) {
            if (o instanceof KotlinxDescriptorEquality && this.serialName.equals(((TypeMetadata)o).getName())) {
                final KotlinxDescriptorEquality kotlinxDescriptorEquality = (KotlinxDescriptorEquality)o;
                if (kotlinxDescriptorEquality.serializable && Arrays.equals((TypeMetadata[])((ValueHolder3)this.typeParameterDescriptors).getValue(), (TypeMetadata[])((ValueHolder3)kotlinxDescriptorEquality.typeParameterDescriptors).getValue()) && ((TypeMetadata)o).size() == this.elementsCount) {
                    // Elements are compared by index, and the first name or type mismatch returns
                    // false. For example, two descriptors that differ only in element 2's type are
                    // unequal.
                    for (int i = 0; i < this.elementsCount; ++i) {
                        if (Intrinsics.areEqual(this.getElementDescriptor(i).getName(), ((TypeMetadata)o).getElementDescriptor(i).getName()) && Intrinsics.areEqual(this.getElementDescriptor(i).getType(), ((TypeMetadata)o).getElementDescriptor(i).getType())) {
                            continue;
                        }
                        return false;
                    }
                    return b;
                }
            }
            b = false;
        }
        return b;
    }

    @Override
    public int hashCode() {
        return super.hashCode() * 31;
    }

    @Override
    public boolean isOpen() {
        return this.serializable;
    }
}
