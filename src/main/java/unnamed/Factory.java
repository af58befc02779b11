package unnamed;

public interface Factory {
    /**
     * Interface fields are implicitly static and final, so every caller shares this one instance.
     */
    public static final Outcome.Default DEFAULT = new Outcome.Default();

    Outcome create(Target target, ResponseSource responseSource);
}
