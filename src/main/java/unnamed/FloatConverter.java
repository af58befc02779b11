/*
 * Two-way dp/px float conversion, one method for each direction.
 */
package unnamed;

public interface FloatConverter {
    float toPx(float dp);

    float toDp(float px);
}
