/*
 * Describes one subclient together with the flag saying whether threat analysis is turned on for
 * it, as a serializable bean with a free-form list of NameValue pairs. Identifying fields are all
 * optional and start null, with some filled only for one API path, as the field comments say.
 * Reads through the plain getters store a default (0, "" or false) on first use, the boolean
 * overloads can return the raw value instead, and setters return this for chaining. The copy
 * constructor, the Fields constants and getAllFields cover the same eight fields.
 */
package telnerex.msgs.web.Indexing;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;


/**
 * Subclient with Threat Analysis ATTRIBUTE enabled
 *
 */
public class ThreatAnalysisEnabledSubclient   implements Serializable {
    /**
     * Name/value extras for the subclient; null until getMetaInfo, addMetaInfo or setMetaInfo
     * supplies a list.
     */
    protected List<NameValue> metaInfo;

    // Client Id of the subclient  (Filled only in case of API-1)
    protected Integer clientId = null;
    

    // App Type of the subclient
    protected Integer appType = null;
    

    // Instance ID of the subclient
    protected Integer instanceId = null;
    

    // Backup Set ID of the subclient
    protected Integer backupSetId = null;
    

    // Subclient Id  (Filled only in case of API-2)
    protected Integer subclientId = null;
    

    // Backup Set Guid  (Filled only in case of API-2)
    protected String backupSetGuid = null;
    

    // Database Guid  (Filled only in case of API-2)
    protected String databaseGuid = null;
    

    // Flag which tells is Threat Analysis is enabled on the subclient
    protected Boolean isTAEnabled = null;
    


    /**
     * Interface defining Fields for ThreatAnalysisEnabledSubclient
     *
     */
    public interface Fields {

        /**
         * Constant values equal the field names, matching the strings getAllFields returns, in the
         * same order.
         */
        public static final String CLIENT_ID = "clientId";
        public static final String APP_TYPE = "appType";
        public static final String INSTANCE_ID = "instanceId";
        public static final String BACKUP_SET_ID = "backupSetId";
        public static final String SUBCLIENT_ID = "subclientId";
        public static final String BACKUP_SET_GUID = "backupSetGuid";
        public static final String DATABASE_GUID = "databaseGuid";
        public static final String IS_TAENABLED = "isTAEnabled";
        
    }
    /**
     * Default constructor
     */
    public ThreatAnalysisEnabledSubclient() {

    }

    /**
     * Copy constructor
     * @param obj
    */
    public ThreatAnalysisEnabledSubclient(ThreatAnalysisEnabledSubclient obj) {

        // A null source leaves every field unset, just like the default constructor.
        if (obj == null) {
            return;
        }

        // copy constructor all variables of simple type (such is String ar Bean)
        if (obj.clientId != null) clientId = new Integer(obj.clientId);
        // Each field is copied only if the source has it set, so unset fields remain null in the
        // copy rather than taking their getter defaults.
        if (obj.appType != null) appType = new Integer(obj.appType);
        if (obj.instanceId != null) instanceId = new Integer(obj.instanceId);
        if (obj.backupSetId != null) backupSetId = new Integer(obj.backupSetId);
        if (obj.subclientId != null) subclientId = new Integer(obj.subclientId);
        if (obj.backupSetGuid != null) backupSetGuid = new String(obj.backupSetGuid);
        if (obj.databaseGuid != null) databaseGuid = new String(obj.databaseGuid);
        if (obj.isTAEnabled != null) isTAEnabled = new Boolean(obj.isTAEnabled);

    }


    /*
     * Getter for variable clientId
     * @return Integer
     */
    public Integer getClientId (boolean init) {
        // init true fills the field with 0 through the plain getter; init false returns it as
        // stored, which is how a caller can see that clientId was not supplied.
        if (init) {
            return getClientId();
        }
        return clientId;
    }
    /*
     * Getter for variable clientId
     * @return Integer
     */
    public Integer getClientId () {
        // Example: a subclient described only by subclientId reads clientId as 0 here, and from
        // then on getClientId(false) also returns 0 instead of null.
        if (clientId== null) {
            clientId = 0;
        }
        return clientId;
    }

