/*
 * One Transformer that runs one of five small actions chosen by kind. Arg is the captured value
 * and param is the input. Kind 0 stores a DayOfWeek into a calendar state. Kinds 1 and 3 render a
 * descriptor element as "name: serialName". Kind 2 builds a sealed-class serial descriptor. Other
 * kinds pass a string to a semantics helper.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

import com.daldario.purecloud.wfmandroid.destinations.timeoff.DestinationTimeOffCreate;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

import java.time.DayOfWeek;

import kotlin.collections.EmptyList;

public final class SwitchLambda2 implements Transformer {
    public final int kind;
    public final Object arg;

    public SwitchLambda2(int kind, Object arg) {
        this.kind = kind;
        this.arg = arg;
    }

    @Override
    public final Object transform(Object param) {
        Object arg = this.arg;
        switch (kind) {
            case 0: {
                MaterialCalendarView.f $this$state = (MaterialCalendarView.f) param;
                KPropertyRef<Object>[] delegatedProperties = DestinationTimeOffCreate.delegatedProperties;
                Intrinsics.checkNotNullParameter($this$state, "$this$state");
                // Writes arg into field b of the state and returns Unit; arg must be a DayOfWeek,
                // or the cast fails.
                $this$state.b = (DayOfWeek) arg;
                return KotlinUnit.INSTANCE;
            }
            case 1: {
                // Param is the element index. Example: index 0 named "id" with serial name
                // "kotlin.Int" yields "id: kotlin.Int". An index past the names array throws
                // ArrayIndexOutOfBoundsException.
                int i = (Integer) param;
                GeneratedDescriptor descriptor = (GeneratedDescriptor) arg;
                return descriptor.elementNames[i] + ": " + descriptor.getElementDescriptor(i).getSerialName();
            }
            case 2: {
                SerialDescriptorBuilder buildSerialDescriptor = (SerialDescriptorBuilder) param;
                Intrinsics.checkNotNullParameter(buildSerialDescriptor, "$this$buildSerialDescriptor");
                // The descriptor gets two elements in this order: a string element named "type",
                // then one named "value".
                SerialDescriptorBuilder.addElement(buildSerialDescriptor, "type", StringSerializer.descriptor);
                SealedSerializer serializer = (SealedSerializer) arg;
                // Example: base class Shape names the inner descriptor
                // "kotlinx.serialization.Sealed<Shape>". Its elements come from ElementsLambda
                // kind 5 with this serializer.
                SerialDescriptorBuilder.addElement(buildSerialDescriptor, "value",
                        DescriptorBuilders.buildSerialDescriptor("kotlinx.serialization.Sealed<" + serializer.baseClass.getSimpleName() + ">", PolyKind.Sealed.INSTANCE, new Descriptor[0],
                        new ElementsLambda(5, serializer)));
                EmptyList annotations = serializer.annotations;
                Intrinsics.checkNotNullParameter(annotations, "<set-?>");
                // Copies the serializer's annotations onto the built descriptor after both
                // elements are added.
                buildSerialDescriptor.annotations = annotations;
                return KotlinUnit.INSTANCE;
            }
            case 3: {
                int i = (Integer) param;
                BuiltDescriptor nameList = (BuiltDescriptor) arg;
                // Same output as kind 1, but reads the element descriptor straight from the array
                // instead of calling getElementDescriptor.
                return nameList.elementNames[i] + ": " + nameList.elementDescriptors[i].getSerialName();
            }
            default: {
                // Every kind above 3, and any negative kind, lands here; arg must be a String.
                SemanticsScope semantics = (SemanticsScope) param;
                Intrinsics.checkNotNullParameter(semantics, "$this$semantics");
                androidx.compose.ui.semantics.a.k(semantics, (String) arg);
                return KotlinUnit.INSTANCE;
            }
        }
    }
}
