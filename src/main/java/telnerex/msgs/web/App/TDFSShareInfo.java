/*
 * Models one share record as a serializable message: the servers, subclient and backup set it
 * draws from, a from/to time pair, NFS client names, a share name, copy precedence, several on/off
 * flags, status values, a job id, custom key/value parameters and type, subtype and protocol
 * selectors. Every field starts null, so an unset value can be told apart from a default. Each
 * property has a plain getter that replaces null with a default and stores it, a getX(boolean)
 * variant that leaves the field alone unless init is true, and a setter that returns this for
 * chaining. A copy constructor duplicates a record field by field, and Fields with getAllFields
 * gives the property names as strings.
 */
package telnerex.msgs.web.App;

import telnerex.cte.common.xml.Externalise;
import telnerex.cte.common.xml.Text;
import telnerex.msgs.web.Common.OperationType;
import telnerex.msgs.web.CvEntities.BackupSetEntity;
import telnerex.msgs.web.CvEntities.CVDate;
import telnerex.msgs.web.CvEntities.MediaAgentEntity;
import telnerex.msgs.web.CvEntities.SubClientEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Every accessor pair follows one contract. getX(false) reports the stored value, null included,
 * and never writes. getX() or getX(true) writes a default into the field when it is null, so the
 * first such call changes what later getX(false) calls and the copy constructor see. For example,
 * on a fresh object getShareId(false) gives null, getShareId() stores and gives 0, and
 * getShareId(false) then gives 0.
 */
@Externalise
public class TDFSShareInfo implements Serializable
{
    /**
     * Becomes 0 once getShareId() runs; serverShareId and status get the same lazy 0.
     */
    protected Integer shareId = null;

    /**
     * The only property whose plain getter has no default: getOpType() and getOpType(true) both
     * return null while it is unset.
     */
    protected OperationType opType = null;

    @Text(text="3DFS Server")
    protected MediaAgentEntity tdfsServer = null;

    @Text(text="Subclient")
    protected SubClientEntity subclient = null;

    @Text(text="Backup Set")
    protected BackupSetEntity backupSet = null;

    @Text(text="Index Server")
    protected MediaAgentEntity indexingServer = null;


    /**
     * toTime and fromTime each get a new CVDate() from their plain getters when unset; the copy
     * constructor gives the copy its own CVDate built from the source's.
     */
    @Text(text = "Backup Time")
    protected CVDate toTime = null;

    protected CVDate fromTime = null;

    /**
     * The plain getter returns the live list, so adding to it changes this record; setNfsClients
     * keeps the caller's list object itself, so the caller's later changes show here too.
     */
    @Text(text="NFS Clients")
    protected List<String> nfsClients = null;

    @Text(text="3DFS Share Name")
    protected String shareName = null;

    @Text(text="Copy Precedence")
    protected String copyPrecedence = null;

    @Text(text="Automatically Refresh Export on Backup")
    protected Boolean isForeverShare = null;

    @Text(text="Read Only")
    protected Boolean isReadOnly = null;

    @Text(text="Show Deleted Items")
    protected Boolean showDeleted = null;

    @Text(text="Status")
    protected String statusMessage = null;

    protected Integer serverShareId = null;

    protected String objectGUID = null;

    protected Integer status = null;

    @Text(text="Enable ACL")
    protected Boolean acl = null;

    protected List<KeyValueInfo> customParams = null;

    protected Long jobId = null;

    /**
     * These three get non-null defaults from their plain getters (RESTOREV2, FSIDA and NFS); the
     * copy constructor copies the stored reference, null included, without applying those
     * defaults.
     */
    protected TDFSFSMType fsmType = null;

    protected TDFSFSMSubType fsmSubtype = null;

    protected TDFSProtocol protocol = null;

    public TDFSShareInfo()
    {
    }

