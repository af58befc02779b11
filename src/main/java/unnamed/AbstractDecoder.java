/*
 * Decodes values against a stack of tags held in tagStack. Each primitive decodeX pops the newest
 * tag and hands it to the matching abstract toX converter, while each decodeXElement uses the
 * element's name from the descriptor as the tag without touching the stack.
 * decodeSerializableElement and its nullable form push an element name, let the deserializer run,
 * and pop that tag only if nothing popped one meanwhile, which pushedLast tracks. Subclasses
 * supply the converters, createDecoder and decodeSerializableValue, plus a set of view, menu and
 * title members that this class itself never calls.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

import android.view.MenuInflater;
import android.view.View;

import java.util.ArrayList;

public abstract class AbstractDecoder implements Decoder, CompositeDecoder {
    /**
     * Must hold an ArrayList of tags before any push, pop or path call, since every access casts
     * it; a null or a different type fails at first use. Pushes append at the end of the list.
     */
    public Object tagStack;
    /**
     * Set by popTag and cleared at the end of each decodeSerializableElement call, so the caller
     * can tell whether the nested decode already consumed the tag it pushed.
     */
    public boolean pushedLast;

    public abstract void attachView(View view);

    @Override
    public boolean decodeBooleanElement(TypeMetadata descriptor, int index) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        return this.toBoolean(this.getNestedName(descriptor, index));
    }

    @Override
    public byte decodeByteElement(StructureDescriptor descriptor, int i) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        return this.toByte(this.getNestedName(descriptor, i));
    }

    @Override
    public char decodeCharElement(StructureDescriptor descriptor, int i) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        return this.toChar(this.getNestedName(descriptor, i));
    }

    @Override
    public double decodeDoubleElement(StructureDescriptor descriptor, int i) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        return this.toDouble(this.getNestedName(descriptor, i));
    }

    @Override
    public float decodeFloatElement(StructureDescriptor descriptor, int i) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        return this.toFloat(this.getNestedName(descriptor, i));
    }

    @Override
    public int decodeIntElement(TypeMetadata descriptor, int i) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        return this.toInt(this.getNestedName(descriptor, i));
    }

    @Override
    public long decodeLongElement(TypeMetadata descriptor, int index) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        return this.toLong(this.getNestedName(descriptor, index));
    }

    @Override
    public short decodeShortElement(StructureDescriptor descriptor, int i) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        return this.toShort(this.getNestedName(descriptor, i));
    }

    @Override
    public String decodeStringElement(TypeMetadata descriptor, int index) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        return this.toStringValue(this.getNestedName(descriptor, index));
    }

    @Override
    public boolean decodeBoolean() {
        return this.toBoolean(this.popTag());
    }

    @Override
    public byte decodeByte() {
        return this.toByte(this.popTag());
    }

    @Override
    public char decodeChar() {
        return this.toChar(this.popTag());
    }

    @Override
    public double decodeDouble() {
        return this.toDouble(this.popTag());
    }

    @Override
    public int decodeEnum(TypeMetadata enumDescriptor) {
        Intrinsics.checkNotNullParameter(enumDescriptor, "enumDescriptor");
        return this.indexOfEnum(this.popTag(), enumDescriptor);
    }

    @Override
    public float decodeFloat() {
        return this.toFloat(this.popTag());
    }

    @Override
    public int decodeInt() {
        return this.toInt(this.popTag());
    }

    @Override
    public long decodeLong() {
        return this.toLong(this.popTag());
    }

    @Override
    public short decodeShort() {
        return this.toShort(this.popTag());
    }

    @Override
    public String decodeString() {
        return this.toStringValue(this.popTag());
    }

    public abstract View getView();

    public abstract androidx.appcompat.view.menu.f getMenuBuilder();

    public abstract MenuInflater getMenuInflater();

    public abstract CharSequence getTitle();

    public abstract boolean hasMoreElements();

    public abstract void resetValue();

    /**
     * The returned tag is just the element name from elementName, so a nested element's tag is not
     * prefixed with its parent's tag.
     */
    public String getNestedName(TypeMetadata nested, int index) {
        Intrinsics.checkNotNullParameter(nested, "<this>");
        var nestedName = elementName(nested, index);

        Intrinsics.checkNotNullParameter(nestedName, "nestedName");
        String item = (String) kotlin.collections.d.y0((ArrayList) tagStack);
        return nestedName;
    }

    /**
     * Removes and returns one tag and marks pushedLast; the two serializable-element methods rely
     * on that flag to avoid removing a tag twice.
     */
    public Object popTag() {
        ArrayList tags = (ArrayList) this.tagStack;
        Object remove = tags.remove(Wm.M(tags));
        this.pushedLast = true;
        return remove;
    }

    public String elementName(TypeMetadata descriptor, int i) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        return descriptor.getElementName(i);
    }

    @Override
    public Decoder decodeInline(TypeMetadata descriptor) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        return this.createDecoder(this.popTag(), descriptor);
    }

    @Override
    public Decoder decodeInlineElement(StructureDescriptor descriptor, int i) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        return this.createDecoder(this.getNestedName(descriptor, i), descriptor.getElementDescriptor(i));
    }

    @Override
    public Object decodeNullableSerializableElement(TypeMetadata descriptor, int i, DeserializationStrategy strategy, Object obj) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        Intrinsics.checkNotNullParameter(strategy, "deserializer");
        ((ArrayList) this.tagStack).add(this.getNestedName(descriptor, i));

        Object value = strategy.getDescriptor().isNullable() || this.isNullableNext() ? this.decodeSerializableValue(strategy) : null;

        // If the decode never popped, or no decode ran, the pushed name is still on the stack and
        // is removed here so pushes and pops stay balanced.
        if (!this.pushedLast) {
            this.popTag();
        }

        // Cleared for the next element, so a pop during one element is not taken as a pop during
        // the next.
        this.pushedLast = false;
        return value;
    }

    @Override
    public Object decodeSerializableElement(TypeMetadata descriptor, int i, DeserializationStrategy strategy, Object obj) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        Intrinsics.checkNotNullParameter(strategy, "deserializer");

        ((ArrayList) this.tagStack).add(this.getNestedName(descriptor, i));
        Intrinsics.checkNotNullParameter(strategy, "deserializer");
        Object value = this.decodeSerializableValue(strategy);
        if (!this.pushedLast) {
            this.popTag();
        }

        this.pushedLast = false;
        return value;
    }

    @Override
    public abstract Object decodeSerializableValue(DeserializationStrategy strategy);

    /**
     * Joins the tags into a path string; an empty stack gives "$".
     */
    public String currentTagPath() {
        ArrayList tags = (ArrayList) this.tagStack;
        return tags.isEmpty() ? "$" : kotlin.collections.d.v0(tags, ".", "$.", null, null, 60);
    }

    public abstract Decoder createDecoder(Object tag, TypeMetadata descriptor);

    public abstract boolean toBoolean(Object tag);

    public abstract byte toByte(Object tag);

    public abstract char toChar(Object tag);

    public abstract double toDouble(Object tag);

    public abstract float toFloat(Object tag);

    public abstract int toInt(Object tag);

    public abstract long toLong(Object tag);

    public abstract short toShort(Object tag);

    public abstract String toStringValue(Object tag);

    public abstract int indexOfEnum(Object tag, TypeMetadata descriptor);

    public abstract void setDepth(int depth);

    public abstract CharSequence readCharSequence();

    public abstract void writeCharSequence(CharSequence seq);

    public abstract void appendText(CharSequence seq);

    public abstract void setTitleResource(int resId);

    public abstract void setTitleOptional(boolean optional);

    public abstract void finish();

}
