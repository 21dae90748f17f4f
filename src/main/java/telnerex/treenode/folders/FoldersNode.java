package telnerex.treenode.folders;

import java.util.ArrayList;
import java.util.List;

import telnerex.cte.component.dock.IContext;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.treenode.CommNetTreeNode;

/**
 * A folder in the tree: the entities dropped on it (DraggableNode.getNodeEntity), each once, in
 * the order they came.
 */
public class FoldersNode extends CommNetTreeNode
{
    private final List<GenericEntity> entities = new ArrayList<GenericEntity>();

    public FoldersNode(IContext context, String name)
    {
        super(context, name);
    }

    /** Adds the entity to the folder; false when the folder holds it already. */
    public boolean add(GenericEntity entity)
    {
        if (entity == null || entities.contains(entity))
        {
            return false;
        }
        return entities.add(entity);
    }

    public List<GenericEntity> getEntities()
    {
        return new ArrayList<GenericEntity>(entities);
    }
}
