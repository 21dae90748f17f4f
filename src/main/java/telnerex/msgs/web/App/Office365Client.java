/*
 * Holds one Office 365 client record as a set of nullable fields with fluent setters, a deep copy
 * constructor, a name/value metadata list and a static catalogue of field names. Each field has
 * two getters: the one taking a flag can return the raw value, possibly null, and the no-argument
 * one replaces null with a default and stores it. Because reading through a defaulting getter
 * writes to the field, whether a field counts as unset depends on which getter was called first.
 * Nested entities and backup sets are duplicated through their own copy constructors, so a copy
 * can be changed without touching its source.
 */
package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.ClientEntity;
import telnerex.msgs.web.CvEntities.CommCellEntity;
import telnerex.msgs.web.CvEntities.NameValue;
import telnerex.msgs.web.CvEntities.PlanEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Every field starts null, so an instance made with the no-argument constructor can tell a value
 * that was never set from one that was set, until a defaulting getter fills it in.
 */
public class Office365Client implements Serializable {

    /**
     * Unlike the data fields, metaInfo has no initializer and is left out of getAllFields and
     * Fields.
     */
    protected List<NameValue> metaInfo;
    protected Integer o365PseudoClient = null;
    protected Long clientId = null;
    protected String clientName = null;
    protected String displayName = null;
    protected String clientGUID = null;
    /**
     * The leading capital O is part of the name used in getAllFields and Fields._O365_BACKUP_SET,
     * so any lookup by name must keep it.
     */
    protected List<Office365BackupSet> O365BackupSet = null;
    protected Boolean isDeletedClient = null;
    protected CommCellEntity commCell = null;
    protected ClientEntity client = null;
    /**
     * type has no default value; getType() returns it unchanged, so it can still be null after any
     * getter call.
     */
    protected Office365AgentTypes type = null;
    protected Integer subclientId = null;
    protected Integer backupsetId = null;
    protected String backupsetName = null;
    protected String orgName = null;
    protected String planName = null;
    protected Long applicationSize = null;
    protected Long totalNumberOfItems = null;
    protected Long itemsInIndex = null;
    protected Long idxcollectiontime = null;
    protected Integer applicationType = null;
    protected LastBackupJobInfo lastBackupJobInfo = null;
    /**
     * slaStatus also has no default and can remain null after any getter call.
     */
    protected SLAStatus slaStatus = null;
    protected PlanEntity plan = null;
    protected Office365ClientSLASummary slaSummary = null;
    protected Office365Reports reports = null;

    public Office365Client()
    {
    }

