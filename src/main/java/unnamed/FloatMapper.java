/*
 * Maps a float progress value to another float through one method.
 */
package unnamed;

public interface FloatMapper {
   float map(float progress);
}
