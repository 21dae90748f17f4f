/*
 * Describes a request for the latest Oracle backup time and SCN. It names the destination
 * CommCell, source client and instance, copy precedence, job id and destination client, plus a
 * metaInfo name/value list. On first read the no-argument getters default numeric fields to 0 and
 * entity fields to a fresh empty ClientEntity or InstanceEntity, and store that default. Because
 * the stored entity is returned, a caller can fill nested properties by calling methods on the
 * object that getSourceClient() returns. The copy constructor copies nested entities through their
 * own copy constructors, so the copy holds its own entity objects, and setters return the request
 * for chaining.
 */
package telnerex.msgs.web.Ida;

import telnerex.msgs.web.CvEntities.ClientEntity;
import telnerex.msgs.web.CvEntities.InstanceEntity;
import telnerex.msgs.web.CvEntities.NameValue;

/**
 * Oracle get latest backup time and SCN request
 */

public class OraGetLatestBkpTimeSCNReq implements java.io.Serializable
{
    /**
     * client id of destination commcell
     */
    
    protected java.lang.Long dstCommCellId=null;
    
    /**
     * Oracle source client
     */
    
    protected ClientEntity sourceClient=null;
    
    /**
     * Oracle source instance
     */
    
    protected InstanceEntity sourceInstance=null;
    
    /**
     * Get the details of backup from this copy precedence
     */
    
    protected java.lang.Integer copyPrecedence=null;
    
    /**
     * Job Id for which info is required
     */
    
    protected java.lang.Long jobId=null;
    
    /**
     * Oracle dest client
     */
    
    protected ClientEntity destClient=null;
    
    /**
     * All fields start null, so getX(false) reports each one as unset.
     */
    public OraGetLatestBkpTimeSCNReq()
    {
    }
    
    /**
     * This is a deep copy constructor
     */
    public OraGetLatestBkpTimeSCNReq(OraGetLatestBkpTimeSCNReq obj)
    {
        // A null source yields an all-null request instead of throwing.
        if (obj==null) return;
        
        if (obj.dstCommCellId != null) dstCommCellId = new java.lang.Long(obj.dstCommCellId);
        // new ClientEntity(obj.sourceClient) builds a separate object, so replacing or editing the
        // copy's source client leaves the original's entity object in place; metaInfo is not
        // carried over.
        if (obj.sourceClient != null) sourceClient = new ClientEntity(obj.sourceClient);
        if (obj.sourceInstance != null) sourceInstance = new InstanceEntity(obj.sourceInstance);
        if (obj.copyPrecedence != null) copyPrecedence = new java.lang.Integer(obj.copyPrecedence);
        if (obj.jobId != null) jobId = new java.lang.Long(obj.jobId);
        // The destination client gets its own copy in the same way as the source client.
        if (obj.destClient != null) destClient = new ClientEntity(obj.destClient);
    }
    
    /**
     * Returns the client id of destination commcell
     * if init is set and dstCommCellId is null, it is initialized
     */
    public java.lang.Long getDstCommCellId(boolean init)
    {
        // init false returns the raw field, so a caller can tell an unset destination id from an
        // explicit 0.
        if(init) return getDstCommCellId();
        return this.dstCommCellId;
    }
    
    /**
     * Returns the client id of destination commcell
     * if dstCommCellId is null, it is initialized
     */
    public java.lang.Long getDstCommCellId()
    {
        // Defaults to 0 and stores it, so after this call getDstCommCellId(false) also returns 0.
        if(this.dstCommCellId==null) this.dstCommCellId=new java.lang.Long(0);
        return this.dstCommCellId;
    }
    
    /**
     * Sets the value of client id of destination commcell
     */
    public OraGetLatestBkpTimeSCNReq setDstCommCellId(final java.lang.Long _dstCommCellId)
    {
        this.dstCommCellId=_dstCommCellId;
        return this;
    }
    
    /**
     * Returns the Oracle source client
     * if init is set and sourceClient is null, it is initialized
     */
    public ClientEntity getSourceClient(boolean init)
    {
        if(init) return getSourceClient();
        return this.sourceClient;
    }
    
    /**
     * Returns the Oracle source client
     * if sourceClient is null, it is initialized
     */
    public ClientEntity getSourceClient()
    {
        // An empty ClientEntity is created and stored, so the same object comes back on every
        // later call and edits to it stay with this request.
        if(this.sourceClient==null) this.sourceClient=new ClientEntity();
        return this.sourceClient;
    }
    
    /**
     * Sets the value of Oracle source client
     */
    public OraGetLatestBkpTimeSCNReq setSourceClient(final ClientEntity _sourceClient)
    {
        // The given entity is stored by reference, not copied, so later changes the caller makes
        // to it show up in this request.
        this.sourceClient=_sourceClient;
        return this;
    }
    
    /**
     * Returns the Oracle source instance
     * if init is set and sourceInstance is null, it is initialized
     */
    public InstanceEntity getSourceInstance(boolean init)
    {
        if(init) return getSourceInstance();
        return this.sourceInstance;
    }
    
    /**
     * Returns the Oracle source instance
     * if sourceInstance is null, it is initialized
     */
    public InstanceEntity getSourceInstance()
    {
        // Works like getSourceClient: an empty InstanceEntity is created once, stored, and
        // returned on later calls.
        if(this.sourceInstance==null) this.sourceInstance=new InstanceEntity();
        return this.sourceInstance;
    }
    
    /**
     * Sets the value of Oracle source instance
     */
    public OraGetLatestBkpTimeSCNReq setSourceInstance(final InstanceEntity _sourceInstance)
    {
        this.sourceInstance=_sourceInstance;
        return this;
    }
    
