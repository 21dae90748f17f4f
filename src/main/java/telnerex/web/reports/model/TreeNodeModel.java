/*
 * Builds a tree of commcell entities in which each node wraps an EntityNameID and owns a mutable
 * child list. Callers create nodes by id and name, link them with addChild, and look up direct
 * children by id. Equality is by entity id and name together.
 */
package telnerex.web.reports.model;

import telnerex.msgs.web.WebReport.EntityNameID;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 *
 * Class to build the tree according to the commserve entities.
 */
public class TreeNodeModel {

    /**
     * <code>nodeEntity</code>  commcell entity
     */
    EntityNameID nodeEntity;
    
    /**
     * <code>children</code>  list of treenodemodel
     */
    List<TreeNodeModel> children = new ArrayList<TreeNodeModel>();

    /**
     * Initializes the node entity with the given id and name.
     *
     * @param id 
     * @param  name
     */
    public TreeNodeModel(int id, String name) {
        // Each node gets its own EntityNameID, so two nodes share an entity object only after
        // setNodeEntity.
        this.nodeEntity = new EntityNameID();
        this.nodeEntity.setEntityId(id);
        this.nodeEntity.setEntityName(name);
    }

    public EntityNameID getNodeEntity() {
        return nodeEntity;
    }

    public void setNodeEntity(EntityNameID nodeEntity) {
        this.nodeEntity = nodeEntity;
    }

    public List<TreeNodeModel> getChildren() {
        return children;
    }

    public void setChildren(List<TreeNodeModel> children) {
        this.children = children;
    }

    @Override
    public boolean equals(Object o) {
        if (o == null) {
            return false;
        }

        if (!(o instanceof TreeNodeModel)) {
            return false;
        }

        TreeNodeModel temp = (TreeNodeModel) o;
        // Both id and name must match: nodes (5, "A") and (5, "B") are unequal. Children are not
        // compared.
        if (getNodeEntity().getEntityId().equals(temp.getNodeEntity().getEntityId())
                && getNodeEntity().getEntityName().equals(temp.getNodeEntity().getEntityName())) {
            return true;
        } else {
            return false;
        }
    }

    public void addChild(TreeNodeModel childnodeEntity) {
        // Appends without checking for duplicates, so the same id can appear twice, and
        // getChildWithID then returns the first.
        children.add(childnodeEntity);
    }

    public TreeNodeModel getChildWithID(int id) {
        // Linear scan of direct children only, not grandchildren; returns the first id match in
        // insertion order, or null.
        Iterator<TreeNodeModel> iter = children.iterator();
        while (iter.hasNext()) {
            TreeNodeModel tNode = iter.next();
            if (tNode.getNodeEntity().getEntityId().intValue() == id) {
                return tNode;
            }
        }
        return null;
    }
}
