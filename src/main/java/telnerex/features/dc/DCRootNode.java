/*
 * Root of the data classification tree: one shared node whose children are client nodes, with a
 * clients list that mirrors those children. Its popup offers Add, run on a shared pool thread, and
 * Refresh. Add asks for a host only when DCView.isFromGalaxy, otherwise for a host and password.
 * It rejects hosts already present, ignoring case, and keeps a new node only if it is connected
 * and DC is running. Refresh works only in Galaxy mode: it clears both, adds the server's clients
 * except Windows virtual ones, then re-adds the application's clients through the same add path.
 */
package telnerex.features.dc;

import telnerex.client.ClientNode;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.msgs.CVGui.GenericResp;
import telnerex.msgs.DataC.DCClient;
import telnerex.msgs.DataC.GetDCClientListReq;
import telnerex.msgs.DataC.GetDCClientListResp;
import telnerex.msgs.DataC.IsDcResp;
import telnerex.net.XMLServerObject;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.treenode.ClientsNode;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JOptionPane;

/**
 * Data Classification root node for DC tree.
 */
public class DCRootNode extends DCNode
{
    private static final long serialVersionUID = -956034111245036445L;

    /**
     * Created by the first getInstance call; the context passed to later calls is ignored.
     */
    private static DCRootNode instance = null;
    /**
     * Both labels are read once when the class loads, and menuAction compares clicked items with
     * these same strings.
     */
    private static final String ADD_CLIENT = DcStringBank.Add_Client.getI18n();
    private static final String REFRESH = DcStringBank.Refresh.getI18n();
    /**
     * Kept in step with the children: adding a child node also appends its DCClient, and
     * initHostsFromPreferences clears both together.
     */
    private List<DCClient> clients = new ArrayList<DCClient>();

    public static DCRootNode getInstance(IContext _context)
    {
        if (instance == null)
        {
            instance = new DCRootNode(_context);
        }
        return instance;
    }

    private DCRootNode(IContext _context)
    {
        super(_context, DcStringBank.DC_Clients.getI18n());
    }

    @Override
    public String[] getPopupStrings()
    {
        return new String[] { ADD_CLIENT, REFRESH };
    }

    @Override
    public void menuAction(String item)
    {
        // Add must match exactly; Refresh is matched ignoring case.
        if (item.equals(ADD_CLIENT))
        {

            // Running the add action in a different thread other than the ui

            ThreadPoolManager.runJobInSharedInstance(new Runnable()
            {
                public void run()
                {
                    addAction();
                }
            });

        }
        else if (item.equalsIgnoreCase(REFRESH))
        {
            initHostsFromPreferences();
        }
    }

    /**
     * Prompts for a host and adds it as a new client to DCTree.
     */
    private void addAction()
    {
        String userHost = null;

        String password = null;
        // Galaxy mode asks only for a host name, so password stays null and addHost sets no
        // password on the node.
        if (DCView.isFromGalaxy)
        {
            userHost =
                    JOptionPane.showInputDialog(DCFrame.getInstance(),
                                                DcStringBank.Enter_Host_Name.getI18n(),
                                                DcStringBank.Data_Classification.getI18n(),
                                                JOptionPane.INFORMATION_MESSAGE);
        }
        else
        {
            ClientAuthenticationDialog authenticationDialog = new ClientAuthenticationDialog();
            authenticationDialog.setVisible(true);
            // Cancelling the authentication dialog returns without a message, unlike an empty host
            // below.
            if (authenticationDialog.isOkButtonClicked())
            {
                userHost = authenticationDialog.getHost();
                password = authenticationDialog.getPassword();
            }
            else
            {
                return;
            }
        }

        // A cancelled Galaxy input dialog returns null, so it also reaches this error message.
        if ((userHost == null) || (userHost.length() < 1))
        {
            JOptionPane.showMessageDialog(DCFrame.getInstance(),
                                          DcStringBank.Enter_Host_Name.getI18n(),
                                          DcStringBank.Data_Classification.getI18n(),
                                          JOptionPane.ERROR_MESSAGE);
        }
        else
        {
            if (isHostAlreadyExists(userHost))
            {

                String msg = userHost + " " + DcStringBank.is_already_exists_in_list181818.getI18n();
                JOptionPane.showMessageDialog(DCFrame.getInstance(),
                                              msg,
                                              DcStringBank.Data_Classification.getI18n(),
                                              JOptionPane.INFORMATION_MESSAGE);
                return;
            }

            // Showing busy cursor on the DC main frame

            DCFrame.getInstance().setFullBusyCursor();
            addHost(userHost, password);

            // Removing the busy cursor from DCFrame

            DCFrame.getInstance().resetFullBusyCursor();
        }
    }

    /**
     * This method checks whether the hostname string is already exists in the clients list.
     * 
     * @param host Hostname to verify.
     */
    private boolean isHostAlreadyExists(String host)
    {
        for (int i = 0; i < getChildCount(); i++)
        {
            // Assumes every child is a DCClientNode; any other child type would raise
            // ClassCastException here.
            DCClientNode clientNode = (DCClientNode) getChildAt(i);
            // Compares the node's user object text, so "HostA" and "hosta" count as the same host.
            if (clientNode.getUserObject().toString().equalsIgnoreCase(host))
            {

                return true;
            }
        }
        return false;
    }

