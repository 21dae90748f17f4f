/*
 * A table feature bound to one tree node that can save and restore its view state and moves up the
 * tree on Backspace. setNode must be called before createTitleBarUI, getFeatureContext or a
 * Backspace press, since each of them dereferences the node. getFeatureContext records the node's
 * root-to-node path as id/name pairs together with the table's layout. applyContext puts only that
 * table layout back.
 */
package telnerex.features.summary;

import telnerex.commcell.CommCellAware;
import telnerex.components.CNBrowser;
import telnerex.cte.component.KeyHandler;
import telnerex.cte.component.dock.Context;
import telnerex.cte.component.dock.Feature;
import telnerex.cte.component.dock.FeatureContext;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.dock.TableFeature;
import telnerex.frame.UIPersistenceUtils;
import telnerex.net.IdNameItem;
import telnerex.treenode.CommNetTreeNode;

import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.Icon;
import javax.swing.JComponent;
import javax.swing.tree.TreeNode;

public class ExplorerNodeFeature extends TableFeature implements KeyHandler, CommCellAware {
    
	private CommNetTreeNode node;
	private  IContext context;
	
	public ExplorerNodeFeature(IContext context,String name) {
		super(name);
		this.context=context;
	}
	
	public ExplorerNodeFeature(IContext context,String name, Icon icon) {
		super(name,icon);
		this.context=context;
	}
	
	public ExplorerNodeFeature(IContext context,String name, Icon icon, String tooltip) {
		super(name,icon,tooltip);
		this.context=context;
	}
	
	public CommNetTreeNode getNode() {
		return node;
	}
	public void setNode(CommNetTreeNode node) {
		this.node = node;
	}
	
    public JComponent createTitleBarUI() {
       // Builds a new path view from whatever node is set at the time of the call.
       return new NodePathUI(node);
    }
    
	@Override
	public FeatureContext getFeatureContext() {
		
        Context  context = new Context();
        List<telnerex.net.IdNameItem> iplist = new ArrayList<telnerex.net.IdNameItem>();
        // Each id and name goes into a new IdNameItem rather than reusing the tree's own items.
        // Every node on the path must be a CommNetTreeNode, or the cast throws.
        TreeNode[] path = node.getPath();
        for (TreeNode treeNode : path) {
            IdNameItem idNameItem = ((CommNetTreeNode) treeNode).getIdNameItem();
            telnerex.net.IdNameItem idivalue = new  telnerex.net.IdNameItem();
            idivalue.setId(idNameItem.getId());
            idivalue.setName(idNameItem.getName());
            iplist.add(idivalue);
        }
        context.setPath(iplist);
        UIPersistenceUtils.pupulateTableInfo(context, super.table.getTable());
        
        return new FeatureContext(this,Feature.FeatureType.COMMCELL_SUMMARY, context);
	}

	public void applyContext(FeatureContext featureContext) {
		UIPersistenceUtils.applyTableInfo(featureContext.getContext(), super.table.getTable());
	}
	
	  /*
     * Key Handler Interface.
     */
    public void handleKeyEvent(KeyEvent e) {
        // Acts only on a Backspace key press, and marks the event consumed before navigating.
        if(e.getID() != KeyEvent.KEY_PRESSED) return;
        if(e.getKeyCode() != KeyEvent.VK_BACK_SPACE) return;
        
        // Backspace typed into the search bar is left alone.
        if(table != null && table.isSearchBarHasFocus()) return;
        
        e.consume();
        goParentUp();
    }
    
    private void goParentUp() {
        TreeNode[] path = node.getPath();
        // Example: a path [root, A, B] expands [root, A], the parent of B; at the root the length
        // is 1 and nothing happens.
        if(path.length <= 1) return;

        TreeNode[] nodes = new TreeNode[path.length - 1];
        System.arraycopy(path, 0, nodes, 0, path.length - 1);
       CNBrowser.instance().expandPath(nodes,false);
    }

	@Override
	public IContext getContext() {
		return context;
	}

}
