package unnamed;

/**
 * A Compose node (DelegatableNode) whose `supply()` returns an untyped value.
 */
public interface ValueSupplier extends androidx.compose.ui.node.DelegatableNode {
    Object supply();
}
