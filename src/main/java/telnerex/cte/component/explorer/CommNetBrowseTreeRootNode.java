package telnerex.cte.component.explorer;

import telnerex.cte.component.tree.CommNetTreeNode;

import java.util.Observable;
import java.util.Observer;

/**
 * This root relays child updates to its observers through a private Observable. Observable cannot
 * be mixed in directly because this class already extends a tree node.
 */
public class CommNetBrowseTreeRootNode extends CommNetBrowseTreeNode {

    /**
     * Observable which will notify all the properties about stuff
     */
    private MyObservable observable = new MyObservable();

    /**
     * Class MyObservable which will actually perform the observable
     * This is not extendable unless the interface changes
     */
    private class MyObservable extends Observable {
        /**
         * The protected params
         */
        protected BrowserObserverParams params = new BrowserObserverParams();

        /**
         * This will create the new params for the observer
         */
        public void set(CommNetTreeNode treeNode, int updateRow) {
            params.treeNode = treeNode;
            params.updateRow = updateRow;
            // Without setChanged, notifyObservers sends nothing.
            setChanged();
            notifyObservers(params);
        }

        /**
         * This will delete all the observers
         */
        public void deleteObservers() {
            // After params is null, any later set call throws a NullPointerException.
            params = null;
            super.deleteObservers();
        }
    }

    /**
     * Create a new object for the browse menu tree node
     *
     * @param key The name for this root node
     * @param allowsChildren True if we are allowed to have childen
     */
    public CommNetBrowseTreeRootNode(String key, boolean allowsChildren) {
        super(key, allowsChildren);
    }

    /**
     * Create a base tree root node
     * @param key The name for this root node
     */
    public CommNetBrowseTreeRootNode(String key) {
        this(key, true);
    }

    /**
     * Adds an observer to this CommNetTreenode
     * all changes will be notified
     *
     * @param navigator Observer to add
     */
    public void addObserver(Observer navigator) {
        observable.addObserver(navigator);
    }

    /**
     * Deletes an observers from this CommNetTreeNode
     *
     * @param navigator The navigator to delete
     */
    public void deleteObserver(Observer navigator) {
        observable.deleteObserver(navigator);
    }

    /**
     * This is called by the children.  It lets us know if we need
     * to update the JTree...  And if this goes up the branch all the
     * other way
     *
     * @param child The child node that recieved the update
     * @param type Indicates the type of update
     */
    public void update(CommNetTreeNode child, int type){
        observable.set(child, type);
    }

    /**
     * This will set all the full children nodes of this node
     * including _this_ node to null for proper garbage
     * collection
     */
    public void gc() {
        observable.deleteObservers();
        // A later addObserver or update call on this node throws a NullPointerException.
        observable = null;
        super.gc();
    }
}
