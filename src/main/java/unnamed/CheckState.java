package unnamed;

/**
 * Read-only view of two flags: whether something is checked and whether it is enabled.
 */
public interface CheckState {
    boolean isChecked();
    boolean isEnabled();
}
