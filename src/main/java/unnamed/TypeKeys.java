package unnamed;
import kotlin.jvm.internal.Intrinsics;

public final class TypeKeys {
    public static final DiContext.Key typeKey;

    static {
        // A fresh Object is paired with OBJECT_CLASS once, when the class loads.
        TypeConstant typeConstant = TypeDescriptor.TypeConstants.OBJECT_CLASS;
        Object obj = new Object();
        Intrinsics.checkNotNullParameter(typeConstant, "type");
        typeKey = new DiContext.Key<>(typeConstant, obj);
    }
}
