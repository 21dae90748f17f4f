package telnerex.treenode;

import telnerex.bizdata.ClientsUtil;
import telnerex.components.IRequest;
import telnerex.bizdata.impl.DataService;
import telnerex.client.ClientNode;
import telnerex.clientgroup.AbstractClientGroupNode;
import telnerex.commcell.CommCellFactory;
import telnerex.components.StringBank;
import telnerex.cte.component.dock.IContext;
import telnerex.ida.common.subclient.path.StringPathInputDialog;
import telnerex.ida.common.subclient.path.UnixStringPathInputDialog;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.net.GUIMessage;
import telnerex.net.IdNameItem;
import telnerex.net.IdIdNameIdNameItem;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;
import java.util.Vector;

/**
 * The "Client Computers" node of the CommCell browser, one per CommCell: its children are the
 * client nodes, filled by the data service (which calls {@link #createClientNode}).
 */
public class ClientsNode extends AbstractClientGroupNode
{
    private ClientsNode(IContext context)
    {
        super(context, StringBank.CLIENT_COMPUTERS_1.getI18n());
    }

    public static ClientsNode instance(IContext context)
    {
        return CommCellFactory.instance(context).createInstance(ClientsNode.class);
    }

    protected void populateClients(boolean includeHidden)
    {
        DataService.getInstance(getContext()).getDataService().populateClients(this, includeHidden);
    }

    protected void populateClients(boolean includeHidden, IRequest request)
    {
        DataService.getInstance(getContext()).getDataService().populateClients(this, includeHidden, request);
    }

    /**
     * The client node of a client id, also when the client is shown wrapped (RAC, DB2 DPF, ...);
     * null when the CommCell has no such client.
     */
    public ClientNode getClientForId(int clientId)
    {
        populate();
        for (int i = 0; i < getChildCount(); i++)
        {
            CommNetTreeNode child = (CommNetTreeNode) getChildAt(i);
            ClientNode client = child instanceof ClientNode ? (ClientNode) child : child.getClientNode();
            if (client == null)
                client = child.getChildCount() > 0 && child.getChildAt(0) instanceof ClientNode
                        ? (ClientNode) child.getChildAt(0) : null;
            if (client != null && client.getId() == clientId)
                return client;
        }
        return null;
    }

    public CommNetTreeNode getLogicalChildAtWithNoChecks(int index)
    {
        return (CommNetTreeNode) childVector.elementAt(index);
    }

    /**
     * The deepest node of the tree that the ids of the entity lead to: client, agent, instance,
     * backup set, subclient.
     */
    public CommNetTreeNode getTreeNodeOfAppIdItem(GenericEntity entity)
    {
        CommNetTreeNode node = getClientForId(entity.getClientId());
        int[] ids = { entity.getApplicationId(), entity.getInstanceId(), entity.getBackupsetId(), entity.getSubclientId() };
        for (int id : ids)
        {
            if (node == null || id <= 0)
                continue;
            node.populate();
            CommNetTreeNode child = node.getChildOfId(id);
            if (child == null)
                continue;
            node = child;
        }
        return node;
    }

    public CommNetTreeNode getApplicationNodeFromAppIdItem(GenericEntity entity)
    {
        ClientNode client = getClientForId(entity.getClientId());
        if (client == null)
            return null;
        client.populate();
        return client.getChildOfId(entity.getApplicationId());
    }

    public CommNetTreeNode getInstanceNodeFromAppIdItem(GenericEntity entity)
    {
        CommNetTreeNode app = getApplicationNodeFromAppIdItem(entity);
        if (app == null || entity.getInstanceId() <= 0)
            return app;
        app.populate();
        return app.getChildOfId(entity.getInstanceId());
    }

    /**
     * After a backup set is created its subclients (the default one first) are read again, so the
     * new subclient shows under it.
     */
    public void setNewSubclientWarning(GenericEntity entity)
    {
        CommNetTreeNode node = getTreeNodeOfAppIdItem(entity);
        if (node != null)
            node.reloadChildren();
    }

    public void setNewSubclientWarning()
    {
        reloadChildren();
    }

    public boolean isEncryptionEnabledForClientWithID(int clientId)
    {
        ClientNode client = getClientForId(clientId);
        return client != null && client.isEncryptionOn();
    }

    public boolean isRSAPublicKeyPresentInDBForClientWithID(int clientId)
    {
        return ClientsUtil.getInstance(getContext()).isRSAPublicKeyPresentInDBForClient(clientId);
    }

    /** The clients with content indexing enabled, the given client left out. */
    public Vector getContentIndexingClients(int clientId)
    {
        return ClientsUtil.getInstance(getContext()).getContentIndexingClients(clientId);
    }