    /**
     * Builds a duplicate of obj. Boxed numbers, flags and strings get new instances with equal
     * values. Entity, date and KeyValueInfo values go through their own types' constructors that
     * take a source object. Lists get new ArrayLists, and the four selector fields share the
     * source's references. Null fields stay null in the copy, because no defaults are filled in
     * here.
     */
    public TDFSShareInfo(TDFSShareInfo obj)
    {

        // A null source yields the same all-null object as the no-arg constructor instead of
        // throwing.
        if(obj == null)
        {
            return;
        }


        if(obj.shareId != null)
        {
            this.shareId = new Integer(obj.shareId.intValue());
        }


        // Assigned directly, not rebuilt, so both records refer to the same opType value.
        this.opType = obj.opType;


        if(obj.tdfsServer != null)
        {
            this.tdfsServer = new MediaAgentEntity(obj.tdfsServer);
        }


        if(obj.subclient != null)
        {
            this.subclient = new SubClientEntity(obj.subclient);
        }


        if(obj.backupSet != null)
        {
            this.backupSet = new BackupSetEntity(obj.backupSet);
        }


        if(obj.indexingServer != null)
        {
            this.indexingServer = new MediaAgentEntity(obj.indexingServer);
        }


        if(obj.toTime != null)
        {
            this.toTime = new CVDate(obj.toTime);
        }


        if(obj.fromTime != null)
        {
            this.fromTime = new CVDate(obj.fromTime);
        }


        // The null test reads the field itself, so the source's getNfsClients() calls below never
        // take their lazy branch, and the source is left unchanged.
        if(obj.nfsClients != null)
        {
            // Sized to the source list: a source with 3 names gives a new list of capacity 3, and
            // adding to either list later does not affect the other.
            this.nfsClients = new ArrayList<String>(obj.getNfsClients().size());
            for(String listObj : obj.getNfsClients())
            {
                // new String(null) throws NullPointerException, so the source list must hold no
                // null entries when copied.
                this.nfsClients.add( new String(listObj) );
            }
        }


        if(obj.shareName != null)
        {
            this.shareName = new String(obj.shareName);
        }


        if(obj.copyPrecedence != null)
        {
            this.copyPrecedence = new String(obj.copyPrecedence);
        }


        if(obj.isForeverShare != null)
        {
            this.isForeverShare = new Boolean(obj.isForeverShare.booleanValue());
        }


        if(obj.isReadOnly != null)
        {
            this.isReadOnly = new Boolean(obj.isReadOnly.booleanValue());
        }


        if(obj.showDeleted != null)
        {
            this.showDeleted = new Boolean(obj.showDeleted.booleanValue());
        }


        if(obj.statusMessage != null)
        {
            this.statusMessage = new String(obj.statusMessage);
        }


        if(obj.serverShareId != null)
        {
            this.serverShareId = new Integer(obj.serverShareId.intValue());
        }


        if(obj.objectGUID != null)
        {
            this.objectGUID = new String(obj.objectGUID);
        }


        if(obj.status != null)
        {
            this.status = new Integer(obj.status.intValue());
        }


        if(obj.acl != null)
        {
            this.acl = new Boolean(obj.acl.booleanValue());
        }


        // Same pattern as nfsClients: the copy gets its own list, and each entry is rebuilt
        // through KeyValueInfo's constructor that takes the source entry.
        if(obj.customParams != null)
        {
            this.customParams = new ArrayList<KeyValueInfo>(obj.getCustomParams().size());
            for(KeyValueInfo listObj : obj.getCustomParams())
            {
                this.customParams.add( new KeyValueInfo(listObj) );
            }
        }


        if(obj.jobId != null)
        {
            this.jobId = new Long(obj.jobId.longValue());
        }


        // fsmType, fsmSubtype and protocol are shared by reference, like opType.
        this.fsmType = obj.fsmType;


        this.fsmSubtype = obj.fsmSubtype;


        this.protocol = obj.protocol;

    }

