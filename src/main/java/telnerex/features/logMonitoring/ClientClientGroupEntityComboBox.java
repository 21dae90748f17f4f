/*
 * Offers an entity picker whose tree has two branches under a root: client computer groups and
 * client computers, each with its individual entities as children. initEntityComboBox must run
 * before getEntityComboBox or getRootNode return anything but null. The inner context loads child
 * nodes through the loader and keeps the most recently loaded client list and group list.
 * applySelectionToTree marks nodes from those kept lists, so it depends on the tree having already
 * loaded them.
 */
package telnerex.features.logMonitoring;

import telnerex.alert.GalaxyEntityLoader;
import telnerex.components.StringBank;
import telnerex.cte.component.CVComponentComboBox;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.tree.Entity;
import telnerex.cte.component.tree.EntityContext;
import telnerex.cte.component.tree.EntityImpl;
import telnerex.cte.component.tree.EntityLoader;
import telnerex.cte.component.tree.EntityTree;
import telnerex.cte.component.tree.EntityTreeNode;
import telnerex.cte.component.tree.NodeType;
import telnerex.net.IdNameItem;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.CvEntities.GenericEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ClientClientGroupEntityComboBox {

	CVComponentComboBox entityComboBox;
	EntityTreeNode rootNode;
	/**
	 * Built once in the constructor and shared with every tree node, so all nodes report their
	 * loaded children to the same cached lists.
	 */
	LMEntityContext lmContext=null;

	public ClientClientGroupEntityComboBox(IContext context) {
		lmContext= new LMEntityContext(new GalaxyEntityLoader(context));
	}

	public void initEntityComboBox() {

	        NodeType root = new NodeType(EntityType.ROOT_ENTITY.getEnumValue(), 0);
	        NodeType groupsNode = root.addChild(new NodeType(null, StringBank.Client_Computer_Groups.getI18n(), EntityType.ALL_CLIENT_GROUPS_ENTITY.getEnumValue()));
	        groupsNode.addChild(new NodeType("clientGroupId", "clientGroupName",	EntityType.CLIENT_GROUP_ENTITY.getEnumValue()));

	        NodeType clientsNode= root.addChild(new NodeType(null, StringBank.CLIENT_COMPUTERS_1.getI18n(), EntityType.ALL_CLIENTS.getEnumValue()));
	        clientsNode.addChild(new NodeType("clientId", "clientName", EntityType.CLIENT_ENTITY.getEnumValue()));
	        
	        // The root entity carries id 0 and is attached to the root node type so the tree can
	        // expand into the two branches.
	        EntityImpl rootEntity = new EntityImpl((new IdNameItem(0, "")), root, null);
	        rootNode = new EntityTreeNode(rootEntity,lmContext);
	   
	        EntityTree tree = new EntityTree(rootNode);
	         entityComboBox = new CVComponentComboBox(tree);
	}
	
	/*
	 * Applies the given entity selection to the tree nodes
	 */
	public void applySelectionToTree(List<GenericEntity> entities) {
	        // Despite its name, this map holds the selected client groups keyed by group id; the
	        // map below holds selected clients keyed by client id.
	        Map<Integer, GenericEntity> selectedBackupSetEntities = null;
	        Map<Integer, GenericEntity> selectedJobResultTypeEntities = null;
	        boolean allClientsSelected = false;
	        boolean allClientGroupsSelected = false;
	        for (GenericEntity entity: entities) {
	            // The group id is checked first, so an entity with both a positive group id and a
	            // positive client id is treated as a group.
	            if (entity.getClientGroupId() > 0) {
	                if (selectedBackupSetEntities == null) {
	                    selectedBackupSetEntities = new HashMap<Integer, GenericEntity>();
	                }
	                selectedBackupSetEntities.put(entity.getClientGroupId(), entity);
	                
	            } else if (entity.getClientId() > 0) {
	                if (selectedJobResultTypeEntities == null) {
	                    selectedJobResultTypeEntities = new HashMap<Integer, GenericEntity>();
	                }
	                selectedJobResultTypeEntities.put(entity.getClientId(), entity);
	            } else if (entity.get_type_() == EntityType.ALL_CLIENTS) {
	                allClientsSelected = true;
	            } else if (entity.get_type_() == EntityType.ALL_CLIENT_GROUPS_ENTITY) {
	                allClientGroupsSelected = true;
	            }
	        }

	        // Selecting the whole groups branch takes precedence, and individual group selections
	        // are then ignored.
	        if (allClientGroupsSelected) {
	            ((EntityTreeNode) rootNode.getChildOfName(StringBank.Client_Computer_Groups.getI18n())).setSelected(true);
	        } else if (selectedBackupSetEntities != null) {
	            List<EntityTreeNode> backupSetNodes = lmContext.getChildrenGroupNodes();
	            // Works on a copy so the removals below leave the map intact; remove returns true
	            // only the first time an id is seen, so each id selects at most one node and every
	            // other node is deselected.
	            Set<Integer> selectedBackupSetEntityIds = new HashSet<Integer>(selectedBackupSetEntities.keySet());
	            for (EntityTreeNode node : backupSetNodes) {
	                node.setSelected(selectedBackupSetEntityIds.remove(node.getEntity().getId()));
	            }
	        }

	        // Same precedence as for groups: the whole clients branch wins over individual client
	        // selections.
	        if (allClientsSelected) {
	            ((EntityTreeNode) rootNode.getChildOfName(StringBank.CLIENT_COMPUTERS_1.getI18n())).setSelected(true);
	        } else if (selectedJobResultTypeEntities != null) {
	            List<EntityTreeNode> jobResultTypeNodes = lmContext.getChildrenClientNodes();
	            Set<Integer> selectedJobResultTypeIds = new HashSet<Integer>(selectedJobResultTypeEntities.keySet());
	            for (EntityTreeNode node : jobResultTypeNodes) {
	                node.setSelected(selectedJobResultTypeIds.remove(node.getEntity().getId()));
	            }
	        }

	}

/**
 * Supplies the tree with children on demand, lets every entity be selected, and records the last
 * client and group node lists for later selection.
 */
public class LMEntityContext implements EntityContext {
	
    private EntityLoader loader;
    List<EntityTreeNode> childrenClientNodes;
    List<EntityTreeNode> childrenGroupNodes;
    
    public LMEntityContext(EntityLoader loader) {
        this.loader = loader;
    }
    
    public EntityLoader getEntityLoader() {
        return this.loader;
    }

    /**
     * Asks the loader for the children of parentEntity with 0 as the third argument, drops null
     * entries, and wraps each remaining entity in a node tied to this context.
     */
    public List<EntityTreeNode> getEntityNodes(NodeType nodeType, Entity parentEntity) {
        Entity[] entities = loader.getEntities(nodeType, parentEntity, 0);
        List<EntityTreeNode> nodes = new ArrayList<EntityTreeNode>();
        for (Entity entity : entities) {
            if (entity != null) {
                EntityTreeNode node = new EntityTreeNode(entity, this);
                nodes.add(node);
            }
        }
        // Only client and group lists are cached; each later load of that type replaces the
        // earlier list.
        if(nodeType.getNodeType()==EntityType.CLIENT_ENTITY.getEnumValue())
        	childrenClientNodes=nodes;
        else if(nodeType.getNodeType()==EntityType.CLIENT_GROUP_ENTITY.getEnumValue())
        	childrenGroupNodes=nodes;
        return nodes;
    }

    public boolean isSelectable(Entity entity) {
        return true;
    }

    public boolean isVisibilitySupported() {
        return true;
    }
    
    public List<EntityTreeNode> getChildrenClientNodes() {
		return childrenClientNodes;
	}
	public List<EntityTreeNode> getChildrenGroupNodes() {
		return childrenGroupNodes;
	}
	/**
	 * Both selection getters return null here, so callers receive no list from this context.
	 */
	public List<GenericEntity> getSelectedEntities() {
		return null;
	}
	public List<GenericEntity> getExcludedEntities() {
		return null;
	}
}
public CVComponentComboBox getEntityComboBox() {
	return entityComboBox;
}

public EntityTreeNode getRootNode() {
	return rootNode;
}



}
