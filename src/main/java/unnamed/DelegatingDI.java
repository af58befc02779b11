package unnamed;
import kotlin.jvm.internal.Intrinsics;

public final class DelegatingDI implements org.kodein.di.DI {
    public final org.kodein.di.DI baseDi;
    public final DiContext<?> diContext;

    public DelegatingDI(DiAware3 base, DiContext diContext) {
        Intrinsics.checkNotNullParameter(base, "base");
        Intrinsics.checkNotNullParameter(diContext, "diContext");
        // Only the base's DI is kept, not the base object itself.
        org.kodein.di.DI di = base.getDi2();
        Intrinsics.checkNotNullParameter(di, "_base");
        this.baseDi = di;
        this.diContext = diContext;
    }

    @Override
    public final org.kodein.di.c t() {
        // Delegates to baseDi; this wrapper changes only the context.
        return baseDi.t();
    }

    @Override
    public final void j() {
    }

    @Override
    public final DiContext<?> z() {
        return diContext;
    }

    @Override
    public final org.kodein.di.DI c() {
        // Returns this wrapper, not baseDi.
        return this;
    }
}
