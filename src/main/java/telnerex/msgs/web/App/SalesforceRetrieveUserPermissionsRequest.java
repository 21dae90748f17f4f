/*
 * Carries a request for Salesforce field permissions: an HTTPS proxy, a service account, access
 * nodes, a backup set entity, a download cache path and a flag to reset field mappings. It also
 * holds meta information. Fields start null. The plain getters create and store a default object,
 * an empty list, an empty string or false, and the getters given false return the raw field.
 * Setters return this so a request can be built in one chained expression. The copy constructor
 * duplicates only the fields that are set.
 */
package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.BackupSetEntity;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SalesforceRetrieveUserPermissionsRequest implements Serializable
{
    protected HttpProxy httpsProxy = null;
    protected SalesforceAccount salesforceAccount = null;
    protected List<MemberServer> accessNodes = null;
    protected BackupSetEntity entity = null;
    protected String downloadCachePath = null;
    protected Boolean resetFieldMappings = null;
    protected List<NameValue> metaInfo;


    /** methods associated with each public field */

    // name: httpsProxy, type: ref:HttpProxy
    public HttpProxy  getHttpsProxy(boolean b) { return b ? getHttpsProxy() : httpsProxy; }
    public HttpProxy  getHttpsProxy()
    {
        // A new HttpProxy is created and kept on first read, so from then on raw reads and copies
        // treat the proxy as set.
        if( this.httpsProxy == null )
            this.httpsProxy = new HttpProxy();
        return this.httpsProxy;
    }

    public SalesforceRetrieveUserPermissionsRequest setHttpsProxy(HttpProxy httpsProxy) { this.httpsProxy  = httpsProxy;  return this; }

    // name: salesforceAccount, type: ref:SalesforceAccount
    public SalesforceAccount  getSalesforceAccount(boolean b) { return b ? getSalesforceAccount() : salesforceAccount; }
    /**
     * Salesforce service account that contains login credentials for the Salesforce Organization
     **/
    public SalesforceAccount  getSalesforceAccount()
    {
        if( this.salesforceAccount == null )
            this.salesforceAccount = new SalesforceAccount();
        return this.salesforceAccount;
    }

    public SalesforceRetrieveUserPermissionsRequest setSalesforceAccount(SalesforceAccount salesforceAccount) { this.salesforceAccount  = salesforceAccount;  return this; }

    // name: accessNodes, type: array
    public List<MemberServer>  getAccessNodes(boolean b) { return b ? getAccessNodes() : accessNodes; }
    /**
     * Access Nodes for this Access Node group
     **/
    public List<MemberServer>  getAccessNodes()
    {
        // Returns the stored list, creating it on the first call; additions through it change this
        // request.
        if( this.accessNodes == null )
            this.accessNodes = new ArrayList<MemberServer>();
        return this.accessNodes;
    }

    public SalesforceRetrieveUserPermissionsRequest setAccessNodes(List<MemberServer> accessNodes) { this.accessNodes  = accessNodes;  return this; }

    // name: entity, type: ref:BackupSetEntity
    public BackupSetEntity  getEntity(boolean b) { return b ? getEntity() : entity; }
    /**
     * Backupset entity needed for fetching permissions for fields
     **/
    public BackupSetEntity  getEntity()
    {
        // Same lazy creation as the proxy, producing an empty BackupSetEntity that is kept.
        if( this.entity == null )
            this.entity = new BackupSetEntity();
        return this.entity;
    }

    public SalesforceRetrieveUserPermissionsRequest setEntity(BackupSetEntity entity) { this.entity  = entity;  return this; }

    // name: downloadCachePath, type: String
    public String  getDownloadCachePath(boolean b) { return b ? getDownloadCachePath() : downloadCachePath; }
    public String  getDownloadCachePath()
    {
        if( this.downloadCachePath == null )
            this.downloadCachePath = "";
        return this.downloadCachePath;
    }

    public SalesforceRetrieveUserPermissionsRequest setDownloadCachePath(String downloadCachePath) { this.downloadCachePath  = downloadCachePath;  return this; }

    // name: resetFieldMappings, type: bool
    public Boolean  getResetFieldMappings(boolean b) { return b ? getResetFieldMappings() : resetFieldMappings; }
    public Boolean  getResetFieldMappings()
    {
        // Unset reads as false and false is stored, so getResetFieldMappings(false) then returns
        // false instead of null.
        if( this.resetFieldMappings == null )
            this.resetFieldMappings = false;
        return this.resetFieldMappings;
    }

    /**
     * Takes a Boolean, so passing null makes the flag unset again.
     */
    public SalesforceRetrieveUserPermissionsRequest setResetFieldMappings(Boolean resetFieldMappings) { this.resetFieldMappings  = resetFieldMappings;  return this; }


    /** end of methods for public fields */


    /** list of additional meta information */
    public List<NameValue>  getMetaInfo()
    {
        if( this.metaInfo == null )
            this.metaInfo = new ArrayList<NameValue>();
        return this.metaInfo;
    }

    public List<NameValue>  getMetaInfo(boolean b) { return b ? getMetaInfo() : metaInfo; }

    public SalesforceRetrieveUserPermissionsRequest setMetaInfo(List<NameValue> nvs)
    {
        this.metaInfo = nvs;
        return this;
    }
    /**
     * Goes through getMetaInfo() so the first addition creates the list.
     */
    public SalesforceRetrieveUserPermissionsRequest addMetaInfo(NameValue nv)
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public SalesforceRetrieveUserPermissionsRequest addMetaInfo(String name, String val)
    {
        return addMetaInfo( new NameValue().setName(name).setValue(val) );
    }
    /* end list of additional meta information */

    public SalesforceRetrieveUserPermissionsRequest()  {}

    public SalesforceRetrieveUserPermissionsRequest(SalesforceRetrieveUserPermissionsRequest obj)
    {
        if( obj == null )
            return;
        // Each nested object is copied only if set, through its own copy constructor; metaInfo is
        // not copied.
        if( obj.httpsProxy != null )
            this.httpsProxy = new HttpProxy(obj.httpsProxy);
        if( obj.salesforceAccount != null )
            this.salesforceAccount = new SalesforceAccount(obj.salesforceAccount);
        if( obj.accessNodes != null )
        {
            // getAccessNodes() runs after the raw null check, so it returns the source's existing
            // list and does not change the source.
            this.accessNodes = new ArrayList<MemberServer>(obj.getAccessNodes().size());
            for(MemberServer listObj : obj.getAccessNodes() )
                this.accessNodes.add( new MemberServer(listObj));
        }
        if( obj.entity != null )
            this.entity = new BackupSetEntity(obj.entity);
        if( obj.downloadCachePath != null )
            this.downloadCachePath = new String(obj.downloadCachePath);
        // The Boolean is rebuilt from its primitive value, so the copy holds the same true or
        // false.
        if( obj.resetFieldMappings != null )
            this.resetFieldMappings = new Boolean(obj.resetFieldMappings.booleanValue());
    }

    public static interface Fields
    {
        /* field names */
        public final static String HTTPS_PROXY = "httpsProxy";
        public final static String SALESFORCE_ACCOUNT = "salesforceAccount";
        public final static String ACCESS_NODES = "accessNodes";
        public final static String ENTITY = "entity";
        public final static String DOWNLOAD_CACHE_PATH = "downloadCachePath";
        public final static String RESET_FIELD_MAPPINGS = "resetFieldMappings";
    }

    /**
     * Builds a new list of the six field names in declaration order on every call; metaInfo is not
     * included.
     */
    public static List<String> getAllFields()
    {
        ArrayList list = new ArrayList<String>();
        list.add( Fields.HTTPS_PROXY );
        list.add( Fields.SALESFORCE_ACCOUNT );
        list.add( Fields.ACCESS_NODES );
        list.add( Fields.ENTITY );
        list.add( Fields.DOWNLOAD_CACHE_PATH );
        list.add( Fields.RESET_FIELD_MAPPINGS );
        return list;
    }
}
