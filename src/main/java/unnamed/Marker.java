/*
 * Declares a marker interface that adds no members to DelegatableNode.
 */
package unnamed;

public interface Marker extends androidx.compose.ui.node.DelegatableNode {}