    /**
     * Each constant equals the name of the field it refers to; getAllFields returns them in field
     * declaration order.
     */
    public interface Fields
    {
        public static final String SHARE_ID = "shareId";
        public static final String OP_TYPE = "opType";
        public static final String TDFS_SERVER = "tdfsServer";
        public static final String SUBCLIENT = "subclient";
        public static final String BACKUP_SET = "backupSet";
        public static final String INDEXING_SERVER = "indexingServer";
        public static final String TO_TIME = "toTime";
        public static final String FROM_TIME = "fromTime";
        public static final String NFS_CLIENTS = "nfsClients";
        public static final String SHARE_NAME = "shareName";
        public static final String COPY_PRECEDENCE = "copyPrecedence";
        public static final String IS_FOREVER_SHARE = "isForeverShare";
        public static final String IS_READ_ONLY = "isReadOnly";
        public static final String SHOW_DELETED = "showDeleted";
        public static final String STATUS_MESSAGE = "statusMessage";
        public static final String SERVER_SHARE_ID = "serverShareId";
        public static final String OBJECT_GUID = "objectGUID";
        public static final String STATUS = "status";
        public static final String ACL = "acl";
        public static final String CUSTOM_PARAMS = "customParams";
        public static final String JOB_ID = "jobId";
        public static final String FSM_TYPE = "fsmType";
        public static final String FSM_SUBTYPE = "fsmSubtype";
        public static final String PROTOCOL = "protocol";
    }

    /**
     * With init false, returns shareId as stored, possibly null, and writes nothing; with init
     * true, delegates to getShareId(), which fills in 0.
     */
    public Integer getShareId(boolean init) {
        if(init)
        {
            return getShareId();
        }
        return shareId;
    }
    /**
     * Autoboxes 0 into the field on first use, so after this call the field is never null unless a
     * setter puts null back.
     */
    public Integer getShareId() {
        if(shareId == null)
        {
            shareId = 0;
        }
        return shareId;
    }
    /**
     * Accepts null, which returns the property to the unset state that getShareId(false) reports
     * as null.
     */
    public TDFSShareInfo setShareId(final Integer shareId) {
        this.shareId = shareId;
        return this;
    }

    public OperationType getOpType(boolean init) {
        if(init)
        {
            return getOpType();
        }
        return opType;
    }
    public OperationType getOpType() {
        return opType;
    }
    public TDFSShareInfo setOpType(final OperationType opType) {
        this.opType = opType;
        return this;
    }

    public MediaAgentEntity getTdfsServer(boolean init) {
        if(init)
        {
            return getTdfsServer();
        }
        return tdfsServer;
    }
    /**
     * Creates an empty MediaAgentEntity and keeps it, so values a caller sets on the returned
     * object land in this record.
     */
    public MediaAgentEntity getTdfsServer() {
        if(tdfsServer == null)
        {
            tdfsServer = new MediaAgentEntity();
        }
        return tdfsServer;
    }
    public TDFSShareInfo setTdfsServer(final MediaAgentEntity tdfsServer) {
        this.tdfsServer = tdfsServer;
        return this;
    }

    public SubClientEntity getSubclient(boolean init) {
        if(init)
        {
            return getSubclient();
        }
        return subclient;
    }
    public SubClientEntity getSubclient() {
        if(subclient == null)
        {
            subclient = new SubClientEntity();
        }
        return subclient;
    }
    public TDFSShareInfo setSubclient(final SubClientEntity subclient) {
        this.subclient = subclient;
        return this;
    }

    public BackupSetEntity getBackupSet(boolean init) {
        if(init)
        {
            return getBackupSet();
        }
        return backupSet;
    }
    public BackupSetEntity getBackupSet() {
        if(backupSet == null)
        {
            backupSet = new BackupSetEntity();
        }
        return backupSet;
    }
    public TDFSShareInfo setBackupSet(final BackupSetEntity backupSet) {
        this.backupSet = backupSet;
        return this;
    }

    public MediaAgentEntity getIndexingServer(boolean init) {
        if(init)
        {
            return getIndexingServer();
        }
        return indexingServer;
    }
    public MediaAgentEntity getIndexingServer() {
        if(indexingServer == null)
        {
            indexingServer = new MediaAgentEntity();
        }
        return indexingServer;
    }
    public TDFSShareInfo setIndexingServer(final MediaAgentEntity indexingServer) {
        this.indexingServer = indexingServer;
        return this;
    }

    public CVDate getToTime(boolean init) {
        if(init)
        {
            return getToTime();
        }
        return toTime;
    }
    public CVDate getToTime() {
        if(toTime == null)
        {
            toTime = new CVDate();
        }
        return toTime;
    }
    public TDFSShareInfo setToTime(final CVDate toTime) {
        this.toTime = toTime;
        return this;
    }

