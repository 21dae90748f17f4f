/*
 * Request bean listing filters for a jobs-on-storage query: archGroupId, copyId, an opLvl option,
 * a client list, a backup level, a copy-state integer, an aged filter and a CVTimeRange, plus
 * optional name-value pairs. The integer, list and time-range fields get defaults from their
 * no-argument getters. opLvl, backupLevel and isAged have no default and stay null until set. The
 * copy constructor builds new client and time-range objects, boxes the integers anew and shares
 * the references of the three option fields.
 */
package telnerex.msgs.web.JobManager;

import telnerex.msgs.web.CvEntities.CVTimeRange;
import telnerex.msgs.web.CvEntities.ClientEntity;
import telnerex.msgs.web.CvEntities.NameValue;

import java.util.ArrayList;
import java.util.List;

public class     GetJobsOnStorageReq implements java.io.Serializable {


    public static interface Fields {
        public static final String ARCH_GROUP_ID = "archGroupId";
        public static final String COPY_ID = "copyId";
        public static final String OP_LVL = "opLvl";
        public static final String CLIENTS = "clients";
        public static final String BACKUP_LEVEL = "backupLevel";
        public static final String COPY_STATE_FILTER = "copyStateFilter";
        public static final String IS_AGED = "isAged";
        public static final String TIME_RANGE = "timeRange";
    }

    public GetJobsOnStorageReq()    {
    }

    /**
     * A null argument yields an object with every field unset.
     */
    public GetJobsOnStorageReq(GetJobsOnStorageReq obj)    {
        if(obj == null)
            return;

        if(obj.archGroupId != null)
                this.archGroupId = new Integer(obj.archGroupId);

        if(obj.copyId != null)
                this.copyId = new Integer(obj.copyId);

        // Assigned directly, null or not, so the copy refers to the same object as the source.
        this.opLvl = obj.opLvl;

        // Each ClientEntity is passed to its copy constructor, so the new list holds new
        // ClientEntity objects built from the source ones.
        if(obj.clients != null) {
                this.clients = new ArrayList<>(obj.getClients().size());
                for(ClientEntity listObj : obj.getClients())
                {
                    this.clients.add(new ClientEntity(listObj));
                }
            }

        this.backupLevel = obj.backupLevel;

        if(obj.copyStateFilter != null)
                this.copyStateFilter = new Integer(obj.copyStateFilter);

        this.isAged = obj.isAged;

        // Copied through the CVTimeRange copy constructor only when set, so an unset range stays
        // null rather than becoming an empty range.
        if(obj.timeRange != null)
                this.timeRange = new CVTimeRange(obj.timeRange);

    }

    protected Integer archGroupId;

    public Integer getArchGroupId(boolean init) {
        if (init)
            return getArchGroupId();
        return this.archGroupId;
    }

    public Integer getArchGroupId()
    {
        if(this.archGroupId == null) {
            this.archGroupId = 0;
        }
        return archGroupId;
    }

    public GetJobsOnStorageReq setArchGroupId( Integer archGroupId ) {
        this.archGroupId = archGroupId;
        return this;
    }

    protected Integer copyId;

    public Integer getCopyId(boolean init) {
        if (init)
            return getCopyId();
        return this.copyId;
    }
    public Integer getCopyId()
    {
        if(this.copyId == null) {
            this.copyId = 0;
        }
        return copyId;
    }

    public GetJobsOnStorageReq setCopyId( Integer copyId ) {
        this.copyId = copyId;
        return this;
    }

    /**
     * Holds one of the GetJobsOption constants, or null when unset.
     */
    protected GetJobsOption opLvl;

    public GetJobsOption getOpLvl(boolean init) {
        if (init)
            return getOpLvl();
        return this.opLvl;
    }
    /**
     * Unlike the integer getters this supplies no default, so getOpLvl(true) and getOpLvl(false)
     * both return null on a fresh object.
     */
    public GetJobsOption getOpLvl()
    {
        return opLvl;
    }

    public GetJobsOnStorageReq setOpLvl( GetJobsOption opLvl ) {
        this.opLvl = opLvl;
        return this;
    }

    protected List<ClientEntity> clients;

    public List<ClientEntity> getClients(boolean init) {
        if (init)
            return getClients();
        return this.clients;
    }

