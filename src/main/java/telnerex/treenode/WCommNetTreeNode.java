package telnerex.treenode;

import telnerex.cte.component.dock.IContext;

import java.util.Observer;
import java.util.Vector;

/**
 * A node of an agent's editable working tree (application, instance, backup set, subclient), kept
 * apart from the browser's nodes until its changes are committed to the CommServe.
 */
public class WCommNetTreeNode extends CommNetTreeNode
{
    /** The children taken out of the working tree, whose objects are deleted on commit. */
    protected Vector deleted = new Vector();

    public WCommNetTreeNode(IContext context, String name)
    {
        super(context, name);
    }

    /**
     * Asks the CommServe to delete the object this node stands for. A node for which nothing
     * exists on the CommServe has nothing to send; the nodes that stand for one send their
     * request.
     */
    public void sendSelfDelete(Observer observer)
    {
    }
}
