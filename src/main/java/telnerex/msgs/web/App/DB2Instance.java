/*
 * Holds one instance's settings: a home directory, an account, a storage device, an encryption
 * flag, several on/off switches, a data-path mapping, a list operation type, a list of partition
 * clients and optional metadata. Most getters fill an unset field with a default on first read and
 * store it. The defaults are "" for strings, false for Booleans, new empty objects for nested
 * types, an empty list for dpfpartitionclients and OVERWRITE for nodelistopType; encryptionFlag
 * has no default. The boolean overloads return the raw field when passed false, so callers can
 * tell "never set" from the default. The copy constructor and getAllFields both follow the eleven
 * names in Fields.
 */
package telnerex.msgs.web.App;

import telnerex.cte.common.xml.Text;
import telnerex.msgs.web.Common.UserPassword;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DB2Instance implements Serializable {
    public DB2Instance(){super();}
    /**
     * Builds a copy of obj, or leaves all fields null when obj is null. Fields are tested directly
     * before their getters are used, so the source is not defaulted and an unset value stays null
     * in the copy rather than turning into false, "" or an empty object. metaInfo is not carried
     * over.
     */
    public DB2Instance(DB2Instance obj){
        if(obj == null)
            return;
        if(obj.homeDirectory != null)
            this.setHomeDirectory(new String(obj.getHomeDirectory()));
        if(obj.userAccount != null)
            this.setUserAccount(new UserPassword(obj.getUserAccount()));
        if(obj.DB2StorageDevice != null)
            this.setDB2StorageDevice(new StorageDevice(obj.getDB2StorageDevice()));
        // encryptionFlag is passed across as the same reference with no null test, since its
        // getter returns the raw field.
        this.setEncryptionFlag(obj.getEncryptionFlag());
        if(obj.overrideDataPathsForCmdPolicy != null)
            this.setOverrideDataPathsForCmdPolicy(new Boolean(obj.getOverrideDataPathsForCmdPolicy().booleanValue()));
        if(obj.appToDataPath != null)
            this.setAppToDataPath(new ApptoDataPath(obj.getAppToDataPath()));
        // Reads the field rather than getNodelistopType(), so a null type stays null in the copy
        // and the source is not set to OVERWRITE.
        this.setNodelistopType(obj.nodelistopType);
        // Copies the list element by element through the DB2PartitionClients copy constructor, so
        // the new list and its entries are separate from the source's. A null list stays null,
        // while an empty one becomes a new empty list. The size serves only as the initial
        // capacity.
        if(obj.dpfpartitionclients != null){
            this.dpfpartitionclients = new ArrayList<>(obj.getDpfpartitionclients().size());
            for(final DB2PartitionClients listObj : obj.getDpfpartitionclients())
                this.dpfpartitionclients.add(new DB2PartitionClients(listObj));
        }
        if(obj.db2autodetect != null)
            this.setDb2autodetect(new Boolean(obj.getDb2autodetect().booleanValue()));
        if(obj.overrideLocalSystemAccount != null)
            this.setOverrideLocalSystemAccount(new Boolean(obj.getOverrideLocalSystemAccount().booleanValue()));
        if(obj.pureScale != null)
            this.setPureScale(new Boolean(obj.getPureScale().booleanValue()));
        }
    public interface Fields {
        String HOME_DIRECTORY = "homeDirectory";
        String USER_ACCOUNT = "userAccount";
        String _DB2_STORAGE_DEVICE = "DB2StorageDevice";
        String ENCRYPTION_FLAG = "encryptionFlag";
        String OVERRIDE_DATA_PATHS_FOR_CMD_POLICY = "overrideDataPathsForCmdPolicy";
        String APP_TO_DATA_PATH = "appToDataPath";
        String NODELISTOP_TYPE = "nodelistopType";
        String DPFPARTITIONCLIENTS = "dpfpartitionclients";
        String DB2AUTODETECT = "db2autodetect";
        String OVERRIDE_LOCAL_SYSTEM_ACCOUNT = "overrideLocalSystemAccount";
        String PURE_SCALE = "pureScale";
    }
    protected String homeDirectory = null;
    protected UserPassword userAccount = null;
    protected StorageDevice DB2StorageDevice = null;
    protected ENCSubClientFlag encryptionFlag = null;
    @Text(text = "Override Datapaths for Commandline Storage Policy")
    protected Boolean overrideDataPathsForCmdPolicy = null;
    protected ApptoDataPath appToDataPath = null;
    protected ListOperationType nodelistopType = null;
    protected java.util.List<DB2PartitionClients> dpfpartitionclients = null;
    protected Boolean db2autodetect = null;
    protected Boolean overrideLocalSystemAccount = null;
    protected Boolean pureScale = null;

    public String getHomeDirectory(boolean init){
        if(init)
            return getHomeDirectory();
        return this.homeDirectory;
    }

    public String getHomeDirectory(){
        if(this.homeDirectory == null)
            this.homeDirectory = "";
        return this.homeDirectory;
    }

    public DB2Instance setHomeDirectory(String homeDirectory){
        this.homeDirectory = homeDirectory;
        return this;
    }

    public UserPassword getUserAccount(boolean init){
        if(init)
            return getUserAccount();
        return this.userAccount;
    }

    public UserPassword getUserAccount(){
        if(this.userAccount == null)
            this.userAccount = new UserPassword();
        return this.userAccount;
    }

    public DB2Instance setUserAccount(UserPassword userAccount){
        this.userAccount = userAccount;
        return this;
    }

    public StorageDevice getDB2StorageDevice(boolean init){
        if(init)
            return getDB2StorageDevice();
        return this.DB2StorageDevice;
    }

    public StorageDevice getDB2StorageDevice(){
        if(this.DB2StorageDevice == null)
            this.DB2StorageDevice = new StorageDevice();
        return this.DB2StorageDevice;
    }

    public DB2Instance setDB2StorageDevice(StorageDevice DB2StorageDevice){
        this.DB2StorageDevice = DB2StorageDevice;
        return this;
    }

    public ENCSubClientFlag getEncryptionFlag(boolean init){
        if(init)
            return getEncryptionFlag();
        return this.encryptionFlag;
    }

    /**
     * No default here: both overloads return null until a flag is set.
     */
    public ENCSubClientFlag getEncryptionFlag(){
        return this.encryptionFlag;
    }

    public DB2Instance setEncryptionFlag(ENCSubClientFlag encryptionFlag){
        this.encryptionFlag = encryptionFlag;
        return this;
    }

    public Boolean getOverrideDataPathsForCmdPolicy(boolean init){
        if(init)
            return getOverrideDataPathsForCmdPolicy();
        return this.overrideDataPathsForCmdPolicy;
    }

    /**
     * Stores false when unset. For example, after this call
     * getOverrideDataPathsForCmdPolicy(false) returns false instead of null.
     */
    public Boolean getOverrideDataPathsForCmdPolicy(){
        if(this.overrideDataPathsForCmdPolicy == null)
            this.overrideDataPathsForCmdPolicy = false;
        return this.overrideDataPathsForCmdPolicy;
    }

    public DB2Instance setOverrideDataPathsForCmdPolicy(Boolean overrideDataPathsForCmdPolicy){
        this.overrideDataPathsForCmdPolicy = overrideDataPathsForCmdPolicy;
        return this;
    }

    public ApptoDataPath getAppToDataPath(boolean init){
        if(init)
            return getAppToDataPath();
        return this.appToDataPath;
    }

    public ApptoDataPath getAppToDataPath(){
        if(this.appToDataPath == null)
            this.appToDataPath = new ApptoDataPath();
        return this.appToDataPath;
    }

    public DB2Instance setAppToDataPath(ApptoDataPath appToDataPath){
        this.appToDataPath = appToDataPath;
        return this;
    }

    public ListOperationType getNodelistopType(boolean init){
        if(init)
            return getNodelistopType();
        return this.nodelistopType;
    }

    /**
     * An unset type is stored and returned as ListOperationType.OVERWRITE, so after any call to
     * this getter the raw value is no longer null.
     */
    public ListOperationType getNodelistopType(){
        if(this.nodelistopType == null)
            this.nodelistopType = ListOperationType.OVERWRITE;
        return this.nodelistopType;
    }

    public DB2Instance setNodelistopType(ListOperationType nodelistopType){
        this.nodelistopType = nodelistopType;
        return this;
    }

    public java.util.List<DB2PartitionClients> getDpfpartitionclients(boolean init){
        if(init)
            return getDpfpartitionclients();
        return this.dpfpartitionclients;
    }

    /**
     * Creates and keeps an empty list when unset, so callers can add partition clients to the
     * returned list directly.
     */
    public java.util.List<DB2PartitionClients> getDpfpartitionclients(){
        if(this.dpfpartitionclients == null)
            this.dpfpartitionclients = new ArrayList<>();
        return this.dpfpartitionclients;
    }

    /**
     * Keeps the caller's list itself, so later changes made through getDpfpartitionclients()
     * affect that same list.
     */
    public DB2Instance setDpfpartitionclients(java.util.List<DB2PartitionClients> dpfpartitionclients){
        this.dpfpartitionclients = dpfpartitionclients;
        return this;
    }

    public Boolean getDb2autodetect(boolean init){
        if(init)
            return getDb2autodetect();
        return this.db2autodetect;
    }

    /**
     * Like the other Boolean getters here, this writes false back on first read.
     * getDb2autodetect(false) shows null only if neither this nor the true overload has been
     * called.
     */
    public Boolean getDb2autodetect(){
        if(this.db2autodetect == null)
            this.db2autodetect = false;
        return this.db2autodetect;
    }

    public DB2Instance setDb2autodetect(Boolean db2autodetect){
        this.db2autodetect = db2autodetect;
        return this;
    }

    public Boolean getOverrideLocalSystemAccount(boolean init){
        if(init)
            return getOverrideLocalSystemAccount();
        return this.overrideLocalSystemAccount;
    }

    public Boolean getOverrideLocalSystemAccount(){
        if(this.overrideLocalSystemAccount == null)
            this.overrideLocalSystemAccount = false;
        return this.overrideLocalSystemAccount;
    }

    public DB2Instance setOverrideLocalSystemAccount(Boolean overrideLocalSystemAccount){
        this.overrideLocalSystemAccount = overrideLocalSystemAccount;
        return this;
    }

    /**
     * Passing false leaves pureScale untouched and may return null; passing true defaults it to
     * false and stores that.
     */
    public Boolean getPureScale(boolean init){
        if(init)
            return getPureScale();
        return this.pureScale;
    }

    public Boolean getPureScale(){
        if(this.pureScale == null)
            this.pureScale = false;
        return this.pureScale;
    }

    public DB2Instance setPureScale(Boolean pureScale){
        this.pureScale = pureScale;
        return this;
    }

    protected List<NameValue> metaInfo;

    public List<NameValue> getMetaInfo(){
        if(metaInfo == null)
            metaInfo = new ArrayList<>();
        return metaInfo;
    }

    public List<NameValue> getMetaInfo(boolean init){
        if(init)
            return getMetaInfo();
        return metaInfo;
    }

    /**
     * Stores the list reference as is; null here makes the next getMetaInfo() build a new empty
     * list.
     */
    public DB2Instance setMetaInfo(List<NameValue> metaInfo){
        this.metaInfo = metaInfo;
        return this;
    }

    public DB2Instance addMetaInfo(NameValue nv){
        getMetaInfo().add(nv);
        return this;
    }

    /**
     * Wraps name and val in a new NameValue through its chained setters and appends it. Repeated
     * names are kept as separate entries.
     */
    public DB2Instance addMetaInfo(String name, String val){
        return addMetaInfo(new NameValue().setName(name).setValue(val));
    }

    /**
     * Returns a new list of all eleven Fields names in declaration order; metaInfo has no entry
     * and is not included.
     */
    public static List<String> getAllFields() {
        ArrayList<String> list = new ArrayList();
        list.add(Fields.HOME_DIRECTORY);
        list.add(Fields.USER_ACCOUNT);
        list.add(Fields._DB2_STORAGE_DEVICE);
        list.add(Fields.ENCRYPTION_FLAG);
        list.add(Fields.OVERRIDE_DATA_PATHS_FOR_CMD_POLICY);
        list.add(Fields.APP_TO_DATA_PATH);
        list.add(Fields.NODELISTOP_TYPE);
        list.add(Fields.DPFPARTITIONCLIENTS);
        list.add(Fields.DB2AUTODETECT);
        list.add(Fields.OVERRIDE_LOCAL_SYSTEM_ACCOUNT);
        list.add(Fields.PURE_SCALE);
        return list;
    }

}
