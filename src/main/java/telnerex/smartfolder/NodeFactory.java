package telnerex.smartfolder;

import telnerex.msgs.CvEntities.EntityType;

import java.util.EnumMap;
import java.util.Map;

/**
 * The node types of the entities that smart folders hold; a type names the property of
 * GenericEntity that carries the entity's id.
 */
public final class NodeFactory
{
    private static final NodeFactory INSTANCE = new NodeFactory();

    private final Map<EntityType, NodeType> nodeTypes = new EnumMap<EntityType, NodeType>(EntityType.class);

    /** An entity type and the name of its id property. */
    public static final class NodeType
    {
        private final EntityType entityType;
        private final String idDef;

        NodeType(EntityType entityType, String idDef)
        {
            this.entityType = entityType;
            this.idDef = idDef;
        }

        public EntityType getEntityType()
        {
            return entityType;
        }

        public String getIdDef()
        {
            return idDef;
        }
    }

    private NodeFactory()
    {
        nodeTypes.put(EntityType.USERGROUP_ENTITY, new NodeType(EntityType.USERGROUP_ENTITY, "userGroupId"));
    }

    public static NodeFactory getNodeFactoryInstance()
    {
        return INSTANCE;
    }

    /** The node type of the entity type; the id property is named after the type (CLIENT_GROUP_ENTITY: clientGroupId). */
    public synchronized NodeType getNodeType(EntityType type)
    {
        NodeType nodeType = nodeTypes.get(type);
        if (nodeType == null)
        {
            String[] words = type.name().replaceFirst("_ENTITY$", "").toLowerCase().split("_");
            StringBuilder idDef = new StringBuilder(words[0]);
            for (int i = 1; i < words.length; i++)
            {
                if (!words[i].isEmpty())
                {
                    idDef.append(Character.toUpperCase(words[i].charAt(0))).append(words[i].substring(1));
                }
            }
            nodeType = new NodeType(type, idDef.append("Id").toString());
            nodeTypes.put(type, nodeType);
        }
        return nodeType;
    }
}
