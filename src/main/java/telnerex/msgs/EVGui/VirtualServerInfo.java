package telnerex.msgs.EVGui;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.CredentialEntity;
import telnerex.msgs.Common.VSVendor;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.msgs.Common.UserPassword;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: VirtualServerInfo Java Class definition</p>
*/

@Id(12441564)
@TagId(50)
public class VirtualServerInfo extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String VIRTUAL_CENTER = "virtualCenter";
        String HOST_NAME = "hostName";
        String VC_PASSWORD = "vcPassword";
        String APP_ID = "appId";
        String ESX_SERVERS = "esxServers";
        String VENDOR = "vendor";
        String ASSOCIATED_MEMBER_SERVER = "associatedMemberServer";
        String AZURE_RESOURCE_MANAGER = "azureResourceManager";
        String VIRTUAL_SERVER_CREDENTIALINFO = "virtualServerCredentialinfo";
        String ORACLE_CLOUD = "oracleCloud";
        String GOOGLE_CLOUD = "googleCloud";
        String VCLOUDHOST_NAME = "vcloudhostName";
        String VCLOUD_PASSWORD = "vcloudPassword";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef VirtualCenter = new BinaryFieldDef(Fields.VIRTUAL_CENTER, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 3285824, false, false);
        BinaryFieldDef HostName = new BinaryFieldDef(Fields.HOST_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 1232979, false, false);
        BinaryFieldDef VcPassword = new BinaryFieldDef(Fields.VC_PASSWORD, "", "", 344941478, "UserPassword", 0, 0, 0, false, false, false, true, 0, 11874408, false, false);
        BinaryFieldDef AppId = new BinaryFieldDef(Fields.APP_ID, "", "", 852004604, "AppId", 0, 0, 0, false, false, false, true, 0, 9142044, false, false);
        BinaryFieldDef EsxServers = new BinaryFieldDef(Fields.ESX_SERVERS, "", "", 855568717, "ESXServer", 0, 0, 0, true, false, false, true, 0, 12638374, false, false);
        BinaryFieldDef Vendor = new BinaryFieldDef(Fields.VENDOR, "", "", 349035109, "VSVendor", 0, 0, 0, false, true, false, false, 0, 2008392, false, false);
        BinaryFieldDef AssociatedMemberServer = new BinaryFieldDef(Fields.ASSOCIATED_MEMBER_SERVER, "", "", 311168122, "GenericEntity", 0, 0, 0, true, false, false, true, 0, 5348003, false, false);
        BinaryFieldDef AzureResourceManager = new BinaryFieldDef(Fields.AZURE_RESOURCE_MANAGER, "", "", 844910928, "AzureResourceManager", 0, 0, 0, false, false, false, true, 0, 9903408, false, false);
        BinaryFieldDef VirtualServerCredentialinfo = new BinaryFieldDef(Fields.VIRTUAL_SERVER_CREDENTIALINFO, "", "", 314253114, "CredentialEntity", 0, 0, 0, false, false, false, true, 0, 1979219, false, false);
        BinaryFieldDef OracleCloud = new BinaryFieldDef(Fields.ORACLE_CLOUD, "", "", 849827639, "OracleCloud", 0, 0, 0, false, false, false, true, 0, 4042583, false, false);
        BinaryFieldDef GoogleCloud = new BinaryFieldDef(Fields.GOOGLE_CLOUD, "", "", 854078300, "GoogleCloud", 0, 0, 0, false, false, false, true, 0, 8293244, false, false);
        BinaryFieldDef VcloudhostName = new BinaryFieldDef(Fields.VCLOUDHOST_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 6330578, false, false);
        BinaryFieldDef VcloudPassword = new BinaryFieldDef(Fields.VCLOUD_PASSWORD, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 11659066, false, false);
    }

    protected Boolean  virtualCenter = null;
    protected String  hostName = null;
    protected UserPassword  vcPassword = null;
    protected AppId  appId = null;
    protected List<ESXServer>  esxServers = null;
    protected VSVendor  vendor = null;
    protected List<GenericEntity>  associatedMemberServer = null;
    protected AzureResourceManager  azureResourceManager = null;
    protected CredentialEntity  virtualServerCredentialinfo = null;
    protected OracleCloud  oracleCloud = null;
    protected GoogleCloud  googleCloud = null;
    protected String  vcloudhostName = null;
    protected String  vcloudPassword = null;

    public VirtualServerInfo()
    {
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
    public String getVcloudPassword(boolean checkNull)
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
    public String getVcloudPassword()
    {
        if(vcloudPassword == null)
        {
            vcloudPassword = "";
        }
        return vcloudPassword;
    }

   /**
    *Sets the value of the 'VcloudPassword' property.
    */   
    public void setVcloudPassword(String vcloudPassword)
    {
        String _oldVcloudPassword = this.vcloudPassword;
        this.vcloudPassword = vcloudPassword;
        firePropertyChange(Fields.VCLOUD_PASSWORD, _oldVcloudPassword, this.vcloudPassword); 
    }

   /**
    *Gets the names of the fields declared in the VIRTUALSERVERINFO class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.VIRTUAL_CENTER);
        allFields.add(Fields.HOST_NAME);
        allFields.add(Fields.VC_PASSWORD);
        allFields.add(Fields.APP_ID);
        allFields.add(Fields.ESX_SERVERS);
        allFields.add(Fields.VENDOR);
        allFields.add(Fields.ASSOCIATED_MEMBER_SERVER);
        allFields.add(Fields.AZURE_RESOURCE_MANAGER);
        allFields.add(Fields.VIRTUAL_SERVER_CREDENTIALINFO);
        allFields.add(Fields.ORACLE_CLOUD);
        allFields.add(Fields.GOOGLE_CLOUD);
        allFields.add(Fields.VCLOUDHOST_NAME);
        allFields.add(Fields.VCLOUD_PASSWORD);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the VIRTUALSERVERINFO object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.VirtualCenter);
        fDefList.add(FieldDefs.HostName);
        fDefList.add(FieldDefs.VcPassword);
        fDefList.add(FieldDefs.AppId);
        fDefList.add(FieldDefs.EsxServers);
        fDefList.add(FieldDefs.Vendor);
        fDefList.add(FieldDefs.AssociatedMemberServer);
        fDefList.add(FieldDefs.AzureResourceManager);
        fDefList.add(FieldDefs.VirtualServerCredentialinfo);
        fDefList.add(FieldDefs.OracleCloud);
        fDefList.add(FieldDefs.GoogleCloud);
        fDefList.add(FieldDefs.VcloudhostName);
        fDefList.add(FieldDefs.VcloudPassword);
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
            case 2:
                if (id == 2008392)
                    return FieldDefs.Vendor;
            case 3:
                if (id == 4042583)
                    return FieldDefs.OracleCloud;
                if (id == 5348003)
                    return FieldDefs.AssociatedMemberServer;
            case 4:
                if (id == 3285824)
                    return FieldDefs.VirtualCenter;
                if (id == 8293244)
                    return FieldDefs.GoogleCloud;
                if (id == 9142044)
                    return FieldDefs.AppId;
                if (id == 12638374)
                    return FieldDefs.EsxServers;
            case 6:
                if (id == 11659066)
                    return FieldDefs.VcloudPassword;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 6330578)
                    return FieldDefs.VcloudhostName;
                if (id == 9903408)
                    return FieldDefs.AzureResourceManager;
                if (id == 11874408)
                    return FieldDefs.VcPassword;
            case 9:
                if (id == 1232979)
                    return FieldDefs.HostName;
                if (id == 1979219)
                    return FieldDefs.VirtualServerCredentialinfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 12441564;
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
            case 2:
                if (id == 2008392)
                        return this.vendor;
            case 3:
                if (id == 4042583)
                        return this.oracleCloud;
                if (id == 5348003)
                        return this.associatedMemberServer;
            case 4:
                if (id == 3285824)
                        return this.virtualCenter;
                if (id == 8293244)
                        return this.googleCloud;
                if (id == 9142044)
                        return this.appId;
                if (id == 12638374)
                        return this.esxServers;
            case 6:
                if (id == 11659066)
                        return this.vcloudPassword;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 6330578)
                        return this.vcloudhostName;
                if (id == 9903408)
                        return this.azureResourceManager;
                if (id == 11874408)
                        return this.vcPassword;
            case 9:
                if (id == 1232979)
                        return this.hostName;
                if (id == 1979219)
                        return this.virtualServerCredentialinfo;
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
            case 2:
                if (id == 2008392)
                {
                    this.vendor = (VSVendor)value;
                    return;
                }
            case 3:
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
            case 4:
                if (id == 3285824)
                {
                    this.virtualCenter = (Boolean)value;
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
                if (id == 12638374)
                {
                    this.esxServers = (List)value;
                    return;
                }
            case 6:
                if (id == 11659066)
                {
                    this.vcloudPassword = (String)value;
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
        }
    }
}
