package telnerex.msgs.App;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.Common.UserPassword;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: SpOffice365BackupSetProp Java Class definition</p>
*/

@Id(406346)
@TagId(30)
public class SpOffice365BackupSetProp extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String OFFICE365_CREDENTIALS = "office365Credentials";
        String AZURE_USER_ACCOUNT = "azureUserAccount";
        String AZURE_ACCOUNT_KEY = "azureAccountKey";
        String TENANT_URL_ITEM = "tenantUrlItem";
        String ADDITIONAL_CREDENTIALS = "additionalCredentials";
        String TENANT_INFO = "tenantInfo";
        String AZURE_APP_LIST = "azureAppList";
        String SERVICE_ACCOUNTS = "serviceAccounts";
        String INFRA_STRUCTURE_POOL_ENABLED = "infraStructurePoolEnabled";
        String CLOUD_REGION = "cloudRegion";
        String ENABLE_ALL_SITES = "enableAllSites";
        String NUMBER_OF_BACKUP_STREAMS = "numberOfBackupStreams";
        String IS_MODERN_AUTH_ENABLED = "isModernAuthEnabled";
        String TENANT_NAME = "tenantName";
        String DISCOVER_STATE = "discoverState";
        String OFFICE365_CERTIFICATES = "office365Certificates";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Office365Credentials = new BinaryFieldDef(Fields.OFFICE365_CREDENTIALS, "", "", 344941478, "UserPassword", 0, 0, 0, false, false, false, true, 0, 1136422, false, false);
        BinaryFieldDef AzureUserAccount = new BinaryFieldDef(Fields.AZURE_USER_ACCOUNT, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 14750163, false, false);
        BinaryFieldDef AzureAccountKey = new BinaryFieldDef(Fields.AZURE_ACCOUNT_KEY, "", "", BinaryPrimitiveType.bstring_.getEnumValue(), "bstring_", 0, 0, 0, false, false, false, false, 0, 16591073, false, false);
        BinaryFieldDef TenantUrlItem = new BinaryFieldDef(Fields.TENANT_URL_ITEM, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 844056, false, false);
        BinaryFieldDef AdditionalCredentials = new BinaryFieldDef(Fields.ADDITIONAL_CREDENTIALS, "", "", 514244522, "SPAdditionalOffice365Credentials", 0, 0, 0, false, false, false, true, 0, 459861, false, false);
        BinaryFieldDef TenantInfo = new BinaryFieldDef(Fields.TENANT_INFO, "", "", 519138375, "AzureTenantInfo", 0, 0, 0, false, false, false, true, 0, 8346744, false, false);
        BinaryFieldDef AzureAppList = new BinaryFieldDef(Fields.AZURE_APP_LIST, "", "", 513882428, "Office365AzureConnections", 0, 0, 0, false, false, false, true, 0, 1043664, false, false);
        BinaryFieldDef ServiceAccounts = new BinaryFieldDef(Fields.SERVICE_ACCOUNTS, "", "", 505478218, "SharepointServiceAccounts", 0, 0, 0, false, false, false, true, 0, 16277947, false, false);
        BinaryFieldDef InfraStructurePoolEnabled = new BinaryFieldDef(Fields.INFRA_STRUCTURE_POOL_ENABLED, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 15365634, false, false);
        BinaryFieldDef CloudRegion = new BinaryFieldDef(Fields.CLOUD_REGION, "", "", 503967747, "MSCloudRegion", 0, 0, 0, false, true, false, false, 0, 10401161, false, false);
        BinaryFieldDef EnableAllSites = new BinaryFieldDef(Fields.ENABLE_ALL_SITES, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 54158, false, false);
        BinaryFieldDef NumberOfBackupStreams = new BinaryFieldDef(Fields.NUMBER_OF_BACKUP_STREAMS, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 3440049, false, false);
        BinaryFieldDef IsModernAuthEnabled = new BinaryFieldDef(Fields.IS_MODERN_AUTH_ENABLED, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 813008, false, false);
        BinaryFieldDef TenantName = new BinaryFieldDef(Fields.TENANT_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 8483413, false, false);
        BinaryFieldDef DiscoverState = new BinaryFieldDef(Fields.DISCOVER_STATE, "", "", 514810866, "Office365DiscoverState", 0, 0, 0, false, false, false, true, 0, 13297192, false, false);
        BinaryFieldDef Office365Certificates = new BinaryFieldDef(Fields.OFFICE365_CERTIFICATES, "", "", 513315506, "Office365Certificates", 0, 0, 0, false, false, false, true, 0, 12010194, false, false);
    }

    protected UserPassword  office365Credentials = null;
    protected String  azureUserAccount = null;
    protected byte[]  azureAccountKey = null;
    protected String  tenantUrlItem = null;
    protected SPAdditionalOffice365Credentials  additionalCredentials = null;
    protected AzureTenantInfo  tenantInfo = null;
    protected Office365AzureConnections  azureAppList = null;
    protected SharepointServiceAccounts  serviceAccounts = null;
    protected Boolean  infraStructurePoolEnabled = null;
    protected MSCloudRegion  cloudRegion = null;
    protected Boolean  enableAllSites = null;
    protected Long  numberOfBackupStreams = null;
    protected Boolean  isModernAuthEnabled = null;
    protected String  tenantName = null;
    protected Office365DiscoverState  discoverState = null;
    protected Office365Certificates  office365Certificates = null;

    public SpOffice365BackupSetProp()
    {
    }

   /**
    *Gets the value of the 'Office365Credentials' property.
    */ 
    public UserPassword getOffice365Credentials(boolean checkNull)
    {
        if(checkNull)
        {
            return getOffice365Credentials();
        }
        else{
            return office365Credentials;
        }
    }

   /**
    *Gets the value of the 'Office365Credentials' property.
    */      
    public UserPassword getOffice365Credentials()
    {
        if(office365Credentials == null)
        {
            office365Credentials = new UserPassword();
        }
        return office365Credentials;
    }

   /**
    *Sets the value of the 'Office365Credentials' property.
    */   
    public void setOffice365Credentials(UserPassword office365Credentials)
    {
        UserPassword _oldOffice365Credentials = this.office365Credentials;
        this.office365Credentials = office365Credentials;
        firePropertyChange(Fields.OFFICE365_CREDENTIALS, _oldOffice365Credentials, this.office365Credentials); 
    }

   /**
    *Gets the value of the 'AzureUserAccount' property.
    */ 
    public String getAzureUserAccount(boolean checkNull)
    {
        if(checkNull)
        {
            return getAzureUserAccount();
        }
        else{
            return azureUserAccount;
        }
    }

   /**
    *Gets the value of the 'AzureUserAccount' property.
    */      
    public String getAzureUserAccount()
    {
        if(azureUserAccount == null)
        {
            azureUserAccount = "";
        }
        return azureUserAccount;
    }

   /**
    *Sets the value of the 'AzureUserAccount' property.
    */   
    public void setAzureUserAccount(String azureUserAccount)
    {
        String _oldAzureUserAccount = this.azureUserAccount;
        this.azureUserAccount = azureUserAccount;
        firePropertyChange(Fields.AZURE_USER_ACCOUNT, _oldAzureUserAccount, this.azureUserAccount); 
    }

   /**
    *Gets the value of the 'AzureAccountKey' property.
    */ 
    public byte[] getAzureAccountKey(boolean checkNull)
    {
        if(checkNull)
        {
            return getAzureAccountKey();
        }
        else{
            return azureAccountKey;
        }
    }

   /**
    *Gets the value of the 'AzureAccountKey' property.
    */      
    public byte[] getAzureAccountKey()
    {
        return azureAccountKey;
    }

   /**
    *Sets the value of the 'AzureAccountKey' property.
    */   
    public void setAzureAccountKey(byte[] azureAccountKey)
    {
        byte[] _oldAzureAccountKey = this.azureAccountKey;
        this.azureAccountKey = azureAccountKey;
        firePropertyChange(Fields.AZURE_ACCOUNT_KEY, _oldAzureAccountKey, this.azureAccountKey); 
    }

   /**
    *Gets the value of the 'TenantUrlItem' property.
    */ 
    public String getTenantUrlItem(boolean checkNull)
    {
        if(checkNull)
        {
            return getTenantUrlItem();
        }
        else{
            return tenantUrlItem;
        }
    }

   /**
    *Gets the value of the 'TenantUrlItem' property.
    */      
    public String getTenantUrlItem()
    {
        if(tenantUrlItem == null)
        {
            tenantUrlItem = "";
        }
        return tenantUrlItem;
    }

   /**
    *Sets the value of the 'TenantUrlItem' property.
    */   
    public void setTenantUrlItem(String tenantUrlItem)
    {
        String _oldTenantUrlItem = this.tenantUrlItem;
        this.tenantUrlItem = tenantUrlItem;
        firePropertyChange(Fields.TENANT_URL_ITEM, _oldTenantUrlItem, this.tenantUrlItem); 
    }

   /**
    *Gets the value of the 'AdditionalCredentials' property.
    */ 
    public SPAdditionalOffice365Credentials getAdditionalCredentials(boolean checkNull)
    {
        if(checkNull)
        {
            return getAdditionalCredentials();
        }
        else{
            return additionalCredentials;
        }
    }

   /**
    *Gets the value of the 'AdditionalCredentials' property.
    */      
    public SPAdditionalOffice365Credentials getAdditionalCredentials()
    {
        if(additionalCredentials == null)
        {
            additionalCredentials = new SPAdditionalOffice365Credentials();
        }
        return additionalCredentials;
    }

   /**
    *Sets the value of the 'AdditionalCredentials' property.
    */   
    public void setAdditionalCredentials(SPAdditionalOffice365Credentials additionalCredentials)
    {
        SPAdditionalOffice365Credentials _oldAdditionalCredentials = this.additionalCredentials;
        this.additionalCredentials = additionalCredentials;
        firePropertyChange(Fields.ADDITIONAL_CREDENTIALS, _oldAdditionalCredentials, this.additionalCredentials); 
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
    public SharepointServiceAccounts getServiceAccounts(boolean checkNull)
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
    public SharepointServiceAccounts getServiceAccounts()
    {
        if(serviceAccounts == null)
        {
            serviceAccounts = new SharepointServiceAccounts();
        }
        return serviceAccounts;
    }

   /**
    *Sets the value of the 'ServiceAccounts' property.
    */   
    public void setServiceAccounts(SharepointServiceAccounts serviceAccounts)
    {
        SharepointServiceAccounts _oldServiceAccounts = this.serviceAccounts;
        this.serviceAccounts = serviceAccounts;
        firePropertyChange(Fields.SERVICE_ACCOUNTS, _oldServiceAccounts, this.serviceAccounts); 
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
    *Gets the value of the 'EnableAllSites' property.
    */ 
    public Boolean getEnableAllSites(boolean checkNull)
    {
        if(checkNull)
        {
            return getEnableAllSites();
        }
        else{
            return enableAllSites;
        }
    }

   /**
    *Gets the value of the 'EnableAllSites' property.
    */      
    public boolean getEnableAllSites()
    {
        if(enableAllSites == null)
        {
            enableAllSites = false;
        }
        return enableAllSites;
    }

   /**
    *Sets the value of the 'EnableAllSites' property.
    */   
    public void setEnableAllSites(boolean enableAllSites)
    {
        Boolean _oldEnableAllSites = this.enableAllSites;
        this.enableAllSites = enableAllSites;
        firePropertyChange(Fields.ENABLE_ALL_SITES, _oldEnableAllSites, this.enableAllSites); 
    }

   /**
    *Gets the value of the 'NumberOfBackupStreams' property.
    */ 
    public Long getNumberOfBackupStreams(boolean checkNull)
    {
        if(checkNull)
        {
            return getNumberOfBackupStreams();
        }
        else{
            return numberOfBackupStreams;
        }
    }

   /**
    *Gets the value of the 'NumberOfBackupStreams' property.
    */      
    public long getNumberOfBackupStreams()
    {
        if(numberOfBackupStreams == null)
        {
            numberOfBackupStreams = 0L;
        }
        return numberOfBackupStreams;
    }

   /**
    *Sets the value of the 'NumberOfBackupStreams' property.
    */   
    public void setNumberOfBackupStreams(long numberOfBackupStreams)
    {
        Long _oldNumberOfBackupStreams = this.numberOfBackupStreams;
        this.numberOfBackupStreams = numberOfBackupStreams;
        firePropertyChange(Fields.NUMBER_OF_BACKUP_STREAMS, _oldNumberOfBackupStreams, this.numberOfBackupStreams); 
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
    *Gets the value of the 'TenantName' property.
    */ 
    public String getTenantName(boolean checkNull)
    {
        if(checkNull)
        {
            return getTenantName();
        }
        else{
            return tenantName;
        }
    }

   /**
    *Gets the value of the 'TenantName' property.
    */      
    public String getTenantName()
    {
        if(tenantName == null)
        {
            tenantName = "";
        }
        return tenantName;
    }

   /**
    *Sets the value of the 'TenantName' property.
    */   
    public void setTenantName(String tenantName)
    {
        String _oldTenantName = this.tenantName;
        this.tenantName = tenantName;
        firePropertyChange(Fields.TENANT_NAME, _oldTenantName, this.tenantName); 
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
    *Gets the value of the 'Office365Certificates' property.
    */ 
    public Office365Certificates getOffice365Certificates(boolean checkNull)
    {
        if(checkNull)
        {
            return getOffice365Certificates();
        }
        else{
            return office365Certificates;
        }
    }

   /**
    *Gets the value of the 'Office365Certificates' property.
    */      
    public Office365Certificates getOffice365Certificates()
    {
        if(office365Certificates == null)
        {
            office365Certificates = new Office365Certificates();
        }
        return office365Certificates;
    }

   /**
    *Sets the value of the 'Office365Certificates' property.
    */   
    public void setOffice365Certificates(Office365Certificates office365Certificates)
    {
        Office365Certificates _oldOffice365Certificates = this.office365Certificates;
        this.office365Certificates = office365Certificates;
        firePropertyChange(Fields.OFFICE365_CERTIFICATES, _oldOffice365Certificates, this.office365Certificates); 
    }

   /**
    *Gets the names of the fields declared in the SPOFFICE365BACKUPSETPROP class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.OFFICE365_CREDENTIALS);
        allFields.add(Fields.AZURE_USER_ACCOUNT);
        allFields.add(Fields.AZURE_ACCOUNT_KEY);
        allFields.add(Fields.TENANT_URL_ITEM);
        allFields.add(Fields.ADDITIONAL_CREDENTIALS);
        allFields.add(Fields.TENANT_INFO);
        allFields.add(Fields.AZURE_APP_LIST);
        allFields.add(Fields.SERVICE_ACCOUNTS);
        allFields.add(Fields.INFRA_STRUCTURE_POOL_ENABLED);
        allFields.add(Fields.CLOUD_REGION);
        allFields.add(Fields.ENABLE_ALL_SITES);
        allFields.add(Fields.NUMBER_OF_BACKUP_STREAMS);
        allFields.add(Fields.IS_MODERN_AUTH_ENABLED);
        allFields.add(Fields.TENANT_NAME);
        allFields.add(Fields.DISCOVER_STATE);
        allFields.add(Fields.OFFICE365_CERTIFICATES);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the SPOFFICE365BACKUPSETPROP object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Office365Credentials);
        fDefList.add(FieldDefs.AzureUserAccount);
        fDefList.add(FieldDefs.AzureAccountKey);
        fDefList.add(FieldDefs.TenantUrlItem);
        fDefList.add(FieldDefs.AdditionalCredentials);
        fDefList.add(FieldDefs.TenantInfo);
        fDefList.add(FieldDefs.AzureAppList);
        fDefList.add(FieldDefs.ServiceAccounts);
        fDefList.add(FieldDefs.InfraStructurePoolEnabled);
        fDefList.add(FieldDefs.CloudRegion);
        fDefList.add(FieldDefs.EnableAllSites);
        fDefList.add(FieldDefs.NumberOfBackupStreams);
        fDefList.add(FieldDefs.IsModernAuthEnabled);
        fDefList.add(FieldDefs.TenantName);
        fDefList.add(FieldDefs.DiscoverState);
        fDefList.add(FieldDefs.Office365Certificates);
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
                if (id == 459861)
                    return FieldDefs.AdditionalCredentials;
                if (id == 10401161)
                    return FieldDefs.CloudRegion;
            case 2:
                if (id == 1136422)
                    return FieldDefs.Office365Credentials;
                if (id == 13297192)
                    return FieldDefs.DiscoverState;
            case 3:
                if (id == 8483413)
                    return FieldDefs.TenantName;
                if (id == 14750163)
                    return FieldDefs.AzureUserAccount;
                if (id == 16591073)
                    return FieldDefs.AzureAccountKey;
            case 4:
                if (id == 1043664)
                    return FieldDefs.AzureAppList;
                if (id == 8346744)
                    return FieldDefs.TenantInfo;
                if (id == 12010194)
                    return FieldDefs.Office365Certificates;
                if (id == 15365634)
                    return FieldDefs.InfraStructurePoolEnabled;
            case 6:
                if (id == 844056)
                    return FieldDefs.TenantUrlItem;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
                if (id == 16277947)
                    return FieldDefs.ServiceAccounts;
            case 8:
                if (id == 54158)
                    return FieldDefs.EnableAllSites;
                if (id == 813008)
                    return FieldDefs.IsModernAuthEnabled;
            case 9:
                if (id == 3440049)
                    return FieldDefs.NumberOfBackupStreams;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 406346;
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
                if (id == 459861)
                        return this.additionalCredentials;
                if (id == 10401161)
                        return this.cloudRegion;
            case 2:
                if (id == 1136422)
                        return this.office365Credentials;
                if (id == 13297192)
                        return this.discoverState;
            case 3:
                if (id == 8483413)
                        return this.tenantName;
                if (id == 14750163)
                        return this.azureUserAccount;
                if (id == 16591073)
                        return this.azureAccountKey;
            case 4:
                if (id == 1043664)
                        return this.azureAppList;
                if (id == 8346744)
                        return this.tenantInfo;
                if (id == 12010194)
                        return this.office365Certificates;
                if (id == 15365634)
                        return this.infraStructurePoolEnabled;
            case 6:
                if (id == 844056)
                        return this.tenantUrlItem;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
                if (id == 16277947)
                        return this.serviceAccounts;
            case 8:
                if (id == 54158)
                        return this.enableAllSites;
                if (id == 813008)
                        return this.isModernAuthEnabled;
            case 9:
                if (id == 3440049)
                        return this.numberOfBackupStreams;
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
                if (id == 459861)
                {
                    this.additionalCredentials = (SPAdditionalOffice365Credentials)value;
                    return;
                }
                if (id == 10401161)
                {
                    this.cloudRegion = (MSCloudRegion)value;
                    return;
                }
            case 2:
                if (id == 1136422)
                {
                    this.office365Credentials = (UserPassword)value;
                    return;
                }
                if (id == 13297192)
                {
                    this.discoverState = (Office365DiscoverState)value;
                    return;
                }
            case 3:
                if (id == 8483413)
                {
                    this.tenantName = (String)value;
                    return;
                }
                if (id == 14750163)
                {
                    this.azureUserAccount = (String)value;
                    return;
                }
                if (id == 16591073)
                {
                    this.azureAccountKey = (byte[])value;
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
                if (id == 12010194)
                {
                    this.office365Certificates = (Office365Certificates)value;
                    return;
                }
                if (id == 15365634)
                {
                    this.infraStructurePoolEnabled = (Boolean)value;
                    return;
                }
            case 6:
                if (id == 844056)
                {
                    this.tenantUrlItem = (String)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
                if (id == 16277947)
                {
                    this.serviceAccounts = (SharepointServiceAccounts)value;
                    return;
                }
            case 8:
                if (id == 54158)
                {
                    this.enableAllSites = (Boolean)value;
                    return;
                }
                if (id == 813008)
                {
                    this.isModernAuthEnabled = (Boolean)value;
                    return;
                }
            case 9:
                if (id == 3440049)
                {
                    this.numberOfBackupStreams = (Long)value;
                    return;
                }
        }
    }
}
