/*
 * Serial descriptor whose kind is always NamedObject.Empty.instance and whose element descriptors
 * come from elementsLazy. equals and hashCode depend only on the serial name and the element
 * serial names. Descriptors of other classes can therefore match when their kind, name and element
 * names agree.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

public final class PluginSerialDescriptor extends SerialDescriptorBuilder {
	public final NamedObject.Empty kind;
	public final ValueHolder3 elementsLazy;

	public PluginSerialDescriptor(String str, int i) {
		super(str, null, i);
		this.kind = NamedObject.Empty.instance;
		this.elementsLazy = kotlin.a.a(new ElementsInitializer(i, str, this));
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		if (!(obj instanceof TypeMetadata)) {
			return false;
		}
		TypeMetadata typeMetadata = (TypeMetadata) obj;
		if (typeMetadata.getKind() != NamedObject.Empty.instance) {
			return false;
		}
		return this.serialName.equals(typeMetadata.getName()) && Intrinsics.areEqual(Icons.serialNames(this), Icons.serialNames(typeMetadata));
	}

	@Override
	public final int hashCode() {
		int hashCode = this.serialName.hashCode();
		ArrayIterator2 arrayIterator2 = new ArrayIterator2(this);
		// Element names fold as i = i * 31 + hash, with null counting as 0. With no elements i
		// stays 1, and the result is serialName.hashCode() * 31 + 1.
		int i = 1;
		while (arrayIterator2.hasNext()) {
			String str = (String) arrayIterator2.next();
			i = (i * 31) + (str != null ? str.hashCode() : 0);
		}
		return (hashCode * 31) + i;
	}

	@Override
	public final NamedObject getKind() {
		return this.kind;
	}

	@Override
	public final TypeMetadata getElementDescriptor(int i) {
		// An index outside the array throws ArrayIndexOutOfBoundsException.
		return ((TypeMetadata[]) this.elementsLazy.getValue())[i];
	}

	@Override
	public final String toString() {
		return kotlin.collections.d.v0(new SequenceIterable(this), ", ", this.serialName.concat("("), ")", null, 56);
	}
}