    public CVDate getFromTime(boolean init) {
        if(init)
        {
            return getFromTime();
        }
        return fromTime;
    }
    public CVDate getFromTime() {
        if(fromTime == null)
        {
            fromTime = new CVDate();
        }
        return fromTime;
    }
    public TDFSShareInfo setFromTime(final CVDate fromTime) {
        this.fromTime = fromTime;
        return this;
    }

    public List<String> getNfsClients(boolean init) {
        if(init)
        {
            return getNfsClients();
        }
        return nfsClients;
    }
    public List<String> getNfsClients() {
        if(nfsClients == null)
        {
            nfsClients = new ArrayList<String>();
        }
        return nfsClients;
    }
    public TDFSShareInfo setNfsClients(final List<String> nfsClients) {
        this.nfsClients = nfsClients;
        return this;
    }

    public String getShareName(boolean init) {
        if(init)
        {
            return getShareName();
        }
        return shareName;
    }
    /**
     * Stores "" when unset; afterwards getShareName(false) also returns "", so the stored value no
     * longer shows whether a name was ever given.
     */
    public String getShareName() {
        if(shareName == null)
        {
            shareName = "";
        }
        return shareName;
    }
    public TDFSShareInfo setShareName(final String shareName) {
        this.shareName = shareName;
        return this;
    }

    public String getCopyPrecedence(boolean init) {
        if(init)
        {
            return getCopyPrecedence();
        }
        return copyPrecedence;
    }
    public String getCopyPrecedence() {
        if(copyPrecedence == null)
        {
            copyPrecedence = "";
        }
        return copyPrecedence;
    }
    public TDFSShareInfo setCopyPrecedence(final String copyPrecedence) {
        this.copyPrecedence = copyPrecedence;
        return this;
    }

    public Boolean getIsForeverShare(boolean init) {
        if(init)
        {
            return getIsForeverShare();
        }
        return isForeverShare;
    }
    /**
     * Stores Boolean false when unset; isReadOnly, showDeleted and acl use the same lazy default.
     */
    public Boolean getIsForeverShare() {
        if(isForeverShare == null)
        {
            isForeverShare = false;
        }
        return isForeverShare;
    }
    public TDFSShareInfo setIsForeverShare(final Boolean isForeverShare) {
        this.isForeverShare = isForeverShare;
        return this;
    }

    public Boolean getIsReadOnly(boolean init) {
        if(init)
        {
            return getIsReadOnly();
        }
        return isReadOnly;
    }
    public Boolean getIsReadOnly() {
        if(isReadOnly == null)
        {
            isReadOnly = false;
        }
        return isReadOnly;
    }
    public TDFSShareInfo setIsReadOnly(final Boolean isReadOnly) {
        this.isReadOnly = isReadOnly;
        return this;
    }

    public Boolean getShowDeleted(boolean init) {
        if(init)
        {
            return getShowDeleted();
        }
        return showDeleted;
    }
    public Boolean getShowDeleted() {
        if(showDeleted == null)
        {
            showDeleted = false;
        }
        return showDeleted;
    }
    public TDFSShareInfo setShowDeleted(final Boolean showDeleted) {
        this.showDeleted = showDeleted;
        return this;
    }

    public String getStatusMessage(boolean init) {
        if(init)
        {
            return getStatusMessage();
        }
        return statusMessage;
    }
    public String getStatusMessage() {
        if(statusMessage == null)
        {
            statusMessage = "";
        }
        return statusMessage;
    }
    public TDFSShareInfo setStatusMessage(final String statusMessage) {
        this.statusMessage = statusMessage;
        return this;
    }

    public Integer getServerShareId(boolean init) {
        if(init)
        {
            return getServerShareId();
        }
        return serverShareId;
    }
    public Integer getServerShareId() {
        if(serverShareId == null)
        {
            serverShareId = 0;
        }
        return serverShareId;
    }
    public TDFSShareInfo setServerShareId(final Integer serverShareId) {
        this.serverShareId = serverShareId;
        return this;
    }

