/*
 * Tree root node that lists index server pools as ClientNode children and offers a single action,
 * adding a pool. loadFromServer sends one XML request of type INDEXSERVERPOOL, takes the clients
 * of the first group in the response, registers each in the client cache and then replaces all
 * children with a node per cached client. loadChildren fetches only while the node is still
 * virgin, and refresh clears the children and sets the node back to virgin before populating
 * again. The list of pools is held in a static field, so all instances share it and each load
 * replaces it.
 */
package telnerex.mediamanagement.treenode;

import telnerex.bizdata.impl.Client;
import telnerex.bizdata.impl.DataService;
import telnerex.client.ClientNode;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.frame.BaseFrame;
import telnerex.ida.IndexServers.IndexServerPoolDialog;
import telnerex.mediamanagement.MediamanagementStringBank;
import telnerex.msgs.App.DistributedClusterType;
import telnerex.msgs.App.IndexServerGroup;
import telnerex.msgs.App.IndexServerGroupReq;
import telnerex.msgs.App.IndexServerGroupResp;
import telnerex.msgs.CvEntities.ClientEntity;
import telnerex.net.XMLServerObject;
import telnerex.sys.RuntimeContext;
import telnerex.sys.image.ImageManager;
import telnerex.treenode.CommNetTreeRootNode;

import java.util.ArrayList;
import java.util.List;

/**
 *  <p><b>Title: IndexServerPoolsNode</b></p>
 *
 *  <p><b>Description: Class for Index Server Pool node</b></p>
 *
 */
public final class IndexServerPoolsNode extends CommNetTreeRootNode {

    /**
     * Built once when the class loads, so the text is resolved in the language in effect at that
     * time.
     */
    private static String[] m_popupStrings =
            {
                    MediamanagementStringBank.ADD_INDEX_SERVER_POOL.getI18n()
            };
    /**
     * Static list of the last loaded pools, shared by every instance and replaced on each
     * loadFromServer call.
     */
    private static List<ClientNode> indexServerPoolList = null;

    /**
     * Creates the Index Server Pools node.
     */
    public IndexServerPoolsNode(IContext context) {
        super(context, MediamanagementStringBank.Index_Server_Pools.getI18n(), true);
        columnNames.add(StringBank.NAME.getI18n());
        setTreeIcon(ImageManager.getInstance().getIcon("isp_collection"));
    }

    /**
     * Gets the popup strings for this node
     */
    public String[] getPopupStrings() {
        return m_popupStrings;
    }

    /**
     * Loads the children, from the server when not yet loaded
     */
    public void loadChildren() {
        // A node that has not been loaded yet is fetched from the server; one already loaded only
        // releases the lock and tells the explorers, with no request.
        if (isVirgin()) {
            isLoading = true;
            loadFromServer();
            releaseLock();
            notifyAllExplorers(-7);
        } else {
            releaseLock();
            notifyAllExplorers(-1);
            RuntimeContext.resetStatusMessage();
            RuntimeContext.instance();
            RuntimeContext.setProgress(0);
        }
    }

    /**
     * Loads the Index Server pools from the server by using a XML request
     */
    public void loadFromServer() {
        BaseFrame.instance().setBusyCursor();
        IndexServerGroupReq poolReq = new IndexServerGroupReq();
        poolReq.setType(DistributedClusterType.INDEXSERVERPOOL);

        IndexServerGroupResp poolResp = null;
        ClientNode pool;

        // Recreated before the request, so a failed request leaves the static list empty while the
        // existing children stay in place.
        indexServerPoolList = new ArrayList<ClientNode>();

        try {
            poolResp = (IndexServerGroupResp) XMLServerObject.getInstance(getContext()).requestServer(poolReq);

            // Only the first group in the response is read; with no groups, or a first group
            // without clients, the node ends up with no children.
            if (poolResp.getCgEntity().size() > 0) {
                if (poolResp.getCgEntity().get(0).getClients() != null) {
                    for (ClientEntity entity : poolResp.getCgEntity().get(0).getClients()) {
                        Client client = (Client) DataService.getInstance(getContext()).getDataService().getClient(entity.getClientId());
                        // A node is added only for a client that comes back from the cache update.
                        client = (Client) DataService.getInstance(getContext()).getDataService().updateClientCache(new Client(getContext(), entity.getClientName(), entity.getClientId()));
                        if (client != null) {
                            pool = new ClientNode(getContext(), entity);
                            indexServerPoolList.add(pool);
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            BaseFrame.instance().resetCursor();
            return;
        }
        // The old children are dropped only after the whole response has been read.
        removeAll();
        for (ClientNode pool1 : indexServerPoolList) {
            add(pool1);
        }

        BaseFrame.instance().resetCursor();
        releaseLock();
    }

    /**
     * Performs the action based on the String sent as argument. This menu action
     * will trigger on selection from the popup menu available for this node on the UI.
     *
     * @param command String - the string which represents the action
     */
    public void menuAction(String command) {

        // When Solr backup is not enabled, every command is ignored, including those the
        // superclass would handle.
        if(!Utilities.isSolrBackupEnabled()){
            return;
        }

        if (command.equalsIgnoreCase(MediamanagementStringBank.ADD_INDEX_SERVER_POOL.getI18n())) {
            IndexServerPoolDialog indexServerPoolDialog = new IndexServerPoolDialog(getContext(), this);
        }
        super.menuAction(command);
    }

    /**
     * Reloads this node's children.
     */
    public void refresh(Object actionId) {
        BaseFrame.instance().setFullBusyCursor();
        removeAll();
        // Marking the node virgin makes the next load go to the server again instead of using what
        // was loaded before.
        setVirgin(true);
        populate();
        notifyAllExplorers(-1);
        BaseFrame.instance().resetFullBusyCursor();
        super.refresh();
    }
}
