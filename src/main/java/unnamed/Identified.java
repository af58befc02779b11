package unnamed;

/**
 * Adds no members of its own; it carries Compose's DelegatableNode contract under this name.
 */
public interface Identified extends androidx.compose.ui.node.DelegatableNode {
}