    /**
     * Builds an independent copy of obj: boxed numbers, Booleans and Strings are re-created, lists
     * and nested entities are rebuilt through their own copy constructors, and fields that are
     * null in obj stay null here instead of taking getter defaults. A null obj gives the same
     * all-null state as the no-argument constructor.
     */
    public Office365Client(Office365Client obj)
    {
        if(obj == null) return;
        if(obj.o365PseudoClient != null)
        {
            this.o365PseudoClient = new Integer(obj.o365PseudoClient.intValue());
        }
        if(obj.clientId != null)
        {
            this.clientId = new Long(obj.clientId.longValue());
        }
        if(obj.clientName != null)
        {
            this.clientName = new String(obj.clientName);
        }
        if(obj.displayName != null)
        {
            this.displayName = new String(obj.displayName);
        }
        if(obj.clientGUID != null)
        {
            this.clientGUID = new String(obj.clientGUID);
        }
        if(obj.O365BackupSet != null)
        {
            // The new list is presized to the source size and filled one copied element at a time,
            // so adding to or removing from either list leaves the other unchanged.
            // obj.getO365BackupSet() cannot allocate here because the field was just checked for
            // null.
            this.O365BackupSet = new ArrayList(obj.getO365BackupSet().size());
            for(Office365BackupSet listObj: obj.getO365BackupSet())
            {
                this.O365BackupSet.add(new Office365BackupSet(listObj));
            }
        }
        if(obj.isDeletedClient != null)
        {
            this.isDeletedClient = new Boolean(obj.isDeletedClient.booleanValue());
        }
        if(obj.commCell != null)
        {
            this.commCell = new CommCellEntity(obj.commCell);
        }
        if(obj.client != null)
        {
            this.client = new ClientEntity(obj.client);
        }
        if(obj.type != null)
        {
            // type is assigned by reference, so the copy and the source share the same instance.
            this.type = obj.type;
        }
        if(obj.subclientId != null)
        {
            this.subclientId = new Integer(obj.subclientId.intValue());
        }
        if(obj.backupsetId != null)
        {
            this.backupsetId = new Integer(obj.backupsetId.intValue());
        }
        if(obj.backupsetName != null)
        {
            this.backupsetName = new String(obj.backupsetName);
        }
        if(obj.orgName != null)
        {
            this.orgName = new String(obj.orgName);
        }
        if(obj.planName != null)
        {
            this.planName = new String(obj.planName);
        }
        if(obj.applicationSize != null)
        {
            this.applicationSize = new Long(obj.applicationSize.longValue());
        }
        if(obj.totalNumberOfItems != null)
        {
            this.totalNumberOfItems = new Long(obj.totalNumberOfItems.longValue());
        }
        if(obj.itemsInIndex != null)
        {
            this.itemsInIndex = new Long(obj.itemsInIndex.longValue());
        }
        if(obj.idxcollectiontime != null)
        {
            this.idxcollectiontime = new Long(obj.idxcollectiontime.longValue());
        }
        if(obj.applicationType != null)
        {
            this.applicationType = new Integer(obj.applicationType.intValue());
        }
        if(obj.lastBackupJobInfo != null)
        {
            this.lastBackupJobInfo = new LastBackupJobInfo(obj.lastBackupJobInfo);
        }
        if(obj.slaStatus != null)
        {
            // slaStatus is shared by reference, like type.
            this.slaStatus = obj.slaStatus;
        }
        if(obj.plan != null)
        {
            this.plan = new PlanEntity(obj.plan);
        }
        if(obj.slaSummary != null)
        {
            this.slaSummary = new Office365ClientSLASummary(obj.slaSummary);
        }
        if(obj.reports != null)
        {
            this.reports = new Office365Reports(obj.reports);
        }
    }

    /**
     * With init true this delegates to the defaulting getter, which also stores the default. With
     * init false it returns the field untouched. On a fresh instance, getO365PseudoClient(false)
     * gives null and getO365PseudoClient(true) gives 0; after that, getO365PseudoClient(false)
     * also gives 0.
     */
    public Integer getO365PseudoClient(boolean init) {
        if(init) return getO365PseudoClient();
        return o365PseudoClient;
    }

    public Integer getO365PseudoClient() {
        // Replaces null with 0 and keeps it, so the first read changes the object's state, and
        // serializing it afterwards carries 0 instead of null.
        if(o365PseudoClient == null) o365PseudoClient = 0;
        return o365PseudoClient;
    }

    /**
     * Returns this so setters can be chained. Passing null restores the unset state, which the
     * defaulting getter fills again on the next read.
     */
    public Office365Client setO365PseudoClient(Integer val) {
        this.o365PseudoClient = val;
        return this;
    }

    public Long getClientId(boolean init) {
        if(init) return getClientId();
        return clientId;
    }

    public Long getClientId() {
        // A null id becomes 0L and is stored, so through this getter an unset id cannot be told
        // apart from an id explicitly set to 0; use getClientId(false) to see the difference.
        if(clientId == null) clientId = new Long(0l);
        return clientId;
    }

    public Office365Client setClientId(Long val) {
        this.clientId = val;
        return this;
    }

    public String getClientName(boolean init) {
        if(init) return getClientName();
        return clientName;
    }

    public String getClientName() {
        // A missing name defaults to the empty string and is stored; displayName, clientGUID,
        // backupsetName, orgName and planName follow the same rule.
        if(clientName == null) clientName = "";
        return clientName;
    }

    public Office365Client setClientName(String val) {
        this.clientName = val;
        return this;
    }

