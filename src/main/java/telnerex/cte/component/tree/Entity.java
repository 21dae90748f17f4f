package telnerex.cte.component.tree;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * Serializable node of an entity hierarchy shown in a tree.
 */
public interface Entity extends Serializable
{
    /**
     * get the parent entity object
     *
     * @return  Parent Object
     */
    Entity getParentEntity();

    /**
     * get id of this entity
     *
     * @return entity id
     */
    int getId();

    /**
     * get the NodeType of this entity
     *
     * @return node type
     *
     */
    NodeType getNodeType();

    boolean isLevelVisible();

    boolean isVisible();

    /**
     * Get immediate children of the entity
     *
     * @return list of entities
     */
    List<Entity> getChildren();

    /**
     * Returns the children in a map, separate from the list that getChildren returns.
     */
    Map<Integer, Entity> getChildrens();



    void setSelected(boolean s);

    boolean isSelected();


    boolean isRestricted();


    public int getFlags();


   /*
      Excluded Policies/Directory/Files, etc in Tree Explorer
   */
   boolean isExcluded();

   void setExcluded(boolean isExcluded);

   void  setAssociationSelectionState(boolean associationSelected);

   boolean getAssociationSelectionState();


}