    /*
     * Setter for variable clientId
     * @param clientId
     * @return ThreatAnalysisEnabledSubclient with updated var
     */

    public ThreatAnalysisEnabledSubclient setClientId (Integer clientId) {
        // Null is allowed and makes the field unset again; returning this lets setters be chained.
        this.clientId = clientId;
        return this;
    }

    

    /*
     * Getter for variable appType
     * @return Integer
     */
    public Integer getAppType (boolean init) {
        if (init) {
            return getAppType();
        }
        return appType;
    }
    /*
     * Getter for variable appType
     * @return Integer
     */
    public Integer getAppType () {
        if (appType== null) {
            appType = 0;
        }
        return appType;
    }

    /*
     * Setter for variable appType
     * @param appType
     * @return ThreatAnalysisEnabledSubclient with updated var
     */

    public ThreatAnalysisEnabledSubclient setAppType (Integer appType) {
        this.appType = appType;
        return this;
    }

    

    /*
     * Getter for variable instanceId
     * @return Integer
     */
    public Integer getInstanceId (boolean init) {
        if (init) {
            return getInstanceId();
        }
        // Returns null for an unset instance ID; only the no-argument getter or init true
        // substitutes 0.
        return instanceId;
    }
    /*
     * Getter for variable instanceId
     * @return Integer
     */
    public Integer getInstanceId () {
        if (instanceId== null) {
            instanceId = 0;
        }
        return instanceId;
    }

    /*
     * Setter for variable instanceId
     * @param instanceId
     * @return ThreatAnalysisEnabledSubclient with updated var
     */

    public ThreatAnalysisEnabledSubclient setInstanceId (Integer instanceId) {
        this.instanceId = instanceId;
        return this;
    }

    

    /*
     * Getter for variable backupSetId
     * @return Integer
     */
    public Integer getBackupSetId (boolean init) {
        if (init) {
            return getBackupSetId();
        }
        return backupSetId;
    }
    /*
     * Getter for variable backupSetId
     * @return Integer
     */
    public Integer getBackupSetId () {
        if (backupSetId== null) {
            backupSetId = 0;
        }
        return backupSetId;
    }

    /*
     * Setter for variable backupSetId
     * @param backupSetId
     * @return ThreatAnalysisEnabledSubclient with updated var
     */

    public ThreatAnalysisEnabledSubclient setBackupSetId (Integer backupSetId) {
        this.backupSetId = backupSetId;
        return this;
    }

    

    /*
     * Getter for variable subclientId
     * @return Integer
     */
    public Integer getSubclientId (boolean init) {
        if (init) {
            return getSubclientId();
        }
        return subclientId;
    }
    /*
     * Getter for variable subclientId
     * @return Integer
     */
    public Integer getSubclientId () {
        if (subclientId== null) {
            subclientId = 0;
        }
        return subclientId;
    }

    /*
     * Setter for variable subclientId
     * @param subclientId
     * @return ThreatAnalysisEnabledSubclient with updated var
     */

    public ThreatAnalysisEnabledSubclient setSubclientId (Integer subclientId) {
        this.subclientId = subclientId;
        return this;
    }

    

    /*
     * Getter for variable backupSetGuid
     * @return String
     */
    public String getBackupSetGuid (boolean init) {
        if (init) {
            return getBackupSetGuid();
        }
        return backupSetGuid;
    }
    /*
     * Getter for variable backupSetGuid
     * @return String
     */
    public String getBackupSetGuid () {
        // Stores "" before returning it, so the unset state is lost after the first read through
        // this getter.
        if (backupSetGuid== null) {
            backupSetGuid = "";
        }
        return backupSetGuid;
    }

