/*
 * Marker interface that extends BaseElement and adds no members.
 */
package unnamed;

public interface UiElement extends BaseElement {
}
