package telnerex.treenode;

import telnerex.components.ObserverParams;
import telnerex.cte.component.dock.IContext;

import java.util.Observable;
import java.util.Observer;

/**
 * The root of a tree of the console. The views that show the tree (explorers) observe the root
 * and are told of every change of a node below it, see {@link #update(CommNetTreeNode, int)}.
 */
public class CommNetTreeRootNode extends CommNetTreeNode
{
    private final Observable observable = new Observable()
    {
        public void notifyObservers(Object arg)
        {
            setChanged();
            super.notifyObservers(arg);
        }
    };

    public CommNetTreeRootNode(IContext context, String name)
    {
        this(context, name, true);
    }

    public CommNetTreeRootNode(IContext context, String name, boolean allowsChildren)
    {
        super(context, name, allowsChildren);
    }

    public void addObserver(Observer observer)
    {
        observable.addObserver(observer);
    }

    public void deleteObserver(Observer observer)
    {
        observable.deleteObserver(observer);
    }

    /**
     * Tells the observers that a node changed; the row is a table row or one of the negative
     * update codes of the explorers.
     */
    public void update(CommNetTreeNode node, int updateRow)
    {
        ObserverParams params = new ObserverParams();
        params.treeNode = node;
        params.updateRow = updateRow;
        observable.notifyObservers(params);
    }

    // -- properties read and written by the property dialogs --

}