    public String getObjectGUID(boolean init) {
        if(init)
        {
            return getObjectGUID();
        }
        return objectGUID;
    }
    public String getObjectGUID() {
        if(objectGUID == null)
        {
            objectGUID = "";
        }
        return objectGUID;
    }
    public TDFSShareInfo setObjectGUID(final String objectGUID) {
        this.objectGUID = objectGUID;
        return this;
    }

    public Integer getStatus(boolean init) {
        if(init)
        {
            return getStatus();
        }
        return status;
    }
    public Integer getStatus() {
        if(status == null)
        {
            status = 0;
        }
        return status;
    }
    public TDFSShareInfo setStatus(final Integer status) {
        this.status = status;
        return this;
    }

    public Boolean getAcl(boolean init) {
        if(init)
        {
            return getAcl();
        }
        return acl;
    }
    public Boolean getAcl() {
        if(acl == null)
        {
            acl = false;
        }
        return acl;
    }
    public TDFSShareInfo setAcl(final Boolean acl) {
        this.acl = acl;
        return this;
    }

    public List<KeyValueInfo> getCustomParams(boolean init) {
        if(init)
        {
            return getCustomParams();
        }
        return customParams;
    }
    /**
     * Returns the live list; entries added to it stay in this record and are carried over by the
     * copy constructor.
     */
    public List<KeyValueInfo> getCustomParams() {
        if(customParams == null)
        {
            customParams = new ArrayList<KeyValueInfo>();
        }
        return customParams;
    }
    public TDFSShareInfo setCustomParams(final List<KeyValueInfo> customParams) {
        this.customParams = customParams;
        return this;
    }

    public Long getJobId(boolean init) {
        if(init)
        {
            return getJobId();
        }
        return jobId;
    }
    /**
     * new Long(0) boxes a fresh instance; the stored value compares equal to 0L.
     */
    public Long getJobId() {
        if(jobId == null)
        {
            jobId = new Long(0);
        }
        return jobId;
    }
    public TDFSShareInfo setJobId(final Long jobId) {
        this.jobId = jobId;
        return this;
    }

    public TDFSFSMType getFsmType(boolean init) {
        if(init)
        {
            return getFsmType();
        }
        return fsmType;
    }
    /**
     * RESTOREV2 becomes the stored value when unset, so later getFsmType(false) calls return it
     * instead of null.
     */
    public TDFSFSMType getFsmType() {
        if(fsmType == null)
        {
            fsmType = TDFSFSMType.RESTOREV2;
        }
        return fsmType;
    }
    public TDFSShareInfo setFsmType(final TDFSFSMType fsmType) {
        this.fsmType = fsmType;
        return this;
    }

    public TDFSFSMSubType getFsmSubtype(boolean init) {
        if(init)
        {
            return getFsmSubtype();
        }
        return fsmSubtype;
    }
    public TDFSFSMSubType getFsmSubtype() {
        if(fsmSubtype == null)
        {
            fsmSubtype = TDFSFSMSubType.FSIDA;
        }
        return fsmSubtype;
    }
    public TDFSShareInfo setFsmSubtype(final TDFSFSMSubType fsmSubtype) {
        this.fsmSubtype = fsmSubtype;
        return this;
    }

    public TDFSProtocol getProtocol(boolean init) {
        if(init)
        {
            return getProtocol();
        }
        return protocol;
    }
    public TDFSProtocol getProtocol() {
        if(protocol == null)
        {
            protocol = TDFSProtocol.NFS;
        }
        return protocol;
    }
    public TDFSShareInfo setProtocol(final TDFSProtocol protocol) {
        this.protocol = protocol;
        return this;
    }

    /**
     * Extra name/value metadata, kept apart from the properties above, created lazily as an empty
     * list and grown through addMetaInfo.
     */
    protected java.util.List<telnerex.msgs.web.CvEntities.NameValue> metaInfo;
    public java.util.List<telnerex.msgs.web.CvEntities.NameValue> getMetaInfo() {
        if( metaInfo == null ) {
            metaInfo = new java.util.ArrayList<telnerex.msgs.web.CvEntities.NameValue>();
        }
        return metaInfo;
    }

