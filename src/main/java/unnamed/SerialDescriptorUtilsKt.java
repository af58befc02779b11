package unnamed;
import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.EmptyList;

import kotlin.reflect.KClass;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.ContextAwareKt;
import kotlinx.serialization.descriptors.PolymorphicKind;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialKind;
import kotlinx.serialization.descriptors.StructureKind;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.internal.JsonExceptionsKt;
import kotlinx.serialization.json.internal.WriteMode;
import kotlinx.serialization.modules.SerializersModule;

public final class SerialDescriptorUtilsKt {

    /**
     * For the CONTEXTUAL kind, the descriptor is swapped for the one the module resolves from its
     * captured class, and that result is unwrapped again. For inline descriptors it recurses into
     * element 0. Otherwise, or when nothing resolves, the input is returned.
     */
    public static final SerialDescriptor unwrapInlineDescriptor(SerialDescriptor descriptor, final SerializersModule module) {
        Intrinsics.checkNotNullParameter(descriptor, "<this>");
        Intrinsics.checkNotNullParameter(module, "module");
        if (Intrinsics.areEqual(descriptor.getKind(), SerialKind.CONTEXTUAL.INSTANCE)) {
            final KClass<?> spec = ContextAwareKt.getCapturedKClass(descriptor);
            SerialDescriptor contextual = null;
            if (spec != null) {
                final KSerializer<?> serializer = module.getContextual(spec, EmptyList.INSTANCE);
                if (serializer != null) {
                    contextual = serializer.getDescriptor();
                }
            }
            if (contextual == null) {
                return descriptor;
            }
            final SerialDescriptor unwrapInlineDescriptor = unwrapInlineDescriptor(contextual, module);
            // A null result falls back to the original descriptor.
            if (unwrapInlineDescriptor != null) {
                return unwrapInlineDescriptor;
            }
        }
        else if (descriptor.isInline()) {
            // Element 0 must exist on every inline descriptor.
            return unwrapInlineDescriptor(descriptor.getElementDescriptor(0), module);
        }
        return descriptor;
    }

    /**
     * Polymorphic kinds write as POLY_OBJ and LIST writes as LIST. MAP is treated
     * as a map whose key is element 0, after unwrapping. Every other kind writes as OBJ.
     */
    public static final WriteMode selectWriteMode(final Json json, final SerialDescriptor desc) {
        Intrinsics.checkNotNullParameter(json, "<this>");
        Intrinsics.checkNotNullParameter(desc, "desc");
        final SerialKind type = desc.getKind();
        WriteMode write_MODE;
        if (type instanceof PolymorphicKind) {
            write_MODE = WriteMode.POLY_OBJ;
        }
        else if (Intrinsics.areEqual(type, StructureKind.LIST.INSTANCE)) {
            write_MODE = WriteMode.LIST;
        }
        else if (Intrinsics.areEqual(type, StructureKind.MAP.INSTANCE)) {
            final SerialDescriptor unwrapInlineDescriptor = unwrapInlineDescriptor(desc.getElementDescriptor(0), json.getSerializersModule());
            final SerialKind type2 = unwrapInlineDescriptor.getKind();
            // Primitive and ENUM keys give plain MAP mode.
            if (type2 instanceof PrimitiveKind || Intrinsics.areEqual(type2, SerialKind.ENUM.INSTANCE)) {
                write_MODE = WriteMode.MAP;
            }
            else {
                // Other key kinds throw unless allowStructuredMapKeys is set, in which case the
                // map is written in LIST mode.
                if (!json.getConfiguration().getAllowStructuredMapKeys()) {
                    throw JsonExceptionsKt.InvalidKeyKindException(unwrapInlineDescriptor);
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
