/*
 * Shared integer codes grouped by name prefix: message and return codes, item codes, operation
 * kinds for add, delete and update, and client group unique ids numbered 1 to 12. Code uses them
 * by name, so any change must still match every reader and sender.
 */
package telnerex.bizdata.impl;

public interface ClientGroupConstants {
        
    public final static int MSG_GET_SERVER_GROUPS = 170;
    public final static int MSG_MANAGE_SERVER_GROUPS_SET = 171;

    public final static int SERVER_GROUPS_RETURN = 1136;
        
    public final static int OPERATION_ITEM = 4001;
    public final static int COMM_CELL_ITEM = 2018;
    public final static int CLIENT_ITEM = 2009;
    
    /**
     * Operation kinds go with OPERATION_ITEM, judging by the names.
     */
    public final static int OPERATION_ADD = 1;
    public final static int OPERATION_DELETE = 2;
    public final static int OPERATION_UPDATE = 3;
        
    public final static int SERVER_GROUP_NAME_ITEM = 2572;
    public final static int SERVER_GROUP_DESCRIPTION_ITEM = 2573;
    public final static int CLIENT_GROUP_ASSOC_ITEM = 2574;
	

    /**
     * These go with the values returned by getClientGroupUniqueId, judging by the names.
     */
    public final static int CV_CLIENTGROUP_VAL_UNIQUE_ID_MEDIA_AGENTS = 1;
    public final static int CV_CLIENTGROUP_VAL_UNIQUE_ID_LAPTOP_CLIENTS = 2;
    public final static int CV_CLIENTGROUP_VAL_UNIQUE_ID_INFRASTRUCTURE = 3;
    public final static int CV_CLIENTGROUP_VAL_UNIQUE_ID_PROXY_CLIENTS = 4;
    public final static int CV_CLIENTGROUP_VAL_UNIQUE_ID_HAC_CLUSTER = 5;
    public final static int CV_CLIENTGROUP_VAL_UNIQUE_ID_EDGE_CLIENTS = 6;
    public final static int CV_CLIENTGROUP_VAL_UNIQUE_ID_STORAGE_POOL = 7;
    public final static int CV_CLIENTGROUP_VAL_UNIQUE_ID_INDEX_SERVERS = 8;
    public final static int CV_CLIENTGROUP_VAL_UNIQUE_ID_CONTENT_ANALYZER = 9;
    public final static int CV_CLIENTGROUP_VAL_UNIQUE_ID_CS_FAILOVER = 10;
    public final static int CV_CLIENTGROUP_VAL_UNIQUE_ID_CS_FAILOVER_INSTALL = 11;
    public final static int CV_CLIENTGROUP_VAL_UNIQUE_ID_RECALL_ENABLED = 12;
    
        
}
