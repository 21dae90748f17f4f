/*
 * Holds the inputs of a browse request: an instance entity, an app type code, a cloud DB engine
 * type, a region, a set of backup gateways and name/value metadata. The getters with no argument
 * create a default value (an empty entity, 0, "", an empty MemberServers or an empty list) when
 * the field is null and store it, so a read can change the object. The boolean overloads let a
 * caller choose between that behaviour and the raw field, which may be null. Setters return this
 * so calls can be chained, and the copy constructor gives a new request with its own nested
 * objects.
 */
package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.InstanceEntity;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class BrowseRDSInventoryReq implements Serializable
{
    /*********************************************
        Create the member variables
    **********************************************/

    protected InstanceEntity instance = null;
    protected Integer appType = null;
    protected CloudDBEngineType cloudDBEngineType = null;
    protected String region = null;
    protected MemberServers backupGateways = null;
    protected List<NameValue> metaInfo;

    /*********************************************
        Create the constructors
    **********************************************/
    public BrowseRDSInventoryReq() {
        // Nothing to initialize (yet)
    }

    /**
     * A null argument leaves every field null. The entity, the gateways and the boxed and string
     * values are rebuilt as new objects, so changing the copy does not touch the source, but
     * cloudDBEngineType is assigned directly.
     */
    public BrowseRDSInventoryReq(BrowseRDSInventoryReq obj) {
        if (obj == null) {
            return;
        }
        if (obj.instance != null) {
            instance = new InstanceEntity(obj.instance);
        }
        if (obj.appType != null) {
            appType = new Integer(obj.appType);
        }
        cloudDBEngineType = obj.cloudDBEngineType;
        if (obj.region != null) {
            region = new String(obj.region);
        }
        if (obj.backupGateways != null) {
            backupGateways = new MemberServers(obj.backupGateways);
        }
    }

    /*********************************************
        Create the getters and setters
    **********************************************/

    public InstanceEntity getInstance(boolean defaultInit) {
        // With true this goes through getInstance(), which stores a new empty entity if none is
        // set. With false it returns the field as it is, so null means the instance was never set.
        if (defaultInit) {
            return getInstance();
        } else {
            return instance;
        }
    }
    public InstanceEntity getInstance() {
        if (instance == null) {
            instance = new InstanceEntity();
        }
        return instance;
    }

    public BrowseRDSInventoryReq setInstance(InstanceEntity instance) {
        this.instance = instance;
        return this;
    }

    public Integer getAppType(boolean defaultInit) {
        if (defaultInit) {
            return getAppType();
        } else {
            return appType;
        }
    }
    public Integer getAppType() {
        if (appType == null) {
            // The default 0 is stored in the field, so a later getAppType(false) returns 0 and not
            // null.
            appType = new Integer(0);
        }
        return appType;
    }

    public BrowseRDSInventoryReq setAppType(Integer appType) {
        this.appType = appType;
        return this;
    }

    public CloudDBEngineType getCloudDBEngineType(boolean defaultInit) {
        if (defaultInit) {
            return getCloudDBEngineType();
        } else {
            return cloudDBEngineType;
        }
    }

    /**
     * Unlike the other getters, this one creates no default, so it returns null until a value is
     * set, and getCloudDBEngineType(true) can also return null.
     */
    public CloudDBEngineType getCloudDBEngineType() {
        return cloudDBEngineType;
    }

    public BrowseRDSInventoryReq setCloudDBEngineType(CloudDBEngineType cloudDBEngineType) {
        this.cloudDBEngineType = cloudDBEngineType;
        return this;
    }

    public String getRegion(boolean defaultInit) {
        if (defaultInit) {
            return getRegion();
        } else {
            return region;
        }
    }
    public String getRegion() {
        if (region == null) {
            // The empty string is stored, so after this call getRegion(false) no longer tells an
            // unset region from one set to "".
            region = "";
        }
        return region;
    }

    public BrowseRDSInventoryReq setRegion(String region) {
        this.region = region;
        return this;
    }

    public MemberServers getBackupGateways(boolean defaultInit) {
        if (defaultInit) {
            return getBackupGateways();
        } else {
            return backupGateways;
        }
    }
    public MemberServers getBackupGateways() {
        if (backupGateways == null) {
            backupGateways = new MemberServers();
        }
        return backupGateways;
    }

    public BrowseRDSInventoryReq setBackupGateways(MemberServers backupGateways) {
        this.backupGateways = backupGateways;
        return this;
    }

    public List<NameValue> getMetaInfo() {
        if (metaInfo == null) {
            metaInfo = new ArrayList<NameValue>();
        }
        return metaInfo;
    }

    public List<NameValue> getMetaInfo(boolean defaultInit) {
        if (defaultInit) {
            return getMetaInfo();
        } else {
            return metaInfo;
        }
    }

    public BrowseRDSInventoryReq setMetaInfo(List<NameValue> metaInfo) {
        this.metaInfo = metaInfo;
        return this;
    }

    /**
     * getMetaInfo() creates the list on first use. If a list was given through setMetaInfo, nv is
     * added to that same list object, so the caller's list changes too.
     */
    public BrowseRDSInventoryReq addMetaInfo(NameValue nv) {
        getMetaInfo().add(nv);
        return this;
    }

    public BrowseRDSInventoryReq addMetaInfo(String name, String val) {
        // Builds the pair through chained setters and adds it like any other entry. Duplicate
        // names are kept, since the list does no checking.
        return addMetaInfo((new NameValue()).setName(name).setValue(val));
    }

    /**
     * Builds a new list on every call, so callers may change it freely. The order is always
     * instance, appType, cloudDBEngineType, region, backupGateways, matching the Fields constants.
     */
    public static List<String> getAllFields() {
        ArrayList<String> toRet = new ArrayList<String>();
        toRet.add(Fields.INSTANCE);
        toRet.add(Fields.APP_TYPE);
        toRet.add(Fields.CLOUD_DBENGINE_TYPE);
        toRet.add(Fields.REGION);
        toRet.add(Fields.BACKUP_GATEWAYS);
        return toRet;
    }

    public interface Fields
    {
        public static final String INSTANCE = "instance";
        public static final String APP_TYPE = "appType";
        public static final String CLOUD_DBENGINE_TYPE = "cloudDBEngineType";
        public static final String REGION = "region";
        public static final String BACKUP_GATEWAYS = "backupGateways";
    }
}
