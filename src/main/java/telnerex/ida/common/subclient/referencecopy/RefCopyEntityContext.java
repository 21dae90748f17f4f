/*
 * Supplies the reference copy tree with its child nodes and the initial selection. The constructor
 * separates exclude-flagged entries from the given selection, and getEntityNodes wraps each entity
 * from the loader in a MultiStateTreeNode that allows children. Subclasses change default loading
 * and selectability by overriding isDefaultLoad and isSelectable.
 */
package telnerex.ida.common.subclient.referencecopy;

import telnerex.cte.component.tree.Entity;
import telnerex.cte.component.tree.EntityContext;
import telnerex.cte.component.tree.EntityLoader;
import telnerex.cte.component.tree.EntityTreeNode;
import telnerex.cte.component.tree.MultiStateTreeNode;
import telnerex.cte.component.tree.NodeType;
import telnerex.msgs.CvEntities.GenericEntity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class RefCopyEntityContext implements EntityContext
{
    private final EntityLoader loader;

    public RefCopyEntityContext(EntityLoader loader, List<GenericEntity> selectedList)
    {
        super();
        this.loader = loader;
        this.selectedEntities = selectedList;
        // Excluded entries are removed from the caller's own list, which also becomes
        // selectedEntities; a null list leaves the selection null and the exclusions empty.
        if(selectedList!=null)
        {
            Iterator<GenericEntity> i = selectedList.iterator();
            while(i.hasNext())
            {
				GenericEntity genericEntity = (GenericEntity) i.next();
                if(genericEntity.getFlags().getExclude())
                {
                    this.excludedEntities.add(genericEntity);
                }
            }
			selectedList.removeAll(excludedEntities);
        }
    }

    public EntityLoader getEntityLoader()
    {
        return loader;
    }

    /**
     * Loads with flags 0, skips null entries, and gives every node this context and the
     * isDefaultLoad value.
     */
    public List<EntityTreeNode> getEntityNodes(NodeType parentNodeType, Entity parent)
    {
        int flags = 0;
        Entity[] entities = loader.getEntities(parentNodeType, parent, flags);
        List<EntityTreeNode> nodes = new ArrayList<EntityTreeNode>();
        for (int i = 0; i < entities.length; i++)
        {
            Entity entity = entities[i];
            if (entity != null)
            {
                MultiStateTreeNode node = new MultiStateTreeNode(entity, this, isDefaultLoad());
                node.setAllowsChildren(true);
                nodes.add(node);
            }
        }
        return nodes;
    }

    /**
     * False by default; subclasses return true to have nodes loaded by default.
     */
    protected boolean isDefaultLoad()
    {
        return false;
    }

    public boolean isSelectable(Entity entity)
    {
		return true;
    }

    public boolean isVisibilitySupported()
    {
        return true;
    }

    public List<GenericEntity> getExcludedEntities()
    {
        return excludedEntities;
    }

    public List<GenericEntity> getSelectedEntities()
    {
        return selectedEntities;
    }

	public void setSelectedEntities(List<GenericEntity> selectedEntities)
    {
        this.selectedEntities = selectedEntities;
    }

    private List<GenericEntity> selectedEntities = null;
    private List<GenericEntity> excludedEntities = new ArrayList<GenericEntity>();

}