    /**
     * This method adds {@link DCClientNode} to DCTree.
     * 
     * @param server Client hostname to add.
     */
    private void addHost(String server, String password)
    {

        // Null or empty names are ignored silently. addAction has already rejected them, but
        // initHostsFromPreferences passes the application's names without checking.
        if ((server == null) || (server.length() < 1))
        {
            return;
        }
        DCClient client = new DCClient();
        client.setClientName(server);
        DCClientNode clientNode = new DCClientNode(getContext(), client, true);
        if (null != password)
        {
            clientNode.setPassword(password);
        }
        // A node that cannot connect or has no DC running is dropped without a message and never
        // enters clients.
        if (clientNode.isConnected() && clientNode.isDCRunning())
        {
            add(clientNode);
            clients.add(clientNode.getDCClient());
            DCTree.getInstance(getContext()).refresh();
        }
    }

    /**
     * Rebuilds the client nodes of DCTree from the server and the application's clients.
     */
    public void initHostsFromPreferences()
    {
        // Outside Galaxy mode, refresh leaves the current children and clients unchanged.
        if (!DCView.isFromGalaxy)
        {
            return;
        }
        removeAllChildren();
        clients.clear();
        if (DCView.isFromGalaxy)
        {
            addDcClientsFromServer();
        }

        // Added after the server's clients and through addHost, so each must connect and have DC
        // running to appear.
        List<DCClient> clientList = DCApplication.getInstance().getClients();
        // Showing busy cursor on the DC main frame
        DCFrame.getInstance().setFullBusyCursor();
        for (int i = 0; i < clientList.size(); i++)
        {
            String server = clientList.get(i).getClientName();
            addHost(server, null);
        }

        // Removing the busy cursor from DCFrame
        DCFrame.getInstance().resetFullBusyCursor();
        // One final refresh after all additions, on top of addHost's refresh for each client it
        // keeps.
        DCTree.getInstance(getContext()).refresh();
    }

    public List<DCClient> getClients()
    {
        return clients;
    }

    private void addDcClientsFromServer()
    {
        List<IsDcResp> clientList = getDCClientsFromServer();
        for (IsDcResp client : clientList)
        {
            // Clients that ClientsNode knows as both Windows and virtual are left out of the tree.
            if (isWinVirtualClient(client.getClientId()))
            {
                continue;
            }
            ClientNode clientNode =
                    ClientsNode.instance(getContext()).getClientForId(client.getClientId());
            // Falls back to the reported host name when ClientsNode has no node for the id.
            String clientName = client.getHostName();
            if (clientNode != null)
            {
                clientName = clientNode.toString();
            }

            DCClient clientObj = new DCClient();
            clientObj.setClientName(clientName);
            clientObj.setHostName(client.getHostName());
            clientObj.setClientId(client.getClientId());
            clientObj.setOsType(client.getOsType());
            clientObj.setDcOSType(client.getDcOSType());
            clientObj.setDcClientStatus(client.getDcClientStatus());
            // Server clients are added without the connection and DC checks that addHost applies.
            DCClientNode clientNode2 = new DCClientNode(getContext(), clientObj);
            add(clientNode2);
            clients.add(clientNode2.getDCClient());
        }
    }

    // Checks whether the client is a Windows virtual client

    private boolean isWinVirtualClient(int clientId)
    {
        ClientNode clientNode =
                ClientsNode.instance(getContext()).getClientForId(clientId);
        // An id unknown to ClientsNode counts as not virtual, so that client is kept.
        if (clientNode != null)
            return clientNode.isWindowsOS() && clientNode.isVirtual();
        else
            return false;
    }

    private List<IsDcResp> getDCClientsFromServer()
    {
        List<IsDcResp> clients = new ArrayList<IsDcResp>();
        GetDCClientListReq req = new GetDCClientListReq();
        req.setUserId(CommCellRuntimeContext.CURRENT_USER_ID);
        Object resp = null;
        // A RemoteException shows its message and returns the empty list. A GenericResp shows its
        // error only when the code is above zero and still returns the empty list, as any other
        // response type does.
        try
        {
            resp = XMLServerObject.getInstance(getContext()).requestServer(req);
        }
        catch (RemoteException e)
        {
            Utilities.showErrorMessage(e.getMessage());
            return clients;
        }
        if (resp instanceof GenericResp)
        {
            if (((GenericResp) resp).getErrorCode() > 0)
            {
                Utilities.showInfoMessage(DCFrame.getInstance(),
                                          ((GenericResp) resp).getErrorMessage(),
                                          DcStringBank.DCServices.getI18n());
            }
        }
        else if (resp instanceof GetDCClientListResp)
        {
            return ((GetDCClientListResp) resp).getDcClients();
        }
        return clients;
    }

    @Override
    public void reload()
    {
        // Same as the Refresh menu item, so it also does nothing outside Galaxy mode.
        initHostsFromPreferences();
    }
}
