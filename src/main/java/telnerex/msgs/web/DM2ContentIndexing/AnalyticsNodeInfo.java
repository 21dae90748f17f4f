/*
 * Describes one analytics node on top of the CIServer fields: its index server pool client id,
 * role numbers and a role string, node and cloud health, and a client machine name. Most fields
 * follow the lazy pattern, where the no-argument getter stores a default (0, an empty list or the
 * empty string) and the boolean getter returns the raw value unless told to initialize. The two
 * health fields have no default and read null until set. The copy constructor copies each set
 * field after the parent's, re-boxing role numbers and sharing the status objects.
 */
package telnerex.msgs.web.DM2ContentIndexing;

import telnerex.msgs.web.App.OperationStatus;

import java.util.ArrayList;
import java.util.List;

/**
 * Message Schema for Analytics Node Information
 *
 *
 */
public class AnalyticsNodeInfo extends CIServer
{
    // describes the index server pool client id
    protected java.lang.Integer indexSrvPoolClientId = null;

    /*Returns Describes the index server pool client id*/
    public java.lang.Integer getIndexSrvPoolClientId(boolean init) {
        if (init){
            return getIndexSrvPoolClientId();
        }
        return indexSrvPoolClientId;
    }

    /*Returns Describes the index server pool client id*/
    public java.lang.Integer getIndexSrvPoolClientId() {
        // A missing pool client id reads as 0 and is stored, so afterwards 0 also stands for "not
        // given".
        if (this.indexSrvPoolClientId == null) {
            this.indexSrvPoolClientId = Integer.valueOf((int)0L);
        }
        return indexSrvPoolClientId;
    }

    /*Sets the Describes the index server pool client id.*/
    public AnalyticsNodeInfo setIndexSrvPoolClientId(java.lang.Integer indexSrvPoolClientId) {
        this.indexSrvPoolClientId = indexSrvPoolClientId; return this;
    }

    // Node roles for the Analytics node
    protected List<java.lang.Integer> rolesInfo = null;

    /*Returns Node roles for the Analytics node*/
    public List<java.lang.Integer> getRolesInfo(boolean init) {
        if (init){
            return getRolesInfo();
        }
        return rolesInfo;
    }

    /*Returns Node roles for the Analytics node*/
    public List<java.lang.Integer> getRolesInfo() {
        // The list is created on the first read and kept, so role numbers appended to it stay with
        // this node.
        if (this.rolesInfo == null) {
            this.rolesInfo = new ArrayList<java.lang.Integer>();
        }
        return rolesInfo;
    }

    /*Sets the Node roles for the Analytics node.*/
    public AnalyticsNodeInfo setRolesInfo(List<java.lang.Integer> rolesInfo) {
        this.rolesInfo = rolesInfo; return this;
    }

    // Node health status
    protected OperationStatus nodeStatus = null;

    /*Returns Node health status*/
    public OperationStatus getNodeStatus(boolean init) {
        // getNodeStatus() has no default, so init makes no difference here: both branches return
        // the same, possibly null, value.
        if (init){
            return getNodeStatus();
        }
        return nodeStatus;
    }

    /*Returns Node health status*/
    public OperationStatus getNodeStatus() {
        // There is no lazy default, so callers must handle null until setNodeStatus is called.
        return nodeStatus;
    }

    /*Sets the Node health status.*/
    public AnalyticsNodeInfo setNodeStatus(OperationStatus nodeStatus) {
        this.nodeStatus = nodeStatus; return this;
    }

    // Cloud index health status
    protected OperationStatus cloudStatus = null;

    /*Returns Cloud index health status*/
    public OperationStatus getCloudStatus(boolean init) {
        if (init){
            return getCloudStatus();
        }
        return cloudStatus;
    }

    /*Returns Cloud index health status*/
    public OperationStatus getCloudStatus() {
        // As with nodeStatus, cloudStatus stays null until set, whatever value of init is passed.
        return cloudStatus;
    }

