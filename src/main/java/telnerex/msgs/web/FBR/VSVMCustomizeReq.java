/*
 * Holds the settings of one VM customize request (request type, credentials, server and VM
 * identifiers, snapshot and certificate strings, disk and IP address lists, destination name,
 * flags and InstanceType) as a chainable, serializable bean. Every field starts null, and a no-arg
 * getter replaces null with a default and stores it, while the getter taking a boolean can read
 * the raw value without changing anything. The copy constructor rebuilds nested objects and lists
 * element by element, so a copy can be edited apart from its source. Fields and getAllFields name
 * the same properties in the same order, and metaInfo is kept apart from both.
 */
package telnerex.msgs.web.FBR;

import telnerex.cte.common.xml.Externalise;
import telnerex.msgs.web.Common.UserPassword;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Fields stay null until set or read, so a null field means the value was never supplied and a
 * default only appears once a no-arg getter has run.
 */
@Externalise
public class VSVMCustomizeReq implements Serializable {
    
    /**
     * Leaves every field null, including both lists and metaInfo.
     */
    public VSVMCustomizeReq() {}
    /**
     * Builds a copy of obj that does not share its credentials, strings, boxed values, lists or
     * list elements with the source, apart from eReqType and metaInfo.
     */
    public VSVMCustomizeReq(VSVMCustomizeReq obj) {
        // A null source gives an all-null object rather than an exception.
        if (obj == null) return;
        // eReqType is assigned directly, so both objects refer to the same FBRReqType value.
        this.eReqType = obj.eReqType;
        // A new UserPassword is built from the source's, so changing the copy's credentials does
        // not reach the source object.
        if (obj.credentials != null) { this.credentials = new UserPassword(obj.credentials); }
        if (obj.serverName != null) { this.serverName = new String(obj.serverName); }
        if (obj.vmName != null) { this.vmName = new String(obj.vmName); }
        if (obj.vmGuid != null) { this.vmGuid = new String(obj.vmGuid); }
        if (obj.vmMoref != null) { this.vmMoref = new String(obj.vmMoref); }
        if (obj.snapshotMoref != null) { this.snapshotMoref = new String(obj.snapshotMoref); }
        if (obj.certificateThumbprint != null) { this.certificateThumbprint = new String(obj.certificateThumbprint); }
        // The null check comes first, so obj.getDiskList() below returns the existing list and
        // never creates an empty one on the source; for two source disks the copy gets a list of
        // capacity 2 holding two new FBRDiskInfo objects.
        if (obj.diskList != null) {
            this.diskList = new ArrayList<FBRDiskInfo>(obj.getDiskList().size());
            for (FBRDiskInfo listObj : obj.getDiskList()) { this.diskList.add(new FBRDiskInfo(listObj)); }
        }
        if (obj.vmIPAddressOptions != null) {
            this.vmIPAddressOptions = new ArrayList<VMIPAddressOptions>(obj.getVmIPAddressOptions().size());
            for (VMIPAddressOptions listObj : obj.getVmIPAddressOptions()) { this.vmIPAddressOptions.add(new VMIPAddressOptions(listObj)); }
        }
        // A null field stays null in the copy instead of taking a default, so the copy keeps the
        // source's unset-versus-default state.
        if (obj.destComputerName != null) { this.destComputerName = new String(obj.destComputerName); }
        if (obj.vmConversion != null) { this.vmConversion = new Boolean(obj.vmConversion); }
        if (obj.windowsVM != null) { this.windowsVM = new Boolean(obj.windowsVM); }
        if (obj.diskControllerType != null) { this.diskControllerType = new String(obj.diskControllerType); }
        if (obj.failback != null) { this.failback = new Boolean(obj.failback); }
        if (obj.InstanceType != null) { this.InstanceType = new Long(obj.InstanceType); }
    }
    
