package telnerex.components;

import telnerex.cte.component.dock.IContext;
import telnerex.net.CvEntity;
import telnerex.net.IdNameItem;

import javax.swing.tree.DefaultMutableTreeNode;

/**
 * Node of the subclient-to-copy association tree (client, agent, instance, backup set, subclient),
 * holding the entity it stands for and its check state: 0 not selected, 1 partly selected (some
 * node below is), 2 selected, 3 selected because its parent is. Selecting a node marks everything
 * below it 3; the parents follow the state of their children.
 */
public class dmtn extends DefaultMutableTreeNode
{
    private final IContext context;
    /** 1 client, 2 agent, 3 instance, 4 backup set, 5 subclient; 0 the root. */
    private final int nodeLevel;
    private int state;
    private CvEntity appId;

    public dmtn(IContext context, IdNameItem item, int level)
    {
        this(context, item, level, 0);
    }

    public dmtn(IContext context, IdNameItem item, int level, int state)
    {
        super(item);
        this.context = context;
        this.nodeLevel = level;
        this.state = state;
    }

    public IContext getContext()
    {
        return context;
    }

    public int getState()
    {
        return state;
    }

    /**
     * Sets this node's state alone, leaving the nodes around it as they are.
     */
    public void setState(int state)
    {
        this.state = state;
    }

    /**
     * The child standing for the entity of the id, or null.
     */
    public dmtn get_dmtn(int id)
    {
        for (int i = 0; i < getChildCount(); i++)
        {
            dmtn child = (dmtn) getChildAt(i);
            if (child.getUserObject() instanceof IdNameItem && ((IdNameItem) child.getUserObject()).getId() == id)
                return child;
        }
        return null;
    }

    /**
     * The entity the node stands for, its ids filled down to the node's level.
     */
    public void saveAppId(CvEntity appId)
    {
        this.appId = appId;
    }

    public CvEntity getAppId()
    {
        return appId;
    }

    /**
     * Toggles the node as a click on its check box: a selected node (2 or 3) and everything below
     * it become not selected; any other node becomes selected, everything below it selected through
     * it. The parents are then brought in line.
     */
    public void setSelected()
    {
        boolean select = state != 2 && state != 3;
        state = select ? 2 : 0;
        setBelow(select ? 3 : 0);
        if (getParent() instanceof dmtn)
            ((dmtn) getParent()).childChanged();
    }

    private void setBelow(int newState)
    {
        for (int i = 0; i < getChildCount(); i++)
        {
            dmtn child = (dmtn) getChildAt(i);
            child.state = newState;
            child.setBelow(newState);
        }
    }

    /**
     * Recomputes the state from the children: selected when all are, partly selected when some
     * are. Children that were selected through this node keep their selection as their own once it
     * is no longer wholly selected.
     */
    private void childChanged()
    {
        int selected = 0;
        int touched = 0;
        for (int i = 0; i < getChildCount(); i++)
        {
            int childState = ((dmtn) getChildAt(i)).state;
            if (childState == 2 || childState == 3)
                selected++;
            if (childState != 0)
                touched++;
        }
        int newState = selected == getChildCount() ? (state == 3 ? 3 : 2) : touched > 0 ? 1 : 0;
        if (newState != 2 && newState != 3)
        {
            for (int i = 0; i < getChildCount(); i++)
            {
                dmtn child = (dmtn) getChildAt(i);
                if (child.state == 3)
                    child.state = 2;
            }
        }
        state = newState;
        if (getParent() instanceof dmtn)
            ((dmtn) getParent()).childChanged();
    }

    public String toString()
    {
        Object item = getUserObject();
        return item instanceof IdNameItem ? ((IdNameItem) item).getName() : String.valueOf(item);
    }
}