    /**
     * Returns the Get the details of backup from this copy precedence
     * if init is set and copyPrecedence is null, it is initialized
     */
    public java.lang.Integer getCopyPrecedence(boolean init)
    {
        if(init) return getCopyPrecedence();
        return this.copyPrecedence;
    }
    
    /**
     * Returns the Get the details of backup from this copy precedence
     * if copyPrecedence is null, it is initialized
     */
    public java.lang.Integer getCopyPrecedence()
    {
        // Defaults to 0 and stores it, like the other numeric fields.
        if(this.copyPrecedence==null) this.copyPrecedence=new java.lang.Integer(0);
        return this.copyPrecedence;
    }
    
    /**
     * Sets the value of Get the details of backup from this copy precedence
     */
    public OraGetLatestBkpTimeSCNReq setCopyPrecedence(final java.lang.Integer _copyPrecedence)
    {
        this.copyPrecedence=_copyPrecedence;
        return this;
    }
    
    /**
     * Returns the Job Id for which info is required
     * if init is set and jobId is null, it is initialized
     */
    public java.lang.Long getJobId(boolean init)
    {
        if(init) return getJobId();
        return this.jobId;
    }
    
    /**
     * Returns the Job Id for which info is required
     * if jobId is null, it is initialized
     */
    public java.lang.Long getJobId()
    {
        // Defaults to 0, so a job id of 0 read here may mean the field was never set;
        // getJobId(false) tells the two apart by returning null.
        if(this.jobId==null) this.jobId=new java.lang.Long(0);
        return this.jobId;
    }
    
    /**
     * Sets the value of Job Id for which info is required
     */
    public OraGetLatestBkpTimeSCNReq setJobId(final java.lang.Long _jobId)
    {
        this.jobId=_jobId;
        return this;
    }
    
    /**
     * Returns the Oracle dest client
     * if init is set and destClient is null, it is initialized
     */
    public ClientEntity getDestClient(boolean init)
    {
        if(init) return getDestClient();
        return this.destClient;
    }
    
    /**
     * Returns the Oracle dest client
     * if destClient is null, it is initialized
     */
    public ClientEntity getDestClient()
    {
        // Creates and stores an empty destination ClientEntity separate from sourceClient, so
        // defaulting never makes the two share one object.
        if(this.destClient==null) this.destClient=new ClientEntity();
        return this.destClient;
    }
    
    /**
     * Sets the value of Oracle dest client
     */
    public OraGetLatestBkpTimeSCNReq setDestClient(final ClientEntity _destClient)
    {
        // Stored by reference like setSourceClient, so passing the same entity to both setters
        // makes source and destination the same object.
        this.destClient=_destClient;
        return this;
    }
    
    /**
     * Map of optional string values
     */
    
    protected java.util.List<NameValue> metaInfo;
    
    /**
     * Returns the Map of optional string values
     * if init is set and metaInfo is null, it is initialized
     */
    public java.util.List<NameValue> getMetaInfo(boolean init)
    {
        if(init) return getMetaInfo();
        return this.metaInfo;
    }
    
    /**
     * Returns the Map of optional string values
     * if metaInfo is null, it is initialized
     */
    public java.util.List<NameValue> getMetaInfo()
    {
        // An empty list is created and stored on first read.
        if(this.metaInfo==null) this.metaInfo=new java.util.ArrayList<NameValue>();
        return this.metaInfo;
    }
    
    /**
     * Sets the value of Map of optional string values
     */
    public OraGetLatestBkpTimeSCNReq setMetaInfo(final java.util.List<NameValue> _metaInfo)
    {
        this.metaInfo=_metaInfo;
        return this;
    }
    
    /**
     * add into metaInfo. metaInfo is initialized if necessary
     */
    public OraGetLatestBkpTimeSCNReq addMetaInfo(final NameValue nv)
    {
        // Appends with no duplicate check, creating the list first if needed.
        this.getMetaInfo().add(nv);
        return this;
    }
    
    /**
     * helper method to construct and add into metaInfo. metaInfo is initialized if necessary
     */
    public OraGetLatestBkpTimeSCNReq addMetaInfo(final String name, final String val)
    {
        // Builds one NameValue from name and val and hands it to the single-item add.
        return addMetaInfo(new NameValue().setName(name).setValue(val));
    }
    
    /**
     * get the list of all fields so that clients can specify fields in the fields parameter, if necessary
     */
    public static java.util.List<String> getAllFields()
    {
        // Returns a new list on each call with the six data field names in declaration order,
        // leaving out metaInfo.
        java.util.ArrayList<String> list = new java.util.ArrayList<String>();
        list.add("dstCommCellId");
        list.add("sourceClient");
        list.add("sourceInstance");
        list.add("copyPrecedence");
        list.add("jobId");
        list.add("destClient");
        return list;
    }
    
    /**
     * String constants for all field names. Used in API parameters. Eg. if one wants to request certain fields in API calls
     */
    public interface Fields {
        /**
         * These constants hold the same names getAllFields returns, for naming fields in API
         * requests.
         */
        public static final java.lang.String DST_COMM_CELL_ID= "dstCommCellId";
        public static final java.lang.String SOURCE_CLIENT= "sourceClient";
        public static final java.lang.String SOURCE_INSTANCE= "sourceInstance";
        public static final java.lang.String COPY_PRECEDENCE= "copyPrecedence";
        public static final java.lang.String JOB_ID= "jobId";
        public static final java.lang.String DEST_CLIENT= "destClient";
    }
}
