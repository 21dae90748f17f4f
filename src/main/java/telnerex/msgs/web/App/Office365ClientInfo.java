/*
 * Holds the settings that describe one client as a serializable value object, with every field
 * nullable until first read. Each field has a pair of getters: the no-argument one fills a null
 * field with a default (zero, false, or a new empty object) and stores it, while the one taking a
 * boolean returns the raw field when passed false. Setters store the given reference and return
 * this, so calls can be chained. The copy constructor builds a separate instance for each non-null
 * field, and getAllFields plus the Fields interface expose the field names as strings.
 */
package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;
import telnerex.msgs.web.CvEntities.SubClientEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Office365ClientInfo implements Serializable {

    protected SubClientEntity subclientEntity = null;
    protected Integer appType=null;
    protected Integer instanceType=null;
    protected Integer backupsetType=null;
    protected Integer environmentType=null;
    protected Boolean isDisabledClient=null;
    protected Boolean isOffice365V2Client=null;
    protected Office365ConnectionProperties connectionProp=null;
    /**
     * Has no initializer, unlike the others, and is left out of the copy constructor, getAllFields
     * and Fields.
     */
    protected List<NameValue> metaInfo;

    public Office365ClientInfo () {}

    /**
     * A null source leaves every field null, the same as the no-argument constructor. metaInfo is
     * not copied, so the new object starts without a metadata list.
     */
    public Office365ClientInfo (Office365ClientInfo obj)  {
        if (obj == null) {
            return;
        }
        if (obj.subclientEntity != null) {
            // Builds a new SubClientEntity from the source's one rather than sharing the
            // reference, so the two objects hold distinct instances.
            subclientEntity = new SubClientEntity(obj.subclientEntity);
        }
        if (obj.appType != null) {
            // Integer is immutable, so a fresh box holds the same value as the source; only object
            // identity differs.
            appType = new Integer(obj.appType.intValue());
        }
        if (obj.instanceType != null) {
            instanceType = new Integer(obj.instanceType.intValue());
        }
        if (obj.backupsetType != null) {
            backupsetType = new Integer(obj.backupsetType.intValue());
        }
        if (obj.environmentType != null) {
            environmentType = new Integer(obj.environmentType.intValue());
        }
        if (obj.isDisabledClient != null) {
            isDisabledClient = new Boolean(obj.isDisabledClient.booleanValue());
        }
        if (obj.isOffice365V2Client != null) {
            isOffice365V2Client = new Boolean(obj.isOffice365V2Client.booleanValue());
        }
        if (obj.connectionProp != null) {
            connectionProp = new Office365ConnectionProperties(obj.connectionProp);
        }
    }

    /**
     * Passing false lets a caller tell an unset field from a defaulted one without creating
     * anything; passing true behaves exactly like getSubclientEntity().
     */
    public SubClientEntity getSubclientEntity(boolean init ) {
        if (init) {
            return getSubclientEntity();
        }
        return subclientEntity;
    }
    /**
     * Reading has a side effect: the first call stores a new empty SubClientEntity, so later calls
     * return that same instance and edits made through it stay in this object.
     */
    public SubClientEntity getSubclientEntity() {
        if (subclientEntity == null) {
            subclientEntity = new SubClientEntity();
        }
        return subclientEntity;
    }
    /**
     * Stores the reference as given, with no copy; null clears the field so the next no-argument
     * get creates a fresh entity.
     */
    public Office365ClientInfo setSubclientEntity(SubClientEntity subclientEntity) {
        this.subclientEntity = subclientEntity;
        return this;
    }

    public Integer getAppType(boolean init ) {
        if (init) {
            return getAppType();
        }
        return appType;
    }
    /**
     * Writes the default back into the field. Example: on a new object getAppType(false) gives
     * null and getAppType() gives 0; after that getAppType(false) gives 0 too, so a later check
     * for an unset value no longer finds one.
     */
    public Integer getAppType() {
        if (appType== null) {
            appType= 0;
        }
        return appType;
    }
    public Office365ClientInfo setAppType(Integer appType) {
        this.appType= appType;
        return this;
    }

    public Integer getInstanceType(boolean init ) {
        if (init) {
            return getInstanceType();
        }
        return instanceType;
    }
    public Integer getInstanceType() {
        if (instanceType== null) {
            instanceType= 0;
        }
        return instanceType;
    }
    public Office365ClientInfo setInstanceType(Integer instanceType) {
        this.instanceType= instanceType;
        return this;
    }

    public Integer getBackupsetType(boolean init ) {
        if (init) {
            return getBackupsetType();
        }
        return backupsetType;
    }
    public Integer getBackupsetType() {
        if (backupsetType== null) {
            backupsetType= 0;
        }
        return backupsetType;
    }
    public Office365ClientInfo setBackupsetType(Integer backupsetType) {
        this.backupsetType= backupsetType;
        return this;
    }

    public Integer getEnvironmentType(boolean init ) {
        if (init) {
            return getEnvironmentType();
        }
        return environmentType;
    }
    public Integer getEnvironmentType() {
        if (environmentType== null) {
            environmentType= 0;
        }
        return environmentType;
    }
    public Office365ClientInfo setEnvironmentType(Integer environmentType) {
        this.environmentType= environmentType;
        return this;
    }

    public Boolean getIsDisabledClient(boolean init ) {
        if (init) {
            return getIsDisabledClient();
        }
        return isDisabledClient;
    }
    /**
     * Same lazy pattern for a Boolean, defaulting to false and keeping it.
     */
    public Boolean getIsDisabledClient() {
        if (isDisabledClient== null) {
            isDisabledClient= false;
        }
        return isDisabledClient;
    }
    public Office365ClientInfo setIsDisabledClient(Boolean isDisabledClient) {
        this.isDisabledClient= isDisabledClient;
        return this;
    }

    public Boolean getIsOffice365V2Client(boolean init ) {
        if (init) {
            return getIsOffice365V2Client();
        }
        return isOffice365V2Client;
    }
    public Boolean getIsOffice365V2Client() {
        if (isOffice365V2Client== null) {
            isOffice365V2Client= false;
        }
        return isOffice365V2Client;
    }
    public Office365ClientInfo setIsOffice365V2Client(Boolean isOffice365V2Client) {
        this.isOffice365V2Client= isOffice365V2Client;
        return this;
    }

    public Office365ConnectionProperties getConnectionProp(boolean init ) {
        if (init) {
            return getConnectionProp();
        }
        return connectionProp;
    }
    public Office365ConnectionProperties getConnectionProp() {
        if (connectionProp == null) {
            connectionProp = new Office365ConnectionProperties();
        }
        return connectionProp;
    }
    public Office365ClientInfo setConnectionProp(Office365ConnectionProperties connectionProp) {
        this.connectionProp = connectionProp;
        return this;
    }

    /**
     * The first call creates and keeps an empty ArrayList, so additions made through the returned
     * list change this object.
     */
    public List<NameValue> getMetaInfo() {
        if (metaInfo == null) {
            metaInfo = new ArrayList<NameValue>();
        }
        return metaInfo;
    }
    public List<NameValue> getMetaInfo(boolean init ) {
        if (init) {
            return getMetaInfo();
        }
        return metaInfo;
    }
    public Office365ClientInfo setMetaInfo(List<NameValue> metaInfo) {
        this.metaInfo = metaInfo;
        return this;
    }
    /**
     * Goes through getMetaInfo so the list is created on the first add; the ArrayList keeps
     * insertion order and accepts duplicate and null entries.
     */
    public Office365ClientInfo addMetaInfo(NameValue nv)  {
        getMetaInfo().add(nv);
        return this;
    }
    /**
     * Wraps the pair in a new NameValue built with chained setters, then delegates to the
     * single-argument add.
     */
    public Office365ClientInfo addMetaInfo (String name, String val)  {
        return addMetaInfo(new NameValue().setName(name).setValue(val));
    }

    /**
     * Returns a new list on each call, in field declaration order and without metaInfo; callers
     * may change the result without affecting later calls.
     */
    public static List<String> getAllFields() {
        ArrayList<String> list = new ArrayList<String>();
        list.add("subclientEntity");
        list.add("appType");
        list.add("instanceType");
        list.add("backupsetType");
        list.add("environmentType");
        list.add("isDisabledClient");
        list.add("isOffice365V2Client");
        list.add("connectionProp");
        return list;
    }

    /**
     * The constants hold the same names as getAllFields, for code that refers to fields by name.
     */
    public static interface Fields {
        public static final String SUBCLIENT_ENTITY= "subclientEntity";
        public static final String APP_TYPE= "appType";
        public static final String INSTANCE_TYPE= "instanceType";
        public static final String BACKUPSET_TYPE= "backupsetType";
        public static final String ENVIRONMENT_TYPE= "environmentType";
        public static final String IS_DISABLED_CLIENT= "isDisabledClient";
        public static final String IS_OFFICE365_V2_CLIENT= "isOffice365V2Client";
        public static final String CONNECTION_PROP= "connectionProp";
    }

}
