package unnamed;
import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.EmptyList;

import kotlinx.serialization.json.internal.WriteMode;

public final class SerialDescriptorUtilsKt {

    /**
     * For the Default kind, the descriptor is swapped for the one the module resolves from its
     * captured class, and that result is unwrapped again. For open descriptors it recurses into
     * element 0. Otherwise, or when nothing resolves, the input is returned.
     */
    public static final TypeMetadata unwrapInlineDescriptor(TypeMetadata descriptor, final AbstractDecoder2 module) {
        Intrinsics.checkNotNullParameter(descriptor, "<this>");
        Intrinsics.checkNotNullParameter(module, "module");
        if (Intrinsics.areEqual(descriptor.getType(), NamedObject.Default.instance)) {
            final DescriptorSpec spec = ContextualLookup.capturedClass(descriptor);
            TypeMetadata contextual = null;
            if (spec != null) {
                final ValueDecoder serializer = module.createDescriptor(spec, EmptyList.y);
                if (serializer != null) {
                    contextual = serializer.getDescriptor();
                }
            }
            if (contextual == null) {
                return descriptor;
            }
            final TypeMetadata unwrapInlineDescriptor = unwrapInlineDescriptor(contextual, module);
            // A null result falls back to the original descriptor.
            if (unwrapInlineDescriptor != null) {
                return unwrapInlineDescriptor;
            }
        }
        else if (descriptor.isOpen()) {
            // Element 0 must exist on every open descriptor.
            return unwrapInlineDescriptor(descriptor.getElementDescriptor(0), module);
        }
        return descriptor;
    }

    /**
     * Polymorphic kinds write as POLY_OBJ and LoadingState writes as LIST. ErrorState is treated
     * as a map whose key is element 0, after unwrapping. Every other kind writes as OBJ.
     */
    public static final WriteMode selectWriteMode(final AbstractJsonCodec json, final TypeMetadata desc) {
        Intrinsics.checkNotNullParameter(json, "<this>");
        Intrinsics.checkNotNullParameter(desc, "desc");
        final NamedObject type = desc.getType();
        WriteMode write_MODE;
        if (type instanceof PolymorphicType) {
            write_MODE = WriteMode.POLY_OBJ;
        }
        else if (Intrinsics.areEqual(type, StateMarker.LoadingState.INSTANCE)) {
            write_MODE = WriteMode.LIST;
        }
        else if (Intrinsics.areEqual(type, StateMarker.ErrorState.INSTANCE)) {
            final TypeMetadata unwrapInlineDescriptor = unwrapInlineDescriptor(desc.getElementDescriptor(0), json.module);
            final NamedObject type2 = unwrapInlineDescriptor.getType();
            // Primitive and Empty keys give plain MAP mode.
            if (type2 instanceof PrimitiveKind || Intrinsics.areEqual(type2, NamedObject.Empty.instance)) {
                write_MODE = WriteMode.MAP;
            }
            else {
                // Other key kinds throw unless allowStructuredMapKeys is set, in which case the
                // map is written in LIST mode.
                if (!json.configuration.allowStructuredMapKeys) {
                    throw OffsetFactory.mapKeyException(unwrapInlineDescriptor);
                }
                write_MODE = WriteMode.LIST;
            }
        }
        else {
            write_MODE = WriteMode.OBJ;
        }
        return write_MODE;
    }
}
