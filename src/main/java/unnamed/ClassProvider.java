package unnamed;

public interface ClassProvider extends DeclarationContainer {
    /**
     * Class of the model this declaration container provides.
     */
    Class<?> getModelClass();
}
