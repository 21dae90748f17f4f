package telnerex.snrconfig;

import telnerex.cte.component.dock.IContext;
import telnerex.msgs.App.Associations;
import telnerex.msgs.App.GetSubClientPropertiesRequest;
import telnerex.msgs.App.GetSubClientPropertiesResponse;
import telnerex.msgs.App.SubClientInfo;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.msgs.CvEntities.SubClientEntity;
import telnerex.net.IdNameItem;
import telnerex.net.XMLServerObject;
import telnerex.treenode.ClientApplicationTypeNode;

import java.util.ArrayList;
import java.util.List;

/**
 * The replication (quick recovery) agent of a client; its children are the replication
 * subclients.
 */
public class ReplicationApplicationNode extends ClientApplicationTypeNode
{
    /** The application type of the agent that runs on .NET (the others are Windows or Solaris). */
    private static final int DOT_NET_QR_APP_TYPE = 47;

    public ReplicationApplicationNode(IContext context, String appName, int appType)
    {
        super(context, appName, true, appType);
    }

    public boolean isDotNetBased()
    {
        return getId() == DOT_NET_QR_APP_TYPE;
    }

    private ReplicationClientVolumes allVolumes;

    /** All the SNR volumes of the agent's client (in pools or not); asked from the server once. */
    public synchronized ReplicationClientVolumes getAllVolumes()
    {
        if (allVolumes == null)
            allVolumes = new ReplicationClientVolumes(getContext(), getClientID(), false);
        return allVolumes;
    }

    /**
     * The subclients of the agent are asked from the server; one replication subclient per
     * subclient, holding the client, agent, instance and backup set it belongs to.
     */
    public void loadFromServer()
    {
        GenericEntity entity = new GenericEntity();
        entity.set_type_(EntityType.SUBCLIENT_ENTITY);
        entity.setClientId(getClientID());
        entity.setClientName(getClientName());
        entity.setApplicationId(getId());
        entity.setAppName(toString());
        Associations associations = new Associations();
        List list = new ArrayList();
        list.add(entity);
        associations.setEntity(list);
        GetSubClientPropertiesRequest request = new GetSubClientPropertiesRequest();
        request.setAssociation(associations);
        Object response = XMLServerObject.sendRquestObject(getContext(), request, new GetSubClientPropertiesResponse(),
                true);
        if (response instanceof GetSubClientPropertiesResponse)
        {
            IdNameItem client = new IdNameItem(getClientID(), getClientName());
            IdNameItem appType = new IdNameItem(getId(), toString());
            for (Object o : ((GetSubClientPropertiesResponse) response).getSubClientProperties())
            {
                SubClientEntity sc = ((SubClientInfo) o).getSubClientEntity();
                if (getChildOfId(sc.getSubclientId()) != null)
                    continue;
                ReplicationSubClientData data = new ReplicationSubClientData(getContext(), client, appType,
                        sc.getInstanceId(), sc.getBackupsetId());
                data.subclient = new IdNameItem(sc.getSubclientId(), sc.getSubclientName());
                addSorted(new ReplicationSubClientNode(data));
            }
        }
        releaseLock();
    }
}
