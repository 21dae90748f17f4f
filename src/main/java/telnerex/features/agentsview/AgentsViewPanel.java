/*
 * Shows a prebuilt agents view tree in a scroll pane and links it to the main CommNet browser.
 * Selecting a node that carries a client id finds the matching client under ClientsNode, and where
 * possible its app node, and expands it in CNBrowser. A renderer applies each node's own icon, and
 * a motion listener shows a hand cursor over nodes that ask for one. The listeners cast every
 * selected or hovered node to GenericAgentViewNode, so the tree must hold only such nodes.
 */
package telnerex.features.agentsview;

import telnerex.commcell.CommCellAware;
import telnerex.components.CNBrowser;
import telnerex.cte.component.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.tree.TreeUtils;
import telnerex.frame.BaseFrame;
import telnerex.treenode.ClientsNode;
import telnerex.treenode.CommNetBrowserRootNode;
import telnerex.treenode.CommNetTreeNode;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;

import javax.swing.Icon;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;

public class AgentsViewPanel extends JPanel implements CommCellAware
{
  private IContext context;
  public IContext getContext()
  {
    return this.context;
  }

  private DefaultMutableTreeNode root;
  
  public AgentsViewPanel(IContext context, DefaultMutableTreeNode root)
  {
    super(new BorderLayout());
    this.context = context;
    this.root = root;
    initPanel();
  }
  
  private void initPanel()
  {
    JTree tree = new JTree(root);
    Utilities.resetRowHeight(tree);
    // Collapses the root row first; the later TreeUtils call then decides which rows start out
    // expanded.
    tree.collapseRow(0);

    tree.setCellRenderer(new MyTreeCellRenderer());
    // With single selection, each event carries the one path that expandSelectedNode follows.
    tree.getSelectionModel().setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION);
    tree.addTreeSelectionListener(new MyTreeSelectionListener(getContext()));
    tree.addMouseMotionListener(new MyMouseMotionListener());
    
    JScrollPane js = new JScrollPane(tree);
    TreeUtils.expandToShowParentsOfLeaves(tree);
    this.add(js);
  }

  /* ---------------------Tree Cell Renderer--------------------------- */
  private class MyTreeCellRenderer extends DefaultTreeCellRenderer
  {
    public Component getTreeCellRendererComponent(JTree tree, Object value, boolean selected, boolean expanded,
        boolean leaf, int row, boolean hasFocus)
    {

      Component c = super.getTreeCellRendererComponent(tree, value, selected, expanded, leaf, row, hasFocus);
      // Nodes of other types, or nodes without an icon, keep the default renderer icons.
      if (value instanceof GenericAgentViewNode)
      {
        Icon icon = ((GenericAgentViewNode) value).getTreeCellIcon();
        // The node's icon fills all four icon slots, so open, closed and leaf states look the
        // same.
        if (icon != null)
        {
          setIcon(icon);
          setClosedIcon(icon);
          setOpenIcon(icon);
          setLeafIcon(icon);
        }
      }
      return c;
    }
  }

  /* ---------------------Tree Selection Listener--------------------------- */
  private class MyTreeSelectionListener implements TreeSelectionListener, CommCellAware
  {
    private IContext lContext;
    public IContext getContext()
    {
      return this.lContext;
    }
    public MyTreeSelectionListener(IContext context)
    {
      this.lContext = context;
    }

    public void valueChanged(TreeSelectionEvent event)
    {
      BaseFrame.instance().setHourGlassCursor();
      expandSelectedNode(event);
      BaseFrame.instance().resetHourGlassCursor();
    }

    /**
     * Try to expand the corresponding node on CommNetBrowserRootNode as well.
     * <p>
     * Only supports client data for now.
     */
    private void expandSelectedNode(TreeSelectionEvent event)
    {
      final TreePath path = event.getPath();

      GenericAgentViewNode selectedNode = (GenericAgentViewNode) path.getLastPathComponent();
      // Nodes with a client id of zero or less leave nodeObject null, and nothing is expanded for
      // them.
      int cliId = selectedNode.getClientId();

      CommNetTreeNode nodeObject = null;// the selected commnet node

      // only nodes that belong to a client
      if (cliId > 0)
      {
        int appTypeId = selectedNode.getAppTypeId();
        // App types 80, 103 and 135 are looked up with getNodeChildOfId, both for the client and
        // for its app node. All other types use getChildOfId.
        boolean isFileSystem = appTypeId == 80 || appTypeId == 103
                               || appTypeId == 135;

        // these app types are looked up with a different method on the clients node
        CommNetTreeNode cliRootNode = isFileSystem ? ClientsNode.instance(selectedNode.getContext()).getNodeChildOfId(cliId)
            : ClientsNode.instance(selectedNode.getContext()).getChildOfId(cliId);

        // attach the client node to the tree if it is detached
        if (cliRootNode != null && (cliRootNode.getParent() == null || cliRootNode.getParent().getParent() == null))
        {
          // A client node that has no parent, or whose parent has no parent, is hung under
          // ClientsNode. ClientsNode is in turn hooked to the CommNet root when it is itself
          // detached, so CNBrowser gets a connected path to expand.
          cliRootNode.setParent(ClientsNode.instance(selectedNode.getContext()));
          if (cliRootNode.getParent().getParent() == null)
            ClientsNode.instance(selectedNode.getContext()).setParent(CommNetBrowserRootNode.instance(getContext()));
        }

        if (cliRootNode != null)
        {// client found on CommNet root
          nodeObject = cliRootNode;

          // handle entity browsing
          if (appTypeId > 0)
          {
            // prefer the app node under the client, if there is one
            cliRootNode.populate();
            CommNetTreeNode appNode = null;
            // The client is populated first so its app children exist for this lookup. For
            // example, client 12 with app type 80 expands child 80 of client 12, or client 12
            // itself when that child is absent.
            appNode = isFileSystem ? cliRootNode.getNodeChildOfId(appTypeId) : cliRootNode.getChildOfId(appTypeId);

            if (appNode != null)
              nodeObject = appNode;
          }// end app node build
        }
      }

      if (nodeObject != null)
        CNBrowser.instance().expandNode(nodeObject);
    }
  }

  /* ---------------------Tree Motion Listener--------------------------- */
  private class MyMouseMotionListener extends MouseMotionAdapter
  {
    public void mouseMoved(MouseEvent e)
    {
      JTree tree = (JTree) e.getComponent();
      TreePath path = tree.getClosestPathForLocation(e.getX(), e.getY());
      // The closest path can lie away from the pointer, so the hand cursor appears only when the
      // pointer is inside that row's bounds.
      Rectangle pathBounds = tree.getPathBounds(path);
      Cursor cursor = Cursor.getDefaultCursor();
      if (pathBounds.contains(e.getPoint()))
      {
        GenericAgentViewNode node = (GenericAgentViewNode) path.getLastPathComponent();
        if (node.showHandCursor())
        {
          cursor = Cursor.getPredefinedCursor(Cursor.HAND_CURSOR);
        }
      }
      tree.setCursor(cursor);
    }
  }
}
