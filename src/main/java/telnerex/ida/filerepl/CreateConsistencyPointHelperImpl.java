/*
 * Answers the presenter's questions from a replication set record and its destination client node.
 * The tape backup flag and the DDR mode come straight from the set data. The file system check and
 * the host name need the destination client, which loadDestinationClient fetches and populates.
 * That call must run first, or those two methods fail on a null field.
 */
package telnerex.ida.filerepl;

import telnerex.client.ClientNode;
import telnerex.commcell.CommCellAware;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.treenode.ClientsNode;

/**
 * A helper to lazy load information needed for the create recovery point
 * dialog.
 * 
 */
public class CreateConsistencyPointHelperImpl implements CreateConsistencyPointHelper,
        CommCellAware {

    private IContext context;
    private ReplicationSetData setData;
    private ClientNode destinationClient;

    public IContext getContext() {
        return context;
    }

    public CreateConsistencyPointHelperImpl(IContext context, ReplicationSetData setData) {
        this.context = context;
        this.setData = setData;
    }

    public boolean isBackupToTapeSelected() {
        return setData.isBackupConsistencyPoints();
    }

    public boolean doesDestinationHostHaveFileSystem() {
      return destinationClient.isFileSystemAgentExists(); 
    }

    public void loadDestinationClient(Object owner) {
        Utilities.setBusyCursor(owner);
        // The node is looked up among the clients of this context by the set's destination host
        // id, and it is populated while the owner window shows a busy cursor.
        destinationClient = (ClientNode) ClientsNode.instance(getContext())
                .getChildOfId(setData.getDestinationHostId());
        destinationClient.populate();
        Utilities.resetBusyCursor(owner);
    }

    public String getDestinationHostName() {
        return destinationClient.getName();
    }

    public boolean isDDR() {
        return setData.getReplicationMode() == ReplicationSetData.ReplicationMode.DDR;
    }

}
