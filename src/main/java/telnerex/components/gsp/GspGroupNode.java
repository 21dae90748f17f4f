/*
 * Tree node standing for a group of entities of one type that can expose only its selected
 * children to a tree model. Selected positions are cached in a lazily built list of child indices.
 * The count, lookup and index methods rebuild that list on first use after resetSelectedIndex
 * clears it, so callers must reset it whenever children or their selection change. The node also
 * turns a child into a GenericEntity or IdNameEntity tagged with the group's entity type.
 */
package telnerex.components.gsp;

import telnerex.bizdata.IdNameEntity;
import telnerex.cte.component.tree.CommNetBrowseBaseNode;
import telnerex.cte.component.tree.EntityContext;
import telnerex.cte.component.tree.EntityImpl;
import telnerex.cte.component.tree.EntityTreeNode;
import telnerex.cte.component.tree.MultiStateTreeNode;
import telnerex.cte.component.tree.NodeType;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.net.IdNameItem;

import java.util.ArrayList;
import java.util.List;

import javax.swing.tree.TreeNode;

class GspGroupNode extends MultiStateTreeNode implements telnerex.cte.component.tree.UnselectedChildrenHidable {

    private final EntityType childEntityType;
    /**
     * Null means the cache must be rebuilt; otherwise it holds the positions of selected children
     * in ascending order, for example [0, 3] when children 0 and 3 are checked.
     */
    private List<Integer> selectedChildIndex;

    GspGroupNode(EntityType clientType, String name, boolean enabled, EntityContext ctxt) {
        // The node's entity is built only from the entity type's enum value and 0.
        super(new EntityImpl(new NodeType(clientType.getEnumValue(), 0)), ctxt);
        this.childEntityType = clientType;
        setAllowsChildren(true);
    }

    protected void applyStateOnChildren(int path) {
        int count = getChildCount();
        // Walks the children from last to first, setting each child's own selected type before
        // applyState carries the path down into that child.
        while (--count >= 0) {
            CommNetBrowseBaseNode child = (CommNetBrowseBaseNode) getChildAt(count);

            // 2 = checked, 3 = tristate, 0 = unchecked
            if (path == 2) {
                child.setNodeSelectedType(3);
            } else {
                child.setNodeSelectedType(0);
            }
            child.applyState(path);
        }
    }

    GenericEntity getGenericEntity(EntityTreeNode treeNode) {
        GenericEntity entity = new GenericEntity();
        entity.set_type_(this.childEntityType);
        // Client-group types fill the client-group id and name fields, and every other type fills
        // the client id and name; a name is set only when the user object is an EntityImpl.
        if (this.childEntityType != EntityType.CLIENT_GROUP_ENTITY) {
            entity.setClientId(treeNode.getEntity().getId());
            Object obj = treeNode.getUserObject();
            if (null != obj && obj instanceof EntityImpl) {
                entity.setClientName(((EntityImpl) obj).getNodeName());
            }
        } else {
            entity.setClientGroupId(treeNode.getEntity().getId());
            Object obj = treeNode.getUserObject();
            if (null != obj && obj instanceof EntityImpl) {
                entity.setClientGroupName(((EntityImpl) obj).getNodeName());
            }
        }
        return entity;
    }

    IdNameEntity getIdNameEntity(EntityTreeNode treeNode) {
        return new IdNameEntity(new IdNameItem(treeNode.getEntity().getId(), treeNode.getIdNameItem().getName()),
                this.childEntityType);
    }

    // notificationFromChild also repaints the check box icons
    public void recalculateTristate() {
        super.notificationFromChild();
    }

    /**
     * @see telnerex.cte.component.tree.UnselectedChildrenHidable#resetSelectedIndex()
     */
    public void resetSelectedIndex() {
        this.selectedChildIndex = null;
    }

    protected void reconstructSelectedIndex() {
        this.selectedChildIndex = new ArrayList<Integer>();
        int count = getChildCount();

        for (int i = 0; i < count; i++) {
            TreeNode child = getChildAt(i);
            if (child instanceof CommNetBrowseBaseNode) {
                if (((CommNetBrowseBaseNode) child).isSelected()) {
                    this.selectedChildIndex.add(i);
                }
            }
        }
    }

    /**
     * @see telnerex.cte.component.tree.UnselectedChildrenHidable#getIndexOfSelectedChild(java.lang.Object)
     */
    public int getIndexOfSelectedChild(Object child) {
        if (child == null) {
            return -1;
        }

        if (this.selectedChildIndex == null) {
            reconstructSelectedIndex();
        }

        int count = this.selectedChildIndex.size();

        for (int i = 0; i < count; ++i) {
            // Compares children by identity and returns the position within the selected list, not
            // the raw child index: with cache [0, 3], child 3 yields 1.
            if (child == this.getChildAt(this.selectedChildIndex.get(i))) {
                return i;
            }
        }

        return -1;
    }

    /**
     * @see telnerex.cte.component.tree.UnselectedChildrenHidable#getSelectedChildAt(int)
     */
    public Object getSelectedChildAt(int index) {
        if (this.selectedChildIndex == null) {
            reconstructSelectedIndex();
        }

        // An index at or beyond the selected count throws from the list lookup.
        return this.getChildAt(this.selectedChildIndex.get(index));
    }

    /**
     * @see telnerex.cte.component.tree.UnselectedChildrenHidable#getSelectedChildCount()
     */
    public int getSelectedChildCount() {
        if (this.selectedChildIndex == null) {
            reconstructSelectedIndex();
        }

        return this.selectedChildIndex.size();
    }

    public void toggleSelection() {
        super.toggleSelection();
    }
}