    /*Sets the Cloud index health status.*/
    public AnalyticsNodeInfo setCloudStatus(OperationStatus cloudStatus) {
        this.cloudStatus = cloudStatus; return this;
    }

    // describes the client machine name
    protected java.lang.String clientMangledName = null;

    /*Returns Describes the client machine name*/
    public java.lang.String getClientMangledName(boolean init) {
        if (init){
            return getClientMangledName();
        }
        return clientMangledName;
    }

    /*Returns Describes the client machine name*/
    public java.lang.String getClientMangledName() {
        // An unset machine name reads as the empty string and is kept.
        if (this.clientMangledName == null) {
            this.clientMangledName = "";
        }
        return clientMangledName;
    }

    /*Sets the Describes the client machine name.*/
    public AnalyticsNodeInfo setClientMangledName(java.lang.String clientMangledName) {
        this.clientMangledName = clientMangledName; return this;
    }

    // describes the node roles
    protected java.lang.String roles = null;

    /*Returns Describes the node roles*/
    public java.lang.String getRoles(boolean init) {
        if (init){
            return getRoles();
        }
        return roles;
    }

    /*Returns Describes the node roles*/
    public java.lang.String getRoles() {
        // roles is a separate string from rolesInfo, and nothing here derives one from the other.
        if (this.roles == null) {
            this.roles = "";
        }
        return roles;
    }

    /*Sets the Describes the node roles.*/
    public AnalyticsNodeInfo setRoles(java.lang.String roles) {
        this.roles = roles; return this;
    }


    public AnalyticsNodeInfo() {}

    public AnalyticsNodeInfo(AnalyticsNodeInfo obj) {
        // Copy parent fields first
        super(obj);
        // Java runs super(obj) first, so CIServer handles the source, null included, before this
        // check.
        if (obj == null) return;

        if (obj.indexSrvPoolClientId != null) { this.indexSrvPoolClientId = new java.lang.Integer(obj.indexSrvPoolClientId.intValue()); }
        // Each Integer is unboxed and reboxed into a list sized to the source; a null entry makes
        // intValue() throw NullPointerException, and the copy fails.
        if (obj.rolesInfo != null) { this.rolesInfo = new ArrayList<java.lang.Integer>(obj.getRolesInfo().size()); for (java.lang.Integer listObj: obj.getRolesInfo()) {this.rolesInfo.add(new java.lang.Integer(listObj.intValue()));}}
        // The status objects are assigned by reference, so the copy and the source point at the
        // same OperationStatus instances.
        this.nodeStatus = obj.nodeStatus;
        this.cloudStatus = obj.cloudStatus;
        if (obj.clientMangledName != null) { this.clientMangledName = new java.lang.String(obj.clientMangledName); }
        if (obj.roles != null) { this.roles = new java.lang.String(obj.roles); }
    }

    /**
     * Names only this class's six fields, in declaration order; CIServer's fields are not listed.
     */
    public static List<String> getAllFields() {
        java.util.ArrayList<String> list=new java.util.ArrayList<String>();
        list.add (AnalyticsNodeInfo.Fields.INDEX_SRV_POOL_CLIENT_ID);
        list.add (AnalyticsNodeInfo.Fields.ROLES_INFO);
        list.add (AnalyticsNodeInfo.Fields.NODE_STATUS);
        list.add (AnalyticsNodeInfo.Fields.CLOUD_STATUS);
        list.add (AnalyticsNodeInfo.Fields.CLIENT_MANGLED_NAME);
        list.add (AnalyticsNodeInfo.Fields.ROLES);
        return list;
    }

    public static interface Fields {
        public static final String INDEX_SRV_POOL_CLIENT_ID = "indexSrvPoolClientId";
        public static final String ROLES_INFO = "rolesInfo";
        public static final String NODE_STATUS = "nodeStatus";
        public static final String CLOUD_STATUS = "cloudStatus";
        public static final String CLIENT_MANGLED_NAME = "clientMangledName";
        public static final String ROLES = "roles";
    }
}
