package telnerex.msgs.EVGui;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.App.AttributeInfo;
import telnerex.msgs.Common.UserPassword;
import telnerex.msgs.Common.VSVendor;
import telnerex.msgs.CvEntities.CredentialEntity;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.msgs.CvEntities.MediaAgentEntity;
import telnerex.msgs.VirtualServer.SSHKeyDetails;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: VirtaulServerInstanceInfo Java Class definition</p>
*/

@Id(6951273)
@TagId(50)
public class VirtaulServerInstanceInfo extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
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
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Vendor = new BinaryFieldDef(Fields.VENDOR, "", "", 349035109, "VSVendor", 0, 0, 0, false, true, false, false, 0, 2008392, false, false);
        BinaryFieldDef AppId = new BinaryFieldDef(Fields.APP_ID, "", "", 852004604, "AppId", 0, 0, 0, false, false, false, true, 0, 9142044, false, false);
        BinaryFieldDef AzureResourceManager = new BinaryFieldDef(Fields.AZURE_RESOURCE_MANAGER, "", "", 844910928, "AzureResourceManager", 0, 0, 0, false, false, false, true, 0, 9903408, false, false);
        BinaryFieldDef AmazonInstanceInfo = new BinaryFieldDef(Fields.AMAZON_INSTANCE_INFO, "", "", 846809895, "AmazonInstanceInfo", 0, 0, 0, false, false, false, true, 0, 11898631, false, false);
        BinaryFieldDef DefaultFBRUnixMediaAgent = new BinaryFieldDef(Fields.DEFAULT_FBR_UNIX_MEDIA_AGENT, "", "", 315973860, "MediaAgentEntity", 0, 0, 0, false, false, false, true, 0, 7974334, false, false);
        BinaryFieldDef HostName = new BinaryFieldDef(Fields.HOST_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 1232979, false, false);
        BinaryFieldDef AssociatedMemberServer = new BinaryFieldDef(Fields.ASSOCIATED_MEMBER_SERVER, "", "", 311168122, "GenericEntity", 0, 0, 0, true, false, false, true, 0, 5348003, false, false);
        BinaryFieldDef VcPassword = new BinaryFieldDef(Fields.VC_PASSWORD, "", "", 344941478, "UserPassword", 0, 0, 0, false, false, false, true, 0, 11874408, false, false);
        BinaryFieldDef EsxServers = new BinaryFieldDef(Fields.ESX_SERVERS, "", "", 855568717, "ESXServer", 0, 0, 0, true, false, false, true, 0, 12638374, false, false);
        BinaryFieldDef VirtualCenter = new BinaryFieldDef(Fields.VIRTUAL_CENTER, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 3285824, false, false);
        BinaryFieldDef EsxServersToMount = new BinaryFieldDef(Fields.ESX_SERVERS_TO_MOUNT, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, true, false, false, false, 0, 8776408, false, false);
        BinaryFieldDef GuestCredentials = new BinaryFieldDef(Fields.GUEST_CREDENTIALS, "", "", 344941478, "UserPassword", 0, 0, 0, false, false, false, true, 0, 7734788, false, false);
        BinaryFieldDef CustomPropList = new BinaryFieldDef(Fields.CUSTOM_PROP_LIST, "", "", 507184458, "AttributeInfo", 0, 0, 0, true, false, false, true, 0, 11357490, false, false);
        BinaryFieldDef VCloudInstanceInfo = new BinaryFieldDef(Fields.V_CLOUD_INSTANCE_INFO, "", "", 847109122, "VCloudInstanceInfo", 0, 0, 0, false, false, false, true, 0, 8248322, false, false);
        BinaryFieldDef AliBabaCloud = new BinaryFieldDef(Fields.ALI_BABA_CLOUD, "", "", 842538041, "AliBabaCloud", 0, 0, 0, false, false, false, true, 0, 7129113, false, false);
        BinaryFieldDef OracleCloud = new BinaryFieldDef(Fields.ORACLE_CLOUD, "", "", 849827639, "OracleCloud", 0, 0, 0, false, false, false, true, 0, 4042583, false, false);
        BinaryFieldDef GoogleCloud = new BinaryFieldDef(Fields.GOOGLE_CLOUD, "", "", 854078300, "GoogleCloud", 0, 0, 0, false, false, false, true, 0, 8293244, false, false);
        BinaryFieldDef Azure = new BinaryFieldDef(Fields.AZURE, "", "", 516764271, "Azure", 0, 0, 0, false, false, false, true, 0, 9446031, false, false);
        BinaryFieldDef VirtualServerCredentialinfo = new BinaryFieldDef(Fields.VIRTUAL_SERVER_CREDENTIALINFO, "", "", 314253114, "CredentialEntity", 0, 0, 0, false, false, false, true, 0, 1979219, false, false);
        BinaryFieldDef OracleCloudInfrastructure = new BinaryFieldDef(Fields.ORACLE_CLOUD_INFRASTRUCTURE, "", "", 843234490, "OracleCloudInfrastructure", 0, 0, 0, false, false, false, true, 0, 5004506, false, false);
        BinaryFieldDef SshKey = new BinaryFieldDef(Fields.SSH_KEY, "", "", 443133675, "SSHKeyDetails", 0, 0, 0, false, false, false, true, 0, 12733239, false, false);
        BinaryFieldDef VmApplicationCredentials = new BinaryFieldDef(Fields.VM_APPLICATION_CREDENTIALS, "", "", 344941478, "UserPassword", 0, 0, 0, false, false, false, true, 0, 6036259, false, false);
        BinaryFieldDef VcloudhostName = new BinaryFieldDef(Fields.VCLOUDHOST_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 6330578, false, false);
        BinaryFieldDef VcloudPassword = new BinaryFieldDef(Fields.VCLOUD_PASSWORD, "", "", 344941478, "UserPassword", 0, 0, 0, false, false, false, true, 0, 11659066, false, false);
        BinaryFieldDef FreeSpace4JobRestore = new BinaryFieldDef(Fields.FREE_SPACE4_JOB_RESTORE, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 3411243, false, false);
        BinaryFieldDef CreateClientsForAllVms = new BinaryFieldDef(Fields.CREATE_CLIENTS_FOR_ALL_VMS, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 10859864, false, false);
    }

    protected VSVendor  vendor = null;
    protected AppId  appId = null;
    protected AzureResourceManager  azureResourceManager = null;
    protected AmazonInstanceInfo  amazonInstanceInfo = null;
    protected MediaAgentEntity  defaultFBRUnixMediaAgent = null;
    protected String  hostName = null;
    protected List<GenericEntity>  associatedMemberServer = null;
    protected UserPassword  vcPassword = null;
    protected List<ESXServer>  esxServers = null;
    protected Boolean  virtualCenter = null;
    protected List<String>  esxServersToMount = null;
    protected UserPassword  guestCredentials = null;
    protected List<AttributeInfo>  customPropList = null;
    protected VCloudInstanceInfo  VCloudInstanceInfo = null;
    protected AliBabaCloud  aliBabaCloud = null;
    protected OracleCloud  oracleCloud = null;
    protected GoogleCloud  googleCloud = null;
    protected telnerex.msgs.App.Azure  azure = null;
    protected CredentialEntity  virtualServerCredentialinfo = null;
    protected OracleCloudInfrastructure  oracleCloudInfrastructure = null;
    protected SSHKeyDetails  sshKey = null;
    protected UserPassword  vmApplicationCredentials = null;
    protected String  vcloudhostName = null;
    protected UserPassword  vcloudPassword = null;
    protected String  freeSpace4JobRestore = null;
    protected Boolean  createClientsForAllVms = null;

    public VirtaulServerInstanceInfo()
    {
    }

   /**
    *Gets the value of the 'Vendor' property.
    */ 
    public VSVendor getVendor(boolean checkNull)
    {
        if(checkNull)
        {
            return getVendor();
        }
        else{
            return vendor;
        }
    }

   /**
    *Gets the value of the 'Vendor' property.
    */      
    public VSVendor getVendor()
    {
        return vendor;
    }

   /**
    *Sets the value of the 'Vendor' property.
    */   
    public void setVendor(VSVendor vendor)
    {
        VSVendor _oldVendor = this.vendor;
        this.vendor = vendor;
        firePropertyChange(Fields.VENDOR, _oldVendor, this.vendor); 
    }

   /**
    *Gets the value of the 'AppId' property.
    */ 
    public AppId getAppId(boolean checkNull)
    {
        if(checkNull)
        {
            return getAppId();
        }
        else{
            return appId;
        }
    }

   /**
    *Gets the value of the 'AppId' property.
    */      
    public AppId getAppId()
    {
        if(appId == null)
        {
            appId = new AppId();
        }
        return appId;
    }

   /**
    *Sets the value of the 'AppId' property.
    */   
    public void setAppId(AppId appId)
    {
        AppId _oldAppId = this.appId;
        this.appId = appId;
        firePropertyChange(Fields.APP_ID, _oldAppId, this.appId); 
    }

   /**
    *Gets the value of the 'AzureResourceManager' property.
    */ 
    public AzureResourceManager getAzureResourceManager(boolean checkNull)
    {
        if(checkNull)
        {
            return getAzureResourceManager();
        }
        else{
            return azureResourceManager;
        }
    }

   /**
    *Gets the value of the 'AzureResourceManager' property.
    */      
    public AzureResourceManager getAzureResourceManager()
    {
        if(azureResourceManager == null)
        {
            azureResourceManager = new AzureResourceManager();
        }
        return azureResourceManager;
    }

   /**
    *Sets the value of the 'AzureResourceManager' property.
    */   
    public void setAzureResourceManager(AzureResourceManager azureResourceManager)
    {
        AzureResourceManager _oldAzureResourceManager = this.azureResourceManager;
        this.azureResourceManager = azureResourceManager;
        firePropertyChange(Fields.AZURE_RESOURCE_MANAGER, _oldAzureResourceManager, this.azureResourceManager); 
    }

   /**
    *Gets the value of the 'AmazonInstanceInfo' property.
    */ 
    public AmazonInstanceInfo getAmazonInstanceInfo(boolean checkNull)
    {
        if(checkNull)
        {
            return getAmazonInstanceInfo();
        }
        else{
            return amazonInstanceInfo;
        }
    }

   /**
    *Gets the value of the 'AmazonInstanceInfo' property.
    */      
    public AmazonInstanceInfo getAmazonInstanceInfo()
    {
        if(amazonInstanceInfo == null)
        {
            amazonInstanceInfo = new AmazonInstanceInfo();
        }
        return amazonInstanceInfo;
    }

   /**
    *Sets the value of the 'AmazonInstanceInfo' property.
    */   
    public void setAmazonInstanceInfo(AmazonInstanceInfo amazonInstanceInfo)
    {
        AmazonInstanceInfo _oldAmazonInstanceInfo = this.amazonInstanceInfo;
        this.amazonInstanceInfo = amazonInstanceInfo;
        firePropertyChange(Fields.AMAZON_INSTANCE_INFO, _oldAmazonInstanceInfo, this.amazonInstanceInfo); 
    }

   /**
    *Gets the value of the 'DefaultFBRUnixMediaAgent' property.
    */ 
    public MediaAgentEntity getDefaultFBRUnixMediaAgent(boolean checkNull)
    {
        if(checkNull)
        {
            return getDefaultFBRUnixMediaAgent();
        }
        else{
            return defaultFBRUnixMediaAgent;
        }
    }

   /**
    *Gets the value of the 'DefaultFBRUnixMediaAgent' property.
    */      
    public MediaAgentEntity getDefaultFBRUnixMediaAgent()
    {
        if(defaultFBRUnixMediaAgent == null)
        {
            defaultFBRUnixMediaAgent = new MediaAgentEntity();
        }
        return defaultFBRUnixMediaAgent;
    }

   /**
    *Sets the value of the 'DefaultFBRUnixMediaAgent' property.
    */   
    public void setDefaultFBRUnixMediaAgent(MediaAgentEntity defaultFBRUnixMediaAgent)
    {
        MediaAgentEntity _oldDefaultFBRUnixMediaAgent = this.defaultFBRUnixMediaAgent;
        this.defaultFBRUnixMediaAgent = defaultFBRUnixMediaAgent;
        firePropertyChange(Fields.DEFAULT_FBR_UNIX_MEDIA_AGENT, _oldDefaultFBRUnixMediaAgent, this.defaultFBRUnixMediaAgent); 
    }

   /**
    *Gets the value of the 'HostName' property.
    */ 
    public String getHostName(boolean checkNull)
    {
        if(checkNull)
        {
            return getHostName();
        }
        else{
            return hostName;
        }
    }

   /**
    *Gets the value of the 'HostName' property.
    */      
    public String getHostName()
    {
        if(hostName == null)
        {
            hostName = "";
        }
        return hostName;
    }

   /**
    *Sets the value of the 'HostName' property.
    */   
    public void setHostName(String hostName)
    {
        String _oldHostName = this.hostName;
        this.hostName = hostName;
        firePropertyChange(Fields.HOST_NAME, _oldHostName, this.hostName); 
    }

   /**
    *Gets the value of the 'AssociatedMemberServer' property.
    */ 
    public List<GenericEntity> getAssociatedMemberServer(boolean checkNull)
    {
        if(checkNull)
        {
            return getAssociatedMemberServer();
        }
        else{
            return associatedMemberServer;
        }
    }

   /**
    *Gets the value of the 'AssociatedMemberServer' property.
    */      
    public List<GenericEntity> getAssociatedMemberServer()
    {
        if(associatedMemberServer == null)
        {
            associatedMemberServer = new ArrayList<GenericEntity>();
        }
        return associatedMemberServer;
    }

   /**
    *Sets the value of the 'AssociatedMemberServer' property.
    */   
    public void setAssociatedMemberServer(List<GenericEntity> associatedMemberServer)
    {
        List<GenericEntity> _oldAssociatedMemberServer = this.associatedMemberServer;
        this.associatedMemberServer = associatedMemberServer;
        firePropertyChange(Fields.ASSOCIATED_MEMBER_SERVER, _oldAssociatedMemberServer, this.associatedMemberServer); 
    }

   /**
    *Gets the value of the 'VcPassword' property.
    */ 
    public UserPassword getVcPassword(boolean checkNull)
    {
        if(checkNull)
        {
            return getVcPassword();
        }
        else{
            return vcPassword;
        }
    }

   /**
    *Gets the value of the 'VcPassword' property.
    */      
    public UserPassword getVcPassword()
    {
        if(vcPassword == null)
        {
            vcPassword = new UserPassword();
        }
        return vcPassword;
    }

   /**
    *Sets the value of the 'VcPassword' property.
    */   
    public void setVcPassword(UserPassword vcPassword)
    {
        UserPassword _oldVcPassword = this.vcPassword;
        this.vcPassword = vcPassword;
        firePropertyChange(Fields.VC_PASSWORD, _oldVcPassword, this.vcPassword); 
    }

   /**
    *Gets the value of the 'EsxServers' property.
    */ 
    public List<ESXServer> getEsxServers(boolean checkNull)
    {
        if(checkNull)
        {
            return getEsxServers();
        }
        else{
            return esxServers;
        }
    }

   /**
    *Gets the value of the 'EsxServers' property.
    */      
    public List<ESXServer> getEsxServers()
    {
        if(esxServers == null)
        {
            esxServers = new ArrayList<ESXServer>();
        }
        return esxServers;
    }

   /**
    *Sets the value of the 'EsxServers' property.
    */   
    public void setEsxServers(List<ESXServer> esxServers)
    {
        List<ESXServer> _oldEsxServers = this.esxServers;
        this.esxServers = esxServers;
        firePropertyChange(Fields.ESX_SERVERS, _oldEsxServers, this.esxServers); 
    }

   /**
    *Gets the value of the 'VirtualCenter' property.
    */ 
    public Boolean getVirtualCenter(boolean checkNull)
    {
        if(checkNull)
        {
            return getVirtualCenter();
        }
        else{
            return virtualCenter;
        }
    }

   /**
    *Gets the value of the 'VirtualCenter' property.
    */      
    public boolean getVirtualCenter()
    {
        if(virtualCenter == null)
        {
            virtualCenter = false;
        }
        return virtualCenter;
    }

   /**
    *Sets the value of the 'VirtualCenter' property.
    */   
    public void setVirtualCenter(boolean virtualCenter)
    {
        Boolean _oldVirtualCenter = this.virtualCenter;
        this.virtualCenter = virtualCenter;
        firePropertyChange(Fields.VIRTUAL_CENTER, _oldVirtualCenter, this.virtualCenter); 
    }

   /**
    *Gets the value of the 'EsxServersToMount' property.
    */ 
    public List<String> getEsxServersToMount(boolean checkNull)
    {
        if(checkNull)
        {
            return getEsxServersToMount();
        }
        else{
            return esxServersToMount;
        }
    }

   /**
    *Gets the value of the 'EsxServersToMount' property.
    */      
    public List<String> getEsxServersToMount()
    {
        if(esxServersToMount == null)
        {
            esxServersToMount = new ArrayList<String>();
        }
        return esxServersToMount;
    }

   /**
    *Sets the value of the 'EsxServersToMount' property.
    */   
    public void setEsxServersToMount(List<String> esxServersToMount)
    {
        List<String> _oldEsxServersToMount = this.esxServersToMount;
        this.esxServersToMount = esxServersToMount;
        firePropertyChange(Fields.ESX_SERVERS_TO_MOUNT, _oldEsxServersToMount, this.esxServersToMount); 
    }

   /**
    *Gets the value of the 'GuestCredentials' property.
    */ 
    public UserPassword getGuestCredentials(boolean checkNull)
    {
        if(checkNull)
        {
            return getGuestCredentials();
        }
        else{
            return guestCredentials;
        }
    }

   /**
    *Gets the value of the 'GuestCredentials' property.
    */      
    public UserPassword getGuestCredentials()
    {
        if(guestCredentials == null)
        {
            guestCredentials = new UserPassword();
        }
        return guestCredentials;
    }

   /**
    *Sets the value of the 'GuestCredentials' property.
    */   
    public void setGuestCredentials(UserPassword guestCredentials)
    {
        UserPassword _oldGuestCredentials = this.guestCredentials;
        this.guestCredentials = guestCredentials;
        firePropertyChange(Fields.GUEST_CREDENTIALS, _oldGuestCredentials, this.guestCredentials); 
    }

   /**
    *Gets the value of the 'CustomPropList' property.
    */ 
    public List<AttributeInfo> getCustomPropList(boolean checkNull)
    {
        if(checkNull)
        {
            return getCustomPropList();
        }
        else{
            return customPropList;
        }
    }

   /**
    *Gets the value of the 'CustomPropList' property.
    */      
    public List<AttributeInfo> getCustomPropList()
    {
        if(customPropList == null)
        {
            customPropList = new ArrayList<AttributeInfo>();
        }
        return customPropList;
    }

   /**
    *Sets the value of the 'CustomPropList' property.
    */   
    public void setCustomPropList(List<AttributeInfo> customPropList)
    {
        List<AttributeInfo> _oldCustomPropList = this.customPropList;
        this.customPropList = customPropList;
        firePropertyChange(Fields.CUSTOM_PROP_LIST, _oldCustomPropList, this.customPropList); 
    }

   /**
    *Gets the value of the 'VCloudInstanceInfo' property.
    */ 
    public VCloudInstanceInfo getVCloudInstanceInfo(boolean checkNull)
    {
        if(checkNull)
        {
            return getVCloudInstanceInfo();
        }
        else{
            return VCloudInstanceInfo;
        }
    }

   /**
    *Gets the value of the 'VCloudInstanceInfo' property.
    */      
    public VCloudInstanceInfo getVCloudInstanceInfo()
    {
        if(VCloudInstanceInfo == null)
        {
            VCloudInstanceInfo = new VCloudInstanceInfo();
        }
        return VCloudInstanceInfo;
    }

   /**
    *Sets the value of the 'VCloudInstanceInfo' property.
    */   
    public void setVCloudInstanceInfo(VCloudInstanceInfo VCloudInstanceInfo)
    {
        VCloudInstanceInfo _oldVCloudInstanceInfo = this.VCloudInstanceInfo;
        this.VCloudInstanceInfo = VCloudInstanceInfo;
        firePropertyChange(Fields.V_CLOUD_INSTANCE_INFO, _oldVCloudInstanceInfo, this.VCloudInstanceInfo); 
    }

   /**
    *Gets the value of the 'AliBabaCloud' property.
    */ 
    public AliBabaCloud getAliBabaCloud(boolean checkNull)
    {
        if(checkNull)
        {
            return getAliBabaCloud();
        }
        else{
            return aliBabaCloud;
        }
    }

   /**
    *Gets the value of the 'AliBabaCloud' property.
    */      
    public AliBabaCloud getAliBabaCloud()
    {
        if(aliBabaCloud == null)
        {
            aliBabaCloud = new AliBabaCloud();
        }
        return aliBabaCloud;
    }

   /**
    *Sets the value of the 'AliBabaCloud' property.
    */   
    public void setAliBabaCloud(AliBabaCloud aliBabaCloud)
    {
        AliBabaCloud _oldAliBabaCloud = this.aliBabaCloud;
        this.aliBabaCloud = aliBabaCloud;
        firePropertyChange(Fields.ALI_BABA_CLOUD, _oldAliBabaCloud, this.aliBabaCloud); 
    }

   /**
    *Gets the value of the 'OracleCloud' property.
    */ 
    public OracleCloud getOracleCloud(boolean checkNull)
    {
        if(checkNull)
        {
            return getOracleCloud();
        }
        else{
            return oracleCloud;
        }
    }

   /**
    *Gets the value of the 'OracleCloud' property.
    */      
    public OracleCloud getOracleCloud()
    {
        if(oracleCloud == null)
        {
            oracleCloud = new OracleCloud();
        }
        return oracleCloud;
    }

   /**
    *Sets the value of the 'OracleCloud' property.
    */   
    public void setOracleCloud(OracleCloud oracleCloud)
    {
        OracleCloud _oldOracleCloud = this.oracleCloud;
        this.oracleCloud = oracleCloud;
        firePropertyChange(Fields.ORACLE_CLOUD, _oldOracleCloud, this.oracleCloud); 
    }

   /**
    *Gets the value of the 'GoogleCloud' property.
    */ 
    public GoogleCloud getGoogleCloud(boolean checkNull)
    {
        if(checkNull)
        {
            return getGoogleCloud();
        }
        else{
            return googleCloud;
        }
    }

   /**
    *Gets the value of the 'GoogleCloud' property.
    */      
    public GoogleCloud getGoogleCloud()
    {
        if(googleCloud == null)
        {
            googleCloud = new GoogleCloud();
        }
        return googleCloud;
    }

   /**
    *Sets the value of the 'GoogleCloud' property.
    */   
    public void setGoogleCloud(GoogleCloud googleCloud)
    {
        GoogleCloud _oldGoogleCloud = this.googleCloud;
        this.googleCloud = googleCloud;
        firePropertyChange(Fields.GOOGLE_CLOUD, _oldGoogleCloud, this.googleCloud); 
    }

   /**
    *Gets the value of the 'Azure' property.
    */ 
    public telnerex.msgs.App.Azure getAzure(boolean checkNull)
    {
        if(checkNull)
        {
            return getAzure();
        }
        else{
            return azure;
        }
    }

   /**
    *Gets the value of the 'Azure' property.
    */      
    public telnerex.msgs.App.Azure getAzure()
    {
        if(azure == null)
        {
            azure = new telnerex.msgs.App.Azure();
        }
        return azure;
    }

   /**
    *Sets the value of the 'Azure' property.
    */   
    public void setAzure(telnerex.msgs.App.Azure azure)
    {
        telnerex.msgs.App.Azure _oldAzure = this.azure;
        this.azure = azure;
        firePropertyChange(Fields.AZURE, _oldAzure, this.azure); 
    }

   /**
    *Gets the value of the 'VirtualServerCredentialinfo' property.
    */ 
    public CredentialEntity getVirtualServerCredentialinfo(boolean checkNull)
    {
        if(checkNull)
        {
            return getVirtualServerCredentialinfo();
        }
        else{
            return virtualServerCredentialinfo;
        }
    }

   /**
    *Gets the value of the 'VirtualServerCredentialinfo' property.
    */      
    public CredentialEntity getVirtualServerCredentialinfo()
    {
        if(virtualServerCredentialinfo == null)
        {
            virtualServerCredentialinfo = new CredentialEntity();
        }
        return virtualServerCredentialinfo;
    }

   /**
    *Sets the value of the 'VirtualServerCredentialinfo' property.
    */   
    public void setVirtualServerCredentialinfo(CredentialEntity virtualServerCredentialinfo)
    {
        CredentialEntity _oldVirtualServerCredentialinfo = this.virtualServerCredentialinfo;
        this.virtualServerCredentialinfo = virtualServerCredentialinfo;
        firePropertyChange(Fields.VIRTUAL_SERVER_CREDENTIALINFO, _oldVirtualServerCredentialinfo, this.virtualServerCredentialinfo); 
    }

   /**
    *Gets the value of the 'OracleCloudInfrastructure' property.
    */ 
    public OracleCloudInfrastructure getOracleCloudInfrastructure(boolean checkNull)
    {
        if(checkNull)
        {
            return getOracleCloudInfrastructure();
        }
        else{
            return oracleCloudInfrastructure;
        }
    }

   /**
    *Gets the value of the 'OracleCloudInfrastructure' property.
    */      
    public OracleCloudInfrastructure getOracleCloudInfrastructure()
    {
        if(oracleCloudInfrastructure == null)
        {
            oracleCloudInfrastructure = new OracleCloudInfrastructure();
        }
        return oracleCloudInfrastructure;
    }

   /**
    *Sets the value of the 'OracleCloudInfrastructure' property.
    */   
    public void setOracleCloudInfrastructure(OracleCloudInfrastructure oracleCloudInfrastructure)
    {
        OracleCloudInfrastructure _oldOracleCloudInfrastructure = this.oracleCloudInfrastructure;
        this.oracleCloudInfrastructure = oracleCloudInfrastructure;
        firePropertyChange(Fields.ORACLE_CLOUD_INFRASTRUCTURE, _oldOracleCloudInfrastructure, this.oracleCloudInfrastructure); 
    }

   /**
    *Gets the value of the 'SshKey' property.
    */ 
    public SSHKeyDetails getSshKey(boolean checkNull)
    {
        if(checkNull)
        {
            return getSshKey();
        }
        else{
            return sshKey;
        }
    }

   /**
    *Gets the value of the 'SshKey' property.
    */      
    public SSHKeyDetails getSshKey()
    {
        if(sshKey == null)
        {
            sshKey = new SSHKeyDetails();
        }
        return sshKey;
    }

   /**
    *Sets the value of the 'SshKey' property.
    */   
    public void setSshKey(SSHKeyDetails sshKey)
    {
        SSHKeyDetails _oldSshKey = this.sshKey;
        this.sshKey = sshKey;
        firePropertyChange(Fields.SSH_KEY, _oldSshKey, this.sshKey); 
    }

   /**
    *Gets the value of the 'VmApplicationCredentials' property.
    */ 
    public UserPassword getVmApplicationCredentials(boolean checkNull)
    {
        if(checkNull)
        {
            return getVmApplicationCredentials();
        }
        else{
            return vmApplicationCredentials;
        }
    }

   /**
    *Gets the value of the 'VmApplicationCredentials' property.
    */      
    public UserPassword getVmApplicationCredentials()
    {
        if(vmApplicationCredentials == null)
        {
            vmApplicationCredentials = new UserPassword();
        }
        return vmApplicationCredentials;
    }

   /**
    *Sets the value of the 'VmApplicationCredentials' property.
    */   
    public void setVmApplicationCredentials(UserPassword vmApplicationCredentials)
    {
        UserPassword _oldVmApplicationCredentials = this.vmApplicationCredentials;
        this.vmApplicationCredentials = vmApplicationCredentials;
        firePropertyChange(Fields.VM_APPLICATION_CREDENTIALS, _oldVmApplicationCredentials, this.vmApplicationCredentials); 
    }

   /**
    *Gets the value of the 'VcloudhostName' property.
    */ 
    public String getVcloudhostName(boolean checkNull)
    {
        if(checkNull)
        {
            return getVcloudhostName();
        }
        else{
            return vcloudhostName;
        }
    }

   /**
    *Gets the value of the 'VcloudhostName' property.
    */      
    public String getVcloudhostName()
    {
        if(vcloudhostName == null)
        {
            vcloudhostName = "";
        }
        return vcloudhostName;
    }

   /**
    *Sets the value of the 'VcloudhostName' property.
    */   
    public void setVcloudhostName(String vcloudhostName)
    {
        String _oldVcloudhostName = this.vcloudhostName;
        this.vcloudhostName = vcloudhostName;
        firePropertyChange(Fields.VCLOUDHOST_NAME, _oldVcloudhostName, this.vcloudhostName); 
    }

   /**
    *Gets the value of the 'VcloudPassword' property.
    */ 
    public UserPassword getVcloudPassword(boolean checkNull)
    {
        if(checkNull)
        {
            return getVcloudPassword();
        }
        else{
            return vcloudPassword;
        }
    }

   /**
    *Gets the value of the 'VcloudPassword' property.
    */      
    public UserPassword getVcloudPassword()
    {
        if(vcloudPassword == null)
        {
            vcloudPassword = new UserPassword();
        }
        return vcloudPassword;
    }

   /**
    *Sets the value of the 'VcloudPassword' property.
    */   
    public void setVcloudPassword(UserPassword vcloudPassword)
    {
        UserPassword _oldVcloudPassword = this.vcloudPassword;
        this.vcloudPassword = vcloudPassword;
        firePropertyChange(Fields.VCLOUD_PASSWORD, _oldVcloudPassword, this.vcloudPassword); 
    }

   /**
    *Gets the value of the 'FreeSpace4JobRestore' property.
    */ 
    public String getFreeSpace4JobRestore(boolean checkNull)
    {
        if(checkNull)
        {
            return getFreeSpace4JobRestore();
        }
        else{
            return freeSpace4JobRestore;
        }
    }

   /**
    *Gets the value of the 'FreeSpace4JobRestore' property.
    */      
    public String getFreeSpace4JobRestore()
    {
        if(freeSpace4JobRestore == null)
        {
            freeSpace4JobRestore = "";
        }
        return freeSpace4JobRestore;
    }

   /**
    *Sets the value of the 'FreeSpace4JobRestore' property.
    */   
    public void setFreeSpace4JobRestore(String freeSpace4JobRestore)
    {
        String _oldFreeSpace4JobRestore = this.freeSpace4JobRestore;
        this.freeSpace4JobRestore = freeSpace4JobRestore;
        firePropertyChange(Fields.FREE_SPACE4_JOB_RESTORE, _oldFreeSpace4JobRestore, this.freeSpace4JobRestore); 
    }

   /**
    *Gets the value of the 'CreateClientsForAllVms' property.
    */ 
    public Boolean getCreateClientsForAllVms(boolean checkNull)
    {
        if(checkNull)
        {
            return getCreateClientsForAllVms();
        }
        else{
            return createClientsForAllVms;
        }
    }

   /**
    *Gets the value of the 'CreateClientsForAllVms' property.
    */      
    public boolean getCreateClientsForAllVms()
    {
        if(createClientsForAllVms == null)
        {
            createClientsForAllVms = false;
        }
        return createClientsForAllVms;
    }

   /**
    *Sets the value of the 'CreateClientsForAllVms' property.
    */   
    public void setCreateClientsForAllVms(boolean createClientsForAllVms)
    {
        Boolean _oldCreateClientsForAllVms = this.createClientsForAllVms;
        this.createClientsForAllVms = createClientsForAllVms;
        firePropertyChange(Fields.CREATE_CLIENTS_FOR_ALL_VMS, _oldCreateClientsForAllVms, this.createClientsForAllVms); 
    }

   /**
    *Gets the names of the fields declared in the VIRTAULSERVERINSTANCEINFO class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.VENDOR);
        allFields.add(Fields.APP_ID);
        allFields.add(Fields.AZURE_RESOURCE_MANAGER);
        allFields.add(Fields.AMAZON_INSTANCE_INFO);
        allFields.add(Fields.DEFAULT_FBR_UNIX_MEDIA_AGENT);
        allFields.add(Fields.HOST_NAME);
        allFields.add(Fields.ASSOCIATED_MEMBER_SERVER);
        allFields.add(Fields.VC_PASSWORD);
        allFields.add(Fields.ESX_SERVERS);
        allFields.add(Fields.VIRTUAL_CENTER);
        allFields.add(Fields.ESX_SERVERS_TO_MOUNT);
        allFields.add(Fields.GUEST_CREDENTIALS);
        allFields.add(Fields.CUSTOM_PROP_LIST);
        allFields.add(Fields.V_CLOUD_INSTANCE_INFO);
        allFields.add(Fields.ALI_BABA_CLOUD);
        allFields.add(Fields.ORACLE_CLOUD);
        allFields.add(Fields.GOOGLE_CLOUD);
        allFields.add(Fields.AZURE);
        allFields.add(Fields.VIRTUAL_SERVER_CREDENTIALINFO);
        allFields.add(Fields.ORACLE_CLOUD_INFRASTRUCTURE);
        allFields.add(Fields.SSH_KEY);
        allFields.add(Fields.VM_APPLICATION_CREDENTIALS);
        allFields.add(Fields.VCLOUDHOST_NAME);
        allFields.add(Fields.VCLOUD_PASSWORD);
        allFields.add(Fields.FREE_SPACE4_JOB_RESTORE);
        allFields.add(Fields.CREATE_CLIENTS_FOR_ALL_VMS);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the VIRTAULSERVERINSTANCEINFO object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Vendor);
        fDefList.add(FieldDefs.AppId);
        fDefList.add(FieldDefs.AzureResourceManager);
        fDefList.add(FieldDefs.AmazonInstanceInfo);
        fDefList.add(FieldDefs.DefaultFBRUnixMediaAgent);
        fDefList.add(FieldDefs.HostName);
        fDefList.add(FieldDefs.AssociatedMemberServer);
        fDefList.add(FieldDefs.VcPassword);
        fDefList.add(FieldDefs.EsxServers);
        fDefList.add(FieldDefs.VirtualCenter);
        fDefList.add(FieldDefs.EsxServersToMount);
        fDefList.add(FieldDefs.GuestCredentials);
        fDefList.add(FieldDefs.CustomPropList);
        fDefList.add(FieldDefs.VCloudInstanceInfo);
        fDefList.add(FieldDefs.AliBabaCloud);
        fDefList.add(FieldDefs.OracleCloud);
        fDefList.add(FieldDefs.GoogleCloud);
        fDefList.add(FieldDefs.Azure);
        fDefList.add(FieldDefs.VirtualServerCredentialinfo);
        fDefList.add(FieldDefs.OracleCloudInfrastructure);
        fDefList.add(FieldDefs.SshKey);
        fDefList.add(FieldDefs.VmApplicationCredentials);
        fDefList.add(FieldDefs.VcloudhostName);
        fDefList.add(FieldDefs.VcloudPassword);
        fDefList.add(FieldDefs.FreeSpace4JobRestore);
        fDefList.add(FieldDefs.CreateClientsForAllVms);
        fDefList.add(CTEProcessingModel.FieldDefs.processinginstructioninfo);

        return fDefList;
    }

   /**
    *Gets the field definition for the field specified by id.
    */  
    public BinaryFieldDef getBinaryFieldDefByID(int id)
    {
        switch (id % 10) 
        {
            case 0:
                if (id == 11357490)
                    return FieldDefs.CustomPropList;
            case 1:
                if (id == 9446031)
                    return FieldDefs.Azure;
                if (id == 11898631)
                    return FieldDefs.AmazonInstanceInfo;
            case 2:
                if (id == 2008392)
                    return FieldDefs.Vendor;
                if (id == 8248322)
                    return FieldDefs.VCloudInstanceInfo;
            case 3:
                if (id == 3411243)
                    return FieldDefs.FreeSpace4JobRestore;
                if (id == 4042583)
                    return FieldDefs.OracleCloud;
                if (id == 5348003)
                    return FieldDefs.AssociatedMemberServer;
                if (id == 7129113)
                    return FieldDefs.AliBabaCloud;
            case 4:
                if (id == 3285824)
                    return FieldDefs.VirtualCenter;
                if (id == 7974334)
                    return FieldDefs.DefaultFBRUnixMediaAgent;
                if (id == 8293244)
                    return FieldDefs.GoogleCloud;
                if (id == 9142044)
                    return FieldDefs.AppId;
                if (id == 10859864)
                    return FieldDefs.CreateClientsForAllVms;
                if (id == 12638374)
                    return FieldDefs.EsxServers;
            case 6:
                if (id == 5004506)
                    return FieldDefs.OracleCloudInfrastructure;
                if (id == 11659066)
                    return FieldDefs.VcloudPassword;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 6330578)
                    return FieldDefs.VcloudhostName;
                if (id == 7734788)
                    return FieldDefs.GuestCredentials;
                if (id == 8776408)
                    return FieldDefs.EsxServersToMount;
                if (id == 9903408)
                    return FieldDefs.AzureResourceManager;
                if (id == 11874408)
                    return FieldDefs.VcPassword;
            case 9:
                if (id == 1232979)
                    return FieldDefs.HostName;
                if (id == 1979219)
                    return FieldDefs.VirtualServerCredentialinfo;
                if (id == 6036259)
                    return FieldDefs.VmApplicationCredentials;
                if (id == 12733239)
                    return FieldDefs.SshKey;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 6951273;
    }

    public int getTagIdValue() 
    {
        return 50;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 0:
                if (id == 11357490)
                        return this.customPropList;
            case 1:
                if (id == 9446031)
                        return this.azure;
                if (id == 11898631)
                        return this.amazonInstanceInfo;
            case 2:
                if (id == 2008392)
                        return this.vendor;
                if (id == 8248322)
                        return this.VCloudInstanceInfo;
            case 3:
                if (id == 3411243)
                        return this.freeSpace4JobRestore;
                if (id == 4042583)
                        return this.oracleCloud;
                if (id == 5348003)
                        return this.associatedMemberServer;
                if (id == 7129113)
                        return this.aliBabaCloud;
            case 4:
                if (id == 3285824)
                        return this.virtualCenter;
                if (id == 7974334)
                        return this.defaultFBRUnixMediaAgent;
                if (id == 8293244)
                        return this.googleCloud;
                if (id == 9142044)
                        return this.appId;
                if (id == 10859864)
                        return this.createClientsForAllVms;
                if (id == 12638374)
                        return this.esxServers;
            case 6:
                if (id == 5004506)
                        return this.oracleCloudInfrastructure;
                if (id == 11659066)
                        return this.vcloudPassword;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 6330578)
                        return this.vcloudhostName;
                if (id == 7734788)
                        return this.guestCredentials;
                if (id == 8776408)
                        return this.esxServersToMount;
                if (id == 9903408)
                        return this.azureResourceManager;
                if (id == 11874408)
                        return this.vcPassword;
            case 9:
                if (id == 1232979)
                        return this.hostName;
                if (id == 1979219)
                        return this.virtualServerCredentialinfo;
                if (id == 6036259)
                        return this.vmApplicationCredentials;
                if (id == 12733239)
                        return this.sshKey;
        }
        return null;
    }

   /**
    *sets value for the field specified by id.
    */ 
    @SuppressWarnings("unchecked")
    public void setFieldValue(int id, Object value) 
    {
        switch (id % 10) 
        {
            case 0:
                if (id == 11357490)
                {
                    this.customPropList = (List)value;
                    return;
                }
            case 1:
                if (id == 9446031)
                {
                    this.azure = (telnerex.msgs.App.Azure)value;
                    return;
                }
                if (id == 11898631)
                {
                    this.amazonInstanceInfo = (AmazonInstanceInfo)value;
                    return;
                }
            case 2:
                if (id == 2008392)
                {
                    this.vendor = (VSVendor)value;
                    return;
                }
                if (id == 8248322)
                {
                    this.VCloudInstanceInfo = (VCloudInstanceInfo)value;
                    return;
                }
            case 3:
                if (id == 3411243)
                {
                    this.freeSpace4JobRestore = (String)value;
                    return;
                }
                if (id == 4042583)
                {
                    this.oracleCloud = (OracleCloud)value;
                    return;
                }
                if (id == 5348003)
                {
                    this.associatedMemberServer = (List)value;
                    return;
                }
                if (id == 7129113)
                {
                    this.aliBabaCloud = (AliBabaCloud)value;
                    return;
                }
            case 4:
                if (id == 3285824)
                {
                    this.virtualCenter = (Boolean)value;
                    return;
                }
                if (id == 7974334)
                {
                    this.defaultFBRUnixMediaAgent = (MediaAgentEntity)value;
                    return;
                }
                if (id == 8293244)
                {
                    this.googleCloud = (GoogleCloud)value;
                    return;
                }
                if (id == 9142044)
                {
                    this.appId = (AppId)value;
                    return;
                }
                if (id == 10859864)
                {
                    this.createClientsForAllVms = (Boolean)value;
                    return;
                }
                if (id == 12638374)
                {
                    this.esxServers = (List)value;
                    return;
                }
            case 6:
                if (id == 5004506)
                {
                    this.oracleCloudInfrastructure = (OracleCloudInfrastructure)value;
                    return;
                }
                if (id == 11659066)
                {
                    this.vcloudPassword = (UserPassword)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 6330578)
                {
                    this.vcloudhostName = (String)value;
                    return;
                }
                if (id == 7734788)
                {
                    this.guestCredentials = (UserPassword)value;
                    return;
                }
                if (id == 8776408)
                {
                    this.esxServersToMount = (List)value;
                    return;
                }
                if (id == 9903408)
                {
                    this.azureResourceManager = (AzureResourceManager)value;
                    return;
                }
                if (id == 11874408)
                {
                    this.vcPassword = (UserPassword)value;
                    return;
                }
            case 9:
                if (id == 1232979)
                {
                    this.hostName = (String)value;
                    return;
                }
                if (id == 1979219)
                {
                    this.virtualServerCredentialinfo = (CredentialEntity)value;
                    return;
                }
                if (id == 6036259)
                {
                    this.vmApplicationCredentials = (UserPassword)value;
                    return;
                }
                if (id == 12733239)
                {
                    this.sshKey = (SSHKeyDetails)value;
                    return;
                }
        }
    }
}