    public List<ClientEntity> getClients()
    {
        if(this.clients == null) {
            this.clients = new ArrayList<>();
        }
        return clients;
    }

    /**
     * Stores the caller's list itself, not a copy, so later changes through getClients() affect
     * that list.
     */
    public GetJobsOnStorageReq setClients( List<ClientEntity> clients ) {
        this.clients = clients;
        return this;
    }

    protected JMBackupLevel backupLevel;

    public JMBackupLevel getBackupLevel(boolean init) {
        if (init)
            return getBackupLevel();
        return this.backupLevel;
    }
    /**
     * No default here either; callers must handle null when no backup level was set.
     */
    public JMBackupLevel getBackupLevel()
    {
        return backupLevel;
    }

    public GetJobsOnStorageReq setBackupLevel( JMBackupLevel backupLevel ) {
        this.backupLevel = backupLevel;
        return this;
    }

    protected Integer copyStateFilter;

    public Integer getCopyStateFilter(boolean init) {
        if (init)
            return getCopyStateFilter();
        return this.copyStateFilter;
    }

    public Integer getCopyStateFilter()
    {
        // Example: an unset filter reads as 0 here and is stored, so a later
        // getCopyStateFilter(false) returns 0 instead of null.
        if(this.copyStateFilter == null) {
            this.copyStateFilter = 0;
        }
        return copyStateFilter;
    }

    public GetJobsOnStorageReq setCopyStateFilter( Integer copyStateFilter ) {
        this.copyStateFilter = copyStateFilter;
        return this;
    }

    protected IsAgedFilter isAged;

    public IsAgedFilter getIsAged(boolean init) {
        if (init)
            return getIsAged();
        return this.isAged;
    }

    /**
     * Returns null when unset, as with opLvl and backupLevel.
     */
    public IsAgedFilter getIsAged()
    {
        return isAged;
    }

    public GetJobsOnStorageReq setIsAged( IsAgedFilter isAged ) {
        this.isAged = isAged;
        return this;
    }

    protected CVTimeRange timeRange;

    public CVTimeRange getTimeRange(boolean init) {
        if (init)
            return getTimeRange();
        return this.timeRange;
    }

    /**
     * Creates and keeps a new CVTimeRange when none is set, so callers can fill its fields on the
     * returned object in place.
     */
    public CVTimeRange getTimeRange()
    {
        if(this.timeRange == null) {
            this.timeRange = new CVTimeRange();
        }
        return timeRange;
    }

    public GetJobsOnStorageReq setTimeRange( CVTimeRange timeRange ) {
        this.timeRange = timeRange;
        return this;
    }

    /**
     * addMetaInfo goes through getMetaInfo(), so the first add creates the list.
     */
    protected List<NameValue> metaInfo;
    public List<NameValue> getMetaInfo() {
        if (this.metaInfo == null) {
            this.metaInfo = new ArrayList<>();
        }
        return this.metaInfo;
    }
    public List<NameValue> getMetaInfo(boolean init) {
        if (init)
            return getMetaInfo();
        return this.metaInfo;
    }

    public GetJobsOnStorageReq setMetaInfo(List<NameValue> metaInfo) {
        this.metaInfo = metaInfo;
        return this;
    }

    public GetJobsOnStorageReq addMetaInfo(NameValue metaInfo) {
        getMetaInfo().add(metaInfo);
        return this;
    }

    public GetJobsOnStorageReq addMetaInfo(String metaInfo_name, String metaInfo_val) {
        return addMetaInfo( new NameValue().setName(metaInfo_name).setValue(metaInfo_val));
    }

    /**
     * Lists the eight filter names in declaration order.
     */
    public static List<String> getAllFields() {
        List<String> retList = new ArrayList<>();
        retList.add(Fields.ARCH_GROUP_ID);
        retList.add(Fields.COPY_ID);
        retList.add(Fields.OP_LVL);
        retList.add(Fields.CLIENTS);
        retList.add(Fields.BACKUP_LEVEL);
        retList.add(Fields.COPY_STATE_FILTER);
        retList.add(Fields.IS_AGED);
        retList.add(Fields.TIME_RANGE);
        return retList;
    }
}
