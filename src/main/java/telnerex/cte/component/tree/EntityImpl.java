package telnerex.cte.component.tree;

import telnerex.net.IdNameItem;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * An entity of a tree hierarchy: an id and name of the given node type, with its parent and the
 * children added under it (kept both in order and by id).
 */
public class EntityImpl implements Entity
{
    private IdNameItem idName;
    private NodeType nodeType;
    private Entity parentEntity;
    private final List<Entity> children = new ArrayList<Entity>();
    private final Map<Integer, Entity> childrens = new LinkedHashMap<Integer, Entity>();
    private boolean selected;
    private boolean excluded;
    private boolean associationSelected;
    private boolean restricted;
    private boolean visible = true;
    private boolean levelVisible = true;
    private int flags;
    private String displayName;

    /**
     * The root entity of a hierarchy of the node type: id 0, named "Root" (the name that walks up
     * a hierarchy stop at).
     */
    public EntityImpl(NodeType nodeType)
    {
        this(new IdNameItem(0, "Root"), nodeType, null);
    }

    /**
     * An entity for the item, of the node type, added as a child of parentEntity when that is an
     * EntityImpl.
     */
    public EntityImpl(IdNameItem idName, NodeType nodeType, Entity parentEntity)
    {
        this.idName = idName;
        this.nodeType = nodeType;
        this.flags = nodeType != null ? nodeType.getFlag() : 0;
        setParentEntity(parentEntity);
    }

    /**
     * The child of parent whose id is given, or null.
     */
    public static Entity getChildEntity(Entity parent, int id)
    {
        if (parent == null || parent.getChildrens() == null) {
            return null;
        }
        return parent.getChildrens().get(id);
    }

    /**
     * Sets the selection of the node and of every entity below it.
     */
    public static void selectLeafNode(Entity node, boolean selected)
    {
        node.setSelected(selected);
        if (node.getChildren() != null) {
            for (Entity child : node.getChildren()) {
                if (child != null) {
                    selectLeafNode(child, selected);
                }
            }
        }
    }

    /**
     * Selects every leaf (an entity with no children) below the node, the node itself when it has
     * none; the entities in between keep their state.
     */
    public static void selectLeafNode(Entity node)
    {
        if (node == null) {
            return;
        }
        if (node.getChildren() == null || node.getChildren().isEmpty()) {
            node.setSelected(true);
            return;
        }
        for (Entity child : node.getChildren()) {
            selectLeafNode(child);
        }
    }

    /**
     * Moves the entity under parent: it leaves the old parent's children and joins the new one's.
     */
    public void setParentEntity(Entity parent)
    {
        if (parentEntity instanceof EntityImpl && parentEntity != parent) {
            ((EntityImpl) parentEntity).removeChild(this);
        }
        parentEntity = parent;
        if (parent instanceof EntityImpl) {
            ((EntityImpl) parent).addChild(this);
        }
    }

    public void addChild(Entity child)
    {
        if (!children.contains(child)) {
            children.add(child);
        }
        childrens.put(child.getId(), child);
    }

    public void removeChild(Entity child)
    {
        children.remove(child);
        if (childrens.get(child.getId()) == child) {
            childrens.remove(child.getId());
        }
    }

    public Entity getParentEntity()
    {
        return parentEntity;
    }

    public int getId()
    {
        return idName.getId();
    }

    public String getNodeName()
    {
        return idName.getName();
    }

    public void setName(String name)
    {
        idName = new IdNameItem(getId(), name);
    }

    /** The name shown for the entity, when one was set apart from its name; else null. */
    public String getDisplayName()
    {
        return displayName;
    }

    public void setDisplayName(String displayName)
    {
        this.displayName = displayName;
    }

    public IdNameItem getIdNameItem()
    {
        return idName;
    }

    public NodeType getNodeType()
    {
        return nodeType;
    }

    public boolean isLevelVisible()
    {
        return levelVisible;
    }

    public void setLevelVisible(boolean levelVisible)
    {
        this.levelVisible = levelVisible;
    }

    public boolean isVisible()
    {
        return visible;
    }

    public void setVisible(boolean visible)
    {
        this.visible = visible;
    }

    public List<Entity> getChildren()
    {
        return children;
    }

    public Map<Integer, Entity> getChildrens()
    {
        return childrens;
    }

    public void setSelected(boolean s)
    {
        selected = s;
    }

    public boolean isSelected()
    {
        return selected;
    }

    public boolean isRestricted()
    {
        return restricted;
    }

    public void setRestricted(boolean restricted)
    {
        this.restricted = restricted;
    }

    public int getFlags()
    {
        return flags;
    }

    public void setFlags(int flags)
    {
        this.flags = flags;
    }

    public boolean isExcluded()
    {
        return excluded;
    }

    public void setExcluded(boolean isExcluded)
    {
        excluded = isExcluded;
    }

    public void setAssociationSelectionState(boolean associationSelected)
    {
        this.associationSelected = associationSelected;
    }

    public boolean getAssociationSelectionState()
    {
        return associationSelected;
    }

    @Override
    public String toString()
    {
        return getNodeName();
    }
}