    public String getDisplayName(boolean init) {
        if(init) return getDisplayName();
        return displayName;
    }

    public String getDisplayName() {
        if(displayName == null) displayName = "";
        return displayName;
    }

    public Office365Client setDisplayName(String val) {
        this.displayName = val;
        return this;
    }

    public String getClientGUID(boolean init) {
        if(init) return getClientGUID();
        return clientGUID;
    }

    public String getClientGUID() {
        if(clientGUID == null) clientGUID = "";
        return clientGUID;
    }

    public Office365Client setClientGUID(String val) {
        this.clientGUID = val;
        return this;
    }

    public List<Office365BackupSet> getO365BackupSet(boolean init) {
        if(init) return getO365BackupSet();
        return O365BackupSet;
    }

    public List<Office365BackupSet> getO365BackupSet() {
        // On first read this stores an empty list, so elements added to the returned list become
        // part of this object.
        if(O365BackupSet == null) O365BackupSet = new ArrayList<Office365BackupSet>();
        return O365BackupSet;
    }

    public Office365Client setO365BackupSet(List<Office365BackupSet> val) {
        // Keeps the caller's list itself rather than a copy of it, so later changes the caller
        // makes to that list show up here.
        this.O365BackupSet = val;
        return this;
    }

    public Boolean getIsDeletedClient(boolean init) {
        if(init) return getIsDeletedClient();
        return isDeletedClient;
    }

    public Boolean getIsDeletedClient() {
        // A null flag is stored and returned as false.
        if(isDeletedClient == null) isDeletedClient = false;
        return isDeletedClient;
    }

    public Office365Client setIsDeletedClient(Boolean val) {
        this.isDeletedClient = val;
        return this;
    }

    public CommCellEntity getCommCell(boolean init) {
        if(init) return getCommCell();
        return commCell;
    }

    public CommCellEntity getCommCell() {
        // A missing nested entity is created empty and kept, so changes made through the returned
        // object stay with this client; client, lastBackupJobInfo, plan, slaSummary and reports
        // work the same way.
        if(commCell == null) commCell = new CommCellEntity();
        return commCell;
    }

    public Office365Client setCommCell(CommCellEntity val) {
        this.commCell = val;
        return this;
    }

    public ClientEntity getClient(boolean init) {
        if(init) return getClient();
        return client;
    }

    public ClientEntity getClient() {
        if(client == null) client = new ClientEntity();
        return client;
    }

    public Office365Client setClient(ClientEntity val) {
        this.client = val;
        return this;
    }

    public Office365AgentTypes getType(boolean init) {
        if(init) return getType();
        return type;
    }

    public Office365AgentTypes getType() {
        // Returns null when no type was set; callers must check for null themselves.
        return type;
    }

    public Office365Client setType(Office365AgentTypes val) {
        this.type = val;
        return this;
    }

    public Integer getSubclientId(boolean init) {
        if(init) return getSubclientId();
        return subclientId;
    }

    public Integer getSubclientId() {
        // Zero is the stored default here, as it is for backupsetId and applicationType.
        if(subclientId == null) subclientId = 0;
        return subclientId;
    }

    public Office365Client setSubclientId(Integer val) {
        this.subclientId = val;
        return this;
    }

    public Integer getBackupsetId(boolean init) {
        if(init) return getBackupsetId();
        return backupsetId;
    }

    public Integer getBackupsetId() {
        if(backupsetId == null) backupsetId = 0;
        return backupsetId;
    }

    public Office365Client setBackupsetId(Integer val) {
        this.backupsetId = val;
        return this;
    }

    public String getBackupsetName(boolean init) {
        if(init) return getBackupsetName();
        return backupsetName;
    }

    public String getBackupsetName() {
        if(backupsetName == null) backupsetName = "";
        return backupsetName;
    }

    public Office365Client setBackupsetName(String val) {
        this.backupsetName = val;
        return this;
    }

    public String getOrgName(boolean init) {
        if(init) return getOrgName();
        return orgName;
    }

    public String getOrgName() {
        if(orgName == null) orgName = "";
        return orgName;
    }

