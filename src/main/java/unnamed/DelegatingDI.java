/*
 * A DI that reuses another DI-aware object's container but reports its own context. It returns
 * itself as its DI and has no trigger.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

public final class DelegatingDI implements org.kodein.di.DI {
    public final org.kodein.di.DI baseDi;
    public final org.kodein.di.DIContext<?> diContext;

    public DelegatingDI(org.kodein.di.DIAware base, org.kodein.di.DIContext<?> diContext) {
        Intrinsics.checkNotNullParameter(base, "base");
        Intrinsics.checkNotNullParameter(diContext, "diContext");
        // Only the base's DI is kept, so getContainer reaches the base's bindings while
        // getDiContext reports the context passed here.
        org.kodein.di.DI di = base.getDi();
        Intrinsics.checkNotNullParameter(di, "_base");
        this.baseDi = di;
        this.diContext = diContext;
    }

    @Override
    public final org.kodein.di.DIContainer getContainer() {
        return baseDi.getContainer();
    }

    @Override
    public final org.kodein.di.DITrigger getDiTrigger() {
        return null;
    }

    @Override
    public final org.kodein.di.DIContext<?> getDiContext() {
        return diContext;
    }

    @Override
    public final org.kodein.di.DI getDi() {
        return this;
    }
}
