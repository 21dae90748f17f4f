/*
 * Tree node type that decides whether a GenericEntity belongs under it, widening the matching
 * inherited from NodeType. A childless type with no id definition matches purely by entity type.
 * The aggregate types for all client groups, all clients, all media agents and all schedule
 * policies also accept any entity carrying a positive id of the matching kind. Every other case,
 * including objects that are not GenericEntity, falls back to NodeType.isMatched.
 */
package telnerex.schedule.policy;

import telnerex.cte.component.tree.NodeType;
import telnerex.cte.util.EnumUtil;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.CvEntities.GenericEntity;

public class PlaceHolderNodeType extends NodeType
{
	public PlaceHolderNodeType(String name, String id, int type)
	{
		super(name, id, type);
	}

	public PlaceHolderNodeType(int entityType, int type)
	{
		super(entityType, type);
	}

	/**
	 * The no-id, no-children case is checked first, so such a type matches by entity type only,
	 * even when its node type is one of the aggregate types below.
	 */
	@Override
	public boolean isMatched(Object objToBeMatched)
	{
		// if no id is defined, just match the type/level
		if (getIdDef() == null && getChildNodeTypes().size() == 0
				&& objToBeMatched instanceof GenericEntity)
		{
			// EnumUtil.getEnum turns the stored int node type into the EntityType constant that is
			// compared with the entity's own type.
			if (((GenericEntity) objToBeMatched).get_type_().equals(
					(EntityType) EnumUtil.getEnum(EntityType.class, getNodeType())))
			{
				return true;
			} else
			{
				return false;
			}

		} else if (getNodeType() == EntityType.ALL_CLIENT_GROUPS_ENTITY.getEnumValue()
				&& objToBeMatched instanceof GenericEntity)
		{
			// For example, an entity with client group id 5 matches here whatever its own type; an
			// id of 0 or less matches only if the entity itself is of this aggregate type.
			if (((GenericEntity) objToBeMatched).getClientGroupId() > 0
					|| ((GenericEntity) objToBeMatched).get_type_().equals(
							(EntityType) EnumUtil.getEnum(EntityType.class, getNodeType())))
			{
				return true;
			} else
			{
				return false;
			}
		} else if (getNodeType() == EntityType.ALL_CLIENTS.getEnumValue()
				&& objToBeMatched instanceof GenericEntity)
		{
			if (((GenericEntity) objToBeMatched).getClientId() > 0
					|| ((GenericEntity) objToBeMatched).get_type_().equals(
							(EntityType) EnumUtil.getEnum(EntityType.class, getNodeType())))
			{
				return true;
			} else
			{
				return false;
			}
		} else if (getNodeType() == EntityType.ALL_MEDIAAGENTS.getEnumValue()
				&& objToBeMatched instanceof GenericEntity)
		{
			if (((GenericEntity) objToBeMatched).getMediaAgentId() > 0
					|| ((GenericEntity) objToBeMatched).get_type_().equals(
							EnumUtil.getEnum(EntityType.class, getNodeType())))
			{
				return true;
			} else
			{
				return false;
			}
		} else if (getNodeType() == EntityType.ALL_SCHEDULE_POLICIES.getEnumValue()
				&& objToBeMatched instanceof GenericEntity)
		{
			if (((GenericEntity) objToBeMatched).getSchedulePolicyId() > 0
					|| ((GenericEntity) objToBeMatched).get_type_().equals(
							EnumUtil.getEnum(EntityType.class, getNodeType())))
			{
				return true;
			} else
			{
				return false;
			}
		}

		// Reached for non-GenericEntity objects and for node types not handled by the branches
		// above.
		return super.isMatched(objToBeMatched);
	}
}
