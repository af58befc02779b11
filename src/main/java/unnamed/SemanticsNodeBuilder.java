/*
 * Keeps a layout node and its modifier node and builds a SemanticsNode from them on request.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.semantics.SemanticsConfiguration;
import androidx.compose.ui.semantics.SemanticsNode;

public final class SemanticsNodeBuilder {
  public final LayoutNode layoutNode;
  public final Modifier.Node owner;
  /**
   * Each call builds a new node with a fresh SemanticsConfiguration. Nothing is cached.
   */
  public final SemanticsNode getSemanticsNode()  {
    // The false is the merging flag, so each node is built unmerged around an empty configuration.
    return new SemanticsNode(this.owner, false, this.layoutNode, new SemanticsConfiguration());
  }

  public SemanticsNodeBuilder(LayoutNode layoutNode, Modifier.Node owner) {
    this.layoutNode = layoutNode;
    this.owner = owner;
  }
  }
