/*
 * Holds the settings gathered for a cloud storage target: device type, service host, bucket,
 * storage class, user name, password, project id, service account, p12 file name, auth type, proxy
 * details, a media agent for index restore, the registration type, and whether to create new
 * storage or use an existing library. Apart from plain accessors, the only logic is an overload
 * that derives the registration type from a task operation type. Defaults are the AWSStandard
 * storage class, the accessSecretKey auth type, regular monitoring registration and creating new
 * cloud storage. Other fields start as null, or 0 for the device type.
 */
package telnerex.schedule.admin.ccm;

import telnerex.msgs.TMMsg.TaskOperationType;
import telnerex.net.IdNameItem;
import telnerex.wizard.GRCConstants;

public class CloudData implements GRCConstants   {

    private int deviceType;
    private String serviceHost;
    private String userName;
    private String password;
    private String bucket;
    /**
     * AWSStandard and accessSecretKey come from GRCConstants, which this class implements.
     */
    private IdNameItem storageClass = new IdNameItem(AWSStandard);
    /**
     * Kept apart from the String password; nothing here derives one from the other.
     */
    private byte[] passwordbytes;
    private String projectID;
    private String serviceAccount;
    private String p12Filename;
    private IdNameItem authType = new IdNameItem(accessSecretKey);
    private String proxyAddress;
    private String proxyPort;
    private String proxyUserName;
    /**
     * The setter stores the array passed in, and the getter returns that same array object.
     */
    private byte[] proxyPassword;
    private IdNameItem mediaAgentforIndexRestore;
    private GRCRegistrationType gRCRegistrationType = GRCRegistrationType.RegularMonitoring;
    private CloudSelectionOptions cloudSelectionOptions = CloudSelectionOptions.CREATE_NEW_CLOUD_STORAGE;
    /**
     * Set independently of cloudSelectionOptions; nothing here ties the two together.
     */
    private IdNameItem existingLibrary;

    public IdNameItem getExistingLibrary() {
        return existingLibrary;
    }

    public void setExistingLibrary(IdNameItem existingLibrary) {
        this.existingLibrary = existingLibrary;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getBucket() {
        return bucket;
    }

    public void setBucket(String bucket) {
        this.bucket = bucket;
    }

    public int getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(int deviceType) {
        this.deviceType = deviceType;
    }
    
    public byte[] getPasswordbytes() {
        return passwordbytes;
    }

    public void setPasswordbytes(byte[] passwordbytes) {
        this.passwordbytes = passwordbytes;
    }

    public String getServiceHost() {
        return serviceHost;
    }

    public void setServiceHost(String serviceHost) {
        this.serviceHost = serviceHost;
    }

    public IdNameItem getStorageClass() {
        return storageClass;
    }

    public void setStorageClass(IdNameItem storageClass) {
        this.storageClass = storageClass;
    }

    public String getP12Filename() {
        return p12Filename;
    }

    public void setP12Filename(String p12Filename) {
        this.p12Filename = p12Filename;
    }

    public String getServiceAccount() {
        return serviceAccount;
    }

    public void setServiceAccount(String serviceAccount) {
        this.serviceAccount = serviceAccount;
    }

    public String getProjectID() {
        return projectID;
    }

    public void setProjectID(String projectID) {
        this.projectID = projectID;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public IdNameItem getAuthType() {
        return authType;
    }

    public void setAuthType(IdNameItem authType) {
        this.authType = authType;
    }

    public String getProxyPort() {
        return proxyPort;
    }

    public void setProxyPort(String proxyPort) {
        this.proxyPort = proxyPort;
    }

    public String getProxyUserName() {
        return proxyUserName;
    }

    public void setProxyUserName(String proxyUserName) {
        this.proxyUserName = proxyUserName;
    }

    public byte[] getProxyPassword() {
        return proxyPassword;
    }

    public void setProxyPassword(byte[] proxyPassword) {
        this.proxyPassword = proxyPassword;
    }

    public String getProxyAddress() {
        return proxyAddress;
    }

    public void setproxyAddress(String proxyAddress) {
        this.proxyAddress = proxyAddress;
    }

    public CloudSelectionOptions getCloudSelectionOptions() {
        return cloudSelectionOptions;
    }

    public void setCloudSelectionOptions(CloudSelectionOptions cloudSelectionOptions) {
        this.cloudSelectionOptions = cloudSelectionOptions;
    }

    public IdNameItem getMediaAgentforIndexRestore() {
        return mediaAgentforIndexRestore;
    }

    public void setMediaAgentforIndexRestore(IdNameItem mediaAgentforIndexRestore) {
        this.mediaAgentforIndexRestore = mediaAgentforIndexRestore;
    }

    public GRCRegistrationType getgRCRegistrationType() {
        return gRCRegistrationType;
    }

    public void setgRCRegistrationType(GRCRegistrationType gRCRegistrationType) {
        this.gRCRegistrationType = gRCRegistrationType;
    }
    
    /**
     * Maps capture to CloudExport, merge to CloudImport, and every other operation to
     * RegularMonitoring. A null argument throws NullPointerException from the switch.
     */
    public void setgRCRegistrationType(TaskOperationType taskOperationType) {
        switch (taskOperationType) {
            case CCM_CAPTURE : {
                this.gRCRegistrationType = GRCRegistrationType.CloudExport;
                break;
            }
            case CCM_MERGE  : {
                this.gRCRegistrationType = GRCRegistrationType.CloudImport;
                break;
            }
            default : {
                this.gRCRegistrationType = GRCRegistrationType.RegularMonitoring;
                break;
            }
        }
    }
}
