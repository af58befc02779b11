package unnamed;
import org.kodein.di.DIContext;
import org.kodein.type.TypeToken;
import kotlin.jvm.internal.Intrinsics;

public final class TypeKeys {
    public static final DIContext.Value typeKey;

    static {
        // A fresh Object is paired with TypeToken.Any once, when the class loads.
        TypeToken<Object> typeConstant = TypeToken.Companion.getAny();
        Object obj = new Object();
        Intrinsics.checkNotNullParameter(typeConstant, "type");
        typeKey = new DIContext.Value<>(typeConstant, obj);
    }
}
