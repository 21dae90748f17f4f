/*
 * Builds the client-computer rows of an abstract group tree node, from the table column headers
 * through to the child nodes themselves. loadChildren, refresh, repopulate and gumRefresh all lead
 * to loadFromServer, which reads the asynchronous-request flag and then resets it to false. When
 * the flag is off, the synchronous populateClientsNode(boolean) lets a subclass's populateClients
 * add children directly. When it is on, a ProgressIndicatorDialog has the subclass fill the shared
 * clientList, and update turns each entry into a node. Both paths end by sorting the children,
 * releasing the lock, updating the status bar and clearing isLoading.
 */
package telnerex.clientgroup;

import telnerex.bizdata.ClientsUtil;
import telnerex.bizdata.IClient;
import telnerex.bizdata.impl.Client;
import telnerex.bizdata.impl.DataService;
import telnerex.client.ClientNode;
import telnerex.client.ClientStringBank;
import telnerex.components.IRequest;
import telnerex.components.ProgressIndicatorDialog;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.StatusBar;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.frame.BaseFrame;
import telnerex.ida.db2dpf.Db2DpfTreeNode;
import telnerex.ida.oraclerac.RACTreeNode;
import telnerex.ida.sap.SAPHANATreeNode;
import telnerex.net.GUIMessage;
import telnerex.smartfolder.SmartFolderNode;
import telnerex.sys.RuntimeContext;
import telnerex.treenode.ClientsNode;
import telnerex.treenode.CommNetTreeRootNode;

import java.util.ArrayList;
import java.util.List;

import javax.swing.SwingUtilities;
import javax.swing.tree.TreeNode;

public abstract class AbstractClientGroupNode extends CommNetTreeRootNode {

    // List of clients
    public List<IClient> clientList = new ArrayList<IClient>();

    // Flag to know whether client id from cc or not
    private boolean isClientIdEnabledFromClientComputers = Utilities.isClientIdEnabledFromClientComputers();

    /**
     * Constructor.
     */
    public AbstractClientGroupNode(IContext context, String displayName) {
        super(context, displayName, true);
        columnNames.addElement(StringBank.CLIENT_NAME.getI18n());
        columnNames.addElement(ClientgroupStringBank.OS_Version.getI18n());
        columnNames.addElement(ClientgroupStringBank.Platform.getI18n());
        columnNames.addElement(ClientgroupStringBank.Product_Version.getI18n());
        columnNames.addElement(StringBank.CLIENT_UPDATE_STATUS.getI18n());
        columnNames.addElement(StringBank.DESCRIPTION_1.getI18n());
        // The client id column is inserted only when the flag is set, so every header after it
        // moves one index to the right; code that reads columns by position must allow for both
        // layouts.
        if (isClientIdEnabledFromClientComputers) {
            columnNames.addElement(StringBank.CLIENT_ID.getI18n());
        }
        columnNames.addElement(StringBank.HOST_NAME_1.getI18n());
        columnNames.addElement(ClientStringBank.VM_NAME.getI18n());
        columnNames.addElement(ClientStringBank.VM_UUID.getI18n());
    }

    /**
     * Called when the Finder is "populating", i.e., getting the list of
     * children for this object. This implementation populates by querying the
     * server.
     */
    public void loadChildren() {

        // Both branches differ only in who clears isLoading. On the asynchronous path with no
        // children, isLoading stays true here, because the dialog clears it later in
        // refreshAfterLoading. On the synchronous path it is cleared right after loadFromServer
        // returns.
        if (isAsynchronizedRequestEnabled()) {
            notifyAllExplorers(-7);
            isLoading = true;
            // Only an empty node goes to the server; a node that already has children keeps them
            // and just releases its lock and resets the progress display.
            if (getChildCount() == 0) {
                loadFromServer();
            } else {
                releaseLock();
                notifyAllExplorers(-1);
                RuntimeContext.resetStatusMessage();
                RuntimeContext.setProgress(0);
                isLoading = false;
                notifyAllExplorers(-7);
            }
        } else {
            notifyAllExplorers(-7);
            isLoading = true;
            if (getChildCount() == 0) {
                loadFromServer();
            } else {
                releaseLock();
                notifyAllExplorers(-1);
                RuntimeContext.resetStatusMessage();
                RuntimeContext.setProgress(0);
            }
            isLoading = false;
            notifyAllExplorers(-7);
        }

    }

