/*
 * Holds the data of one client row for the agents tree and turns it into a display label and an
 * icon. The constructor stores the client id, name, app type, iDA name and the message row.
 * computeIcon looks the client up through ClientsUtil, copies the row's flags into a temporary
 * ClientNode and asks that node for its tree icon. getDescription feeds the inherited toString, so
 * the tree label is the name, an optional bracketed iDA name and the child count.
 */
package telnerex.features.agentsview;

import telnerex.bizdata.ClientsUtil;
import telnerex.bizdata.IClient;
import telnerex.bizdata.impl.Client;
import telnerex.client.ClientNode;
import telnerex.cte.component.dock.IContext;
import telnerex.msgs.EVGui.ClientsListPerAgentType;
import telnerex.sys.image.ImageManager;

import javax.swing.Icon;

/**
 * The user object of a client node.
 */
public class ClientViewData extends GenericAgentsViewUserObject {
    private int clientId;
    private String clientName;
    private int appTypeId;
    private String iDAName;
    /**
     * computeIcon reads this row's flag fields later, and treats each one as set only when it is
     * greater than zero.
     */
    private ClientsListPerAgentType msgClientsListPerAgentType;

    public ClientViewData(IContext context, int clientId, String clientName, int appTypeId, String iDAName,
            ClientsListPerAgentType msgClientsListPerAgentType) {
        super(context);

        this.clientId = clientId;
        this.clientName = clientName;
        this.appTypeId = appTypeId;
        this.iDAName = iDAName;
        this.msgClientsListPerAgentType = msgClientsListPerAgentType;
    }

    public int getClientId() {
        return clientId;
    }

    public String getClientName() {
        return clientName;
    }

    public Icon computeIcon() {
        try {
            // If this lookup yields null, the getOsType call below throws, and the catch turns
            // that into the generic client icon.
            IClient client = ClientsUtil.getInstance(getContext()).getClient(clientId);

            Client client1 = null;
            ClientNode clientNode = null;
            // Only a Client instance is passed to the ClientNode constructor; any other IClient
            // gets the constructor that takes just the name and id.
            if (client instanceof Client) {
                client1 = (Client) client;
                clientNode = new ClientNode(getContext(), clientName, clientId, client1);
            } else {
                clientNode = new ClientNode(getContext(), clientName, clientId);
            }

            clientNode.setOSType(client.getOsType());

            clientNode.setClientMarkedPsuedoRac(msgClientsListPerAgentType.getPseudoRAC() > 0);
            clientNode.setClientMarkedPsuedoDb2DPF(msgClientsListPerAgentType.getPseudoDpf() > 0);
            clientNode.setMarkedForDelete(msgClientsListPerAgentType.getMarkedForDelete() > 0);

            // client flag bits: virtual and pre-configured
            int flag = 0;
            // Example: a row that is both virtual and pre-configured gives flag 2 | 0x20 = 0x22,
            // and a row that is neither gives 0.
            if (msgClientsListPerAgentType.getIsVirtual() > 0) {
                flag |= 2;
            }
            if (msgClientsListPerAgentType.getIsPreConfigured() > 0) {
                flag |= 0x20;
            }
            clientNode.setClientFlag(flag);

            clientNode.setNoValidIdasPresent(msgClientsListPerAgentType.getNoValidIdasPresent() > 0);

            // activity status bits: backup, restore and content indexing
            int status = 0;
            // Example: the debug sample row has only content indexing enabled, so it gives status
            // 0x200; backup plus restore would give 1 | 2 = 3.
            if (msgClientsListPerAgentType.getBkpActivityEnabled() > 0) {
                status |= 1;
            }
            if (msgClientsListPerAgentType.getRstActivityEnabled() > 0) {
                status |= 2;
            }
            if (msgClientsListPerAgentType.getCiActivityEnabled() > 0) {
                status |= 0x200;
            }
            clientNode.updateStatus(status);

            return clientNode.getTreeIcon();

        } catch (Exception e) {
            e.printStackTrace();
        }

        // This line is reached only after an exception has been caught above.
        return ImageManager.getInstance().getIcon("clientsNodeIcon");
    }

    @Override
    String getDescription() {
        // Concatenating with the empty string turns a null name into the text null rather than
        // throwing. Example: the name hostA with the iDA name FS gives hostA[FS], while an empty
        // or null iDA name leaves just hostA.
        String description = "" + clientName;
        if (iDAName != null && iDAName.length() > 0) {
            description = description + "[" + iDAName + "]"; // used in tree display
        }
        return description;
    }

    public int getAppTypeId() {
        return appTypeId;
    }
}
