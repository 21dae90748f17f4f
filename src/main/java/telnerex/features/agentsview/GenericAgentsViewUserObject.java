package telnerex.features.agentsview;

import telnerex.commcell.CommCellAware;
import telnerex.cte.component.dock.IContext;

/**
 * This class describes generic data of a node in a Tree.
 */
public abstract class GenericAgentsViewUserObject implements CommCellAware {
    /**
     * Every user object needs to have a context.
     */
    @Override
    public IContext getContext() {
        return context;
    }

    private IContext context;

    public GenericAgentsViewUserObject(IContext context) {
        this.context = context;
    }

    /**
     * Used on the user object for the display of the number of its children.
     */
    private int count = 0;

    /**
     * Increment the count.
     */
    void incrementCount() {
        // Only incremented through incrementCount on the node, once per added client. It is never
        // decremented or reset.
        count++;
    }

    /**
     * Display the count. If the count is 0 then this is the empty string. Otherwise it is
     * count inside parenthesis.
     * 
     * @return The count formatted for display.
     */
    String countAsString() {
        return count > 0 ? ("(" + count + ")") : "";
    }

    /**
     * Give me tree node description (or data) for this node. Subclasses must override.
     */
    abstract String getDescription();

    /**
     * User object display consists of its description and the count.
     */
    @Override
    public String toString() {
        // For example, "Windows" with count 3 displays as "Windows(3)".
        return getDescription() + countAsString();
    }
}
