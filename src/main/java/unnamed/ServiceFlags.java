/*
 * Exposes one boolean flag, measurement.chimera.parameter.service, default false, read through a
 * phenotype-backed flag factory.
 */
package unnamed;

public final class ServiceFlags implements ParameterServiceFlags {

    public static final Flag PARAMETER_SERVICE_FLAG = new FlagFactory(PhenotypeUriCache
            .buildPhenotypeUri("com.google.android.gms.measurement"), "", "", true, true)
            .createFlag(
                    "measurement.chimera.parameter.service",
                    false
            );

    public ServiceFlags() {
    }

    @Override
    public final boolean isEnabled() {
        // The value is read on each call and unboxed, so a null would throw NullPointerException.
        return (Boolean) PARAMETER_SERVICE_FLAG.get();
    }
}