    /**
     * Raw read like the other getX(boolean) methods: with init false, a never-used list is
     * reported as null and not created.
     */
    public java.util.List<telnerex.msgs.web.CvEntities.NameValue> getMetaInfo(boolean init) {
        if( init ) {
            return getMetaInfo();
        }
        return metaInfo;
    }

    public TDFSShareInfo setMetaInfo(java.util.List<telnerex.msgs.web.CvEntities.NameValue> metaInfo) {
        this.metaInfo = metaInfo;
        return this;
    }

    /**
     * Appends without checking names, so adding the same name twice keeps both entries; going
     * through getMetaInfo() creates the list on the first add.
     */
    public TDFSShareInfo addMetaInfo(final telnerex.msgs.web.CvEntities.NameValue nv) {
        this.getMetaInfo().add(nv);
        return this;
    }
    /**
     * Builds a NameValue with the given name and value using its chained setters, then hands it to
     * the single-entry overload, returning this for further calls.
     */
    public TDFSShareInfo addMetaInfo(final String name, final String val) {
        return addMetaInfo(new telnerex.msgs.web.CvEntities.NameValue().setName(name).setValue(val));
    }


    /**
     * Builds a new mutable ArrayList on every call, so callers may change the result without
     * affecting later calls; it holds the 24 Fields constants in field declaration order, from
     * "shareId" to "protocol".
     */
    public static java.util.List<String> getAllFields()
    {
        java.util.ArrayList<java.lang.String> list = new java.util.ArrayList<String>();
        list.add(telnerex.msgs.web.App.TDFSShareInfo.Fields.SHARE_ID);
        list.add(telnerex.msgs.web.App.TDFSShareInfo.Fields.OP_TYPE);
        list.add(telnerex.msgs.web.App.TDFSShareInfo.Fields.TDFS_SERVER);
        list.add(telnerex.msgs.web.App.TDFSShareInfo.Fields.SUBCLIENT);
        list.add(telnerex.msgs.web.App.TDFSShareInfo.Fields.BACKUP_SET);
        list.add(telnerex.msgs.web.App.TDFSShareInfo.Fields.INDEXING_SERVER);
        list.add(telnerex.msgs.web.App.TDFSShareInfo.Fields.TO_TIME);
        list.add(telnerex.msgs.web.App.TDFSShareInfo.Fields.FROM_TIME);
        list.add(telnerex.msgs.web.App.TDFSShareInfo.Fields.NFS_CLIENTS);
        list.add(telnerex.msgs.web.App.TDFSShareInfo.Fields.SHARE_NAME);
        list.add(telnerex.msgs.web.App.TDFSShareInfo.Fields.COPY_PRECEDENCE);
        list.add(telnerex.msgs.web.App.TDFSShareInfo.Fields.IS_FOREVER_SHARE);
        list.add(telnerex.msgs.web.App.TDFSShareInfo.Fields.IS_READ_ONLY);
        list.add(telnerex.msgs.web.App.TDFSShareInfo.Fields.SHOW_DELETED);
        list.add(telnerex.msgs.web.App.TDFSShareInfo.Fields.STATUS_MESSAGE);
        list.add(telnerex.msgs.web.App.TDFSShareInfo.Fields.SERVER_SHARE_ID);
        list.add(telnerex.msgs.web.App.TDFSShareInfo.Fields.OBJECT_GUID);
        list.add(telnerex.msgs.web.App.TDFSShareInfo.Fields.STATUS);
        list.add(telnerex.msgs.web.App.TDFSShareInfo.Fields.ACL);
        list.add(telnerex.msgs.web.App.TDFSShareInfo.Fields.CUSTOM_PARAMS);
        list.add(telnerex.msgs.web.App.TDFSShareInfo.Fields.JOB_ID);
        list.add(telnerex.msgs.web.App.TDFSShareInfo.Fields.FSM_TYPE);
        list.add(telnerex.msgs.web.App.TDFSShareInfo.Fields.FSM_SUBTYPE);
        list.add(telnerex.msgs.web.App.TDFSShareInfo.Fields.PROTOCOL);
        return list;


    }
}