    public Office365Client setOrgName(String val) {
        this.orgName = val;
        return this;
    }

    public String getPlanName(boolean init) {
        if(init) return getPlanName();
        return planName;
    }

    public String getPlanName() {
        if(planName == null) planName = "";
        return planName;
    }

    public Office365Client setPlanName(String val) {
        this.planName = val;
        return this;
    }

    public Long getApplicationSize(boolean init) {
        if(init) return getApplicationSize();
        return applicationSize;
    }

    public Long getApplicationSize() {
        // Size and item counts default to 0L, the same as totalNumberOfItems, itemsInIndex and
        // idxcollectiontime.
        if(applicationSize == null) applicationSize = new Long(0l);
        return applicationSize;
    }

    public Office365Client setApplicationSize(Long val) {
        this.applicationSize = val;
        return this;
    }

    public Long getTotalNumberOfItems(boolean init) {
        if(init) return getTotalNumberOfItems();
        return totalNumberOfItems;
    }

    public Long getTotalNumberOfItems() {
        if(totalNumberOfItems == null) totalNumberOfItems = new Long(0l);
        return totalNumberOfItems;
    }

    public Office365Client setTotalNumberOfItems(Long val) {
        this.totalNumberOfItems = val;
        return this;
    }

    public Long getItemsInIndex(boolean init) {
        if(init) return getItemsInIndex();
        return itemsInIndex;
    }

    public Long getItemsInIndex() {
        if(itemsInIndex == null) itemsInIndex = new Long(0l);
        return itemsInIndex;
    }

    public Office365Client setItemsInIndex(Long val) {
        this.itemsInIndex = val;
        return this;
    }

    public Long getIdxcollectiontime(boolean init) {
        if(init) return getIdxcollectiontime();
        return idxcollectiontime;
    }

    public Long getIdxcollectiontime() {
        if(idxcollectiontime == null) idxcollectiontime = new Long(0l);
        return idxcollectiontime;
    }

    public Office365Client setIdxcollectiontime(Long val) {
        this.idxcollectiontime = val;
        return this;
    }

    public Integer getApplicationType(boolean init) {
        if(init) return getApplicationType();
        return applicationType;
    }

    public Integer getApplicationType() {
        if(applicationType == null) applicationType = 0;
        return applicationType;
    }

    public Office365Client setApplicationType(Integer val) {
        this.applicationType = val;
        return this;
    }

    public LastBackupJobInfo getLastBackupJobInfo(boolean init) {
        if(init) return getLastBackupJobInfo();
        return lastBackupJobInfo;
    }

    public LastBackupJobInfo getLastBackupJobInfo() {
        if(lastBackupJobInfo == null) lastBackupJobInfo = new LastBackupJobInfo();
        return lastBackupJobInfo;
    }

    public Office365Client setLastBackupJobInfo(LastBackupJobInfo val) {
        this.lastBackupJobInfo = val;
        return this;
    }

    public SLAStatus getSlaStatus(boolean init) {
        if(init) return getSlaStatus();
        return slaStatus;
    }

    public SLAStatus getSlaStatus() {
        // Has no defaulting branch, so both overloads return the same value, null included.
        return slaStatus;
    }

    public Office365Client setSlaStatus(SLAStatus val) {
        this.slaStatus = val;
        return this;
    }

    public PlanEntity getPlan(boolean init) {
        if(init) return getPlan();
        return plan;
    }

    public PlanEntity getPlan() {
        if(plan == null) plan = new PlanEntity();
        return plan;
    }

    public Office365Client setPlan(PlanEntity val) {
        this.plan = val;
        return this;
    }

    public Office365ClientSLASummary getSlaSummary(boolean init) {
        if(init) return getSlaSummary();
        return slaSummary;
    }

    public Office365ClientSLASummary getSlaSummary() {
        if(slaSummary == null) slaSummary = new Office365ClientSLASummary();
        return slaSummary;
    }

    public Office365Client setSlaSummary(Office365ClientSLASummary val) {
        this.slaSummary = val;
        return this;
    }

