/*
 * Holds the Kotlin KClass for ActivityCodeRepository. It is created once, when the class loads,
 * through Reflection.getOrCreateKotlinClass.
 */
package unnamed;

import com.daldario.tempo.data.repositories.ActivityCodeRepository;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class RepositoryClassHolder {
    public static final KClass<ActivityCodeRepository> repositoryClass;

    static {
        repositoryClass = Reflection.getOrCreateKotlinClass(ActivityCodeRepository.class);
    }
}
