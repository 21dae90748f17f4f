/*
 * Holds one Office 365 backup set as a serializable bean: its subclients, agent and SharePoint
 * types, ids, names, size and item counts, job times, last-job details, SLA status and name/value
 * metadata. Most plain getters replace a null with a default (the empty string, 0, false, an empty
 * list or a new LastBackupJobInfo) and store it in the field. Each getter that takes a boolean
 * returns the raw, possibly null field unless asked to default. Setters return this so calls
 * chain. The copy constructor rebuilds nested objects and boxed values field by field, and Fields
 * and getAllFields expose the property names as strings.
 */
package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * object of Office365 BackupSet
 */
public class Office365BackupSet  implements Serializable
{

    /**
     * Stays null until it is set or until the no-argument getter creates an empty list; the copy
     * constructor builds one new entry per source element.
     */
    protected List<Office365Subclient> o365Subclient= null;
    protected Office365AgentTypes type= null;
    protected SharepointBackupSetType sharepointBackupSetType= null;
    protected Boolean isServiceAccountConfigured= null;
    protected Integer subclientId= null;
    protected Integer backupsetId= null;
    protected String backupsetName= null;
    protected String orgName= null;
    protected Long lastJobRanTime= null;
    protected Long applicationSize= null;
    protected Long totalNumberOfItems= null;
    protected Long idxcollectiontime= null;
    protected LastBackupJobInfo lastBackupJobInfo= null;
    protected SLAStatus slaStatus= null;
    /**
     * Created lazily by getMetaInfo(); both addMetaInfo overloads append to it through that
     * getter.
     */
    protected List<NameValue> metaInfo;

    public Office365BackupSet() {
    }

    /**
     * A null argument leaves every field null, the same as the no-argument constructor. Boxed
     * numbers, Booleans and strings are wrapped anew only when the source holds a value, so nulls
     * stay null and do not become defaults.
     */
    public Office365BackupSet(Office365BackupSet obj)
    {
        if(obj==null) return;
        if(null!=obj.o365Subclient){
            // The list is read through getO365Subclient() only after the null check, so copying
            // never lazily creates a list on the source. Capacity matches the source size, and
            // each element is rebuilt with its own copy constructor.
            o365Subclient= new ArrayList<Office365Subclient>(obj.getO365Subclient().size());
            for (Office365Subclient listObj : obj.getO365Subclient()) {
                o365Subclient.add(new Office365Subclient(listObj));
            }
        }
        // type and sharepointBackupSetType are assigned directly and not rebuilt.
        type= obj.type;
        sharepointBackupSetType= obj.sharepointBackupSetType;
        if(null!=obj.isServiceAccountConfigured){
            isServiceAccountConfigured= new Boolean(obj.isServiceAccountConfigured.booleanValue() );
        }
        if(null!=obj.subclientId){
            subclientId= new Integer(obj.subclientId.intValue() );
        }
        if(null!=obj.backupsetId){
            backupsetId= new Integer(obj.backupsetId.intValue() );
        }
        if(null!=obj.backupsetName){
            backupsetName= new String(obj.backupsetName);
        }
        if(null!=obj.orgName){
            orgName= new String(obj.orgName);
        }
        if(null!=obj.lastJobRanTime){
            lastJobRanTime= new Long(obj.lastJobRanTime.longValue() );
        }
        if(null!=obj.applicationSize){
            applicationSize= new Long(obj.applicationSize.longValue() );
        }
        if(null!=obj.totalNumberOfItems){
            totalNumberOfItems= new Long(obj.totalNumberOfItems.longValue() );
        }
        if(null!=obj.idxcollectiontime){
            idxcollectiontime= new Long(obj.idxcollectiontime.longValue() );
        }
        if(null!=obj.lastBackupJobInfo){
            lastBackupJobInfo= new LastBackupJobInfo(obj.lastBackupJobInfo);
        }
        // slaStatus is assigned directly, like type.
        slaStatus= obj.slaStatus;
    }

    /**
     * With init true this delegates to the defaulting getter; with false it returns the field as
     * stored, so callers can tell an unset list (null) from an empty one.
     */
    public List<Office365Subclient> getO365Subclient(boolean init) {
        if(init)return getO365Subclient();
        return o365Subclient;
    }

    /**
     * Creates and stores the list on the first call, so items added to the returned list stay on
     * this object. On a fresh object this returns an empty list, and getO365Subclient(false) then
     * returns that same list instead of null.
     */
    public List<Office365Subclient> getO365Subclient() {
        if(this.o365Subclient== null) {
            this.o365Subclient= new ArrayList<Office365Subclient>();
        }
        return this.o365Subclient;
    }