    /** The Unix clients of version 5.0 or later, as id and name. */
    public Vector<IdNameItem> getAll50OrMoreRecentUnixClients(int serviceId)
    {
        ClientsUtil util = ClientsUtil.getInstance(getContext());
        Vector<IdNameItem> clients = new Vector<IdNameItem>();
        for (Object item : util.getAllUnixClients(serviceId))
            if (util.is50OrMoreRecentClient(((IdNameItem) item).getId()))
                clients.add((IdNameItem) item);
        return clients;
    }

    public Vector<IdNameItem> getAllClients()
    {
        populate();
        Vector<IdNameItem> clients = new Vector<IdNameItem>();
        for (ClientNode client : clientNodes())
            clients.add(new IdNameItem(client.getId(), client.getClientName()));
        return clients;
    }

    public TreeSet<String> getAllMachinesNames()
    {
        TreeSet<String> names = new TreeSet<String>(String.CASE_INSENSITIVE_ORDER);
        for (ClientNode client : clientNodes())
        {
            names.add(client.getClientName());
            if (client.getHostName() != null && client.getHostName().length() > 0)
                names.add(client.getHostName());
        }
        return names;
    }

    /**
     * The Linux clients (OpenVMS clients left out) of version 10 or later, as id and name.
     */
    public Vector<IdNameItem> getAllLinuxNoOpenVMS10Clients(int excludedClientId)
    {
        Vector<IdNameItem> clients = new Vector<IdNameItem>();
        for (ClientNode client : clientNodes())
        {
            if (client.getId() != excludedClientId && GUIMessage.isLinuxOS(client.getOSType())
                    && !client.isopenVMSClient() && client.is100OrMoreRecentClient())
                clients.add(new IdNameItem(client.getId(), client.getClientName()));
        }
        return clients;
    }

    private List<ClientNode> clientNodes()
    {
        populate();
        List<ClientNode> clients = new ArrayList<ClientNode>();
        for (int i = 0; i < getChildCount(); i++)
        {
            CommNetTreeNode child = (CommNetTreeNode) getChildAt(i);
            ClientNode client = child instanceof ClientNode ? (ClientNode) child : null;
            if (client == null && child.getChildCount() > 0 && child.getChildAt(0) instanceof ClientNode)
                client = (ClientNode) child.getChildAt(0);
            if (client != null)
                clients.add(client);
        }
        return clients;
    }

    /**
     * The clients that an agent of the application type is installed on; for a file system, an
     * agent of the same kind of file system (Windows or Unix) will do.
     */
    public Vector<ClientNode> getRestoreClients(int appTypeId)
    {
        Vector<ClientNode> clients = new Vector<ClientNode>();
        for (ClientNode client : clientNodes())
            if (!client.isMarkedForDelete() && hasAgentFor(client, appTypeId))
                clients.add(client);
        return clients;
    }

    private static boolean hasAgentFor(ClientNode client, int appTypeId)
    {
        if (client.isAgentExists(appTypeId))
            return true;
        client.populate();
        for (int i = 0; i < client.getChildCount(); i++)
        {
            int agent = ((CommNetTreeNode) client.getChildAt(i)).getId();
            if ((GUIMessage.isWindowsFileSystemIDA(appTypeId) && GUIMessage.isWindowsFileSystemIDA(agent))
                    || (GUIMessage.isUnixFileSystem(appTypeId) && GUIMessage.isUnixFileSystem(agent)))
                return true;
        }
        return false;
    }

    /**
     * The clients a restore of the source client's data of the application type can go to: the
     * clients with that agent, the source client first.
     */
    public Vector<ClientNode> getRestoreClients(int appTypeId, int sourceClientId, int flags)
    {
        Vector<ClientNode> clients = getRestoreClients(appTypeId);
        ClientNode source = getClientForId(sourceClientId);
        if (source != null && clients.remove(source))
            clients.add(0, source);
        return clients;
    }

    public Vector<ClientNode> getRestoreClients(int appTypeId, int sourceClientId)
    {
        return getRestoreClients(appTypeId, sourceClientId, 0);
    }

    public Vector<ClientNode> getRestoreClients(int appTypeId, int sourceClientId, Integer flags)
    {
        return getRestoreClients(appTypeId, sourceClientId, flags == null ? 0 : flags.intValue());
    }

    public void clientBrowse(int clientId, String title, Object caller)
    {
        ClientNode client = getClientForId(clientId);
        if (client != null)
            client.clientBrowse(title, caller, true, false);
    }

