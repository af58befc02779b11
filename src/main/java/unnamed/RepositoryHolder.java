package unnamed;

import com.daldario.tempo.data.repositories.ManagementUnitRepository;

public final class RepositoryHolder {
    public static final DescriptorSpec<ManagementUnitRepository> repository;

    static {
        // Resolved once at class initialization and shared by every caller.
        repository = ClassReflection.factory.classOf(ManagementUnitRepository.class);
    }
}