    /**
     * Each constant equals the field name with its exact case; a field that starts with a capital
     * letter gets a leading underscore in the constant, for example InstanceType gives
     * _INSTANCE_TYPE.
     */
    public interface Fields {
        public static final String E_REQ_TYPE = "eReqType";
        public static final String CREDENTIALS = "credentials";
        public static final String SERVER_NAME = "serverName";
        public static final String VM_NAME = "vmName";
        public static final String VM_GUID = "vmGuid";
        public static final String VM_MOREF = "vmMoref";
        public static final String SNAPSHOT_MOREF = "snapshotMoref";
        public static final String CERTIFICATE_THUMBPRINT = "certificateThumbprint";
        public static final String DISK_LIST = "diskList";
        public static final String VM_IPADDRESS_OPTIONS = "vmIPAddressOptions";
        public static final String DEST_COMPUTER_NAME = "destComputerName";
        public static final String VM_CONVERSION = "vmConversion";
        public static final String WINDOWS_VM = "windowsVM";
        public static final String DISK_CONTROLLER_TYPE = "diskControllerType";
        public static final String FAILBACK = "failback";
        public static final String _INSTANCE_TYPE = "InstanceType";
    }
    
    /**
     * The only field here with no lazy default: both getters return null until a value is set.
     */
    protected FBRReqType eReqType = null;
    
    /**
     * Pattern used by every property: with init false this returns the raw field, which may be
     * null, and with init true it calls the no-arg getter, which may store a default.
     */
    public FBRReqType getEReqType(boolean init) {
        if (init) {
            return getEReqType();
        }
        return this.eReqType;
    }
    public FBRReqType getEReqType() {
        return this.eReqType;
    }
    public VSVMCustomizeReq setEReqType(FBRReqType eReqType) {
        this.eReqType = eReqType;
        return this;
    }
    
    protected UserPassword credentials = null;
    
    /**
     * With init false a null is returned and nothing is created, so callers can test whether
     * credentials were ever supplied.
     */
    public UserPassword getCredentials(boolean init) {
        if (init) {
            return getCredentials();
        }
        return this.credentials;
    }
    /**
     * Creates and stores an empty UserPassword on first read, so edits made to the returned object
     * stay in this request.
     */
    public UserPassword getCredentials() {
        if (this.credentials == null) {
            this.credentials = new UserPassword();
        }
        return this.credentials;
    }
    public VSVMCustomizeReq setCredentials(UserPassword credentials) {
        this.credentials = credentials;
        return this;
    }
    
    protected String serverName = null;
    
    public String getServerName(boolean init) {
        if (init) {
            return getServerName();
        }
        return this.serverName;
    }
    /**
     * Example: on a new object getServerName(false) returns null, getServerName() returns "" and
     * stores it, and after that getServerName(false) also returns "".
     */
    public String getServerName() {
        if (this.serverName == null) {
            this.serverName = "";
        }
        return this.serverName;
    }
    /**
     * The value is stored as given; passing null resets the field to unset, and returning this
     * allows chained setters.
     */
    public VSVMCustomizeReq setServerName(String serverName) {
        this.serverName = serverName;
        return this;
    }
    
    protected String vmName = null;
    
    public String getVmName(boolean init) {
        if (init) {
            return getVmName();
        }
        return this.vmName;
    }
    public String getVmName() {
        if (this.vmName == null) {
            this.vmName = "";
        }
        return this.vmName;
    }
    public VSVMCustomizeReq setVmName(String vmName) {
        this.vmName = vmName;
        return this;
    }
    
    protected String vmGuid = null;
    
    public String getVmGuid(boolean init) {
        if (init) {
            return getVmGuid();
        }
        return this.vmGuid;
    }
    public String getVmGuid() {
        if (this.vmGuid == null) {
            this.vmGuid = "";
        }
        return this.vmGuid;
    }
    public VSVMCustomizeReq setVmGuid(String vmGuid) {
        this.vmGuid = vmGuid;
        return this;
    }
    
    protected String vmMoref = null;
    
