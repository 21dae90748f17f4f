package telnerex.msgs.App;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.CredentialEntity;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: V2CloudAppsInstance Java Class definition</p>
*/

@Id(6421696)
@TagId(30)
public class V2CloudAppsInstance extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String IS_AUTO_DISCOVERY_ENABLED = "isAutoDiscoveryEnabled";
        String MANAGE_CONTENT_AUTOMATICALLY = "manageContentAutomatically";
        String IS_ENTERPRISE = "isEnterprise";
        String ENABLE_ALL_USERS = "enableAllUsers";
        String DELETE_ALL_AZURE_APPS = "deleteAllAzureApps";
        String INFRA_STRUCTURE_POOL_ENABLED = "infraStructurePoolEnabled";
        String DOMAIN_NAME = "domainName";
        String TENANT_INFO = "tenantInfo";
        String AZURE_APP_LIST = "azureAppList";
        String SERVICE_ACCOUNTS = "serviceAccounts";
        String CLOUD_REGION = "cloudRegion";
        String DISCOVER_STATE = "discoverState";
        String AUTO_DISCOVERY_MODE = "autoDiscoveryMode";
        String IS_TEAMS_PROTECTED_API_APPROVED_CLIENT = "isTeamsProtectedApiApprovedClient";
        String LSA_CREDENTIAL = "lsaCredential";
        String CONNECTION_CREDENTIAL = "connectionCredential";
        String CREDENTIAL_ASSOCIATIONS = "credentialAssociations";
        String ADVANCE_SETTINGS = "advanceSettings";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef IsAutoDiscoveryEnabled = new BinaryFieldDef(Fields.IS_AUTO_DISCOVERY_ENABLED, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 15516554, false, false);
        BinaryFieldDef ManageContentAutomatically = new BinaryFieldDef(Fields.MANAGE_CONTENT_AUTOMATICALLY, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 3003567, false, false);
        BinaryFieldDef IsEnterprise = new BinaryFieldDef(Fields.IS_ENTERPRISE, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 9580587, false, false);
        BinaryFieldDef EnableAllUsers = new BinaryFieldDef(Fields.ENABLE_ALL_USERS, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 2185098, false, false);
        BinaryFieldDef DeleteAllAzureApps = new BinaryFieldDef(Fields.DELETE_ALL_AZURE_APPS, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 16653899, false, false);
        BinaryFieldDef InfraStructurePoolEnabled = new BinaryFieldDef(Fields.INFRA_STRUCTURE_POOL_ENABLED, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 15365634, false, false);
        BinaryFieldDef DomainName = new BinaryFieldDef(Fields.DOMAIN_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 14205295, false, false);
        BinaryFieldDef TenantInfo = new BinaryFieldDef(Fields.TENANT_INFO, "", "", 519138375, "AzureTenantInfo", 0, 0, 0, false, false, false, true, 0, 8346744, false, false);
        BinaryFieldDef AzureAppList = new BinaryFieldDef(Fields.AZURE_APP_LIST, "", "", 513882428, "Office365AzureConnections", 0, 0, 0, false, false, false, true, 0, 1043664, false, false);
        BinaryFieldDef ServiceAccounts = new BinaryFieldDef(Fields.SERVICE_ACCOUNTS, "", "", 509248304, "V2CloudAppsServiceAccounts", 0, 0, 0, false, false, false, true, 0, 16277947, false, false);
        BinaryFieldDef CloudRegion = new BinaryFieldDef(Fields.CLOUD_REGION, "", "", 503967747, "MSCloudRegion", 0, 0, 0, false, true, false, false, 0, 10401161, false, false);
        BinaryFieldDef DiscoverState = new BinaryFieldDef(Fields.DISCOVER_STATE, "", "", 514810866, "Office365DiscoverState", 0, 0, 0, false, false, false, true, 0, 13297192, false, false);
        BinaryFieldDef AutoDiscoveryMode = new BinaryFieldDef(Fields.AUTO_DISCOVERY_MODE, "", "", 517104100, "AutoDiscoveryMode", 0, 0, 0, false, true, false, false, 0, 926212, false, false);
        BinaryFieldDef IsTeamsProtectedApiApprovedClient = new BinaryFieldDef(Fields.IS_TEAMS_PROTECTED_API_APPROVED_CLIENT, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 2468826, false, false);
        BinaryFieldDef LsaCredential = new BinaryFieldDef(Fields.LSA_CREDENTIAL, "", "", 314253114, "CredentialEntity", 0, 0, 0, false, false, false, true, 0, 13731761, false, false);
        BinaryFieldDef ConnectionCredential = new BinaryFieldDef(Fields.CONNECTION_CREDENTIAL, "", "", 314253114, "CredentialEntity", 0, 0, 0, false, false, false, true, 0, 2606549, false, false);
        BinaryFieldDef CredentialAssociations = new BinaryFieldDef(Fields.CREDENTIAL_ASSOCIATIONS, "", "", 506339215, "CredentialAssociatios", 0, 0, 0, false, false, false, true, 0, 5056009, false, false);
        BinaryFieldDef AdvanceSettings = new BinaryFieldDef(Fields.ADVANCE_SETTINGS, "", "", 512337487, "TeamsAdvanceSettings", 0, 0, 0, false, false, false, true, 0, 8595141, false, false);
    }

    protected Boolean  isAutoDiscoveryEnabled = null;
    protected Boolean  manageContentAutomatically = null;
    protected Boolean  isEnterprise = null;
    protected Boolean  enableAllUsers = null;
    protected Boolean  deleteAllAzureApps = null;
    protected Boolean  infraStructurePoolEnabled = null;
    protected String  domainName = null;
    protected AzureTenantInfo  tenantInfo = null;
    protected Office365AzureConnections  azureAppList = null;
    protected V2CloudAppsServiceAccounts  serviceAccounts = null;
    protected MSCloudRegion  cloudRegion = null;
    protected Office365DiscoverState  discoverState = null;
    protected AutoDiscoveryMode  autoDiscoveryMode = null;
    protected Boolean  isTeamsProtectedApiApprovedClient = null;
    protected CredentialEntity  lsaCredential = null;
    protected CredentialEntity  connectionCredential = null;
    protected CredentialAssociatios  credentialAssociations = null;
    protected TeamsAdvanceSettings  advanceSettings = null;

    public V2CloudAppsInstance()
    {
    }

   /**
    *Gets the value of the 'IsAutoDiscoveryEnabled' property.
    */ 
    public Boolean getIsAutoDiscoveryEnabled(boolean checkNull)
    {
        if(checkNull)
        {
            return getIsAutoDiscoveryEnabled();
        }
        else{
            return isAutoDiscoveryEnabled;
        }
    }

   /**
    *Gets the value of the 'IsAutoDiscoveryEnabled' property.
    */      
    public boolean getIsAutoDiscoveryEnabled()
    {
        if(isAutoDiscoveryEnabled == null)
        {
            isAutoDiscoveryEnabled = false;
        }
        return isAutoDiscoveryEnabled;
    }

   /**
    *Sets the value of the 'IsAutoDiscoveryEnabled' property.
    */   
    public void setIsAutoDiscoveryEnabled(boolean isAutoDiscoveryEnabled)
    {
        Boolean _oldIsAutoDiscoveryEnabled = this.isAutoDiscoveryEnabled;
        this.isAutoDiscoveryEnabled = isAutoDiscoveryEnabled;
        firePropertyChange(Fields.IS_AUTO_DISCOVERY_ENABLED, _oldIsAutoDiscoveryEnabled, this.isAutoDiscoveryEnabled); 
    }

   /**
    *Gets the value of the 'ManageContentAutomatically' property.
    */ 
    public Boolean getManageContentAutomatically(boolean checkNull)
    {
        if(checkNull)
        {
            return getManageContentAutomatically();
        }
        else{
            return manageContentAutomatically;
        }
    }

   /**
    *Gets the value of the 'ManageContentAutomatically' property.
    */      
    public boolean getManageContentAutomatically()
    {
        if(manageContentAutomatically == null)
        {
            manageContentAutomatically = false;
        }
        return manageContentAutomatically;
    }

   /**
    *Sets the value of the 'ManageContentAutomatically' property.
    */   
    public void setManageContentAutomatically(boolean manageContentAutomatically)
    {
        Boolean _oldManageContentAutomatically = this.manageContentAutomatically;
        this.manageContentAutomatically = manageContentAutomatically;
        firePropertyChange(Fields.MANAGE_CONTENT_AUTOMATICALLY, _oldManageContentAutomatically, this.manageContentAutomatically); 
    }

   /**
    *Gets the value of the 'IsEnterprise' property.
    */ 
    public Boolean getIsEnterprise(boolean checkNull)
    {
        if(checkNull)
        {
            return getIsEnterprise();
        }
        else{
            return isEnterprise;
        }
    }

   /**
    *Gets the value of the 'IsEnterprise' property.
    */      
    public boolean getIsEnterprise()
    {
        if(isEnterprise == null)
        {
            isEnterprise = false;
        }
        return isEnterprise;
    }

   /**
    *Sets the value of the 'IsEnterprise' property.
    */   
    public void setIsEnterprise(boolean isEnterprise)
    {
        Boolean _oldIsEnterprise = this.isEnterprise;
        this.isEnterprise = isEnterprise;
        firePropertyChange(Fields.IS_ENTERPRISE, _oldIsEnterprise, this.isEnterprise); 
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
    *Gets the value of the 'DeleteAllAzureApps' property.
    */ 
    public Boolean getDeleteAllAzureApps(boolean checkNull)
    {
        if(checkNull)
        {
            return getDeleteAllAzureApps();
        }
        else{
            return deleteAllAzureApps;
        }
    }

   /**
    *Gets the value of the 'DeleteAllAzureApps' property.
    */      
    public boolean getDeleteAllAzureApps()
    {
        if(deleteAllAzureApps == null)
        {
            deleteAllAzureApps = false;
        }
        return deleteAllAzureApps;
    }

   /**
    *Sets the value of the 'DeleteAllAzureApps' property.
    */   
    public void setDeleteAllAzureApps(boolean deleteAllAzureApps)
    {
        Boolean _oldDeleteAllAzureApps = this.deleteAllAzureApps;
        this.deleteAllAzureApps = deleteAllAzureApps;
        firePropertyChange(Fields.DELETE_ALL_AZURE_APPS, _oldDeleteAllAzureApps, this.deleteAllAzureApps); 
    }

   /**
    *Gets the value of the 'InfraStructurePoolEnabled' property.
    */ 
    public Boolean getInfraStructurePoolEnabled(boolean checkNull)
    {
        if(checkNull)
        {
            return getInfraStructurePoolEnabled();
        }
        else{
            return infraStructurePoolEnabled;
        }
    }

   /**
    *Gets the value of the 'InfraStructurePoolEnabled' property.
    */      
    public boolean getInfraStructurePoolEnabled()
    {
        if(infraStructurePoolEnabled == null)
        {
            infraStructurePoolEnabled = false;
        }
        return infraStructurePoolEnabled;
    }

   /**
    *Sets the value of the 'InfraStructurePoolEnabled' property.
    */   
    public void setInfraStructurePoolEnabled(boolean infraStructurePoolEnabled)
    {
        Boolean _oldInfraStructurePoolEnabled = this.infraStructurePoolEnabled;
        this.infraStructurePoolEnabled = infraStructurePoolEnabled;
        firePropertyChange(Fields.INFRA_STRUCTURE_POOL_ENABLED, _oldInfraStructurePoolEnabled, this.infraStructurePoolEnabled); 
    }

   /**
    *Gets the value of the 'DomainName' property.
    */ 
    public String getDomainName(boolean checkNull)
    {
        if(checkNull)
        {
            return getDomainName();
        }
        else{
            return domainName;
        }
    }

   /**
    *Gets the value of the 'DomainName' property.
    */      
    public String getDomainName()
    {
        if(domainName == null)
        {
            domainName = "";
        }
        return domainName;
    }

   /**
    *Sets the value of the 'DomainName' property.
    */   
    public void setDomainName(String domainName)
    {
        String _oldDomainName = this.domainName;
        this.domainName = domainName;
        firePropertyChange(Fields.DOMAIN_NAME, _oldDomainName, this.domainName); 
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
    *Gets the value of the 'ServiceAccounts' property.
    */ 
    public V2CloudAppsServiceAccounts getServiceAccounts(boolean checkNull)
    {
        if(checkNull)
        {
            return getServiceAccounts();
        }
        else{
            return serviceAccounts;
        }
    }

   /**
    *Gets the value of the 'ServiceAccounts' property.
    */      
    public V2CloudAppsServiceAccounts getServiceAccounts()
    {
        if(serviceAccounts == null)
        {
            serviceAccounts = new V2CloudAppsServiceAccounts();
        }
        return serviceAccounts;
    }

   /**
    *Sets the value of the 'ServiceAccounts' property.
    */   
    public void setServiceAccounts(V2CloudAppsServiceAccounts serviceAccounts)
    {
        V2CloudAppsServiceAccounts _oldServiceAccounts = this.serviceAccounts;
        this.serviceAccounts = serviceAccounts;
        firePropertyChange(Fields.SERVICE_ACCOUNTS, _oldServiceAccounts, this.serviceAccounts); 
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
    *Gets the value of the 'AutoDiscoveryMode' property.
    */ 
    public AutoDiscoveryMode getAutoDiscoveryMode(boolean checkNull)
    {
        if(checkNull)
        {
            return getAutoDiscoveryMode();
        }
        else{
            return autoDiscoveryMode;
        }
    }

   /**
    *Gets the value of the 'AutoDiscoveryMode' property.
    */      
    public AutoDiscoveryMode getAutoDiscoveryMode()
    {
        return autoDiscoveryMode;
    }

   /**
    *Sets the value of the 'AutoDiscoveryMode' property.
    */   
    public void setAutoDiscoveryMode(AutoDiscoveryMode autoDiscoveryMode)
    {
        AutoDiscoveryMode _oldAutoDiscoveryMode = this.autoDiscoveryMode;
        this.autoDiscoveryMode = autoDiscoveryMode;
        firePropertyChange(Fields.AUTO_DISCOVERY_MODE, _oldAutoDiscoveryMode, this.autoDiscoveryMode); 
    }

   /**
    *Gets the value of the 'IsTeamsProtectedApiApprovedClient' property.
    */ 
    public Boolean getIsTeamsProtectedApiApprovedClient(boolean checkNull)
    {
        if(checkNull)
        {
            return getIsTeamsProtectedApiApprovedClient();
        }
        else{
            return isTeamsProtectedApiApprovedClient;
        }
    }

   /**
    *Gets the value of the 'IsTeamsProtectedApiApprovedClient' property.
    */      
    public boolean getIsTeamsProtectedApiApprovedClient()
    {
        if(isTeamsProtectedApiApprovedClient == null)
        {
            isTeamsProtectedApiApprovedClient = false;
        }
        return isTeamsProtectedApiApprovedClient;
    }

   /**
    *Sets the value of the 'IsTeamsProtectedApiApprovedClient' property.
    */   
    public void setIsTeamsProtectedApiApprovedClient(boolean isTeamsProtectedApiApprovedClient)
    {
        Boolean _oldIsTeamsProtectedApiApprovedClient = this.isTeamsProtectedApiApprovedClient;
        this.isTeamsProtectedApiApprovedClient = isTeamsProtectedApiApprovedClient;
        firePropertyChange(Fields.IS_TEAMS_PROTECTED_API_APPROVED_CLIENT, _oldIsTeamsProtectedApiApprovedClient, this.isTeamsProtectedApiApprovedClient); 
    }

   /**
    *Gets the value of the 'LsaCredential' property.
    */ 
    public CredentialEntity getLsaCredential(boolean checkNull)
    {
        if(checkNull)
        {
            return getLsaCredential();
        }
        else{
            return lsaCredential;
        }
    }

   /**
    *Gets the value of the 'LsaCredential' property.
    */      
    public CredentialEntity getLsaCredential()
    {
        if(lsaCredential == null)
        {
            lsaCredential = new CredentialEntity();
        }
        return lsaCredential;
    }

   /**
    *Sets the value of the 'LsaCredential' property.
    */   
    public void setLsaCredential(CredentialEntity lsaCredential)
    {
        CredentialEntity _oldLsaCredential = this.lsaCredential;
        this.lsaCredential = lsaCredential;
        firePropertyChange(Fields.LSA_CREDENTIAL, _oldLsaCredential, this.lsaCredential); 
    }

   /**
    *Gets the value of the 'ConnectionCredential' property.
    */ 
    public CredentialEntity getConnectionCredential(boolean checkNull)
    {
        if(checkNull)
        {
            return getConnectionCredential();
        }
        else{
            return connectionCredential;
        }
    }

   /**
    *Gets the value of the 'ConnectionCredential' property.
    */      
    public CredentialEntity getConnectionCredential()
    {
        if(connectionCredential == null)
        {
            connectionCredential = new CredentialEntity();
        }
        return connectionCredential;
    }

   /**
    *Sets the value of the 'ConnectionCredential' property.
    */   
    public void setConnectionCredential(CredentialEntity connectionCredential)
    {
        CredentialEntity _oldConnectionCredential = this.connectionCredential;
        this.connectionCredential = connectionCredential;
        firePropertyChange(Fields.CONNECTION_CREDENTIAL, _oldConnectionCredential, this.connectionCredential); 
    }

   /**
    *Gets the value of the 'CredentialAssociations' property.
    */ 
    public CredentialAssociatios getCredentialAssociations(boolean checkNull)
    {
        if(checkNull)
        {
            return getCredentialAssociations();
        }
        else{
            return credentialAssociations;
        }
    }

   /**
    *Gets the value of the 'CredentialAssociations' property.
    */      
    public CredentialAssociatios getCredentialAssociations()
    {
        if(credentialAssociations == null)
        {
            credentialAssociations = new CredentialAssociatios();
        }
        return credentialAssociations;
    }

   /**
    *Sets the value of the 'CredentialAssociations' property.
    */   
    public void setCredentialAssociations(CredentialAssociatios credentialAssociations)
    {
        CredentialAssociatios _oldCredentialAssociations = this.credentialAssociations;
        this.credentialAssociations = credentialAssociations;
        firePropertyChange(Fields.CREDENTIAL_ASSOCIATIONS, _oldCredentialAssociations, this.credentialAssociations); 
    }

   /**
    *Gets the value of the 'AdvanceSettings' property.
    */ 
    public TeamsAdvanceSettings getAdvanceSettings(boolean checkNull)
    {
        if(checkNull)
        {
            return getAdvanceSettings();
        }
        else{
            return advanceSettings;
        }
    }

   /**
    *Gets the value of the 'AdvanceSettings' property.
    */      
    public TeamsAdvanceSettings getAdvanceSettings()
    {
        if(advanceSettings == null)
        {
            advanceSettings = new TeamsAdvanceSettings();
        }
        return advanceSettings;
    }

   /**
    *Sets the value of the 'AdvanceSettings' property.
    */   
    public void setAdvanceSettings(TeamsAdvanceSettings advanceSettings)
    {
        TeamsAdvanceSettings _oldAdvanceSettings = this.advanceSettings;
        this.advanceSettings = advanceSettings;
        firePropertyChange(Fields.ADVANCE_SETTINGS, _oldAdvanceSettings, this.advanceSettings); 
    }

   /**
    *Gets the names of the fields declared in the V2CLOUDAPPSINSTANCE class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.IS_AUTO_DISCOVERY_ENABLED);
        allFields.add(Fields.MANAGE_CONTENT_AUTOMATICALLY);
        allFields.add(Fields.IS_ENTERPRISE);
        allFields.add(Fields.ENABLE_ALL_USERS);
        allFields.add(Fields.DELETE_ALL_AZURE_APPS);
        allFields.add(Fields.INFRA_STRUCTURE_POOL_ENABLED);
        allFields.add(Fields.DOMAIN_NAME);
        allFields.add(Fields.TENANT_INFO);
        allFields.add(Fields.AZURE_APP_LIST);
        allFields.add(Fields.SERVICE_ACCOUNTS);
        allFields.add(Fields.CLOUD_REGION);
        allFields.add(Fields.DISCOVER_STATE);
        allFields.add(Fields.AUTO_DISCOVERY_MODE);
        allFields.add(Fields.IS_TEAMS_PROTECTED_API_APPROVED_CLIENT);
        allFields.add(Fields.LSA_CREDENTIAL);
        allFields.add(Fields.CONNECTION_CREDENTIAL);
        allFields.add(Fields.CREDENTIAL_ASSOCIATIONS);
        allFields.add(Fields.ADVANCE_SETTINGS);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the V2CLOUDAPPSINSTANCE object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.IsAutoDiscoveryEnabled);
        fDefList.add(FieldDefs.ManageContentAutomatically);
        fDefList.add(FieldDefs.IsEnterprise);
        fDefList.add(FieldDefs.EnableAllUsers);
        fDefList.add(FieldDefs.DeleteAllAzureApps);
        fDefList.add(FieldDefs.InfraStructurePoolEnabled);
        fDefList.add(FieldDefs.DomainName);
        fDefList.add(FieldDefs.TenantInfo);
        fDefList.add(FieldDefs.AzureAppList);
        fDefList.add(FieldDefs.ServiceAccounts);
        fDefList.add(FieldDefs.CloudRegion);
        fDefList.add(FieldDefs.DiscoverState);
        fDefList.add(FieldDefs.AutoDiscoveryMode);
        fDefList.add(FieldDefs.IsTeamsProtectedApiApprovedClient);
        fDefList.add(FieldDefs.LsaCredential);
        fDefList.add(FieldDefs.ConnectionCredential);
        fDefList.add(FieldDefs.CredentialAssociations);
        fDefList.add(FieldDefs.AdvanceSettings);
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
            case 1:
                if (id == 8595141)
                    return FieldDefs.AdvanceSettings;
                if (id == 10401161)
                    return FieldDefs.CloudRegion;
                if (id == 13731761)
                    return FieldDefs.LsaCredential;
            case 2:
                if (id == 926212)
                    return FieldDefs.AutoDiscoveryMode;
                if (id == 13297192)
                    return FieldDefs.DiscoverState;
            case 4:
                if (id == 1043664)
                    return FieldDefs.AzureAppList;
                if (id == 8346744)
                    return FieldDefs.TenantInfo;
                if (id == 15365634)
                    return FieldDefs.InfraStructurePoolEnabled;
                if (id == 15516554)
                    return FieldDefs.IsAutoDiscoveryEnabled;
            case 5:
                if (id == 14205295)
                    return FieldDefs.DomainName;
            case 6:
                if (id == 2468826)
                    return FieldDefs.IsTeamsProtectedApiApprovedClient;
            case 7:
                if (id == 3003567)
                    return FieldDefs.ManageContentAutomatically;
                if (id == 9580587)
                    return FieldDefs.IsEnterprise;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
                if (id == 16277947)
                    return FieldDefs.ServiceAccounts;
            case 8:
                if (id == 2185098)
                    return FieldDefs.EnableAllUsers;
            case 9:
                if (id == 2606549)
                    return FieldDefs.ConnectionCredential;
                if (id == 5056009)
                    return FieldDefs.CredentialAssociations;
                if (id == 16653899)
                    return FieldDefs.DeleteAllAzureApps;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 6421696;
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
            case 1:
                if (id == 8595141)
                        return this.advanceSettings;
                if (id == 10401161)
                        return this.cloudRegion;
                if (id == 13731761)
                        return this.lsaCredential;
            case 2:
                if (id == 926212)
                        return this.autoDiscoveryMode;
                if (id == 13297192)
                        return this.discoverState;
            case 4:
                if (id == 1043664)
                        return this.azureAppList;
                if (id == 8346744)
                        return this.tenantInfo;
                if (id == 15365634)
                        return this.infraStructurePoolEnabled;
                if (id == 15516554)
                        return this.isAutoDiscoveryEnabled;
            case 5:
                if (id == 14205295)
                        return this.domainName;
            case 6:
                if (id == 2468826)
                        return this.isTeamsProtectedApiApprovedClient;
            case 7:
                if (id == 3003567)
                        return this.manageContentAutomatically;
                if (id == 9580587)
                        return this.isEnterprise;
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
                if (id == 16277947)
                        return this.serviceAccounts;
            case 8:
                if (id == 2185098)
                        return this.enableAllUsers;
            case 9:
                if (id == 2606549)
                        return this.connectionCredential;
                if (id == 5056009)
                        return this.credentialAssociations;
                if (id == 16653899)
                        return this.deleteAllAzureApps;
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
            case 1:
                if (id == 8595141)
                {
                    this.advanceSettings = (TeamsAdvanceSettings)value;
                    return;
                }
                if (id == 10401161)
                {
                    this.cloudRegion = (MSCloudRegion)value;
                    return;
                }
                if (id == 13731761)
                {
                    this.lsaCredential = (CredentialEntity)value;
                    return;
                }
            case 2:
                if (id == 926212)
                {
                    this.autoDiscoveryMode = (AutoDiscoveryMode)value;
                    return;
                }
                if (id == 13297192)
                {
                    this.discoverState = (Office365DiscoverState)value;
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
                if (id == 15365634)
                {
                    this.infraStructurePoolEnabled = (Boolean)value;
                    return;
                }
                if (id == 15516554)
                {
                    this.isAutoDiscoveryEnabled = (Boolean)value;
                    return;
                }
            case 5:
                if (id == 14205295)
                {
                    this.domainName = (String)value;
                    return;
                }
            case 6:
                if (id == 2468826)
                {
                    this.isTeamsProtectedApiApprovedClient = (Boolean)value;
                    return;
                }
            case 7:
                if (id == 3003567)
                {
                    this.manageContentAutomatically = (Boolean)value;
                    return;
                }
                if (id == 9580587)
                {
                    this.isEnterprise = (Boolean)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
                if (id == 16277947)
                {
                    this.serviceAccounts = (V2CloudAppsServiceAccounts)value;
                    return;
                }
            case 8:
                if (id == 2185098)
                {
                    this.enableAllUsers = (Boolean)value;
                    return;
                }
            case 9:
                if (id == 2606549)
                {
                    this.connectionCredential = (CredentialEntity)value;
                    return;
                }
                if (id == 5056009)
                {
                    this.credentialAssociations = (CredentialAssociatios)value;
                    return;
                }
                if (id == 16653899)
                {
                    this.deleteAllAzureApps = (Boolean)value;
                    return;
                }
        }
    }
}