    public Office365Reports getReports(boolean init) {
        if(init) return getReports();
        return reports;
    }

    public Office365Reports getReports() {
        if(reports == null) reports = new Office365Reports();
        return reports;
    }

    public Office365Client setReports(Office365Reports val) {
        this.reports = val;
        return this;
    }
    
    public List<NameValue> getMetaInfo() {
        // Creates and keeps an empty list on first read, so the addMetaInfo calls always have a
        // list to append to.
        if(metaInfo == null) metaInfo = new ArrayList<NameValue>();
        return metaInfo;
    }

    public List<NameValue> getMetaInfo(boolean init) {
        // With init false this returns null when no metadata was ever added or set.
        if(init) return getMetaInfo();
        return metaInfo;
    }
    
    public Office365Client setMetaInfo(List<NameValue> list) {
        this.metaInfo = list;
        return this;
    }

    public Office365Client addMetaInfo(NameValue nv) {
        // Appends through the defaulting getter, so the first add creates the list. Repeated names
        // are kept as separate entries rather than replaced.
        getMetaInfo().add(nv);
        return this;
    }
    
    public Office365Client addMetaInfo(String n, String v) {
        // Builds a new NameValue from the name and value through its chained setters, then
        // delegates to the single-argument overload.
        return addMetaInfo(new NameValue().setName(n).setValue(v));
    }
    
    /**
     * Builds a new list on every call, naming the 25 data fields in declaration order to match the
     * Fields constants one for one, with metaInfo excluded. Changing the returned list does not
     * affect later calls.
     */
    public static List<String> getAllFields() {
        List<String> list = new ArrayList<String>();
        list.add("o365PseudoClient");
        list.add("clientId");
        list.add("clientName");
        list.add("displayName");
        list.add("clientGUID");
        list.add("O365BackupSet");
        list.add("isDeletedClient");
        list.add("commCell");
        list.add("client");
        list.add("type");
        list.add("subclientId");
        list.add("backupsetId");
        list.add("backupsetName");
        list.add("orgName");
        list.add("planName");
        list.add("applicationSize");
        list.add("totalNumberOfItems");
        list.add("itemsInIndex");
        list.add("idxcollectiontime");
        list.add("applicationType");
        list.add("lastBackupJobInfo");
        list.add("slaStatus");
        list.add("plan");
        list.add("slaSummary");
        list.add("reports");
        return list;
    }

    /**
     * Each constant equals a field name exactly, including the capital O in the backup set name.
     * Renaming a field means updating this interface and getAllFields together.
     */
    public interface Fields {
        public static final String O365_PSEUDO_CLIENT = "o365PseudoClient";
        public static final String CLIENT_ID = "clientId";
        public static final String CLIENT_NAME = "clientName";
        public static final String DISPLAY_NAME = "displayName";
        public static final String CLIENT_GUID = "clientGUID";
        public static final String _O365_BACKUP_SET = "O365BackupSet";
        public static final String IS_DELETED_CLIENT = "isDeletedClient";
        public static final String COMM_CELL = "commCell";
        public static final String CLIENT = "client";
        public static final String TYPE = "type";
        public static final String SUBCLIENT_ID = "subclientId";
        public static final String BACKUPSET_ID = "backupsetId";
        public static final String BACKUPSET_NAME = "backupsetName";
        public static final String ORG_NAME = "orgName";
        public static final String PLAN_NAME = "planName";
        public static final String APPLICATION_SIZE = "applicationSize";
        public static final String TOTAL_NUMBER_OF_ITEMS = "totalNumberOfItems";
        public static final String ITEMS_IN_INDEX = "itemsInIndex";
        public static final String IDXCOLLECTIONTIME = "idxcollectiontime";
        public static final String APPLICATION_TYPE = "applicationType";
        public static final String LAST_BACKUP_JOB_INFO = "lastBackupJobInfo";
        public static final String SLA_STATUS = "slaStatus";
        public static final String PLAN = "plan";
        public static final String SLA_SUMMARY = "slaSummary";
        public static final String REPORTS = "reports";
    }
}
