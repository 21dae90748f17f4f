/*
 * Tree node for a distributed-cluster application type under a client. loadFromServer rebuilds its
 * children from the server's instance list, creating a Hadoop node for HADOOP instances and a
 * generic instance node otherwise. It also reconciles cluster types between this node and its
 * instances. The type field then drives the popup menu, the path separator and the cluster type
 * passed to the new-instance dialog.
 */
package telnerex.ida.distributed;

import telnerex.treenode.ClientApplicationTypeNode;
import telnerex.client.ClientNode;
import telnerex.client.DistributedClientDialog;
import telnerex.components.StringBank;
import telnerex.cte.component.dock.IContext;
import telnerex.msgs.App.DistributedClusterType;
import telnerex.msgs.App.InstanceInformation;
import telnerex.treenode.ApplicationNode;
import telnerex.treenode.ClientsNode;

import java.util.List;

public class DistibutedApplicationNode extends ClientApplicationTypeNode
{

    /**
     * Starts as UNKNOWN unless the constructor sets it; loadFromServer can replace it with
     * SOLRINDEXSERVER or ANALYZERSERVER.
     */
    private DistributedClusterType type = DistributedClusterType.UNKNOWN;

    public DistributedClusterType getType()
    {
        return type;
    }

    public DistibutedApplicationNode(IContext context, String name, int appId, DistributedClusterType type)
    {
        super(context, name, appId);
        this.type = type;
    }

    /**
     * @return the instance name column title
     */

    protected String getColumnName()
    {

        return StringBank.INSTANCE_NAME_1.getI18n();

    }


    public void loadFromServer()
    {
        // Children are cleared first so a reload does not duplicate nodes, and the client's
        // applications are loaded before instances are fetched.
        removeAllChildren();
        makeSureApplicationsAreLoadedUnderClientComputersNode();
        List instances = DistributedClientUtils.getInstanceInformation(getContext(), getClientID());
        if (instances != null)
        {
            for (InstanceInformation instanceInformation : (List<InstanceInformation>) instances)
            {
                // Instances of any type other than Solr index server or analyzer are relabelled
                // with this node's type. For those two types it works the other way: this node
                // takes the instance's type, which changes getPopupStrings and getSeparator.
                if (((instanceInformation.getDistributedClusterInstance().getClusterType()
                        != DistributedClusterType.SOLRINDEXSERVER) && (instanceInformation.getDistributedClusterInstance()
                        .getClusterType() != DistributedClusterType.ANALYZERSERVER)))
                {
                    instanceInformation.getDistributedClusterInstance().setClusterType(getType());
                } else if ((instanceInformation.getDistributedClusterInstance().getClusterType()
                        == DistributedClusterType.SOLRINDEXSERVER) || (instanceInformation.getDistributedClusterInstance()
                        .getClusterType() == DistributedClusterType.ANALYZERSERVER))
                {
                    type = instanceInformation.getDistributedClusterInstance().getClusterType();
                }
                // With the relabelling above, a COUCHBASE type here follows from this node being a
                // COUCHBASE node, and such instances get no child node.
                if (instanceInformation.getDistributedClusterInstance().getClusterType()
                        == DistributedClusterType.COUCHBASE)
                {
                    continue;
                }
                DistributedInstanceNode node;
                switch (instanceInformation.getDistributedClusterInstance().getClusterType())
                {
                    case HADOOP:
                            node = new HadoopInstanceNode(getContext(), instanceInformation, isMarkedForDelete());
                        break;
                    default:
                            node = new DistributedInstanceNode(getContext(), instanceInformation, isMarkedForDelete());
                }
                add(node);
            }
        }
        // Reached after the loop and also when the server returned null.
        releaseLock();

    }


    /**
     * Populates this client's node under client computers so that
     * all of its applications are loaded.
     */
    protected void makeSureApplicationsAreLoadedUnderClientComputersNode()
    {
        // Looks up this client among the client-computers children by id and populates it; nothing
        // happens if the client is not found.
        ClientNode clientNode = (ClientNode) ClientsNode.instance(getContext()).getChildOfId(getClientID());
        if (clientNode != null)
        {
            clientNode.populate();
        }
    }

    /**
     * opens the dialog to create a new instance of this node's cluster type
     */
    public void createNewInstanceAction()
    {
        new DistributedClientDialog(getContext(), type, getEntity()).setVisible(true);
    }

    public String[] getPopupStrings()
    {
        // no popup operations for these cluster types
        if (getType() == DistributedClusterType.SOLRINDEXSERVER ||
                getType() == DistributedClusterType.ANALYZERSERVER ||
                getType() == DistributedClusterType.CTREESERVER ||
                getType() == DistributedClusterType.COUCHBASE)
        {
            // These types get an empty array rather than null.
            return new String[0];
        }
        return super.getPopupStrings();
    }

    public String getSeparator()
    {

        // A Solr index server keeps the inherited separator; every other type uses a forward
        // slash.
        if (getType() == DistributedClusterType.SOLRINDEXSERVER)
        {
            return super.getSeparator();
        }
        return "/";

    }
}
