/*
 * Builds and keeps a Swing tree of tablespace nodes for one client, application type and instance,
 * and tracks what is selected in it. populate sends a tablespace request to the GUI server with
 * this node as observer, then blocks in wait until update sees end of data or a response item and
 * calls releaseLock. Multi-node messages are parsed item by item, and each end-of-item adds an
 * OTableSpaceNode built by newOTableSpaceNode, which also passes the matching earlier selections
 * in oldData to that child. triState sums up the selection as 1 for all, -1 for none and 0 for
 * partial, and the row-index methods map a flat row number onto the children by adding up their
 * row counts.
 */
package telnerex.ida.oracle;

import telnerex.client.ClientNode;
import telnerex.commcell.CommCellAware;
import telnerex.components.NodesCleanupInterface;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.explorer.Refreshable;
import telnerex.cte.util.Logger;
import telnerex.cte.util.UTF8String;
import telnerex.dialog.OracleBaseRstDialog;
import telnerex.ida.common.subclient.SubClientPropertyDialog;
import telnerex.net.GUIMessage;
import telnerex.net.GUIMessageIterator;
import telnerex.net.IdNameItem;
import telnerex.net.ObserverEx;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.RuntimeContext;
import telnerex.sys.ThreadPoolManager;
import telnerex.treenode.ClientsNode;

import java.io.IOException;
import java.util.List;
import java.util.Observable;
import java.util.Vector;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreeNode;

