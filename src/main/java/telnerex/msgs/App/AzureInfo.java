package telnerex.msgs.App;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.Common.UserPassword;
import telnerex.msgs.CvEntities.GenericEntity;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: AzureInfo Java Class definition</p>
*/

@Id(2309053)
@TagId(30)
public class AzureInfo extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String AZURE_TENANT_ID = "azureTenantId";
        String AZURE_CLIENT_ID = "azureClientId";
        String AZURE_SUBSCRIPTION_ID = "azureSubscriptionId";
        String THUMBPRINT = "thumbprint";
        String AZURE_CREDENTIALS = "azureCredentials";
        String AZURE_SQL_INSTANCE_CREDENTIALS = "azureSqlInstanceCredentials";
        String AZURE_STORAGE_CONNECTION_STRING = "azureStorageConnectionString";
        String AZURE_AUTHENTICATION_METHOD = "azureAuthenticationMethod";
        String AZURE_BACKUP_STAGING_PATH = "azureBackupStagingPath";
        String PROXY_CLIENT = "proxyClient";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef AzureTenantId = new BinaryFieldDef(Fields.AZURE_TENANT_ID, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 8386324, false, false);
        BinaryFieldDef AzureClientId = new BinaryFieldDef(Fields.AZURE_CLIENT_ID, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 8895989, false, false);
        BinaryFieldDef AzureSubscriptionId = new BinaryFieldDef(Fields.AZURE_SUBSCRIPTION_ID, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 11032455, false, false);
        BinaryFieldDef Thumbprint = new BinaryFieldDef(Fields.THUMBPRINT, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 10466967, false, false);
        BinaryFieldDef AzureCredentials = new BinaryFieldDef(Fields.AZURE_CREDENTIALS, "", "", 344941478, "UserPassword", 0, 0, 0, false, false, false, true, 0, 4507885, false, false);
        BinaryFieldDef AzureSqlInstanceCredentials = new BinaryFieldDef(Fields.AZURE_SQL_INSTANCE_CREDENTIALS, "", "", 344941478, "UserPassword", 0, 0, 0, false, false, false, true, 0, 4606952, false, false);
        BinaryFieldDef AzureStorageConnectionString = new BinaryFieldDef(Fields.AZURE_STORAGE_CONNECTION_STRING, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 3350939, false, false);
        BinaryFieldDef AzureAuthenticationMethod = new BinaryFieldDef(Fields.AZURE_AUTHENTICATION_METHOD, "", "", 505724552, "AzureAuthenticationMethod", 0, 0, 0, false, false, false, true, 0, 3038888, false, false);
        BinaryFieldDef AzureBackupStagingPath = new BinaryFieldDef(Fields.AZURE_BACKUP_STAGING_PATH, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 1469711, false, false);
        BinaryFieldDef ProxyClient = new BinaryFieldDef(Fields.PROXY_CLIENT, "", "", 311168122, "GenericEntity", 0, 0, 0, false, false, false, true, 0, 4562905, false, false);
    }

    protected String  azureTenantId = null;
    protected String  azureClientId = null;
    protected String  azureSubscriptionId = null;
    protected String  thumbprint = null;
    protected UserPassword  azureCredentials = null;
    protected UserPassword  azureSqlInstanceCredentials = null;
    protected String  azureStorageConnectionString = null;
    protected AzureAuthenticationMethod  azureAuthenticationMethod = null;
    protected String  azureBackupStagingPath = null;
    protected GenericEntity  proxyClient = null;

    public AzureInfo()
    {
    }

   /**
    *Gets the value of the 'AzureTenantId' property.
    */ 
    public String getAzureTenantId(boolean checkNull)
    {
        if(checkNull)
        {
            return getAzureTenantId();
        }
        else{
            return azureTenantId;
        }
    }

   /**
    *Gets the value of the 'AzureTenantId' property.
    */      
    public String getAzureTenantId()
    {
        if(azureTenantId == null)
        {
            azureTenantId = "";
        }
        return azureTenantId;
    }

   /**
    *Sets the value of the 'AzureTenantId' property.
    */   
    public void setAzureTenantId(String azureTenantId)
    {
        String _oldAzureTenantId = this.azureTenantId;
        this.azureTenantId = azureTenantId;
        firePropertyChange(Fields.AZURE_TENANT_ID, _oldAzureTenantId, this.azureTenantId); 
    }

   /**
    *Gets the value of the 'AzureClientId' property.
    */ 
    public String getAzureClientId(boolean checkNull)
    {
        if(checkNull)
        {
            return getAzureClientId();
        }
        else{
            return azureClientId;
        }
    }

   /**
    *Gets the value of the 'AzureClientId' property.
    */      
    public String getAzureClientId()
    {
        if(azureClientId == null)
        {
            azureClientId = "";
        }
        return azureClientId;
    }

   /**
    *Sets the value of the 'AzureClientId' property.
    */   
    public void setAzureClientId(String azureClientId)
    {
        String _oldAzureClientId = this.azureClientId;
        this.azureClientId = azureClientId;
        firePropertyChange(Fields.AZURE_CLIENT_ID, _oldAzureClientId, this.azureClientId); 
    }

   /**
    *Gets the value of the 'AzureSubscriptionId' property.
    */ 
    public String getAzureSubscriptionId(boolean checkNull)
    {
        if(checkNull)
        {
            return getAzureSubscriptionId();
        }
        else{
            return azureSubscriptionId;
        }
    }

   /**
    *Gets the value of the 'AzureSubscriptionId' property.
    */      
    public String getAzureSubscriptionId()
    {
        if(azureSubscriptionId == null)
        {
            azureSubscriptionId = "";
        }
        return azureSubscriptionId;
    }

   /**
    *Sets the value of the 'AzureSubscriptionId' property.
    */   
    public void setAzureSubscriptionId(String azureSubscriptionId)
    {
        String _oldAzureSubscriptionId = this.azureSubscriptionId;
        this.azureSubscriptionId = azureSubscriptionId;
        firePropertyChange(Fields.AZURE_SUBSCRIPTION_ID, _oldAzureSubscriptionId, this.azureSubscriptionId); 
    }

   /**
    *Gets the value of the 'Thumbprint' property.
    */ 
    public String getThumbprint(boolean checkNull)
    {
        if(checkNull)
        {
            return getThumbprint();
        }
        else{
            return thumbprint;
        }
    }

   /**
    *Gets the value of the 'Thumbprint' property.
    */      
    public String getThumbprint()
    {
        if(thumbprint == null)
        {
            thumbprint = "";
        }
        return thumbprint;
    }

   /**
    *Sets the value of the 'Thumbprint' property.
    */   
    public void setThumbprint(String thumbprint)
    {
        String _oldThumbprint = this.thumbprint;
        this.thumbprint = thumbprint;
        firePropertyChange(Fields.THUMBPRINT, _oldThumbprint, this.thumbprint); 
    }

   /**
    *Gets the value of the 'AzureCredentials' property.
    */ 
    public UserPassword getAzureCredentials(boolean checkNull)
    {
        if(checkNull)
        {
            return getAzureCredentials();
        }
        else{
            return azureCredentials;
        }
    }

   /**
    *Gets the value of the 'AzureCredentials' property.
    */      
    public UserPassword getAzureCredentials()
    {
        if(azureCredentials == null)
        {
            azureCredentials = new UserPassword();
        }
        return azureCredentials;
    }

   /**
    *Sets the value of the 'AzureCredentials' property.
    */   
    public void setAzureCredentials(UserPassword azureCredentials)
    {
        UserPassword _oldAzureCredentials = this.azureCredentials;
        this.azureCredentials = azureCredentials;
        firePropertyChange(Fields.AZURE_CREDENTIALS, _oldAzureCredentials, this.azureCredentials); 
    }

   /**
    *Gets the value of the 'AzureSqlInstanceCredentials' property.
    */ 
    public UserPassword getAzureSqlInstanceCredentials(boolean checkNull)
    {
        if(checkNull)
        {
            return getAzureSqlInstanceCredentials();
        }
        else{
            return azureSqlInstanceCredentials;
        }
    }

   /**
    *Gets the value of the 'AzureSqlInstanceCredentials' property.
    */      
    public UserPassword getAzureSqlInstanceCredentials()
    {
        if(azureSqlInstanceCredentials == null)
        {
            azureSqlInstanceCredentials = new UserPassword();
        }
        return azureSqlInstanceCredentials;
    }

   /**
    *Sets the value of the 'AzureSqlInstanceCredentials' property.
    */   
    public void setAzureSqlInstanceCredentials(UserPassword azureSqlInstanceCredentials)
    {
        UserPassword _oldAzureSqlInstanceCredentials = this.azureSqlInstanceCredentials;
        this.azureSqlInstanceCredentials = azureSqlInstanceCredentials;
        firePropertyChange(Fields.AZURE_SQL_INSTANCE_CREDENTIALS, _oldAzureSqlInstanceCredentials, this.azureSqlInstanceCredentials); 
    }

   /**
    *Gets the value of the 'AzureStorageConnectionString' property.
    */ 
    public String getAzureStorageConnectionString(boolean checkNull)
    {
        if(checkNull)
        {
            return getAzureStorageConnectionString();
        }
        else{
            return azureStorageConnectionString;
        }
    }

   /**
    *Gets the value of the 'AzureStorageConnectionString' property.
    */      
    public String getAzureStorageConnectionString()
    {
        if(azureStorageConnectionString == null)
        {
            azureStorageConnectionString = "";
        }
        return azureStorageConnectionString;
    }

   /**
    *Sets the value of the 'AzureStorageConnectionString' property.
    */   
    public void setAzureStorageConnectionString(String azureStorageConnectionString)
    {
        String _oldAzureStorageConnectionString = this.azureStorageConnectionString;
        this.azureStorageConnectionString = azureStorageConnectionString;
        firePropertyChange(Fields.AZURE_STORAGE_CONNECTION_STRING, _oldAzureStorageConnectionString, this.azureStorageConnectionString); 
    }

   /**
    *Gets the value of the 'AzureAuthenticationMethod' property.
    */ 
    public AzureAuthenticationMethod getAzureAuthenticationMethod(boolean checkNull)
    {
        if(checkNull)
        {
            return getAzureAuthenticationMethod();
        }
        else{
            return azureAuthenticationMethod;
        }
    }

   /**
    *Gets the value of the 'AzureAuthenticationMethod' property.
    */      
    public AzureAuthenticationMethod getAzureAuthenticationMethod()
    {
        if(azureAuthenticationMethod == null)
        {
            azureAuthenticationMethod = new AzureAuthenticationMethod();
        }
        return azureAuthenticationMethod;
    }

   /**
    *Sets the value of the 'AzureAuthenticationMethod' property.
    */   
    public void setAzureAuthenticationMethod(AzureAuthenticationMethod azureAuthenticationMethod)
    {
        AzureAuthenticationMethod _oldAzureAuthenticationMethod = this.azureAuthenticationMethod;
        this.azureAuthenticationMethod = azureAuthenticationMethod;
        firePropertyChange(Fields.AZURE_AUTHENTICATION_METHOD, _oldAzureAuthenticationMethod, this.azureAuthenticationMethod); 
    }

   /**
    *Gets the value of the 'AzureBackupStagingPath' property.
    */ 
    public String getAzureBackupStagingPath(boolean checkNull)
    {
        if(checkNull)
        {
            return getAzureBackupStagingPath();
        }
        else{
            return azureBackupStagingPath;
        }
    }

   /**
    *Gets the value of the 'AzureBackupStagingPath' property.
    */      
    public String getAzureBackupStagingPath()
    {
        if(azureBackupStagingPath == null)
        {
            azureBackupStagingPath = "";
        }
        return azureBackupStagingPath;
    }

   /**
    *Sets the value of the 'AzureBackupStagingPath' property.
    */   
    public void setAzureBackupStagingPath(String azureBackupStagingPath)
    {
        String _oldAzureBackupStagingPath = this.azureBackupStagingPath;
        this.azureBackupStagingPath = azureBackupStagingPath;
        firePropertyChange(Fields.AZURE_BACKUP_STAGING_PATH, _oldAzureBackupStagingPath, this.azureBackupStagingPath); 
    }

   /**
    *Gets the value of the 'ProxyClient' property.
    */ 
    public GenericEntity getProxyClient(boolean checkNull)
    {
        if(checkNull)
        {
            return getProxyClient();
        }
        else{
            return proxyClient;
        }
    }

   /**
    *Gets the value of the 'ProxyClient' property.
    */      
    public GenericEntity getProxyClient()
    {
        if(proxyClient == null)
        {
            proxyClient = new GenericEntity();
        }
        return proxyClient;
    }

   /**
    *Sets the value of the 'ProxyClient' property.
    */   
    public void setProxyClient(GenericEntity proxyClient)
    {
        GenericEntity _oldProxyClient = this.proxyClient;
        this.proxyClient = proxyClient;
        firePropertyChange(Fields.PROXY_CLIENT, _oldProxyClient, this.proxyClient); 
    }

   /**
    *Gets the names of the fields declared in the AZUREINFO class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.AZURE_TENANT_ID);
        allFields.add(Fields.AZURE_CLIENT_ID);
        allFields.add(Fields.AZURE_SUBSCRIPTION_ID);
        allFields.add(Fields.THUMBPRINT);
        allFields.add(Fields.AZURE_CREDENTIALS);
        allFields.add(Fields.AZURE_SQL_INSTANCE_CREDENTIALS);
        allFields.add(Fields.AZURE_STORAGE_CONNECTION_STRING);
        allFields.add(Fields.AZURE_AUTHENTICATION_METHOD);
        allFields.add(Fields.AZURE_BACKUP_STAGING_PATH);
        allFields.add(Fields.PROXY_CLIENT);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the AZUREINFO object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.AzureTenantId);
        fDefList.add(FieldDefs.AzureClientId);
        fDefList.add(FieldDefs.AzureSubscriptionId);
        fDefList.add(FieldDefs.Thumbprint);
        fDefList.add(FieldDefs.AzureCredentials);
        fDefList.add(FieldDefs.AzureSqlInstanceCredentials);
        fDefList.add(FieldDefs.AzureStorageConnectionString);
        fDefList.add(FieldDefs.AzureAuthenticationMethod);
        fDefList.add(FieldDefs.AzureBackupStagingPath);
        fDefList.add(FieldDefs.ProxyClient);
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
                if (id == 1469711)
                    return FieldDefs.AzureBackupStagingPath;
            case 2:
                if (id == 4606952)
                    return FieldDefs.AzureSqlInstanceCredentials;
            case 4:
                if (id == 8386324)
                    return FieldDefs.AzureTenantId;
            case 5:
                if (id == 4507885)
                    return FieldDefs.AzureCredentials;
                if (id == 4562905)
                    return FieldDefs.ProxyClient;
                if (id == 11032455)
                    return FieldDefs.AzureSubscriptionId;
            case 7:
                if (id == 10466967)
                    return FieldDefs.Thumbprint;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 3038888)
                    return FieldDefs.AzureAuthenticationMethod;
            case 9:
                if (id == 3350939)
                    return FieldDefs.AzureStorageConnectionString;
                if (id == 8895989)
                    return FieldDefs.AzureClientId;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 2309053;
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
                if (id == 1469711)
                        return this.azureBackupStagingPath;
            case 2:
                if (id == 4606952)
                        return this.azureSqlInstanceCredentials;
            case 4:
                if (id == 8386324)
                        return this.azureTenantId;
            case 5:
                if (id == 4507885)
                        return this.azureCredentials;
                if (id == 4562905)
                        return this.proxyClient;
                if (id == 11032455)
                        return this.azureSubscriptionId;
            case 7:
                if (id == 10466967)
                        return this.thumbprint;
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 3038888)
                        return this.azureAuthenticationMethod;
            case 9:
                if (id == 3350939)
                        return this.azureStorageConnectionString;
                if (id == 8895989)
                        return this.azureClientId;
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
                if (id == 1469711)
                {
                    this.azureBackupStagingPath = (String)value;
                    return;
                }
            case 2:
                if (id == 4606952)
                {
                    this.azureSqlInstanceCredentials = (UserPassword)value;
                    return;
                }
            case 4:
                if (id == 8386324)
                {
                    this.azureTenantId = (String)value;
                    return;
                }
            case 5:
                if (id == 4507885)
                {
                    this.azureCredentials = (UserPassword)value;
                    return;
                }
                if (id == 4562905)
                {
                    this.proxyClient = (GenericEntity)value;
                    return;
                }
                if (id == 11032455)
                {
                    this.azureSubscriptionId = (String)value;
                    return;
                }
            case 7:
                if (id == 10466967)
                {
                    this.thumbprint = (String)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 3038888)
                {
                    this.azureAuthenticationMethod = (AzureAuthenticationMethod)value;
                    return;
                }
            case 9:
                if (id == 3350939)
                {
                    this.azureStorageConnectionString = (String)value;
                    return;
                }
                if (id == 8895989)
                {
                    this.azureClientId = (String)value;
                    return;
                }
        }
    }
}
