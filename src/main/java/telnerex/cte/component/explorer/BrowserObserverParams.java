package telnerex.cte.component.explorer;

import telnerex.cte.component.tree.CommNetTreeNode;

/**
 * If we are going to be notifying many listeners with one
 * object then this encapsulates the types of parameters we should
 * be sending
 *
 */

public class BrowserObserverParams {

    /**
     * One instance is reused and overwritten on every notification, so observers must read these
     * fields during the update call.
     */
    public CommNetTreeNode  treeNode;
    public int updateRow;

}
