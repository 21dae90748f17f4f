package telnerex.msgs.web.EVGui;

import telnerex.msgs.web.App.AttributeInfo;
import telnerex.msgs.web.App.Azure;
import telnerex.msgs.web.Common.UserPassword;
import telnerex.msgs.web.Common.VSVendor;
import telnerex.msgs.web.CvEntities.CredentialEntity;
import telnerex.msgs.web.CvEntities.GenericEntity;
import telnerex.msgs.web.CvEntities.MediaAgentEntity;
import telnerex.msgs.web.CvEntities.NameValue;
import telnerex.msgs.web.VirtualServer.SSHKeyDetails;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class VirtaulServerInstanceInfo
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected VSVendor vendor = null;
    protected AppId appId = null;
    protected AzureResourceManager azureResourceManager = null;
    protected AmazonInstanceInfo amazonInstanceInfo = null;
    protected MediaAgentEntity defaultFBRUnixMediaAgent = null;
    protected String hostName = null;
    protected List<GenericEntity> associatedMemberServer = null;
    protected UserPassword vcPassword = null;
    protected List<ESXServer> esxServers = null;
    protected Boolean virtualCenter = null;
    protected List<String> esxServersToMount = null;
    protected UserPassword guestCredentials = null;
    protected List<AttributeInfo> customPropList = null;
    protected VCloudInstanceInfo VCloudInstanceInfo = null;
    protected AliBabaCloud aliBabaCloud = null;
    protected OracleCloud oracleCloud = null;
    protected GoogleCloud googleCloud = null;
    protected Azure azure = null;
    protected CredentialEntity virtualServerCredentialinfo = null;
    protected OracleCloudInfrastructure oracleCloudInfrastructure = null;
    protected SSHKeyDetails sshKey = null;
    protected UserPassword vmApplicationCredentials = null;
    protected String vcloudhostName = null;
    protected UserPassword vcloudPassword = null;
    protected String freeSpace4JobRestore = null;
    protected Boolean createClientsForAllVms = null;
    protected String vcenterWebPluginHost = null;

    public VirtaulServerInstanceInfo()
    {
    }

    public VSVendor getVendor(boolean init)
    {
        if(init)
        {
            return this.getVendor();
        }
        return this.vendor;
    }
    public VSVendor getVendor()
    {
        return this.vendor;
    }

    public VirtaulServerInstanceInfo setVendor(VSVendor vendor)
    {
        this.vendor = vendor;
        return this;
    }

    public AppId getAppId(boolean init)
    {
        if(init)
        {
            return this.getAppId();
        }
        return this.appId;
    }
    public AppId getAppId()
    {
        if(this.appId == null)
        {
            this.appId = new AppId();
        }
        return this.appId;
    }

    public VirtaulServerInstanceInfo setAppId(AppId appId)
    {
        this.appId = appId;
        return this;
    }

    public AzureResourceManager getAzureResourceManager(boolean init)
    {
        if(init)
        {
            return this.getAzureResourceManager();
        }
        return this.azureResourceManager;
    }
    public AzureResourceManager getAzureResourceManager()
    {
        if(this.azureResourceManager == null)
        {
            this.azureResourceManager = new AzureResourceManager();
        }
        return this.azureResourceManager;
    }

    public VirtaulServerInstanceInfo setAzureResourceManager(AzureResourceManager azureResourceManager)
    {
        this.azureResourceManager = azureResourceManager;
        return this;
    }

    public AmazonInstanceInfo getAmazonInstanceInfo(boolean init)
    {
        if(init)
        {
            return this.getAmazonInstanceInfo();
        }
        return this.amazonInstanceInfo;
    }
    public AmazonInstanceInfo getAmazonInstanceInfo()
    {
        if(this.amazonInstanceInfo == null)
        {
            this.amazonInstanceInfo = new AmazonInstanceInfo();
        }
        return this.amazonInstanceInfo;
    }

    public VirtaulServerInstanceInfo setAmazonInstanceInfo(AmazonInstanceInfo amazonInstanceInfo)
    {
        this.amazonInstanceInfo = amazonInstanceInfo;
        return this;
    }

    public MediaAgentEntity getDefaultFBRUnixMediaAgent(boolean init)
    {
        if(init)
        {
            return this.getDefaultFBRUnixMediaAgent();
        }
        return this.defaultFBRUnixMediaAgent;
    }
    public MediaAgentEntity getDefaultFBRUnixMediaAgent()
    {
        if(this.defaultFBRUnixMediaAgent == null)
        {
            this.defaultFBRUnixMediaAgent = new MediaAgentEntity();
        }
        return this.defaultFBRUnixMediaAgent;
    }

    public VirtaulServerInstanceInfo setDefaultFBRUnixMediaAgent(MediaAgentEntity defaultFBRUnixMediaAgent)
    {
        this.defaultFBRUnixMediaAgent = defaultFBRUnixMediaAgent;
        return this;
    }

    public String getHostName(boolean init)
    {
        if(init)
        {
            return this.getHostName();
        }
        return this.hostName;
    }
    public String getHostName()
    {
        if(this.hostName == null)
        {
            this.hostName = "";
        }
        return this.hostName;
    }

    public VirtaulServerInstanceInfo setHostName(String hostName)
    {
        this.hostName = hostName;
        return this;
    }

    public List<GenericEntity> getAssociatedMemberServer(boolean init)
    {
        if(init)
        {
            return this.getAssociatedMemberServer();
        }
        return this.associatedMemberServer;
    }
    public List<GenericEntity> getAssociatedMemberServer()
    {
        if(this.associatedMemberServer == null)
        {
            this.associatedMemberServer = new ArrayList<GenericEntity>();
        }
        return this.associatedMemberServer;
    }

    public VirtaulServerInstanceInfo setAssociatedMemberServer(List<GenericEntity> associatedMemberServer)
    {
        this.associatedMemberServer = associatedMemberServer;
        return this;
    }

    public UserPassword getVcPassword(boolean init)
    {
        if(init)
        {
            return this.getVcPassword();
        }
        return this.vcPassword;
    }
    public UserPassword getVcPassword()
    {
        if(this.vcPassword == null)
        {
            this.vcPassword = new UserPassword();
        }
        return this.vcPassword;
    }

    public VirtaulServerInstanceInfo setVcPassword(UserPassword vcPassword)
    {
        this.vcPassword = vcPassword;
        return this;
    }

    public List<ESXServer> getEsxServers(boolean init)
    {
        if(init)
        {
            return this.getEsxServers();
        }
        return this.esxServers;
    }
    public List<ESXServer> getEsxServers()
    {
        if(this.esxServers == null)
        {
            this.esxServers = new ArrayList<ESXServer>();
        }
        return this.esxServers;
    }

    public VirtaulServerInstanceInfo setEsxServers(List<ESXServer> esxServers)
    {
        this.esxServers = esxServers;
        return this;
    }

    public Boolean getVirtualCenter(boolean init)
    {
        if(init)
        {
            return this.getVirtualCenter();
        }
        return this.virtualCenter;
    }
    public Boolean getVirtualCenter()
    {
        if(this.virtualCenter == null)
        {
            this.virtualCenter = false;
        }
        return this.virtualCenter;
    }

    public VirtaulServerInstanceInfo setVirtualCenter(Boolean virtualCenter)
    {
        this.virtualCenter = virtualCenter;
        return this;
    }

    public List<String> getEsxServersToMount(boolean init)
    {
        if(init)
        {
            return this.getEsxServersToMount();
        }
        return this.esxServersToMount;
    }
    public List<String> getEsxServersToMount()
    {
        if(this.esxServersToMount == null)
        {
            this.esxServersToMount = new ArrayList<String>();
        }
        return this.esxServersToMount;
    }

    public VirtaulServerInstanceInfo setEsxServersToMount(List<String> esxServersToMount)
    {
        this.esxServersToMount = esxServersToMount;
        return this;
    }

    public UserPassword getGuestCredentials(boolean init)
    {
        if(init)
        {
            return this.getGuestCredentials();
        }
        return this.guestCredentials;
    }
    public UserPassword getGuestCredentials()
    {
        if(this.guestCredentials == null)
        {
            this.guestCredentials = new UserPassword();
        }
        return this.guestCredentials;
    }

    public VirtaulServerInstanceInfo setGuestCredentials(UserPassword guestCredentials)
    {
        this.guestCredentials = guestCredentials;
        return this;
    }

    public List<AttributeInfo> getCustomPropList(boolean init)
    {
        if(init)
        {
            return this.getCustomPropList();
        }
        return this.customPropList;
    }
    public List<AttributeInfo> getCustomPropList()
    {
        if(this.customPropList == null)
        {
            this.customPropList = new ArrayList<AttributeInfo>();
        }
        return this.customPropList;
    }

    public VirtaulServerInstanceInfo setCustomPropList(List<AttributeInfo> customPropList)
    {
        this.customPropList = customPropList;
        return this;
    }

    public VCloudInstanceInfo getVCloudInstanceInfo(boolean init)
    {
        if(init)
        {
            return this.getVCloudInstanceInfo();
        }
        return this.VCloudInstanceInfo;
    }
    public VCloudInstanceInfo getVCloudInstanceInfo()
    {
        if(this.VCloudInstanceInfo == null)
        {
            this.VCloudInstanceInfo = new VCloudInstanceInfo();
        }
        return this.VCloudInstanceInfo;
    }

    public VirtaulServerInstanceInfo setVCloudInstanceInfo(VCloudInstanceInfo VCloudInstanceInfo)
    {
        this.VCloudInstanceInfo = VCloudInstanceInfo;
        return this;
    }

    public AliBabaCloud getAliBabaCloud(boolean init)
    {
        if(init)
        {
            return this.getAliBabaCloud();
        }
        return this.aliBabaCloud;
    }
    public AliBabaCloud getAliBabaCloud()
    {
        if(this.aliBabaCloud == null)
        {
            this.aliBabaCloud = new AliBabaCloud();
        }
        return this.aliBabaCloud;
    }

    public VirtaulServerInstanceInfo setAliBabaCloud(AliBabaCloud aliBabaCloud)
    {
        this.aliBabaCloud = aliBabaCloud;
        return this;
    }

    public OracleCloud getOracleCloud(boolean init)
    {
        if(init)
        {
            return this.getOracleCloud();
        }
        return this.oracleCloud;
    }
    public OracleCloud getOracleCloud()
    {
        if(this.oracleCloud == null)
        {
            this.oracleCloud = new OracleCloud();
        }
        return this.oracleCloud;
    }

    public VirtaulServerInstanceInfo setOracleCloud(OracleCloud oracleCloud)
    {
        this.oracleCloud = oracleCloud;
        return this;
    }

    public GoogleCloud getGoogleCloud(boolean init)
    {
        if(init)
        {
            return this.getGoogleCloud();
        }
        return this.googleCloud;
    }
    public GoogleCloud getGoogleCloud()
    {
        if(this.googleCloud == null)
        {
            this.googleCloud = new GoogleCloud();
        }
        return this.googleCloud;
    }

    public VirtaulServerInstanceInfo setGoogleCloud(GoogleCloud googleCloud)
    {
        this.googleCloud = googleCloud;
        return this;
    }

    public Azure getAzure(boolean init)
    {
        if(init)
        {
            return this.getAzure();
        }
        return this.azure;
    }
    public Azure getAzure()
    {
        if(this.azure == null)
        {
            this.azure = new Azure();
        }
        return this.azure;
    }

    public VirtaulServerInstanceInfo setAzure(Azure azure)
    {
        this.azure = azure;
        return this;
    }

    public CredentialEntity getVirtualServerCredentialinfo(boolean init)
    {
        if(init)
        {
            return this.getVirtualServerCredentialinfo();
        }
        return this.virtualServerCredentialinfo;
    }
    public CredentialEntity getVirtualServerCredentialinfo()
    {
        if(this.virtualServerCredentialinfo == null)
        {
            this.virtualServerCredentialinfo = new CredentialEntity();
        }
        return this.virtualServerCredentialinfo;
    }

    public VirtaulServerInstanceInfo setVirtualServerCredentialinfo(CredentialEntity virtualServerCredentialinfo)
    {
        this.virtualServerCredentialinfo = virtualServerCredentialinfo;
        return this;
    }

    public OracleCloudInfrastructure getOracleCloudInfrastructure(boolean init)
    {
        if(init)
        {
            return this.getOracleCloudInfrastructure();
        }
        return this.oracleCloudInfrastructure;
    }
    public OracleCloudInfrastructure getOracleCloudInfrastructure()
    {
        if(this.oracleCloudInfrastructure == null)
        {
            this.oracleCloudInfrastructure = new OracleCloudInfrastructure();
        }
        return this.oracleCloudInfrastructure;
    }

    public VirtaulServerInstanceInfo setOracleCloudInfrastructure(OracleCloudInfrastructure oracleCloudInfrastructure)
    {
        this.oracleCloudInfrastructure = oracleCloudInfrastructure;
        return this;
    }

    public SSHKeyDetails getSshKey(boolean init)
    {
        if(init)
        {
            return this.getSshKey();
        }
        return this.sshKey;
    }
    public SSHKeyDetails getSshKey()
    {
        if(this.sshKey == null)
        {
            this.sshKey = new SSHKeyDetails();
        }
        return this.sshKey;
    }

    public VirtaulServerInstanceInfo setSshKey(SSHKeyDetails sshKey)
    {
        this.sshKey = sshKey;
        return this;
    }

    public UserPassword getVmApplicationCredentials(boolean init)
    {
        if(init)
        {
            return this.getVmApplicationCredentials();
        }
        return this.vmApplicationCredentials;
    }
    public UserPassword getVmApplicationCredentials()
    {
        if(this.vmApplicationCredentials == null)
        {
            this.vmApplicationCredentials = new UserPassword();
        }
        return this.vmApplicationCredentials;
    }

    public VirtaulServerInstanceInfo setVmApplicationCredentials(UserPassword vmApplicationCredentials)
    {
        this.vmApplicationCredentials = vmApplicationCredentials;
        return this;
    }

    public String getVcloudhostName(boolean init)
    {
        if(init)
        {
            return this.getVcloudhostName();
        }
        return this.vcloudhostName;
    }
    public String getVcloudhostName()
    {
        if(this.vcloudhostName == null)
        {
            this.vcloudhostName = "";
        }
        return this.vcloudhostName;
    }

    public VirtaulServerInstanceInfo setVcloudhostName(String vcloudhostName)
    {
        this.vcloudhostName = vcloudhostName;
        return this;
    }

    public UserPassword getVcloudPassword(boolean init)
    {
        if(init)
        {
            return this.getVcloudPassword();
        }
        return this.vcloudPassword;
    }
    public UserPassword getVcloudPassword()
    {
        if(this.vcloudPassword == null)
        {
            this.vcloudPassword = new UserPassword();
        }
        return this.vcloudPassword;
    }

    public VirtaulServerInstanceInfo setVcloudPassword(UserPassword vcloudPassword)
    {
        this.vcloudPassword = vcloudPassword;
        return this;
    }

    public String getFreeSpace4JobRestore(boolean init)
    {
        if(init)
        {
            return this.getFreeSpace4JobRestore();
        }
        return this.freeSpace4JobRestore;
    }
    public String getFreeSpace4JobRestore()
    {
        if(this.freeSpace4JobRestore == null)
        {
            this.freeSpace4JobRestore = "";
        }
        return this.freeSpace4JobRestore;
    }

    public VirtaulServerInstanceInfo setFreeSpace4JobRestore(String freeSpace4JobRestore)
    {
        this.freeSpace4JobRestore = freeSpace4JobRestore;
        return this;
    }

    public Boolean getCreateClientsForAllVms(boolean init)
    {
        if(init)
        {
            return this.getCreateClientsForAllVms();
        }
        return this.createClientsForAllVms;
    }
    public Boolean getCreateClientsForAllVms()
    {
        if(this.createClientsForAllVms == null)
        {
            this.createClientsForAllVms = false;
        }
        return this.createClientsForAllVms;
    }

    public VirtaulServerInstanceInfo setCreateClientsForAllVms(Boolean createClientsForAllVms)
    {
        this.createClientsForAllVms = createClientsForAllVms;
        return this;
    }

    public String getVcenterWebPluginHost(boolean init)
    {
        if(init)
        {
            return this.getVcenterWebPluginHost();
        }
        return this.vcenterWebPluginHost;
    }
    public String getVcenterWebPluginHost()
    {
        if(this.vcenterWebPluginHost == null)
        {
            this.vcenterWebPluginHost = "";
        }
        return this.vcenterWebPluginHost;
    }

    public VirtaulServerInstanceInfo setVcenterWebPluginHost(String vcenterWebPluginHost)
    {
        this.vcenterWebPluginHost = vcenterWebPluginHost;
        return this;
    }

    public List<NameValue> getMetaInfo()
    {
        if(this.metaInfo == null)
        {
            this.metaInfo = new ArrayList<NameValue>();
        }
        return this.metaInfo;
    }
    public List<NameValue> getMetaInfo( boolean init )
    {
        if(init)
        {
            return this.getMetaInfo();
        }
        return this.metaInfo;
    }
    public VirtaulServerInstanceInfo setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public VirtaulServerInstanceInfo addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public VirtaulServerInstanceInfo addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("vendor");
        list.add("appId");
        list.add("azureResourceManager");
        list.add("amazonInstanceInfo");
        list.add("defaultFBRUnixMediaAgent");
        list.add("hostName");
        list.add("associatedMemberServer");
        list.add("vcPassword");
        list.add("esxServers");
        list.add("virtualCenter");
        list.add("esxServersToMount");
        list.add("guestCredentials");
        list.add("customPropList");
        list.add("VCloudInstanceInfo");
        list.add("aliBabaCloud");
        list.add("oracleCloud");
        list.add("googleCloud");
        list.add("azure");
        list.add("virtualServerCredentialinfo");
        list.add("oracleCloudInfrastructure");
        list.add("sshKey");
        list.add("vmApplicationCredentials");
        list.add("vcloudhostName");
        list.add("vcloudPassword");
        list.add("freeSpace4JobRestore");
        list.add("createClientsForAllVms");
        list.add("vcenterWebPluginHost");
        return list;
    }

    public interface Fields
    {
        String VENDOR = "vendor";
        String APP_ID = "appId";
        String AZURE_RESOURCE_MANAGER = "azureResourceManager";
        String AMAZON_INSTANCE_INFO = "amazonInstanceInfo";
        String DEFAULT_FBR_UNIX_MEDIA_AGENT = "defaultFBRUnixMediaAgent";
        String HOST_NAME = "hostName";
        String ASSOCIATED_MEMBER_SERVER = "associatedMemberServer";
        String VC_PASSWORD = "vcPassword";
        String ESX_SERVERS = "esxServers";
        String VIRTUAL_CENTER = "virtualCenter";
        String ESX_SERVERS_TO_MOUNT = "esxServersToMount";
        String GUEST_CREDENTIALS = "guestCredentials";
        String CUSTOM_PROP_LIST = "customPropList";
        String V_CLOUD_INSTANCE_INFO = "VCloudInstanceInfo";
        String ALI_BABA_CLOUD = "aliBabaCloud";
        String ORACLE_CLOUD = "oracleCloud";
        String GOOGLE_CLOUD = "googleCloud";
        String AZURE = "azure";
        String VIRTUAL_SERVER_CREDENTIALINFO = "virtualServerCredentialinfo";
        String ORACLE_CLOUD_INFRASTRUCTURE = "oracleCloudInfrastructure";
        String SSH_KEY = "sshKey";
        String VM_APPLICATION_CREDENTIALS = "vmApplicationCredentials";
        String VCLOUDHOST_NAME = "vcloudhostName";
        String VCLOUD_PASSWORD = "vcloudPassword";
        String FREE_SPACE4_JOB_RESTORE = "freeSpace4JobRestore";
        String CREATE_CLIENTS_FOR_ALL_VMS = "createClientsForAllVms";
        String VCENTER_WEB_PLUGIN_HOST = "vcenterWebPluginHost";
    }

}