    /** The same, with the browse showing files or not and allowing several picks or not. */
    public void clientBrowse(int clientId, String title, Object caller, boolean showFiles, boolean multiSelect)
    {
        ClientNode client = getClientForId(clientId);
        if (client != null)
            client.clientBrowse(title, caller, showFiles, multiSelect);
    }

    public void clientBrowse(ClientNode client, String title, Object caller)
    {
        if (client != null)
            client.clientBrowse(title, caller, true, false);
    }

    /** Picks objects out of a list (null: all are taken). */
    public interface Filter
    {
        boolean accept(Object obj);
    }

    /** The restore clients (see getRestoreClients(int, int, int)) that the filter accepts. */
    public Vector<ClientNode> getRestoreClients(int appTypeId, int sourceClientId, int flags, Filter filter)
    {
        Vector<ClientNode> clients = getRestoreClients(appTypeId, sourceClientId, flags);
        if (filter != null)
            for (int i = clients.size() - 1; i >= 0; i--)
                if (!filter.accept(clients.get(i)))
                    clients.remove(i);
        return clients;
    }

    /**
     * The instances a MySQL (or PostgreSQL) restore can go to: one row per instance of the agent
     * on each restore client (id1 the agent, id2/name2 the client, id3/name3 the instance).
     */
    public Vector<IdIdNameIdNameItem> getMySQlRestoreClients(int appTypeId, int sourceClientId, Integer flags)
    {
        Vector<IdIdNameIdNameItem> rows = new Vector<IdIdNameIdNameItem>();
        for (ClientNode client : getRestoreClients(appTypeId, sourceClientId, flags))
        {
            CommNetTreeNode agent = client.getChildOfId(appTypeId);
            if (agent == null)
                continue;
            agent.populate();
            for (int i = 0; i < agent.getChildCount(); i++)
            {
                if (!(agent.getChildAt(i) instanceof CommNetTreeNode))
                    continue;
                CommNetTreeNode instance = (CommNetTreeNode) agent.getChildAt(i);
                rows.add(new IdIdNameIdNameItem(appTypeId, client.getId(), client.getClientName(), instance.getId(),
                        instance.toString()));
            }
        }
        return rows;
    }

    /** The same for the source instance; the mask is the restore flags. */
    public Vector<IdIdNameIdNameItem> getMySQlRestoreClients(int appTypeId, int sourceClientId, IdNameItem sourceInstance, int mask)
    {
        return getMySQlRestoreClients(appTypeId, sourceClientId, Integer.valueOf(mask));
    }

    /** The clients whose agent of the application type has an instance of the name. */
    public Vector<ClientNode> getRestoreClientsWithMatchInstanceName(int appTypeId, String instanceName)
    {
        Vector<ClientNode> clients = new Vector<ClientNode>();
        for (ClientNode client : getRestoreClients(appTypeId))
        {
            CommNetTreeNode agent = client.getChildOfId(appTypeId);
            if (agent == null)
                continue;
            agent.populate();
            if (instanceName == null || agent.getChildOfName(instanceName) != null)
                clients.add(client);
        }
        return clients;
    }

    public boolean isRAC(int clientId)
    {
        ClientNode client = getClientForId(clientId);
        return client != null && client.isClientMarkedPsuedoRac();
    }

    public boolean isDb2DPF(int clientId)
    {
        ClientNode client = getClientForId(clientId);
        return client != null && client.isClientMarkedPsuedoDb2DPF();
    }

    public boolean is50OrMoreRecentClient(int clientId)
    {
        return ClientsUtil.getInstance(getContext()).is50OrMoreRecentClient(clientId);
    }

    public boolean is50ClientAndBelow(int clientId)
    {
        return !ClientsUtil.getInstance(getContext()).is59OrMoreRecentClient(clientId);
    }

    public boolean is42ClientAndAbove(int clientId)
    {
        return ClientsUtil.getInstance(getContext()).is42ClientAndAbove(clientId);
    }

    /** The backup set node that the entity's client, agent, instance and backup set ids lead to. */
    public CommNetTreeNode getBackupSetNodeFromAppIdItem(GenericEntity entity)
    {
        CommNetTreeNode node = getInstanceNodeFromAppIdItem(entity);
        if (node == null || entity.getBackupsetId() <= 0)
            return node;
        node.populate();
        CommNetTreeNode backupSet = node.getChildOfId(entity.getBackupsetId());
        return backupSet == null ? node : backupSet;
    }

