/*
 * Lists the event view filters as direct children of this node. loadChildren clears every kind of
 * child and asks the GUI server for the current user's filter list, with this node as the
 * observer. The reply arrives in update as a stream of items: a filter record starts a new
 * FilterNode, and a where-clause record fills in the node read just before it. A done message then
 * adds the last pending node, sorts the children and releases the lock. The fields filterNode and
 * firstTime carry that pending state between reply items, and appExit resets them together with
 * the children.
 */
package telnerex.treenode;

import telnerex.components.StringBank;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.cte.util.UTF8String;
import telnerex.net.GUIMessageIterator;
import telnerex.net.IdNameItem;
import telnerex.net.ObserverEx;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.RuntimeContext;

import java.io.IOException;
import java.util.Observable;

/**
 * This class is used to show the filters for event view
 */
public class FiltersNode extends CommNetTreeNode implements ObserverEx, RuntimeContext.ExitApplicationListener {

    /**
     * Defines a variable to hold current Filter node
     */
    private FilterNode filterNode = null;

    /**
     * Flag used to track first time filter node is found
     */
    private boolean firstTime = true;

    /**
     * FiltersNode Constructor
     */
    public FiltersNode(IContext context) {
        // Registering as an exit listener makes appExit run on shutdown, so no filter nodes or
        // pending state outlive the application.
        super(context, TreenodeStringBank.Event_Filters7.getI18n(), true);

        // Set column titles
        columnNames.addElement(StringBank.NAME.getI18n());
        columnNames.addElement(TreenodeStringBank.Filter_String.getI18n());
        RuntimeContext.instance().addExitApplicationListener(this);
    }

    /**
     * EventFilterNodes are directly added as children of the Filters node, not
     * logical children.
     */
    public void loadChildren() {
        // All three kinds of child are cleared, so a reload never leaves earlier filters next to
        // the new ones.
        super.removeAll();
        super.removeAllChildren();
        super.removeAllLogicalChildren();
        loadFromServer();
    }

    /**
     * This function gets data from CommServe and displays in table-view. It is
     * used where we want to refresh data presented in table-view.
     */
    public void loadFromServer() {
        // The request is asynchronous; the nodes are built later in update, not before this call
        // returns.
        CommCellRuntimeContext.instance(this.getContext()).getGUIServer().getFilterList(CommCellRuntimeContext.CURRENT_USER_ID, this);
    }

