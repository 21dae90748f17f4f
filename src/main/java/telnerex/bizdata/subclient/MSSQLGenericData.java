/*
 * Adds a SQL subclient node and an on-demand flag to the generic subclient data, and derives the
 * old subclient name from that node's entity.
 */
package telnerex.bizdata.subclient;

import telnerex.ida.sql.CVSqlSubclientNode;

public class MSSQLGenericData extends GenericData {
    private CVSqlSubclientNode subClientNode;
    private boolean isOnDemandSubclient;
    
    public CVSqlSubclientNode getCVSqlSubClientNode() {
        return this.subClientNode;
    }
    
    public void setCVSqlSubClientNode(CVSqlSubclientNode subClientNode) {
        this.subClientNode = subClientNode;
    }
    
    @Override
    public String getOldSubClientName() {
        return (this.subClientNode != null
                && this.subClientNode.getEntity() != null) ? this.subClientNode.getEntity().getSubclientName() : "";
    }
    
    public boolean isOnDemandSubclient() {
        return this.isOnDemandSubclient;
    }
    
    public void setOnDemandSubclient(boolean isOnDemand) {
        this.isOnDemandSubclient = isOnDemand;
    }
}
