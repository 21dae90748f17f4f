/*
 * Abstract base for per-application contexts. The static factory picks a subclass by application
 * type id, and each subclass supplies a node-type hierarchy and entity definitions.
 * createApplicationNode wraps the hierarchy's root type in a tree node that carries the stored
 * type id.
 */
package telnerex.ida.idas;

import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.tree.NodeType;
import telnerex.ida.idas.vmw.VMWIDAContext;
import telnerex.treenode.CommNetTreeNode;

public abstract class IDAContext
{

	public static IDAContext createContext(int appType)
	{
		// Only id 106 maps to a subclass; any other id returns null, so callers must check the
		// result.
		if (appType == 106) return new VMWIDAContext(appType);
		

		return null;
	}

	private int apptypeId;

	public IDAContext(int apptypeId)
	{
		this.apptypeId = apptypeId;
	}

	public abstract NodeType getHierarchyDefintion();

	public abstract EntityDefinition getEntityDefinition(NodeType node);

	public CommNetTreeNode createApplicationNode(IContext Icontext, String name)
	{
		NodeType mainType = getHierarchyDefintion();

		EntityNode node = new EntityNode(Icontext, mainType, apptypeId, name);
		return node;
	}

	private class EntityNode extends CommNetTreeNode
	{
		private NodeType type;

		public EntityNode(IContext context, NodeType type, int apptypeId, String name)
		{
			// The node reports having children exactly when its type lists at least one child node
			// type.
			super(context, apptypeId, name, type.getChildNodeTypes().size() > 0);
			this.type = type;
		}

	}

}
