package telnerex.msgs.App;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: ExchangeOnePassIdaProp Java Class definition</p>
*/

@Id(14599349)
@TagId(30)
public class ExchangeOnePassIdaProp extends ExchangeProp implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String SERVERS = "servers";
        String SERVERS_PHYSICAL_VIRTUAL = "serversPhysicalVirtual";
        String ACCOUNTS = "accounts";
        String AZURE_DETAILS = "azureDetails";
        String ENVIRONMENT_TYPE = "environmentType";
        String CLOUD_REGION = "cloudRegion";
        String AUTO_DISCOVER_URL = "autoDiscoverURL";
        String TENANT_INFO = "tenantInfo";
        String AZURE_APP_LIST = "azureAppList";
        String ENABLE_ALL_USERS = "enableAllUsers";
        String USER_DISCOVERY_FILTER = "userDiscoveryFilter";
        String IS_MODERN_AUTH_ENABLED = "isModernAuthEnabled";
        String EWS_DETAILS = "ewsDetails";
        String DISCOVER_STATE = "discoverState";
        String PROFILE_NAME = "profileName";
        String AD_SERVER_LIST = "adServerList";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Servers = new BinaryFieldDef(Fields.SERVERS, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, true, false, false, false, 0, 4438416, false, false);
        BinaryFieldDef ServersPhysicalVirtual = new BinaryFieldDef(Fields.SERVERS_PHYSICAL_VIRTUAL, "", "", 509296802, "ListOfPhysicalAndDagServer", 0, 0, 0, false, false, false, true, 0, 4797060, false, false);
        BinaryFieldDef Accounts = new BinaryFieldDef(Fields.ACCOUNTS, "", "", 504997586, "ExchangeAdminAccounts", 0, 0, 0, false, false, false, true, 0, 10337254, false, false);
        BinaryFieldDef AzureDetails = new BinaryFieldDef(Fields.AZURE_DETAILS, "", "", 510538390, "ExchangeAzureDetails", 0, 0, 0, false, false, false, true, 0, 4143283, false, false);
        BinaryFieldDef EnvironmentType = new BinaryFieldDef(Fields.ENVIRONMENT_TYPE, "", "", 517311274, "ExchangeEnvironmentType", 0, 0, 0, false, true, false, false, 0, 2880493, false, false);
        BinaryFieldDef CloudRegion = new BinaryFieldDef(Fields.CLOUD_REGION, "", "", 503967747, "MSCloudRegion", 0, 0, 0, false, true, false, false, 0, 10401161, false, false);
        BinaryFieldDef AutoDiscoverURL = new BinaryFieldDef(Fields.AUTO_DISCOVER_URL, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 9114519, false, false);
        BinaryFieldDef TenantInfo = new BinaryFieldDef(Fields.TENANT_INFO, "", "", 519138375, "AzureTenantInfo", 0, 0, 0, false, false, false, true, 0, 8346744, false, false);
        BinaryFieldDef AzureAppList = new BinaryFieldDef(Fields.AZURE_APP_LIST, "", "", 513882428, "Office365AzureConnections", 0, 0, 0, false, false, false, true, 0, 1043664, false, false);
        BinaryFieldDef EnableAllUsers = new BinaryFieldDef(Fields.ENABLE_ALL_USERS, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 2185098, false, false);
        BinaryFieldDef UserDiscoveryFilter = new BinaryFieldDef(Fields.USER_DISCOVERY_FILTER, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 12097021, false, false);
        BinaryFieldDef IsModernAuthEnabled = new BinaryFieldDef(Fields.IS_MODERN_AUTH_ENABLED, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 813008, false, false);
        BinaryFieldDef EwsDetails = new BinaryFieldDef(Fields.EWS_DETAILS, "", "", 515818915, "EWSConnectionDetails", 0, 0, 0, false, false, false, true, 0, 126209, false, false);
        BinaryFieldDef DiscoverState = new BinaryFieldDef(Fields.DISCOVER_STATE, "", "", 514810866, "Office365DiscoverState", 0, 0, 0, false, false, false, true, 0, 13297192, false, false);
        BinaryFieldDef ProfileName = new BinaryFieldDef(Fields.PROFILE_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 9731028, false, false);
        BinaryFieldDef AdServerList = new BinaryFieldDef(Fields.AD_SERVER_LIST, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, true, false, false, false, 0, 10375940, false, false);
    }

    protected List<String>  servers = null;
    protected ListOfPhysicalAndDagServer  serversPhysicalVirtual = null;
    protected ExchangeAdminAccounts  accounts = null;
    protected ExchangeAzureDetails  azureDetails = null;
    protected ExchangeEnvironmentType  environmentType = null;
    protected MSCloudRegion  cloudRegion = null;
    protected String  autoDiscoverURL = null;
    protected AzureTenantInfo  tenantInfo = null;
    protected Office365AzureConnections  azureAppList = null;
    protected Boolean  enableAllUsers = null;
    protected String  userDiscoveryFilter = null;
    protected Boolean  isModernAuthEnabled = null;
    protected EWSConnectionDetails  ewsDetails = null;
    protected Office365DiscoverState  discoverState = null;
    protected String  profileName = null;
    protected List  adServerList = null;

    public ExchangeOnePassIdaProp()
    {
    }

   /**
    *Gets the value of the 'Servers' property.
    */ 
    public List<String> getServers(boolean checkNull)
    {
        if(checkNull)
        {
            return getServers();
        }
        else{
            return servers;
        }
    }

   /**
    *Gets the value of the 'Servers' property.
    */      
    public List<String> getServers()
    {
        if(servers == null)
        {
            servers = new ArrayList<String>();
        }
        return servers;
    }

   /**
    *Sets the value of the 'Servers' property.
    */   
    public void setServers(List<String> servers)
    {
        List<String> _oldServers = this.servers;
        this.servers = servers;
        firePropertyChange(Fields.SERVERS, _oldServers, this.servers); 
    }

   /**
    *Gets the value of the 'ServersPhysicalVirtual' property.
    */ 
    public ListOfPhysicalAndDagServer getServersPhysicalVirtual(boolean checkNull)
    {
        if(checkNull)
        {
            return getServersPhysicalVirtual();
        }
        else{
            return serversPhysicalVirtual;
        }
    }

   /**
    *Gets the value of the 'ServersPhysicalVirtual' property.
    */      
    public ListOfPhysicalAndDagServer getServersPhysicalVirtual()
    {
        if(serversPhysicalVirtual == null)
        {
            serversPhysicalVirtual = new ListOfPhysicalAndDagServer();
        }
        return serversPhysicalVirtual;
    }

   /**
    *Sets the value of the 'ServersPhysicalVirtual' property.
    */   
    public void setServersPhysicalVirtual(ListOfPhysicalAndDagServer serversPhysicalVirtual)
    {
        ListOfPhysicalAndDagServer _oldServersPhysicalVirtual = this.serversPhysicalVirtual;
        this.serversPhysicalVirtual = serversPhysicalVirtual;
        firePropertyChange(Fields.SERVERS_PHYSICAL_VIRTUAL, _oldServersPhysicalVirtual, this.serversPhysicalVirtual); 
    }

   /**
    *Gets the value of the 'Accounts' property.
    */ 
    public ExchangeAdminAccounts getAccounts(boolean checkNull)
    {
        if(checkNull)
        {
            return getAccounts();
        }
        else{
            return accounts;
        }
    }

   /**
    *Gets the value of the 'Accounts' property.
    */      
    public ExchangeAdminAccounts getAccounts()
    {
        if(accounts == null)
        {
            accounts = new ExchangeAdminAccounts();
        }
        return accounts;
    }

   /**
    *Sets the value of the 'Accounts' property.
    */   
    public void setAccounts(ExchangeAdminAccounts accounts)
    {
        ExchangeAdminAccounts _oldAccounts = this.accounts;
        this.accounts = accounts;
        firePropertyChange(Fields.ACCOUNTS, _oldAccounts, this.accounts); 
    }

   /**
    *Gets the value of the 'AzureDetails' property.
    */ 
    public ExchangeAzureDetails getAzureDetails(boolean checkNull)
    {
        if(checkNull)
        {
            return getAzureDetails();
        }
        else{
            return azureDetails;
        }
    }

   /**
    *Gets the value of the 'AzureDetails' property.
    */      
    public ExchangeAzureDetails getAzureDetails()
    {
        if(azureDetails == null)
        {
            azureDetails = new ExchangeAzureDetails();
        }
        return azureDetails;
    }

   /**
    *Sets the value of the 'AzureDetails' property.
    */   
    public void setAzureDetails(ExchangeAzureDetails azureDetails)
    {
        ExchangeAzureDetails _oldAzureDetails = this.azureDetails;
        this.azureDetails = azureDetails;
        firePropertyChange(Fields.AZURE_DETAILS, _oldAzureDetails, this.azureDetails); 
    }

   /**
    *Gets the value of the 'EnvironmentType' property.
    */ 
    public ExchangeEnvironmentType getEnvironmentType(boolean checkNull)
    {
        if(checkNull)
        {
            return getEnvironmentType();
        }
        else{
            return environmentType;
        }
    }

   /**
    *Gets the value of the 'EnvironmentType' property.
    */      
    public ExchangeEnvironmentType getEnvironmentType()
    {
        return environmentType;
    }

   /**
    *Sets the value of the 'EnvironmentType' property.
    */   
    public void setEnvironmentType(ExchangeEnvironmentType environmentType)
    {
        ExchangeEnvironmentType _oldEnvironmentType = this.environmentType;
        this.environmentType = environmentType;
        firePropertyChange(Fields.ENVIRONMENT_TYPE, _oldEnvironmentType, this.environmentType); 
    }

   /**
    *Gets the value of the 'CloudRegion' property.
    */ 
    public MSCloudRegion getCloudRegion(boolean checkNull)
    {
        if(checkNull)
        {
            return getCloudRegion();
        }
        else{
            return cloudRegion;
        }
    }

   /**
    *Gets the value of the 'CloudRegion' property.
    */      
    public MSCloudRegion getCloudRegion()
    {
        return cloudRegion;
    }

   /**
    *Sets the value of the 'CloudRegion' property.
    */   
    public void setCloudRegion(MSCloudRegion cloudRegion)
    {
        MSCloudRegion _oldCloudRegion = this.cloudRegion;
        this.cloudRegion = cloudRegion;
        firePropertyChange(Fields.CLOUD_REGION, _oldCloudRegion, this.cloudRegion); 
    }

   /**
    *Gets the value of the 'AutoDiscoverURL' property.
    */ 
    public String getAutoDiscoverURL(boolean checkNull)
    {
        if(checkNull)
        {
            return getAutoDiscoverURL();
        }
        else{
            return autoDiscoverURL;
        }
    }

   /**
    *Gets the value of the 'AutoDiscoverURL' property.
    */      
    public String getAutoDiscoverURL()
    {
        if(autoDiscoverURL == null)
        {
            autoDiscoverURL = "";
        }
        return autoDiscoverURL;
    }

   /**
    *Sets the value of the 'AutoDiscoverURL' property.
    */   
    public void setAutoDiscoverURL(String autoDiscoverURL)
    {
        String _oldAutoDiscoverURL = this.autoDiscoverURL;
        this.autoDiscoverURL = autoDiscoverURL;
        firePropertyChange(Fields.AUTO_DISCOVER_URL, _oldAutoDiscoverURL, this.autoDiscoverURL); 
    }

   /**
    *Gets the value of the 'TenantInfo' property.
    */ 
    public AzureTenantInfo getTenantInfo(boolean checkNull)
    {
        if(checkNull)
        {
            return getTenantInfo();
        }
        else{
            return tenantInfo;
        }
    }

   /**
    *Gets the value of the 'TenantInfo' property.
    */      
    public AzureTenantInfo getTenantInfo()
    {
        if(tenantInfo == null)
        {
            tenantInfo = new AzureTenantInfo();
        }
        return tenantInfo;
    }

   /**
    *Sets the value of the 'TenantInfo' property.
    */   
    public void setTenantInfo(AzureTenantInfo tenantInfo)
    {
        AzureTenantInfo _oldTenantInfo = this.tenantInfo;
        this.tenantInfo = tenantInfo;
        firePropertyChange(Fields.TENANT_INFO, _oldTenantInfo, this.tenantInfo); 
    }

   /**
    *Gets the value of the 'AzureAppList' property.
    */ 
    public Office365AzureConnections getAzureAppList(boolean checkNull)
    {
        if(checkNull)
        {
            return getAzureAppList();
        }
        else{
            return azureAppList;
        }
    }

   /**
    *Gets the value of the 'AzureAppList' property.
    */      
    public Office365AzureConnections getAzureAppList()
    {
        if(azureAppList == null)
        {
            azureAppList = new Office365AzureConnections();
        }
        return azureAppList;
    }

   /**
    *Sets the value of the 'AzureAppList' property.
    */   
    public void setAzureAppList(Office365AzureConnections azureAppList)
    {
        Office365AzureConnections _oldAzureAppList = this.azureAppList;
        this.azureAppList = azureAppList;
        firePropertyChange(Fields.AZURE_APP_LIST, _oldAzureAppList, this.azureAppList); 
    }

   /**
    *Gets the value of the 'EnableAllUsers' property.
    */ 
    public Boolean getEnableAllUsers(boolean checkNull)
    {
        if(checkNull)
        {
            return getEnableAllUsers();
        }
        else{
            return enableAllUsers;
        }
    }

   /**
    *Gets the value of the 'EnableAllUsers' property.
    */      
    public boolean getEnableAllUsers()
    {
        if(enableAllUsers == null)
        {
            enableAllUsers = false;
        }
        return enableAllUsers;
    }

   /**
    *Sets the value of the 'EnableAllUsers' property.
    */   
    public void setEnableAllUsers(boolean enableAllUsers)
    {
        Boolean _oldEnableAllUsers = this.enableAllUsers;
        this.enableAllUsers = enableAllUsers;
        firePropertyChange(Fields.ENABLE_ALL_USERS, _oldEnableAllUsers, this.enableAllUsers); 
    }

   /**
    *Gets the value of the 'UserDiscoveryFilter' property.
    */ 
    public String getUserDiscoveryFilter(boolean checkNull)
    {
        if(checkNull)
        {
            return getUserDiscoveryFilter();
        }
        else{
            return userDiscoveryFilter;
        }
    }

   /**
    *Gets the value of the 'UserDiscoveryFilter' property.
    */      
    public String getUserDiscoveryFilter()
    {
        if(userDiscoveryFilter == null)
        {
            userDiscoveryFilter = "";
        }
        return userDiscoveryFilter;
    }

   /**
    *Sets the value of the 'UserDiscoveryFilter' property.
    */   
    public void setUserDiscoveryFilter(String userDiscoveryFilter)
    {
        String _oldUserDiscoveryFilter = this.userDiscoveryFilter;
        this.userDiscoveryFilter = userDiscoveryFilter;
        firePropertyChange(Fields.USER_DISCOVERY_FILTER, _oldUserDiscoveryFilter, this.userDiscoveryFilter); 
    }

   /**
    *Gets the value of the 'IsModernAuthEnabled' property.
    */ 
    public Boolean getIsModernAuthEnabled(boolean checkNull)
    {
        if(checkNull)
        {
            return getIsModernAuthEnabled();
        }
        else{
            return isModernAuthEnabled;
        }
    }

   /**
    *Gets the value of the 'IsModernAuthEnabled' property.
    */      
    public boolean getIsModernAuthEnabled()
    {
        if(isModernAuthEnabled == null)
        {
            isModernAuthEnabled = false;
        }
        return isModernAuthEnabled;
    }

   /**
    *Sets the value of the 'IsModernAuthEnabled' property.
    */   
    public void setIsModernAuthEnabled(boolean isModernAuthEnabled)
    {
        Boolean _oldIsModernAuthEnabled = this.isModernAuthEnabled;
        this.isModernAuthEnabled = isModernAuthEnabled;
        firePropertyChange(Fields.IS_MODERN_AUTH_ENABLED, _oldIsModernAuthEnabled, this.isModernAuthEnabled); 
    }

   /**
    *Gets the value of the 'EwsDetails' property.
    */ 
    public EWSConnectionDetails getEwsDetails(boolean checkNull)
    {
        if(checkNull)
        {
            return getEwsDetails();
        }
        else{
            return ewsDetails;
        }
    }

   /**
    *Gets the value of the 'EwsDetails' property.
    */      
    public EWSConnectionDetails getEwsDetails()
    {
        if(ewsDetails == null)
        {
            ewsDetails = new EWSConnectionDetails();
        }
        return ewsDetails;
    }

   /**
    *Sets the value of the 'EwsDetails' property.
    */   
    public void setEwsDetails(EWSConnectionDetails ewsDetails)
    {
        EWSConnectionDetails _oldEwsDetails = this.ewsDetails;
        this.ewsDetails = ewsDetails;
        firePropertyChange(Fields.EWS_DETAILS, _oldEwsDetails, this.ewsDetails); 
    }

   /**
    *Gets the value of the 'DiscoverState' property.
    */ 
    public Office365DiscoverState getDiscoverState(boolean checkNull)
    {
        if(checkNull)
        {
            return getDiscoverState();
        }
        else{
            return discoverState;
        }
    }

   /**
    *Gets the value of the 'DiscoverState' property.
    */      
    public Office365DiscoverState getDiscoverState()
    {
        if(discoverState == null)
        {
            discoverState = new Office365DiscoverState();
        }
        return discoverState;
    }

   /**
    *Sets the value of the 'DiscoverState' property.
    */   
    public void setDiscoverState(Office365DiscoverState discoverState)
    {
        Office365DiscoverState _oldDiscoverState = this.discoverState;
        this.discoverState = discoverState;
        firePropertyChange(Fields.DISCOVER_STATE, _oldDiscoverState, this.discoverState); 
    }

   /**
    *Gets the value of the 'ProfileName' property.
    */ 
    public String getProfileName(boolean checkNull)
    {
        if(checkNull)
        {
            return getProfileName();
        }
        else{
            return profileName;
        }
    }

   /**
    *Gets the value of the 'ProfileName' property.
    */      
    public String getProfileName()
    {
        if(profileName == null)
        {
            profileName = "";
        }
        return profileName;
    }

   /**
    *Sets the value of the 'ProfileName' property.
    */   
    public void setProfileName(String profileName)
    {
        String _oldProfileName = this.profileName;
        this.profileName = profileName;
        firePropertyChange(Fields.PROFILE_NAME, _oldProfileName, this.profileName); 
    }

   /**
    *Gets the value of the 'AdServerList' property.
    */ 
    public List getAdServerList(boolean checkNull)
    {
        if(checkNull)
        {
            return getAdServerList();
        }
        else{
            return adServerList;
        }
    }

   /**
    *Gets the value of the 'AdServerList' property.
    */      
    public List getAdServerList()
    {
        if(adServerList == null)
        {
            adServerList = new ArrayList<Object>();
        }
        return adServerList;
    }

   /**
    *Sets the value of the 'AdServerList' property.
    */   
    public void setAdServerList(List adServerList)
    {
        List _oldAdServerList = this.adServerList;
        this.adServerList = adServerList;
        firePropertyChange(Fields.AD_SERVER_LIST, _oldAdServerList, this.adServerList); 
    }

   /**
    *Gets the names of the fields declared in the EXCHANGEONEPASSIDAPROP class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.SERVERS);
        allFields.add(Fields.SERVERS_PHYSICAL_VIRTUAL);
        allFields.add(Fields.ACCOUNTS);
        allFields.add(Fields.AZURE_DETAILS);
        allFields.add(Fields.ENVIRONMENT_TYPE);
        allFields.add(Fields.CLOUD_REGION);
        allFields.add(Fields.AUTO_DISCOVER_URL);
        allFields.add(Fields.TENANT_INFO);
        allFields.add(Fields.AZURE_APP_LIST);
        allFields.add(Fields.ENABLE_ALL_USERS);
        allFields.add(Fields.USER_DISCOVERY_FILTER);
        allFields.add(Fields.IS_MODERN_AUTH_ENABLED);
        allFields.add(Fields.EWS_DETAILS);
        allFields.add(Fields.DISCOVER_STATE);
        allFields.add(Fields.PROFILE_NAME);
        allFields.add(Fields.AD_SERVER_LIST);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the EXCHANGEONEPASSIDAPROP object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Servers);
        fDefList.add(FieldDefs.ServersPhysicalVirtual);
        fDefList.add(FieldDefs.Accounts);
        fDefList.add(FieldDefs.AzureDetails);
        fDefList.add(FieldDefs.EnvironmentType);
        fDefList.add(FieldDefs.CloudRegion);
        fDefList.add(FieldDefs.AutoDiscoverURL);
        fDefList.add(FieldDefs.TenantInfo);
        fDefList.add(FieldDefs.AzureAppList);
        fDefList.add(FieldDefs.EnableAllUsers);
        fDefList.add(FieldDefs.UserDiscoveryFilter);
        fDefList.add(FieldDefs.IsModernAuthEnabled);
        fDefList.add(FieldDefs.EwsDetails);
        fDefList.add(FieldDefs.DiscoverState);
        fDefList.add(FieldDefs.ProfileName);
        fDefList.add(FieldDefs.AdServerList);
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
                if (id == 4797060)
                    return FieldDefs.ServersPhysicalVirtual;
                if (id == 10375940)
                    return FieldDefs.AdServerList;
            case 1:
                if (id == 10401161)
                    return FieldDefs.CloudRegion;
                if (id == 12097021)
                    return FieldDefs.UserDiscoveryFilter;
            case 2:
                if (id == 13297192)
                    return FieldDefs.DiscoverState;
            case 3:
                if (id == 2880493)
                    return FieldDefs.EnvironmentType;
                if (id == 4143283)
                    return FieldDefs.AzureDetails;
            case 4:
                if (id == 1043664)
                    return FieldDefs.AzureAppList;
                if (id == 8346744)
                    return FieldDefs.TenantInfo;
                if (id == 10337254)
                    return FieldDefs.Accounts;
            case 6:
                if (id == 4438416)
                    return FieldDefs.Servers;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 813008)
                    return FieldDefs.IsModernAuthEnabled;
                if (id == 2185098)
                    return FieldDefs.EnableAllUsers;
                if (id == 9731028)
                    return FieldDefs.ProfileName;
            case 9:
                if (id == 126209)
                    return FieldDefs.EwsDetails;
                if (id == 9114519)
                    return FieldDefs.AutoDiscoverURL;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 14599349;
    }

    public int getTagIdValue() 
    {
        return 30;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 0:
                if (id == 4797060)
                        return this.serversPhysicalVirtual;
                if (id == 10375940)
                        return this.adServerList;
            case 1:
                if (id == 10401161)
                        return this.cloudRegion;
                if (id == 12097021)
                        return this.userDiscoveryFilter;
            case 2:
                if (id == 13297192)
                        return this.discoverState;
            case 3:
                if (id == 2880493)
                        return this.environmentType;
                if (id == 4143283)
                        return this.azureDetails;
            case 4:
                if (id == 1043664)
                        return this.azureAppList;
                if (id == 8346744)
                        return this.tenantInfo;
                if (id == 10337254)
                        return this.accounts;
            case 6:
                if (id == 4438416)
                        return this.servers;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 813008)
                        return this.isModernAuthEnabled;
                if (id == 2185098)
                        return this.enableAllUsers;
                if (id == 9731028)
                        return this.profileName;
            case 9:
                if (id == 126209)
                        return this.ewsDetails;
                if (id == 9114519)
                        return this.autoDiscoverURL;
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
                if (id == 4797060)
                {
                    this.serversPhysicalVirtual = (ListOfPhysicalAndDagServer)value;
                    return;
                }
                if (id == 10375940)
                {
                    this.adServerList = (List)value;
                    return;
                }
            case 1:
                if (id == 10401161)
                {
                    this.cloudRegion = (MSCloudRegion)value;
                    return;
                }
                if (id == 12097021)
                {
                    this.userDiscoveryFilter = (String)value;
                    return;
                }
            case 2:
                if (id == 13297192)
                {
                    this.discoverState = (Office365DiscoverState)value;
                    return;
                }
            case 3:
                if (id == 2880493)
                {
                    this.environmentType = (ExchangeEnvironmentType)value;
                    return;
                }
                if (id == 4143283)
                {
                    this.azureDetails = (ExchangeAzureDetails)value;
                    return;
                }
            case 4:
                if (id == 1043664)
                {
                    this.azureAppList = (Office365AzureConnections)value;
                    return;
                }
                if (id == 8346744)
                {
                    this.tenantInfo = (AzureTenantInfo)value;
                    return;
                }
                if (id == 10337254)
                {
                    this.accounts = (ExchangeAdminAccounts)value;
                    return;
                }
            case 6:
                if (id == 4438416)
                {
                    this.servers = (List)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 813008)
                {
                    this.isModernAuthEnabled = (Boolean)value;
                    return;
                }
                if (id == 2185098)
                {
                    this.enableAllUsers = (Boolean)value;
                    return;
                }
                if (id == 9731028)
                {
                    this.profileName = (String)value;
                    return;
                }
            case 9:
                if (id == 126209)
                {
                    this.ewsDetails = (EWSConnectionDetails)value;
                    return;
                }
                if (id == 9114519)
                {
                    this.autoDiscoverURL = (String)value;
                    return;
                }
        }
    }
}
