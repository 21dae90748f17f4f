/*
 * Builds the children of a filter tree for movement history, where each node wraps either an
 * IdNameItem or an IdIdNameItem and carries a tri-state selection value. A node of type 14 fills
 * itself from the logical children of the MovementPoliciesNode obtained for its context, and a
 * node of type 15 fills itself from the UsersNode. Each source child becomes a leaf filter node
 * that inherits this node's tri-state. Loading happens at most once per node, because it is
 * guarded by the inherited virgin flag. remove drops one matching child and one map entry, and
 * notifyParent passes a change up to the parent filter node.
 */
package telnerex.mediamanagement.vaulttracker.treenode;

import telnerex.cte.component.dock.IContext;
import telnerex.net.IdIdNameItem;
import telnerex.net.IdNameItem;
import telnerex.sys.image.ImageManager;
import telnerex.treenode.CommNetTreeNode;
import telnerex.treenode.UsersNode;

import java.util.Iterator;
import java.util.Map;
import java.util.Vector;

public class MovementHistoryFilterNode extends BaseFilterNode {
    /**
     * Exactly one of these two fields is set, depending on which constructor ran; getNodeData
     * returns whichever is non-null.
     */
    IdNameItem m_idName = null;
    IdIdNameItem m_ididName = null;
    /**
     * Shorthand constructor that starts the node with tri-state 0.
     */
    public MovementHistoryFilterNode(IContext context, int type, IdNameItem entityItem) {
        this (context, type, entityItem, 0);
    }

    public MovementHistoryFilterNode(IContext context, int type, IdIdNameItem entityItem) {
        this (context, type, entityItem, 0);           
    }
    
    /**
     * Uses the first id of the pair as the node id, sets a blank icon, and then applies the
     * initial state, so that applyState runs on a fully set-up node.
     */
    public MovementHistoryFilterNode(IContext context, int type, IdIdNameItem entityItem, int state) {
        super(context, type, entityItem.getFirstId(), entityItem.getName());
        m_ididName = entityItem;
        triState = state;
        isClick = false;
        setTreeIcon(ImageManager.getInstance().getIcon("emptyIcon"));
        applyState(triState);
    }

    public MovementHistoryFilterNode(IContext context, int type, IdNameItem entityItem, int state) {
        super(context, type, entityItem.getId(), entityItem.getName());
        m_idName = entityItem;
        triState = state;
        isClick = false;
        setTreeIcon(ImageManager.getInstance().getIcon("emptyIcon"));
        applyState(triState);
    }

    public Vector getChildren() {
        return children;
    }

    /**
     * Once setVirgin(false) has run, later calls return at once, even for node types other than 14
     * or 15 that loaded nothing.
     */
    public void loadChildren() {
        if (!isVirgin())
            return;
        // 14: policies root, 15: users root
        if (getNodeType() == 14) {
            loadPolicies();
        } else if (getNodeType() == 15) {
            loadUsers();
        }
        setVirgin(false);
    }
    
    public void populate () {
        loadChildren();
    }
    
    /**
     * Populates the policies node first so that its logical child count is current. Null children
     * are skipped. Each kept child becomes a type 12 leaf that copies this node's tri-state to
     * itself and to its own children.
     */
    public void loadPolicies() {
        MovementPoliciesNode.instance(getContext()).populate();
        int count = MovementPoliciesNode.instance(getContext()).getLogicalChildCount();
        for (int i = 0; i < count; ++i) {
            CommNetTreeNode t = MovementPoliciesNode.instance(getContext()).getLogicalChildAt(i);
            if (t != null) {
                MovementHistoryFilterNode fn = new
                        MovementHistoryFilterNode(getContext(), 12, t.getIdNameItem());
                fn.setAllowsChildren(false);
                fn.applyState(getTriState());
                fn.applyStateOnChildren(getTriState());
                fn.isClick = false;
                addTreeNodeChildOnly(fn);
            }
        }
    }
    
    public Object getNodeData() {
        if (m_idName != null)
            return m_idName;
        if (m_ididName != null)
            return m_ididName;
        return null;
    }
    
    /**
     * Mirrors loadPolicies for users, creating type 13 leaves from the UsersNode children.
     */
    public void loadUsers() {
        UsersNode.instance(getContext()).populate();
        int count = UsersNode.instance(getContext()).getLogicalChildCount();
        for (int i = 0; i < count; ++i) {
            CommNetTreeNode t = UsersNode.instance(getContext()).getLogicalChildAt(i);
            if (t != null) {
                MovementHistoryFilterNode fn = new
                        MovementHistoryFilterNode(getContext(), 13, t.getIdNameItem());
                fn.setAllowsChildren(false);
                fn.applyState(getTriState());
                fn.applyStateOnChildren(getTriState());
                fn.isClick = false;
                addTreeNodeChildOnly(fn);
            }
        }
    }
    
    /**
     * The child list is matched by name and the map by id; each search stops at its first match.
     * The whole body runs inside the try block, so an exception from a cast or a lookup ends the
     * removal at that point.
     */
    public void remove(IdNameItem removed) {
        try {
            int size = children.size();
            for (int i = 0; i < size; ++i) {
                MovementHistoryFilterNode child = (MovementHistoryFilterNode)children.get(i);
                if(child.getIdNameItem().getName().equals(removed.getName())) {
                    children.remove(i);
                    break;
                }
            }
            Iterator it = idNameItemMap.entrySet().iterator();
            while (it.hasNext()) {
                Map.Entry pairs = (Map.Entry)it.next();
                IdNameItem child = (IdNameItem)pairs.getKey();
                if (child.getId() == removed.getId()) {
                    // Removing through the iterator is what lets the entry be dropped while the
                    // entrySet is being iterated.
                    it.remove();
                    break;
                }
            }
        } catch (Exception ex) {
            
        }
    }
    
    public void notifyParent() {
        // The cast assumes that any parent is also a filter node; the root has no parent, so
        // nothing is notified for it.
        MovementHistoryFilterNode parent = (MovementHistoryFilterNode)getParent();
        if (parent != null)
            parent.notificationFromChild();
    }
}
