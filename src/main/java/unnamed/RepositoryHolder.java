/*
 * Resolves the Kotlin class reference for ManagementUnitRepository once, during class
 * initialization, and shares that one KClass with every caller.
 */
package unnamed;

import com.daldario.tempo.data.repositories.ManagementUnitRepository;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class RepositoryHolder {
    public static final KClass<ManagementUnitRepository> repository;

    static {
        repository = Reflection.getOrCreateKotlinClass(ManagementUnitRepository.class);
    }
}
