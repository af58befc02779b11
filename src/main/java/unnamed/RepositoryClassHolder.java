package unnamed;

import com.daldario.tempo.data.repositories.ActivityCodeRepository;

public final class RepositoryClassHolder {
    public static final DescriptorSpec<ActivityCodeRepository> repositoryClass;

    static {
        // Resolved once during class initialization and shared by every reader.
        repositoryClass = ClassReflection.INSTANCE.classOf(ActivityCodeRepository.class);
    }
}