    /** The clients with the agent of the application type, as proxies to choose from. */
    public Vector<IdNameItem> getProxyHosts(int appTypeId)
    {
        Vector<IdNameItem> hosts = new Vector<IdNameItem>();
        for (ClientNode client : getRestoreClients(appTypeId))
            hosts.add(new IdNameItem(client.getId(), client.getClientName()));
        return hosts;
    }

    /** The proxies a virtual server client can use: the clients with the agent, the client first. */
    public Vector<IdNameItem> getVSProxyHosts(int appTypeId, int clientId)
    {
        Vector<IdNameItem> hosts = new Vector<IdNameItem>();
        for (ClientNode client : getRestoreClients(appTypeId, clientId, 0))
            hosts.add(new IdNameItem(client.getId(), client.getClientName()));
        return hosts;
    }

    /**
     * The clients of the source client's OS family whose agent of the application type has an
     * instance of the name.
     */
    public Vector<ClientNode> getRestoreClientsWithMatchInstanceNameAndOs(int sourceClientId, int appTypeId, String instanceName)
    {
        Vector<ClientNode> clients = new Vector<ClientNode>();
        ClientNode source = getClientForId(sourceClientId);
        for (ClientNode client : getRestoreClients(appTypeId, sourceClientId, 0))
        {
            if (source != null && client.isWindowsOS() != source.isWindowsOS())
                continue;
            CommNetTreeNode agent = client.getChildOfId(appTypeId);
            if (agent == null)
                continue;
            agent.populate();
            if (instanceName == null || agent.getChildOfName(instanceName) != null)
                clients.add(client);
        }
        return clients;
    }

    /** The same for a duplicate of a database: the clients with an instance of the database name. */
    public Vector<ClientNode> getDuplicateClientsWithMatchInstanceNameAndOs(IdNameItem sourceClient, int appTypeId, String databaseName)
    {
        return getRestoreClientsWithMatchInstanceNameAndOs(sourceClient.getId(), appTypeId, databaseName);
    }

    public Vector<ClientNode> getWindowsRestoreClients(int appTypeId, int sourceClientId)
    {
        Vector<ClientNode> clients = new Vector<ClientNode>();
        for (ClientNode client : getRestoreClients(appTypeId, sourceClientId, 0))
            if (client.isWindowsOS())
                clients.add(client);
        return clients;
    }

    public boolean isAddInClient(int clientId)
    {
        ClientNode client = getClientForId(clientId);
        return client != null && client.isAddInClient();
    }

    /** The same, asked of one data service (as the client group dialogs do). */
    public boolean isAddInClient(int clientId, int dataServiceId)
    {
        return ClientsUtil.getInstance(getContext()).isAddInClient(clientId, dataServiceId);
    }

    public boolean isNasClient(int clientId)
    {
        ClientNode client = getClientForId(clientId);
        return client != null && client.isNasClient();
    }

    /** Reads a client's properties again (and its agents when asked). */
    public void refreshClients(int clientId, boolean reloadChildren)
    {
        ClientNode client = getClientForId(clientId);
        if (client == null)
            return;
        client.getSelfProperty();
        if (reloadChildren)
            client.reloadChildren();
        client.notifyAllExplorers(-1);
    }

    // -- properties read and written by the property dialogs --

    protected Object m_rSAPublicKeyPresentInDBForClientWithID;

    /** The clients that are also MediaAgents (their ids and names). */
    public Vector<Object> getAllMediaAgents()
    {
        populate();
        Vector<Object> mediaAgents = new Vector<Object>();
        for (ClientNode client : clientNodes())
            if (client.isClientAlsoMediaAgent())
                mediaAgents.add(new IdNameItem(client.getId(), client.getClientName()));
        return mediaAgents;
    }

    protected Vector m_allMachines;

    public Vector getAllMachines()
    {
        return m_allMachines;
    }

    protected Object m_mySQlRestoreClients;

    protected Object m_vSProxyHosts;

    protected Object m_restoreClientsWithMatchInstanceName;

    protected Object m_contentIndexingClients;

    protected Object m_all50OrMoreRecentUnixClients;

    protected Object m_duplicateClientsWithMatchInstanceNameAndOs;

    protected Object m_restoreClientsWithMatchInstanceNameAndOs;

    protected Object m_stringPathInputDialog;

    /**
     * A path input dialog for a path on the given client: Unix clients get '/' paths, others backslash paths.
     */
    public StringPathInputDialog getStringPathInputDialog(int clientId, String title, String labelText)
    {
        ClientNode client = getClientForId(clientId);
        if (client != null && client.isUnixOS())
            return new UnixStringPathInputDialog(getContext(), title, labelText, "/", 0);
        return new StringPathInputDialog(getContext(), title, labelText, "\\", 0);
    }

}
