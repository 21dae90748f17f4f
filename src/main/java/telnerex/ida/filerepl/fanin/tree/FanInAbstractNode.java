/*
 * Base for fan-in tree nodes that keeps the shared FanInCache alongside the QAbstractNode state,
 * with one constructor for each superclass constructor it forwards to. It narrows getRoot to
 * DestinationVolumesNode so subclasses can reach the owner dialog; the cast throws
 * ClassCastException if a node is attached under any other QRootNode.
 */
package telnerex.ida.filerepl.fanin.tree;

import telnerex.ida.filerepl.fanin.FanInCache;
import telnerex.ida.filerepl.fanin.qexplorer.QAbstractNode;
import telnerex.ida.filerepl.fanin.qexplorer.QRootNode;

import javax.swing.JDialog;

public abstract class FanInAbstractNode extends QAbstractNode {
  protected FanInCache cache;

  public FanInAbstractNode(Object userObject, boolean isDynamic, FanInCache cache, QRootNode root) {
    super(userObject, isDynamic, root);

    this.cache = cache;
  }

  public FanInAbstractNode(Object userObject, boolean isDynamic, boolean isMutable, FanInCache cache, QRootNode root) {
    super(userObject, isDynamic, isMutable, root);

    this.cache = cache;
  }

  public FanInAbstractNode(Object userObject, boolean isDynamic, boolean loadAutomatically, boolean isMutable, FanInCache cache, QRootNode root) {
    super(userObject, isDynamic, loadAutomatically, isMutable, root);

    this.cache = cache;
  }

  @Override
  public DestinationVolumesNode getRoot() {
    return (DestinationVolumesNode) super.getRoot();
  }

  /**
   * Null until the root's setOwnerDialog has been called.
   */
  protected JDialog getContainingDialog() {
    return getRoot().getOwnerDialog();
  }
}