    /*
     * Setter for variable backupSetGuid
     * @param backupSetGuid
     * @return ThreatAnalysisEnabledSubclient with updated var
     */

    public ThreatAnalysisEnabledSubclient setBackupSetGuid (String backupSetGuid) {
        this.backupSetGuid = backupSetGuid;
        return this;
    }

    

    /*
     * Getter for variable databaseGuid
     * @return String
     */
    public String getDatabaseGuid (boolean init) {
        if (init) {
            return getDatabaseGuid();
        }
        // Raw read: null when the database GUID was never set or was set to null.
        return databaseGuid;
    }
    /*
     * Getter for variable databaseGuid
     * @return String
     */
    public String getDatabaseGuid () {
        if (databaseGuid== null) {
            databaseGuid = "";
        }
        return databaseGuid;
    }

    /*
     * Setter for variable databaseGuid
     * @param databaseGuid
     * @return ThreatAnalysisEnabledSubclient with updated var
     */

    public ThreatAnalysisEnabledSubclient setDatabaseGuid (String databaseGuid) {
        this.databaseGuid = databaseGuid;
        return this;
    }

    

    /*
     * Getter for variable isTAEnabled
     * @return Boolean
     */
    public Boolean getIsTAEnabled (boolean init) {
        if (init) {
            return getIsTAEnabled();
        }
        return isTAEnabled;
    }
    /*
     * Getter for variable isTAEnabled
     * @return Boolean
     */
    public Boolean getIsTAEnabled () {
        if (isTAEnabled== null) {
            // Autoboxing false stores Boolean.FALSE; an unset flag and an explicit false both read
            // as false here, so only getIsTAEnabled(false) shows the difference.
            isTAEnabled = false;
        }
        return isTAEnabled;
    }

    /*
     * Setter for variable isTAEnabled
     * @param isTAEnabled
     * @return ThreatAnalysisEnabledSubclient with updated var
     */

    public ThreatAnalysisEnabledSubclient setIsTAEnabled (Boolean isTAEnabled) {
        // Null returns the flag to unset; getIsTAEnabled() will then report false again.
        this.isTAEnabled = isTAEnabled;
        return this;
    }

    
    /**
     * Lazily creates and keeps an empty ArrayList so the returned list is never null and additions
     * persist in this object.
     */
    public List<NameValue> getMetaInfo() {
        if (metaInfo == null) {
            metaInfo = new ArrayList<NameValue>();
        }
        return metaInfo;
    }

    /**
     * With init false the list may be null; with init true it is created if missing.
     */
    public List<NameValue> getMetaInfo(boolean init) {
    	if (init) {
            return getMetaInfo();
        }
    	return metaInfo;
    }
    
    /**
     * Keeps the caller's list by reference, so the caller and this object share later additions.
     */
    public ThreatAnalysisEnabledSubclient setMetaInfo(List<NameValue> metaInfo) {
        this.metaInfo = metaInfo;
        return this;
    }
    
    /**
     * Uses getMetaInfo to guarantee a list exists; repeated names are kept, not merged.
     */
    public ThreatAnalysisEnabledSubclient addMetaInfo(NameValue nv) {
    	getMetaInfo().add(nv);
    	return this;
    }
    
    /**
     * Builds a NameValue from the two strings with chained setters, then delegates to the
     * single-entry overload.
     */
    public ThreatAnalysisEnabledSubclient addMetaInfo(String name, String val) {
    	return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }

    /**
     * Returns a fresh list each call, listing the eight field names in declaration order.
     */
    public static List<String> getAllFields() {
        List<String> list = new ArrayList<String>();

        list.add("clientId");

        list.add("appType");

        list.add("instanceId");

        list.add("backupSetId");

        list.add("subclientId");

        list.add("backupSetGuid");

        list.add("databaseGuid");

        list.add("isTAEnabled");

        return list;
    }


}