    /**
     * Populates this node with ClientNode's loaded from the server.
     */
    public void loadFromServer() {

        if (isAsynchronizedRequestEnabled()) {
            // The flag is cleared before the request starts, so the next load is synchronous
            // unless refresh or repopulate sets the flag again.
            setIsAsynchronizedRequest(false);
            Object[] os = { "Group Node - load from server" };
            Logger.instance().println(os);
            BaseFrame.instance().setFullBusyCursor();
            RuntimeContext.setRequestStatusMessage();

            // Request the list of Clients from the server.
            if (!SwingUtilities.isEventDispatchThread()) {
                SwingUtilities.invokeLater(new Runnable() {
                    @Override
                    public void run() {
                        populateClientsNode(true, null);
                    }
                });
            } else {
                populateClientsNode(true, null);
            }

            BaseFrame.instance().resetFullBusyCursor();
        } else {
            Object[] os = { "Group Node - load from server" };
            Logger.instance().println(os);
            BaseFrame.instance().setFullBusyCursor();
            RuntimeContext.setRequestStatusMessage();

            // Populate the ClientsNode.
            populateClientsNode(true);
            BaseFrame.instance().resetFullBusyCursor();
        }
    }

    /**
     * Reloads the list of Clients and re-creates the ClientNode's.
     */
    @Override
    public void repopulate() {
        // A null argument makes refresh force asynchronous mode. Boolean false leaves the current
        // mode unchanged, so it gives a synchronous load only if the flag is not already set.
        if (isAsynchronizedRequestEnabled()) {
            refresh(null);
        } else {
            refresh(new Boolean(false));
        }
    }

    protected abstract void populateClients(boolean includeHidden);

    /**
     * Fetches the list of ClientNode's in a ClientsNode.
     */
    public void populateClientsNode(boolean includeHidden) {

        // Old children are removed and explorers notified before the subclass adds new ones, so
        // views never show stale rows mixed with fresh ones.
        removeAll();
        notifyAllExplorers(-1);

        populateClients(includeHidden);

        Logger.instance().println(Logger.ERROR, new Object[] { "***Sort ClientNodes***" });
        // Sort the child nodes.
        sortChildren();
        Logger.instance().println(Logger.ERROR, new Object[] { "***ClientNodes Sorted***" });

        // The lock is released only after sorting, so explorers see the children in their final
        // order.
        releaseLock();

        notifyAllExplorers(-1);
        RuntimeContext.resetStatusMessage();

        RuntimeContext.setProgress(0);
        int childCount = getChildCount();
        if (childCount > 0) {
            StatusBar statusBar = RuntimeContext.instance().getStatusBar();
            if (statusBar != null) {
                statusBar.setStatusMessage(childCount + " " + StringBank.OBJECTS_1.getI18n());
            }
        }
        
        // if special use is logged in and no child is found
        // display a message
        if ( GUIMessage.isSpecialUser() && childCount == 0 ) {
        	Utilities.showInfoMessage(ClientgroupStringBank.treenode_ClientsNode_key108.getI18n(),
        	        ClientgroupStringBank.No_Operation_Allowed.getI18n());
        }
    }

    /**
     * Populates the current node with ClientNode's for the given clients.
     * 
     * @param clients
     *            The list of Clients.
     */
    protected synchronized void setClientListImpl(final IClient[] clients) {

        // if the clients info does not exists
        if (clients.length == 0) {
            // An empty array leaves the node untouched. The method is synchronized, so two calls
            // cannot interleave their node creation.
            return;
        }

        // run() is called directly rather than started on a thread, so the nodes are created on
        // the caller's thread before this method returns. ClientsNode.instance is obtained first.
        new Runnable() {

            public void run() {
                ClientsNode.instance(getContext());

                // Create a ClientNode for each of the Clients.
                Logger.instance().println(Logger.ERROR, new Object[] { "***Prepare ClientNodes***" });
                // Null entries in the array are skipped, so no node is created for them.
                for ( IClient client : clients ) {
                    if (client != null) {
                        createClientNode(client);
                    }
                }
                Logger.instance().println(Logger.ERROR, new Object[] { "***ClientNodes Prepared***" });
            }
        }.run();
    }


