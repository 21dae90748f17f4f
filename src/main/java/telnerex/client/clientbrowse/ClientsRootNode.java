package telnerex.client.clientbrowse;

import java.util.ArrayList;
import java.util.List;

import telnerex.client.ClientNode;
import telnerex.cte.component.dock.IContext;
import telnerex.treenode.CommNetTreeRootNode;

/**
 * The root of a browse of the live file systems of several clients: one ClientRootNode below it
 * for each given client, each browsing the client's file system agent.
 */
public class ClientsRootNode extends CommNetTreeRootNode
{
    private List<ClientNode> clients;
    private int options;

    public ClientsRootNode(IContext context, String name, int options, List<ClientNode> clients)
    {
        super(context, name, true);
        this.options = options;
        this.clients = clients == null ? new ArrayList<ClientNode>() : clients;
    }

    public List<ClientNode> getClients()
    {
        return clients;
    }

    public int getOptions()
    {
        return options;
    }

    /** A ClientRootNode for each client not marked for delete. */
    public synchronized void loadChildren()
    {
        for (ClientNode client : clients)
        {
            if (client == null || client.isMarkedForDelete())
                continue;
            int appId = client.getFileSysAppId() > 0 ? client.getFileSysAppId() : 1;
            ClientRootNode node = new ClientRootNode(client, appId);
            node.setOptions(options | 0x400, 0, 0, 0, false, false, false);
            add(node);
        }
        releaseLock();
        notifyAllExplorers(-1);
    }
}