public class OInstanceRootNode extends DefaultMutableTreeNode implements
        ObserverEx, NodesCleanupInterface {

    /**
     * These identify the instance being browsed; their ids go into every populate request, and the
     * client id selects the ClientNode used for the path separator.
     */
    IdNameItem client = null, appType = null, instance = null;
    /**
     * Both are passed to the server request and to every child that is created; setBrowse
     * overwrites both before it repopulates.
     */
    protected int browseOption = 0;
    public int pointInTime = 0;
    /**
     * Created lazily by addRefreshListener, so null means no listener was ever added.
     */
    Vector refreshListeners = null;
    /**
     * Holds the status of the last response item: false after a status of 0, true otherwise; it
     * starts true before any response arrives.
     */
    boolean isConnected = true;

    /**
     * Set to true when a PDB item arrives, and set from the integer value of a CDB flag item.
     */
    boolean isOracleCDBInstance = false;




    final static public int OR_POINT_IN_TIME = 1;
    final static public int OR_FORCE_REFRESH = 2;

    /**
     * Earlier selected entries; newOTableSpaceNode removes the ones it assigns to a child, and end
     * of data or setAllSelected discards the rest.
     */
    protected List<String> oldData = null;
    protected String subClient = null;

    /**
     * Default value until the constructor replaces it with the given context.
     */
    protected IContext context = CommCellAware.ASSIGNED;

    /**
     * The node's user object is the instance's string form, which DefaultMutableTreeNode returns
     * from toString for display.
     */
    public OInstanceRootNode(IContext context, IdNameItem client, IdNameItem appType, IdNameItem instance, String subClient) {
        super(instance.toString());
        this.context = context;
        this.client = client;
        this.appType = appType;
        this.instance = instance;
        this.subClient = subClient;
        this.context = context;
    }

    public boolean isConnected() {
        return isConnected;
    }

    /**
     * Stores oldData before browsing so that populate can hand the old selections to the new
     * children; the third argument is passed on as the point in time.
     */
    public void setBrowse(int i, int subClient, List<String> oldData) {
        this.oldData = oldData;
        setBrowse(i, subClient);
    }

    /**
     * Clears the existing children first, then fetches fresh ones synchronously through populate.
     */
    public void setBrowse(int i, int pointInTime) {
        nodeCleanup();
        browseOption = i;
        this.pointInTime = pointInTime;
        boolean isSelectAll = false;
        // When no earlier selection is carried over and this node's sub-client equals the restore
        // sub-client from the restore dialog, every child is selected after loading; otherwise the
        // node starts as partly selected.
        if (oldData == null && subClient.equals(OracleBaseRstDialog.getRestoreSub())) {
            isSelectAll = true;
        } else {
            //every time when do the browse operation should
            //refresh the instance node not any table space.
            triState = 0;
        }


        // Blocks until the server reply is complete, so the select-all step below sees the new
        // children.
        populate();

        if (isSelectAll) {
            setAllSelected(true);
        }
    }

    /**
     * Only the explicit none state counts here; a partial state of 0 is neither empty nor entire.
     */
    public boolean isEmpty() {
        if (triState == -1) {
            return true;
        }
        return false;
    }

    public boolean isEntire() {
        if (triState == 1) {
            return true;
        }
        return false;
    }

    /**
     * 1 means everything is selected, -1 nothing and 0 a mix; it starts at 1.
     */
    protected int triState = 1;

    /**
     * Pushes the choice down to every tablespace child; any pending oldData is dropped because an
     * explicit selection replaces it.
     */
    public void setAllSelected(boolean b) {
        if (b) {
            triState = 1;
        } else {
            triState = -1;
        }


        this.oldData = null;

        for (int i = 0; i < getChildCount(); i++) {
            ((OTableSpaceNode) getChildAt(i)).setAllSelected(b);
        }
    }

    /**
     * Ignores a listener that is already present, compared by identity rather than equals.
     */
    public void addRefreshListener(Refreshable listener) {
        if (refreshListeners == null) {
            refreshListeners = new Vector();
        }
        for (int i = 0; i < refreshListeners.size(); i++) {
            if (listener == refreshListeners.elementAt(i)) {
                return;
            }
        }
        refreshListeners.addElement(listener);
    }

    /**
     * Passes the given root to each listener in insertion order; update passes this node on normal
     * completion and null after a response item.
     */
    public void notifyAllRefreshables(DefaultMutableTreeNode root) {
        if (refreshListeners == null) {
            return;
        }
        for (int i = 0; i < refreshListeners.size(); i++) {
            ((Refreshable) refreshListeners.elementAt(i)).refresh(root);
        }
    }

    /**
     * Drops the listeners before clearing the children, so no later update reaches them.
     */
    public void dispose() {
        if (refreshListeners != null) {
            refreshListeners.removeAllElements();
        }
        nodeCleanup();
    }

    /**
     * Lets each child release its own resources before the children are detached, then asks the
     * thread pool manager to collect.
     */
    public void nodeCleanup() {
        ODataFile f = null;
        for (int i = 0; i < getChildCount(); i++) {
            ((NodesCleanupInterface) getChildAt(i)).nodeCleanup();
        }
        removeAllChildren();
        ThreadPoolManager.gc();
    }

    /**
     * Hands the path to the children until one reports it handled, ignoring any exception a child
     * throws, then recomputes triState from the children.
     */
    public void synTreeLook(TreeNode path[], String str) {
        for (int i = 0; i < getChildCount(); i++) {
            try {
                if (((OTableSpaceNode) getChildAt(i)).synTreeLook(path, str)) {
                    break;
                }
            } catch (Exception e) {
            }
        }

        // Worked example: children reporting 1 and 1 give 1; 1 and -1 leave 0; any child at 0
        // leaves 0 at once; with no children neither flag is set and the result is -1.
        triState = 0;
        boolean hasSelected = false;
        boolean hasUnselected = false;
        for (int i = 0; i < getChildCount(); i++) {
            int state = ((OTableSpaceNode) getChildAt(i)).hasNot();
            if (state == 0) {
                return;
            }
            if (state == 1) {
                hasSelected = true;
            } else {
                // Any state other than 0 or 1 counts as unselected.
                hasUnselected = true;
            }
        }

        if (hasSelected && hasUnselected) {
            return;
        }
        if (hasSelected && !hasUnselected) {
            triState = 1;
        } else {
            triState = -1;
        }







    }

    /*
     * get the selected checkboxes data information
     */
    public Vector getContentList(String input) {
        // Joins each child's list in child order, passing the same input to every child.
        Vector v = new Vector();
        int i = 0;
        for (i = 0; i < getChildCount(); i++) {
            v.addAll(((OTableSpaceNode) getChildAt(i)).getContentList(input));
        }
        return v;
    }
    /**
     * Cached on first use; null means not yet worked out.
     */
    String separator = null;

    public String getSeparator() {
        if (separator == null) {
            // Looks up the client's tree node by id to read its OS type: a backslash for Windows,
            // a slash otherwise.
            ClientNode cn = (ClientNode) ClientsNode.instance(getContext()).getChildOfId(client.getId());
            if (GUIMessage.isWindowsOS(cn.getOSType())) {
                separator = "\\";
            } else {
                separator = "/";
            }
        }
        return separator;
    }

    /**
     * Builds the child through createOTableSpaceNode, then hands it the oldData entries that match
     * its data file.
     */
    protected OTableSpaceNode newOTableSpaceNode(ODataFile dataFile, IContext context,
            IdNameItem client,
            IdNameItem appType,
            IdNameItem instance,
            int browseOption, int pointInTime) {
        OTableSpaceNode taSpaceNode = createOTableSpaceNode(dataFile, context, client, appType, instance, browseOption, pointInTime);
        ODataFile f = (ODataFile) taSpaceNode.getUserObject();
        if (this instanceof Oracle12cPDBRootNode) {
        }

        // Entries accepted for this data file are moved out of oldData, so a later data file
        // cannot claim them again.
        if (oldData != null && oldData.size() != 0) {
            Vector oldSubClientsr = new Vector();
            int size = oldData.size();
            String ul = dataFile.getNodeName();
            String sep = getSeparator();
            int counter = 0;
            // After a removal counter is raised so that i - counter still points at the next
            // unexamined entry: removing index 0 of [a, b, c] leaves b at i = 1 minus 1.
            for (int i = 0; i < size; ++i) {
                String s = oldData.get(i - counter).toString();
                // For a PDB root, entries take the form pdb:path; only those whose prefix matches
                // this data file's partition name are compared, using the part after the first
                // colon.
                if (this instanceof Oracle12cPDBRootNode) {
                    if (s.startsWith(dataFile.getPartitionName() + ":")) {
                        int index = s.indexOf(":");
                        String pdb = s.substring(0, index);
                        String table = s.substring(index + 1);

                        if (SubClientPropertyDialog.isSubFolder(ul, table, sep)) {
                            oldSubClientsr.addElement(table);
                            oldData.remove(i - counter);
                            counter++;
                        }
                    } else if (s.equals(dataFile.getPartitionName())) {
                        oldSubClientsr.addElement(ul);
                        counter++;
                    }
                } else if (SubClientPropertyDialog.isSubFolder(ul, s, sep)) {
                    oldSubClientsr.addElement(oldData.remove(i - counter));
                    counter++;
                }
            }

            // If the data file's own name is among the collected entries, the whole file is
            // recorded under this sub-client; otherwise the narrower entries are handed to the
            // child as its oldData.
            if (oldSubClientsr.size() != 0) {
                boolean found = false;
                for (int i = 0; i < oldSubClientsr.size(); i++) {
                    if (oldSubClientsr.elementAt(i).toString().equals(ul)) {
                        oldSubClientsr.remove(i);
                        found = true;
                        break;
                    }
                }
                if (found) {
                    dataFile.addSubClient(subClient);
                } else {
                    taSpaceNode.setOldData(oldSubClientsr);
                }
            }
        }
        f = (ODataFile) taSpaceNode.getUserObject();
        return taSpaceNode;
    }

    /**
     * A subclass may override this to build a different node type; the base builds a plain
     * OTableSpaceNode that carries this node's sub-client.
     */
    protected OTableSpaceNode createOTableSpaceNode(ODataFile dataFile, IContext context, IdNameItem client, IdNameItem appType, IdNameItem instance, int browseOption, int pointInTime) {
        return new OTableSpaceNode(context, dataFile,
                client,
                appType,
                instance,
                browseOption, pointInTime, subClient);
    }

    /**
     * Holds the monitor from the request until wait releases it, so a releaseLock from the
     * receiving thread can run only once this thread is waiting; calling this on the thread that
     * delivers update would block it before the reply could arrive.
     */
    public synchronized void populate() {
        CommCellRuntimeContext.instance(getContext()).getGUIServer().
                getOTableSpaces(client.getId(),
                appType.getId(),
                instance.getId(),
                browseOption, this.pointInTime,
                this);
        try {
            wait();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Wakes the thread blocked in populate; update calls it on end of data and on a response item.
     */
    public synchronized void releaseLock() {
        try {
            notify();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reduces compareTo's result to its sign: "a" against "c" gives -2 and so returns -1.
     */
    public int compareStrings(String s1, String s2) {
        int result = s1.compareTo(s2);
        if (result < 0) {
            return -1;
        }
        if (result > 0) {
            return 1;
        }
        return 0;
    }

    /**
     * Handles two message types: 8 ends a load and 9 carries items; other types are ignored and do
     * not wake populate.
     */
    public void update(Observable o, Object arg) {
        GUIMessageIterator iter = (GUIMessageIterator) arg;
        switch (iter.getType()) {
            case 8: // end of data
                // Children are sorted before listeners see them, and oldData entries that no data
                // file claimed are dropped.
                Utilities.sort(children);
                this.oldData = null;
                RuntimeContext.instance().getStatusBar().setProgress(0);
                // Subclass hook run before listeners are told and before populate is woken.
                cdrEnd();
                notifyAllRefreshables(this);
                releaseLock();
                break;
            case 9: { // multi node data
                try {
                    int i = 0, size = iter.getNoOfItems();
                    Object[] params = {"noOfItems=" + size};
                    Logger.instance().println(params);

                    // Per-item accumulators: subclient ids, file name and partition build up until
                    // an end-of-item turns them into one child.
                    Vector selectedSubclients = new Vector();
                    String ds = "";
                    String partitionName = new String();
                    String pdbItem = new String();
                    while (iter.next()) {
                        int type = iter.getItemType();
                        int len = iter.getItemSize();
                        Object[] parameter = {"Received type=" + type + "; size=" + len};
                        Logger.instance().println(parameter);
                        if (type == 10004) { // data file name
                            byte[] tmp = new byte[len];
                            iter.readFully(tmp);
                            ds = UTF8String.newString(tmp);
                            Object foroutput[] = {"\tdataFile = " + ds};
                            Logger.instance().println(foroutput);
                        } else if (type == 2052) { // end of item
                            // Discards the 4-byte payload of the end marker.
                            iter.skip(4);
                            // In a PDB root the partition is the latest PDB item, which is not
                            // reset between items, so it carries over to later files until another
                            // PDB item arrives.
                            if (this instanceof Oracle12cPDBRootNode) {
                                partitionName = pdbItem;
                            }
                            add(newOTableSpaceNode(new ODataFile(ds, selectedSubclients, partitionName),
                                    getContext(),
                                    client,
                                    appType,
                                    instance,
                                    browseOption, pointInTime));
                            // A fresh vector is needed because the previous one now belongs to the
                            // ODataFile just created.
                            selectedSubclients = new Vector();//re-instantiate
                            partitionName = "";
                            Object foroutput[] = {"\tEndItem"};
                            Logger.instance().println(foroutput);
                        } else if (type == 2013) { // subclient id and name
                            // The payload is a 4-byte id followed by len - 4 bytes of UTF-8 name.
                            int subClientId = iter.readInt();

                            byte[] tmp = new byte[len - 4];
                            iter.readFully(tmp);
                            String subClientName = UTF8String.newString(tmp);
                            // entries without a valid subclient id are skipped
                            IdNameItem subClient = new IdNameItem(subClientId,
                                    subClientName);
                            if (subClient.getId() > 0) {
                                selectedSubclients.addElement(subClient);
                            }
                            Object foroutput[] = {"\tsubClient = "
                                + subClientName + " id = " + subClientId};
                            Logger.instance().println(foroutput);
                        } else if( type == 13157) { // partition name
                            partitionName = iter.getString();                             
                        } else if( type == 10613 ) { // PDB item
                            pdbItem = iter.getString();
                            Object foroutput[] = {"PDB ITEM= ", pdbItem};
                            Logger.instance().println(foroutput);
                            this.isOracleCDBInstance = true;
                        } else if( type == 10612 ) { // CDB instance flag
                            int nIsOracleCDBInstance = iter.readInt();
                            Object foroutput[] = {"ORACLE_CDB_INSTANCE_ITEM=", nIsOracleCDBInstance };
                            Logger.instance().println(foroutput);
                            this.isOracleCDBInstance = nIsOracleCDBInstance != 0;
                        }else if (type == 2051) { // response status and message
                            Object foroutput[] = {"ResponseItem"};
                            Logger.instance().println(foroutput);
                            // A response item ends the load like end of data: children are sorted
                            // and populate is woken, but listeners receive null instead of this
                            // node.
                            Utilities.sort(children);

                            final String msg;
                            int status = iter.readInt();
                            byte[] tmp = new byte[len - 4];
                            iter.readFully(tmp);
                            msg = UTF8String.newString(tmp, 0, len - 4);
                            notifyAllRefreshables(null);
                            releaseLock();
                            // Status 0 is treated as failure: the message is shown on its own
                            // thread so update returns without waiting on the dialog, and the node
                            // is marked disconnected.
                            if (status == 0) {
                                new Thread() {

                                    public void run() {
                                        Utilities.showErrorMessage(msg);
                                    }
                                }.start();
                                isConnected = false;
                            } else {
                                isConnected = true;
                            }
                            // Clears the request's outstanding entry in the network thread by its
                            // sequence number.
                            CommCellRuntimeContext.instance(getContext())
                                    .getNetworkThread().removeOutStanding(iter.getSqn());
                        } else { // error traping
                            Object foroutput[] = {"Unreconized type = " + type};
                            Logger.instance().println(foroutput);
                            // Skipping the whole payload keeps the reader lined up on the next
                            // item.
                            iter.skip(len);
                        }
                        // The post-increment reports the items done before this one: with size 4
                        // the bar shows 0, 25, 50 and 75.
                        RuntimeContext.instance().getStatusBar().setProgress(
                                (i++ * 100) / size);
                    }
                } catch (IOException e) {
                    // A read failure is only logged, and parsing stops at that item.
                    Object msg[] = {e};
                    Logger.instance().println(msg);
                }
                break;
            }
        }
    }

    /**
     * Empty hook, called from update at end of data.
     */
    protected void cdrEnd() {
    }

    /**
     * Total rows across all tablespace children; the row-index methods below rely on these counts.
     */
    public int getRowCount() {
        int result = 0;
        for (int i = 0; i < getChildCount(); i++) {
            result += ((OTableSpaceNode) getChildAt(i)).getRowCount();
        }
        return result;
    }

    /**
     * Maps a flat row x onto the children: each child is asked with x minus the rows of earlier
     * children, and the first non-null answer wins. With children of 3 and 2 rows, x = 4 asks the
     * first child for 4, then the second for 1.
     */
    public ORedirectItem getItemAt(int x) {
        int count = 0;
        for (int i = 0; i < getChildCount(); i++) {
            OTableSpaceNode tspace = ((OTableSpaceNode) getChildAt(i));
            ORedirectItem result = tspace.getItemAt(x - count);
            if (result != null) {
                return result;
            }
            count += tspace.getRowCount();
        }
        return null;
    }

    /**
     * Acts only when x is exactly a child's first row: with rows 3 and 2, x = 3 populates the
     * second child and x = 4 does nothing.
     */
    public void populateTableSpaceNode(int x) {
        int count = 0;
        for (int i = 0; i < getChildCount(); i++) {
            OTableSpaceNode tspace = ((OTableSpaceNode) getChildAt(i));
            if (x - count == 0) {
                tspace.populate();
                break;
            }
            count += tspace.getRowCount();
        }
    }

    /**
     * Uses the same row mapping as populateTableSpaceNode; returns the child's toggle result, or 0
     * when x is not a child's first row.
     */
    public int toggle(int x) {
        int count = 0;
        for (int i = 0; i < getChildCount(); i++) {
            OTableSpaceNode tspace = ((OTableSpaceNode) getChildAt(i));
            if (x - count == 0) {
                return tspace.toggle();
            }
            count += tspace.getRowCount();
        }
        return 0;
    }

    public void getRedirectItems(Vector items) {
        for (int i = 0; i < getChildCount(); i++) {
            ((OTableSpaceNode) getChildAt(i)).getRedirectItems(items);
        }
    }

    /**
     * Matches on the tablespace of each child's first redirect item; returns null when none
     * matches.
     */
    public OTableSpaceNode getTablespaceNodeByName(String tblSpace) {

        for ( int i = 0; i < getChildCount(); i++) {
            OTableSpaceNode tblSp = (OTableSpaceNode) getChildAt(i);
            if( tblSp != null) {                
                if( tblSp.getORedirectItem(0).tableSpace.equals(tblSpace)) { 
                    return tblSp ;
                }
            }
        }
        return null;
    }

    /*
     * This method can be overridden in the subclasses to return
     * the respective Context. In OInstanceRootNode, it returns its Context
     */
    public IContext getContext() {
        return context;
    }

    /**
     * @param newBrowseOption the browseOption to set
     */
    public void setBrowseOption(int newBrowseOption ) {
        this.browseOption = newBrowseOption;
    }

    /**
     * @param newPointInTime the pointInTime to set
     */
    public void setPointInTime(int newPointInTime) {
        this.pointInTime = newPointInTime;
    }

    /**
     * The base returns 0 without toggling anything; subclasses may override it.
     */
    public int toggleTableSpaceForPDb(int index, String tblSp, String pdb) {
        return 0;
    }

    /**
     * @param isOracleCDBInstance the isOracleCDBInstance to set
     */
    public void setOracleCDBInstance(boolean isOracleCDBInstance) {
        this.isOracleCDBInstance = isOracleCDBInstance;
    }

    /**
     * @return the isOracleCDBInstance
     */
    public boolean isOracleCDBInstance() {
        return isOracleCDBInstance;
    }

    
}
