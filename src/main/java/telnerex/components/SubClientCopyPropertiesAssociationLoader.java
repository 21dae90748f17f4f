/*
 * Loads the entities associated with one archive group copy for the tree, by asking the server for
 * the children of a given entity. getEntities and getClientEntities each reset m_root, fill it
 * through loadEntities, then let the base loader's update methods build the result.
 */
package telnerex.components;

import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.tree.Entity;
import telnerex.cte.component.tree.EntityImpl;
import telnerex.cte.util.Logger;
import telnerex.msgs.EVGui.GenericResp;
import telnerex.msgs.EVGui.GetCopyToAppAssociationReq;
import telnerex.msgs.EVGui.GetCopyToAppAssociationResp;
import telnerex.net.XMLServerObject;

public class SubClientCopyPropertiesAssociationLoader extends SubClientAssociationLoader
{
	int m_archiveGroupCopyId;

	public SubClientCopyPropertiesAssociationLoader (IContext context, int archiveGroupId, int archiveGroupCopyId)
	{
		super(context, archiveGroupId);	
		m_archiveGroupCopyId = archiveGroupCopyId;	
	}

	/**
	 * Synchronized, so concurrent expansions can't interleave their writes to m_root and
	 * entitiesList.
	 */
	@Override
	public synchronized void loadEntities(int type, int id)
	{
		GetCopyToAppAssociationReq request = new GetCopyToAppAssociationReq();
		request.setCopyId(m_archiveGroupCopyId);
		request.setArchGroupId(m_archiveGroupId);
		request.setEntityType(type);
		request.setEntityId(id);

		XMLServerObject instance = XMLServerObject
				.getInstance(getContext());
	
		try
		{
			Object obj = instance.requestServer(request);
	
			if(obj != null && obj instanceof GetCopyToAppAssociationResp)
			{
				GetCopyToAppAssociationResp response = (GetCopyToAppAssociationResp)obj;
	
				GenericResp errorResp = response.getErrorResp();
	
				// When the response reports an error, the message is shown and entitiesList is
				// left as it was.
				if (errorResp.getErrorCode() > 0 && errorResp.getErrorMessage() != null)
				{
					Utilities.showErrorMessage(errorResp.getErrorMessage());
				}
				else
				{				
					entitiesList = response.getAssociations().getEntities();
				}
			}
		}
		catch (Exception ex)
		{			
			Object [] params = new Object [] {ex};
			Logger.instance().println(params);
		}	
		
		// Each returned entity is inserted under the m_root just created by the caller.
		if (entitiesList != null)
		{
	    	for (int index = 0; index < entitiesList.size(); index++)
	    	{
	    		insert_EntityImpl(entitiesList.get(index), m_root);
	    	}
		}

	}

	
	public Entity[] getEntities(EntityImpl parent_entity) 
	{
		// A fresh root for the parent's node type is created before every load, so entities from
		// earlier expansions aren't carried over.
		m_root = new EntityImpl(parent_entity.getNodeType());
		int type = parent_entity.getNodeType().getNodeType();
		loadEntities(type, parent_entity.getId());
		return getUpdatedEntities(parent_entity);
	}

	@Override
	public Entity[] getClientEntities(EntityImpl parent_entity) 
	{
		m_root = new EntityImpl(parent_entity.getNodeType());
		int type = parent_entity.getNodeType().getNodeType();
		loadEntities(type, parent_entity.getId());
		return getUpdatedClientEntities(parent_entity);
	}

}