    /**
     * The cast assumes every IClient is a Client; any other implementation throws
     * ClassCastException. The client id flag is copied onto the client before its node is built.
     */
    public void createClientNode(IClient client) {
        ( (Client) client ).setIsClientIdEnabledFromClientComputers(isClientIdEnabledFromClientComputers);
        addClientNode(client, ClientsUtil.getClientNodeEx(getContext(), (Client) client));
    }

    public void addClientNode(IClient client, ClientNode clientNode) {

        // The pseudo SAP HANA check is made first and only for Client instances. A wrapped node
        // gets this group as its parent, even though the tree child is the wrapper. For example, a
        // client marked as pseudo RAC becomes a RACTreeNode child whose inner ClientNode still
        // points to this group.
        if (client instanceof Client) {
            Client clientImpl = (Client) client;
            if (clientImpl.isPseudoSAPHANA()) {
                add(new SAPHANATreeNode(clientNode));
                clientNode.setParent(this);
                return;
            }

        }

        if (client.isClientMarkedPsuedoRac()) {
            add(new RACTreeNode(clientNode));
            clientNode.setParent(this);
        } else if (client.isClientMarkedPsuedoDPF()) {
            add(new Db2DpfTreeNode(clientNode));
            clientNode.setParent(this);
        } else {
            add(clientNode);
        }
    }

    @Override
    public String getDefaultString() {
        return Utilities.EXPLORE;
    }

    @Override
    public void exploreAction() {
        notifyAllExplorers(-4);
        return;
    }

    /**
     * Called to purge and repopulate detail panel entries for this folder.
     */
    @Override
    public synchronized void refresh(Object isAsynchronize) {

        // A Boolean can only turn asynchronous mode on, never off. For instance, refresh(false)
        // while the flag is true keeps it true, and any non-Boolean argument, including null, sets
        // it true.
        if (isAsynchronize instanceof Boolean) {
            if (!isAsynchronizedRequest()) {
                this.setIsAsynchronizedRequest(((Boolean) isAsynchronize).booleanValue());
            }
        } else {
            this.setIsAsynchronizedRequest(true);
        }

        // The cached summary is emptied and dropped, so the detail panel is rebuilt from the new
        // load.
        if (xSummary != null) {
            xSummary.setColumnValues(null);
            xSummary.setXmlObject(null);
            xSummary.setRowCount(0);
        }
        xSummary = null;

        if (!isAsynchronizedRequestEnabled()) {
            loadFromServer();
        } else {

            // On the event dispatch thread the load moves to a new thread so the UI is not
            // blocked; loadFromServer then posts the dialog back with invokeLater.
            if (SwingUtilities.isEventDispatchThread()) {
                new Thread() {

                    @Override
                    public void run() {
                        loadFromServer();
                    }
                }.start();
            } else {
                loadFromServer();
            }
        }
    }

    /**
     * Called when business logic requires that a gum Tree Repaint needs to be
     * queued up.
     */
    @Override
    public void gumRefresh() {

        // The refresh is queued rather than run inline; the autoboxed false keeps whichever
        // request mode is current.
        SwingUtilities.invokeLater(new Runnable() {

            public void run() {
                refresh(false);
            }
        });
    }

    /**
     * Removal is done by having the parent reload its children. Under a smart folder, the shared
     * ClientGroupsNode is reloaded as well so both views agree.
     */
    protected void selfRemove() {
        TreeNode parentNode = getParent();
        if (parentNode instanceof CommNetTreeRootNode) {
            ((CommNetTreeRootNode) parentNode).reloadChildren();
        } else if (parentNode instanceof SmartFolderNode) {
            ((SmartFolderNode) parentNode).reloadChildren();
            ClientGroupsNode.instance(getContext(), true).reloadChildren();
        }
    }

    
    protected abstract void  populateClients(boolean includeHidden, IRequest request);

