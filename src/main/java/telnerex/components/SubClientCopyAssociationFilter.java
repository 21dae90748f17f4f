/*
 * Splits a combined list of associated records into client groups and clients, then answers
 * whether a tree node belongs to them. Client group and client nodes pass only if their id appears
 * in the matching list; nodes of any other type always pass.
 */
package telnerex.components;

import telnerex.cte.component.tree.EntityTreeNode;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.CvEntities.GenericEntity;

import java.util.ArrayList;

public class SubClientCopyAssociationFilter 
{
	private ArrayList<GenericEntity> associatedClientsOfCopy = new ArrayList<GenericEntity>();
	private ArrayList<GenericEntity> associatedClientGroupsOfCopy = new ArrayList<GenericEntity>();
	private ArrayList<GenericEntity> associatedClinetsAndClientGroupsOfCopy = null;

	/**
	 * The list must not be null, because its size is read straight away.
	 */
	public SubClientCopyAssociationFilter(ArrayList<GenericEntity> associatedClinetsAndClientGroups) {
		this.associatedClinetsAndClientGroupsOfCopy = associatedClinetsAndClientGroups;
		initAllowedAssocaitions();
	}

	private void initAllowedAssocaitions()
	{	
		// if critera present then fill the array else ignore.
		if(associatedClinetsAndClientGroupsOfCopy.size() > 0)
		{
			for(GenericEntity entity : associatedClinetsAndClientGroupsOfCopy)
			{
				// A record is kept only if it has a positive id of its own kind and the list does
				// not already contain an equal one; records of other types are dropped.
				if(EntityType.CLIENT_GROUP_ENTITY == entity.get_type_() &&entity.getClientGroupId()> 0 && (associatedClientGroupsOfCopy.contains(entity) == false))
					associatedClientGroupsOfCopy.add(entity);
				else if(EntityType.CLIENT_ENTITY == entity.get_type_() && entity.getClientId() > 0 && (associatedClientsOfCopy.contains(entity) == false))
					associatedClientsOfCopy.add(entity);
			}
		}
		else
		{
			// An empty input leaves both lists empty.
			associatedClientsOfCopy = new ArrayList<GenericEntity>();
			associatedClientGroupsOfCopy = new ArrayList<GenericEntity>();  
		}	
	}

	public ArrayList<GenericEntity> getassociatedClientGroupsOfCopy() 
	{
		return associatedClientGroupsOfCopy;
	}

	public ArrayList<GenericEntity> getassociatedClientsOfCopy() 
	{
		return associatedClientsOfCopy;
	}

	public boolean isEntityApplicable(EntityTreeNode node)
	{
		
		if(node.getEntity().getNodeType().getNodeType() == EntityType.CLIENT_GROUP_ENTITY.getEnumValue())
		{
			for(GenericEntity clientGroup : associatedClientGroupsOfCopy)
			{
				// Example: a client group node with id 7 passes only when some kept group record
				// has client group id 7.
				if(clientGroup.getClientGroupId() == node.getId())
					return true;
			}
		}	
		else if(node.getEntity().getNodeType().getNodeType() == EntityType.CLIENT_ENTITY.getEnumValue())
		{
			for(GenericEntity client : associatedClientsOfCopy)
			{
				if(client.getClientId() == node.getId())
					return true;
			}
		}
		else
			return true;

		return false;
	}
}
