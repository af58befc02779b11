/*
 * Supplies a start icon and an end icon, each as a TaskResult.
 */
package unnamed;

public interface IconProvider {
	TaskResult getStartIcon();

	TaskResult getEndIcon();
}
