/*
 * Builds a control context for a tree node by mapping a ContextType to a new context object and
 * copying the node's entity, lock flag, node and context into it.
 */
package telnerex.ida.common.subclient;

import telnerex.ida.cloudConnector.CACContext;
import telnerex.ida.common.ICContext;
import telnerex.ida.common.ICContext.ContextType;
import telnerex.ida.oracle.XML.IOCContext;
import telnerex.ida.oracle.XML.OCContext;
import telnerex.treenode.CommNetTreeNode;

public class SubclientContextFactory
{
	
	/**
	 * Returns null for any type other than the four listed; for a listed type node must be
	 * non-null, since its entity and context are read.
	 */
	public static ICContext getControlContext(ContextType type,SubClientType subClientType, CommNetTreeNode node,boolean isLocked)
	{
		ICContext context = null;
		
		if(ContextType.FileSystem == type )
		{
			context = new FSCContext();
			
		}else if(ContextType.CloudApps == type)
		{
			context = new CACContext();
		}
		else if(ContextType.Oracle == type)
		{
			context = new OCContext();
		}	
		else if(ContextType.SqlServer == type)
		{
			context = new MSSQLCContext();
		}
	
		if(context != null)
		{
			context.setEntity(node.getEntity());
			context.setLocked(isLocked);
			context.setSourceNode(node);
			context.setContext(node.getContext());
			// The subclient type is passed only to contexts implementing IFSCContext or
			// IOCContext; other contexts never receive it.
			if(context instanceof IFSCContext)
			{
				((IFSCContext)context).setSubClientType(subClientType);	
			}
			else if(context instanceof IOCContext)
				((IOCContext)context).setSubClientType(subClientType);	
		}
		
		return context;
	}

}