    public String getVmMoref(boolean init) {
        if (init) {
            return getVmMoref();
        }
        return this.vmMoref;
    }
    public String getVmMoref() {
        if (this.vmMoref == null) {
            this.vmMoref = "";
        }
        return this.vmMoref;
    }
    public VSVMCustomizeReq setVmMoref(String vmMoref) {
        this.vmMoref = vmMoref;
        return this;
    }
    
    protected String snapshotMoref = null;
    
    public String getSnapshotMoref(boolean init) {
        if (init) {
            return getSnapshotMoref();
        }
        return this.snapshotMoref;
    }
    public String getSnapshotMoref() {
        if (this.snapshotMoref == null) {
            this.snapshotMoref = "";
        }
        return this.snapshotMoref;
    }
    public VSVMCustomizeReq setSnapshotMoref(String snapshotMoref) {
        this.snapshotMoref = snapshotMoref;
        return this;
    }
    
    protected String certificateThumbprint = null;
    
    public String getCertificateThumbprint(boolean init) {
        if (init) {
            return getCertificateThumbprint();
        }
        return this.certificateThumbprint;
    }
    public String getCertificateThumbprint() {
        if (this.certificateThumbprint == null) {
            this.certificateThumbprint = "";
        }
        return this.certificateThumbprint;
    }
    public VSVMCustomizeReq setCertificateThumbprint(String certificateThumbprint) {
        this.certificateThumbprint = certificateThumbprint;
        return this;
    }
    
    protected List<FBRDiskInfo> diskList = null;
    
    public List<FBRDiskInfo> getDiskList(boolean init) {
        if (init) {
            return getDiskList();
        }
        return this.diskList;
    }
    /**
     * Returns the live list held in the field, so callers add disks by adding to it; the first
     * call on an unset field stores a new empty list.
     */
    public List<FBRDiskInfo> getDiskList() {
        if (this.diskList == null) {
            this.diskList = new ArrayList<FBRDiskInfo>();
        }
        return this.diskList;
    }
    /**
     * Keeps a reference to the caller's list, so later changes to that list show up in this
     * request.
     */
    public VSVMCustomizeReq setDiskList(List<FBRDiskInfo> diskList) {
        this.diskList = diskList;
        return this;
    }
    
    protected List<VMIPAddressOptions> vmIPAddressOptions = null;
    
    public List<VMIPAddressOptions> getVmIPAddressOptions(boolean init) {
        if (init) {
            return getVmIPAddressOptions();
        }
        return this.vmIPAddressOptions;
    }
    /**
     * Same lazy behaviour as getDiskList: the empty list is stored in the field, and additions
     * made through the returned list are kept.
     */
    public List<VMIPAddressOptions> getVmIPAddressOptions() {
        if (this.vmIPAddressOptions == null) {
            this.vmIPAddressOptions = new ArrayList<VMIPAddressOptions>();
        }
        return this.vmIPAddressOptions;
    }
    public VSVMCustomizeReq setVmIPAddressOptions(List<VMIPAddressOptions> vmIPAddressOptions) {
        this.vmIPAddressOptions = vmIPAddressOptions;
        return this;
    }
    
    protected String destComputerName = null;
    
    public String getDestComputerName(boolean init) {
        if (init) {
            return getDestComputerName();
        }
        return this.destComputerName;
    }
    public String getDestComputerName() {
        if (this.destComputerName == null) {
            this.destComputerName = "";
        }
        return this.destComputerName;
    }
    public VSVMCustomizeReq setDestComputerName(String destComputerName) {
        this.destComputerName = destComputerName;
        return this;
    }
    
    protected Boolean vmConversion = null;
    
    public Boolean getVmConversion(boolean init) {
        if (init) {
            return getVmConversion();
        }
        return this.vmConversion;
    }
    /**
     * Reading an unset flag through this getter stores false, so the field is no longer null
     * afterwards.
     */
    public Boolean getVmConversion() {
        if (this.vmConversion == null) {
            this.vmConversion = false;
        }
        return this.vmConversion;
    }
    public VSVMCustomizeReq setVmConversion(Boolean vmConversion) {
        this.vmConversion = vmConversion;
        return this;
    }
    