    public Office365BackupSet setO365Subclient(List<Office365Subclient> o365Subclient) {
        this.o365Subclient = o365Subclient;
        return this;
    }
    
    /**
     * getType() applies no default, so both values of init return the same field.
     */
    public Office365AgentTypes getType(boolean init) {
        if(init)return getType();
        return type;
    }

    public Office365AgentTypes getType() {
        return type;
    }

    public Office365BackupSet setType(Office365AgentTypes type) {
        this.type = type;
        return this;
    }
    
    public SharepointBackupSetType getSharepointBackupSetType(boolean init) {
        if(init)return getSharepointBackupSetType();
        return sharepointBackupSetType;
    }

    public SharepointBackupSetType getSharepointBackupSetType() {
        return sharepointBackupSetType;
    }

    public Office365BackupSet setSharepointBackupSetType(SharepointBackupSetType sharepointBackupSetType) {
        this.sharepointBackupSetType = sharepointBackupSetType;
        return this;
    }
    
    public Boolean getIsServiceAccountConfigured(boolean init) {
        if(init)return getIsServiceAccountConfigured();
        return isServiceAccountConfigured;
    }

    /**
     * Writes false into the field when it is unset, so the default sticks: after this call,
     * getIsServiceAccountConfigured(false) returns false rather than null.
     */
    public Boolean getIsServiceAccountConfigured() {
        if(null == this.isServiceAccountConfigured) {
            isServiceAccountConfigured = false;
        }
        return isServiceAccountConfigured;
    }

    public Office365BackupSet setIsServiceAccountConfigured(Boolean isServiceAccountConfigured) {
        this.isServiceAccountConfigured = isServiceAccountConfigured;
        return this;
    }
    
    public Integer getSubclientId(boolean init) {
        if(init)return getSubclientId();
        return subclientId;
    }

    /**
     * Same pattern as the Boolean field. On a fresh object getSubclientId(false) is null and
     * getSubclientId() is 0; from then on getSubclientId(false) is 0 as well.
     */
    public Integer getSubclientId() {
        if(null == this.subclientId) {
            subclientId = 0;
        }
        return subclientId;
    }

    public Office365BackupSet setSubclientId(Integer subclientId) {
        this.subclientId = subclientId;
        return this;
    }
    
    public Integer getBackupsetId(boolean init) {
        if(init)return getBackupsetId();
        return backupsetId;
    }

    public Integer getBackupsetId() {
        if(null == this.backupsetId) {
            backupsetId = 0;
        }
        return backupsetId;
    }

    public Office365BackupSet setBackupsetId(Integer backupsetId) {
        this.backupsetId = backupsetId;
        return this;
    }
    
    public String getBackupsetName(boolean init) {
        if(init)return getBackupsetName();
        return backupsetName;
    }

    /**
     * An unset name defaults to the empty string, which is then stored.
     */
    public String getBackupsetName() {
        if(null == this.backupsetName) {
            backupsetName = "";
        }
        return backupsetName;
    }

    public Office365BackupSet setBackupsetName(String backupsetName) {
        this.backupsetName = backupsetName;
        return this;
    }
    
    public String getOrgName(boolean init) {
        if(init)return getOrgName();
        return orgName;
    }

    public String getOrgName() {
        if(null == this.orgName) {
            orgName = "";
        }
        return orgName;
    }

    public Office365BackupSet setOrgName(String orgName) {
        this.orgName = orgName;
        return this;
    }
    
    public Long getLastJobRanTime(boolean init) {
        if(init)return getLastJobRanTime();
        return lastJobRanTime;
    }

    /**
     * This and the Long getters below store and return 0 when the field is unset.
     */
    public Long getLastJobRanTime() {
        if(null == this.lastJobRanTime) {
            lastJobRanTime = new Long(0L);
        }
        return lastJobRanTime;
    }

    public Office365BackupSet setLastJobRanTime(Long lastJobRanTime) {
        this.lastJobRanTime = lastJobRanTime;
        return this;
    }
    
    public Long getApplicationSize(boolean init) {
        if(init)return getApplicationSize();
        return applicationSize;
    }

    public Long getApplicationSize() {
        if(null == this.applicationSize) {
            applicationSize = new Long(0L);
        }
        return applicationSize;
    }

    public Office365BackupSet setApplicationSize(Long applicationSize) {
        this.applicationSize = applicationSize;
        return this;
    }
    
    public Long getTotalNumberOfItems(boolean init) {
        if(init)return getTotalNumberOfItems();
        return totalNumberOfItems;
    }

    public Long getTotalNumberOfItems() {
        if(null == this.totalNumberOfItems) {
            totalNumberOfItems = new Long(0L);
        }
        return totalNumberOfItems;
    }

