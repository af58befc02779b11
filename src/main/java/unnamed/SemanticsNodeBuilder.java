package unnamed;

import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.semantics.SemanticsNode;

public final class SemanticsNodeBuilder {
  public final LayoutNode layoutNode;
  public final SemanticsSource owner;
  /**
   * Each call builds a new node with a fresh SemanticsConfig. Nothing is cached.
   */
  public final SemanticsNode getSemanticsNode()  {
    return new SemanticsNode(this.owner, false, this.layoutNode, new SemanticsConfig());
  }

  public SemanticsNodeBuilder(LayoutNode layoutNode, SemanticsSource owner) {
    this.layoutNode = layoutNode;
    this.owner = owner;
  }
  }