    /* (non-Javadoc)
    * @see java.util.Observer#update(java.util.Observable, java.lang.Object)
    */
    public void update(Observable o, Object arg) {
        GUIMessageIterator replyIterator = (GUIMessageIterator) arg;
        switch (replyIterator.getType()) {
            // request done
            case 8:
                // The last filter read in the list reply is still pending here, because a filter
                // record only adds the previous node once the next one begins.
                if (filterNode != null)
                    add(filterNode);
                sortChildren();
                notifyAllExplorers(-1);
                releaseLock();

                // after done, hide statusBar's progress bar.
                RuntimeContext.instance().getStatusBar().setProgress(0);
                break;

            // filter node list
            case 9:
                try {
                    int index = 0;
                    // Both values are reset at the start of each list reply, so a node left from
                    // an earlier reply is not added again.
                    filterNode = null;
                    firstTime = true;

                    int noOfItems = replyIterator.getNoOfItems();
                    Object[] params3 = new Object[] { "noOfItems=", noOfItems };
                    Logger.instance().println(params3);
                    while (replyIterator.next()) {
                        int type = replyIterator.getItemType();
                        int size = replyIterator.getItemSize();
                        Object[] params2 = new Object[] { "type =", type, ";size=", size };
                        Logger.instance().println(params2);
                        // filter node item
                        if (type == 2046) {
                            // A filter record holds five 4-byte ints (20 bytes) followed by the
                            // UTF-8 name, so a record of size 30 carries a 10-byte name.
                            int id = 0, userModified = 0, readonly = 0, domainId = 0, userId = 0;
                            String name = null;
                            // The first filter record has no earlier node to add; each later one
                            // adds the node built by the record before it.
                            if (firstTime) {
                                firstTime = false;
                            } else if (filterNode != null) {
                                add(filterNode);
                            }

                            id = replyIterator.readInt();
                            domainId = replyIterator.readInt();
                            userId = replyIterator.readInt();
                            userModified = replyIterator.readInt();
                            readonly = replyIterator.readInt();
                            byte[] bytes = new byte[size - 20];
                            replyIterator.readFully(bytes);
                            name = UTF8String.newString(bytes, 0, bytes.length);
                            filterNode = new FilterNode(getContext(), new IdNameItem(id, name));
                            filterNode.setUserModified(userModified);
                            filterNode.setNoDelete(readonly);
                            filterNode.setDomainId(domainId);
                            filterNode.setUserId(userId);
                            Object[] params = new Object[] { "Received - name=", name, ";id=", id };
                            Logger.instance().println(params);
                        // where clause item
                        } else if (type == 2047) {
                            int id = 0;
                            String str = null;
                            id = replyIterator.readInt();
                            // A where-clause record is a 4-byte id followed by the clause text, so
                            // the text takes size minus 4 bytes.
                            byte[] bytes = new byte[size - 4];
                            replyIterator.readFully(bytes);
                            str = UTF8String.newString(bytes, 0, bytes.length);
                            Object[] params = new Object[] { "WhereClause - name=", str, ";size=", size };
                            Logger.instance().println(params);
                            // The clause is attached to the most recently read filter; a clause
                            // that arrives before any filter record is dropped.
                            if (filterNode != null)
                                filterNode.setWhereClause(new IdNameItem(id, str));
                        }

                        // set statusBar's progress value.
                        RuntimeContext.instance().getStatusBar().setProgress(100 * (index++) / noOfItems);
                    }

                } catch (IOException ex) {
                    ex.printStackTrace();
                }
                break;

            default:
        }
    }

    /**
     * used for filter get method.
     * @param name name of filter node
     * @return boolean true if exists
     */
    public boolean isFilterExists(String name) {
        // Names are compared case-insensitively against each child's toString; getAllFilters
        // returns null when there are no children, which is treated as "not found".
        FilterNode[] list = getAllFilters();
        if (list == null)
            return false;
        for (int i = 0; i < list.length; i++) {
            if (list[i].toString().equalsIgnoreCase(name)) {
                return true;
            }
        }
        return false;
    }

    /**
     * @return FilterNode[]
     */
    public FilterNode[] getAllUserPreFilters() {
        // Loaded children come first, followed by the predefined filters;
        // FilterNode.getUserPreDefaultFilters currently returns an empty array, so the result
        // holds only the children.
        populate();

        FilterNode[] predefinedFilters = FilterNode.getUserPreDefaultFilters();
        FilterNode[] allfilters = new FilterNode[predefinedFilters.length + super.getChildCount()];
        int index = 0;
        for (index = 0; index < super.getChildCount(); index++) {
            allfilters[index] = (FilterNode) super.getChildAt(index);
        }
        System.arraycopy(predefinedFilters, 0, allfilters, index, predefinedFilters.length);

        return allfilters;
    }

    /**
     * @return FilterNode[] all filter nodes, or null if there are none.
     */
    public FilterNode[] getAllFilters() {
        populate();
        // Returns null rather than an empty array, so callers must check for null before
        // iterating.
        if (super.getChildCount() == 0) {
            return null;
        }
        FilterNode[] list = new FilterNode[super.getChildCount()];
        for (int i = 0; i < super.getChildCount(); i++) {
            list[i] = (FilterNode) super.getChildAt(i);
        }
        return list;
    }

    /**
     * Clears the same state that a list reply builds up, so a later load starts from an empty
     * node.
     */
    public void appExit() {
        super.removeAll();
        super.removeAllChildren();
        super.removeAllLogicalChildren();

        filterNode = null;
        firstTime = true;
    }
}