    public Office365BackupSet setTotalNumberOfItems(Long totalNumberOfItems) {
        this.totalNumberOfItems = totalNumberOfItems;
        return this;
    }
    
    public Long getIdxcollectiontime(boolean init) {
        if(init)return getIdxcollectiontime();
        return idxcollectiontime;
    }

    public Long getIdxcollectiontime() {
        if(null == this.idxcollectiontime) {
            idxcollectiontime = new Long(0L);
        }
        return idxcollectiontime;
    }

    public Office365BackupSet setIdxcollectiontime(Long idxcollectiontime) {
        this.idxcollectiontime = idxcollectiontime;
        return this;
    }
    
    public LastBackupJobInfo getLastBackupJobInfo(boolean init) {
        if(init)return getLastBackupJobInfo();
        return lastBackupJobInfo;
    }

    /**
     * Returns a new empty LastBackupJobInfo when the field is unset and keeps it, so callers can
     * fill it in place.
     */
    public LastBackupJobInfo getLastBackupJobInfo() {
        if(this.lastBackupJobInfo== null) {
            this.lastBackupJobInfo= new LastBackupJobInfo();
        }
        return this.lastBackupJobInfo;
    }

    public Office365BackupSet setLastBackupJobInfo(LastBackupJobInfo lastBackupJobInfo) {
        this.lastBackupJobInfo = lastBackupJobInfo;
        return this;
    }   
    
    public SLAStatus getSlaStatus(boolean init) {
        if(init)return getSlaStatus();
        return slaStatus;
    }

    /**
     * No default is applied, so this can return null.
     */
    public SLAStatus getSlaStatus() {
        return slaStatus;
    }

    public Office365BackupSet setSlaStatus(SLAStatus slaStatus) {
        this.slaStatus = slaStatus;
        return this;
    }

    public List<NameValue> getMetaInfo() {
        if(this.metaInfo == null)
        {
            this.metaInfo = new ArrayList<NameValue>();
        }
        return metaInfo;
    }

    public List<NameValue> getMetaInfo(boolean init) {
        if(init)return getMetaInfo();
        return metaInfo;
    }

    public Office365BackupSet setMetaInfo(List<NameValue> metaInfo) {
        this.metaInfo = metaInfo;
        return this;
    }

    /**
     * Goes through getMetaInfo(), so the first call creates the list; returns this for chaining.
     */
    public Office365BackupSet addMetaInfo(NameValue nv) {
        getMetaInfo().add(nv);
        return this;
    }

    /**
     * Builds the pair with NameValue's chained setters, then appends it through the other
     * overload.
     */
    public Office365BackupSet addMetaInfo(String name, String val) {
        return addMetaInfo(new NameValue().setName(name).setValue(val));
    }

    /**
     * String constants equal to the property names of this class, usable in place of literals.
     */
    public static  interface Fields {
        public static final String O365_SUBCLIENT= "o365Subclient";
        public static final String TYPE= "type";
        public static final String SHAREPOINT_BACKUP_SET_TYPE= "sharepointBackupSetType";
        public static final String IS_SERVICE_ACCOUNT_CONFIGURED= "isServiceAccountConfigured";
        public static final String SUBCLIENT_ID= "subclientId";
        public static final String BACKUPSET_ID= "backupsetId";
        public static final String BACKUPSET_NAME= "backupsetName";
        public static final String ORG_NAME= "orgName";
        public static final String LAST_JOB_RAN_TIME= "lastJobRanTime";
        public static final String APPLICATION_SIZE= "applicationSize";
        public static final String TOTAL_NUMBER_OF_ITEMS= "totalNumberOfItems";
        public static final String IDXCOLLECTIONTIME= "idxcollectiontime";
        public static final String LAST_BACKUP_JOB_INFO= "lastBackupJobInfo";
        public static final String SLA_STATUS= "slaStatus";
    }


    /**
     * Returns a new list on each call, in declaration order and holding the same names as Fields,
     * so callers may modify it without affecting later calls.
     */
    public static List<String> getAllFields()
    {
        ArrayList<String> list= new ArrayList<String>();
        list.add("o365Subclient");
        list.add("type");
        list.add("sharepointBackupSetType");
        list.add("isServiceAccountConfigured");
        list.add("subclientId");
        list.add("backupsetId");
        list.add("backupsetName");
        list.add("orgName");
        list.add("lastJobRanTime");
        list.add("applicationSize");
        list.add("totalNumberOfItems");
        list.add("idxcollectiontime");
        list.add("lastBackupJobInfo");
        list.add("slaStatus");
        return list;
    }
}