    protected Boolean windowsVM = null;
    
    public Boolean getWindowsVM(boolean init) {
        if (init) {
            return getWindowsVM();
        }
        return this.windowsVM;
    }
    public Boolean getWindowsVM() {
        if (this.windowsVM == null) {
            this.windowsVM = false;
        }
        return this.windowsVM;
    }
    public VSVMCustomizeReq setWindowsVM(Boolean windowsVM) {
        this.windowsVM = windowsVM;
        return this;
    }
    
    protected String diskControllerType = null;
    
    public String getDiskControllerType(boolean init) {
        if (init) {
            return getDiskControllerType();
        }
        return this.diskControllerType;
    }
    public String getDiskControllerType() {
        if (this.diskControllerType == null) {
            this.diskControllerType = "";
        }
        return this.diskControllerType;
    }
    public VSVMCustomizeReq setDiskControllerType(String diskControllerType) {
        this.diskControllerType = diskControllerType;
        return this;
    }
    
    protected Boolean failback = null;
    
    public Boolean getFailback(boolean init) {
        if (init) {
            return getFailback();
        }
        return this.failback;
    }
    public Boolean getFailback() {
        if (this.failback == null) {
            this.failback = false;
        }
        return this.failback;
    }
    public VSVMCustomizeReq setFailback(Boolean failback) {
        this.failback = failback;
        return this;
    }
    
    protected Long InstanceType = null;
    
    public Long getInstanceType(boolean init) {
        if (init) {
            return getInstanceType();
        }
        return this.InstanceType;
    }
    /**
     * Stores 0 as the default the first time an unset InstanceType is read.
     */
    public Long getInstanceType() {
        if (this.InstanceType == null) {
            this.InstanceType = new Long(0);
        }
        return this.InstanceType;
    }
    public VSVMCustomizeReq setInstanceType(Long InstanceType) {
        this.InstanceType = InstanceType;
        return this;
    }
    
    /**
     * Not listed in Fields or getAllFields and not copied by the copy constructor, so a copy
     * always starts with no metaInfo.
     */
    protected List<NameValue> metaInfo;
    
    public List<NameValue> getMetaInfo() {
        if (this.metaInfo == null) {
            this.metaInfo = new ArrayList<NameValue>();
        }
        return this.metaInfo;
    }
    public List<NameValue> getMetaInfo(boolean init) {
        if (init) {
            return getMetaInfo();
        }
        return this.metaInfo;
    }
    public VSVMCustomizeReq setMetaInfo(List<NameValue> metaInfo) {
        this.metaInfo = metaInfo;
        return this;
    }
    /**
     * Goes through getMetaInfo so the first add creates the list; it appends without checking for
     * an entry with the same name.
     */
    public VSVMCustomizeReq addMetaInfo(NameValue nv) {
		getMetaInfo().add(nv);
        return this;
    }
    /**
     * Builds a NameValue through its chained setters and appends it via the single-argument
     * overload.
     */
    public VSVMCustomizeReq addMetaInfo(String name, String val) {
        return addMetaInfo(new NameValue().setName(name).setValue(val));
    }
    
    /**
     * Returns a new list on each call, so callers may change it freely; the order follows the
     * field declarations and the strings match the Fields constants.
     */
    public static List<String> getAllFields() {
        ArrayList<String> list = new ArrayList<String>();
        list.add("eReqType");
        list.add("credentials");
        list.add("serverName");
        list.add("vmName");
        list.add("vmGuid");
        list.add("vmMoref");
        list.add("snapshotMoref");
        list.add("certificateThumbprint");
        list.add("diskList");
        list.add("vmIPAddressOptions");
        list.add("destComputerName");
        list.add("vmConversion");
        list.add("windowsVM");
        list.add("diskControllerType");
        list.add("failback");
        list.add("InstanceType");

        return list;
    }
}
