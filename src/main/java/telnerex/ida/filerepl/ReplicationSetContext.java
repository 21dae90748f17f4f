/*
 * Carries an app type id fixed at construction, a client node and a client id. setClientNode keeps
 * the id in step with the node, while setClientId changes only the id, so the two can then differ.
 */
package telnerex.ida.filerepl;

import telnerex.client.ClientNode;
import telnerex.ida.workstation.WorkstationPoliciesNode;

public class ReplicationSetContext {
    private ClientNode clientNode;
    private int clientId;
    private int appTypeId = 0;

    public ReplicationSetContext(int appTypeId) {
        this.appTypeId = appTypeId;
    }

    public int getAppTypeId() {
        return appTypeId;
    }

    public int getClientId() {
        return clientId;
    }

    public void setClientId(int clientId) {
        this.clientId = clientId;
    }

    public ClientNode getClientNode() {
        return clientNode;
    }

    public void setClientNode(ClientNode clientNode) {
        this.clientNode = clientNode;

        // A null node falls back to WorkstationPoliciesNode.getCommserverClientId(), so clientId
        // is set either way.
        if (clientNode != null) {
            clientId = clientNode.getId();
        } else {
            clientId = WorkstationPoliciesNode.getCommserverClientId();
        }
    }
}