    /**
     * This method handles the refreshing of the gum tree after populating all
     * clients
     * 
     */
    public void refreshAfterLoading() {
        // The end of the dialog load. It repeats the tail of populateClientsNode, and additionally
        // resets the busy cursor, clears isLoading and notifies explorers.
        Logger.instance().println(Logger.ERROR, new Object[] { "***Sort ClientNodes***" });
        // Sort the child nodes.
        sortChildren();
        Logger.instance().println(Logger.ERROR, new Object[] { "***ClientNodes Sorted***" });
        releaseLock();

        notifyAllExplorers(-1);

        BaseFrame.instance().resetFullBusyCursor();
        RuntimeContext.resetStatusMessage();
        RuntimeContext.setProgress(0);
        int childCount = getChildCount();
        if (childCount > 0) {
            StatusBar statusBar = RuntimeContext.instance().getStatusBar();
            if (statusBar != null) {
                statusBar.setStatusMessage(childCount + " " + StringBank.OBJECTS_1.getI18n());
            }
        }
        
        // if special use is logged in and no child is found
        // display a message
        if ( GUIMessage.isSpecialUser() && childCount == 0 ) {
        	Utilities.showInfoMessage(ClientgroupStringBank.treenode_ClientsNode_key108.getI18n(),
        	        ClientgroupStringBank.No_Operation_Allowed.getI18n());
        }
        
        isLoading = false;
        notifyAllExplorers(-7);
    }

    /**
     * Loads the clients through a progress dialog and adds a node for each of
     * them.
     * 
     * @param filterClients
     */
    public void populateClientsNode(final boolean filterClients, final IRequest request) {
        // request clears the server client cache and clientList, then lets the subclass fill
        // clientList, using this dialog as the IRequest. update releases the lock and creates one
        // node per listed client, and cancelRequest finishes the load with no nodes.
        new ProgressIndicatorDialog(getContext()) {

            protected String getKey() {
                return "clientComputers";
            }

            protected String getMessage() {
                return "Loading Client Computers ...";
            }

            protected void preRequest() {
                AbstractClientGroupNode.this.removeAll();
                notifyAllExplorers(-1);
                showMessage(true);
            }

            protected Object request() {
                isLoading = true;
                // The cache is cleared so the subclass fetch cannot return client data left over
                // from an earlier load.
                DataService.getInstance(getContext()).getDataService().clearClientCache();
                clientList.clear();
                populateClients(filterClients, this);
                return new Boolean(true);
            }

            protected void update(Object result) {
                AbstractClientGroupNode.this.releaseLock();

                if (result instanceof Boolean) {
                    // An empty clientList, or a result that is not a Boolean, creates no nodes and
                    // only hides the message.
                    if (clientList != null && clientList.size() != 0) {
                        for ( IClient client : clientList ) {
                            AbstractClientGroupNode.this.createClientNode(client);
                        }
                    } else {
                        showMessage(false);
                    }
                } else {
                    showMessage(false);
                }
                // The list is cleared after the nodes are created so the node does not keep the
                // fetched clients.
                clientList.clear();
                refreshAfterLoading();
                if (iRefresher != null) {
                    // The callback is dropped after it runs, so it fires once, after the first
                    // successful load that follows setIRefresher.
                    SwingUtilities.invokeLater(() -> {
                        iRefresher.refresh();
                        iRefresher = null;
                    });
                }
            }

            public void releaseResource() {
                AbstractClientGroupNode.this.releaseLock();
            }

            // Cancelling skips node creation but still runs refreshAfterLoading, so the lock is
            // released and isLoading is cleared. isVirgin is set back to true.
            protected void cancelRequest() {
                AbstractClientGroupNode.this.releaseLock();
                showMessage(false);
                clientList.clear();
                refreshAfterLoading();
                isVirgin = true;
            }
        };
    }

    /**
     * Optional callback run on the event dispatch thread after the next dialog update; it is null
     * when no callback is pending.
     */
    private AbstractClientGroupNode.Irefresher iRefresher;

    public void setIRefresher(AbstractClientGroupNode.Irefresher iRefresher) {
        this.iRefresher = iRefresher;
    }
    
    /**
     * Callback interface for code that must react once the next client load finishes.
     */
    public static interface Irefresher {
        public void refresh();
    }
}
