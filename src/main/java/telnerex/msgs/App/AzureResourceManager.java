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
* <p>Description: AzureResourceManager Java Class definition</p>
*/

@Id(6050128)
@TagId(30)
public class AzureResourceManager extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String CREDENTIALS = "credentials";
        String SERVER_NAME = "serverName";
        String SUBSCRIPTION_ID = "subscriptionId";
        String TENANT_ID = "tenantId";
        String USE_MANAGED_IDENTITY = "useManagedIdentity";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Credentials = new BinaryFieldDef(Fields.CREDENTIALS, "", "", 344941478, "UserPassword", 0, 0, 0, false, false, false, true, 0, 3744508, false, false);
        BinaryFieldDef ServerName = new BinaryFieldDef(Fields.SERVER_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 2606190, false, false);
        BinaryFieldDef SubscriptionId = new BinaryFieldDef(Fields.SUBSCRIPTION_ID, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 2395928, false, false);
        BinaryFieldDef TenantId = new BinaryFieldDef(Fields.TENANT_ID, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 1929061, false, false);
        BinaryFieldDef UseManagedIdentity = new BinaryFieldDef(Fields.USE_MANAGED_IDENTITY, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 11020534, false, false);
    }

    protected UserPassword  credentials = null;
    protected String  serverName = null;
    protected String  subscriptionId = null;
    protected String  tenantId = null;
    protected Boolean  useManagedIdentity = null;

    public AzureResourceManager()
    {
    }

   /**
    *Gets the value of the 'Credentials' property.
    */ 
    public UserPassword getCredentials(boolean checkNull)
    {
        if(checkNull)
        {
            return getCredentials();
        }
        else{
            return credentials;
        }
    }

   /**
    *Gets the value of the 'Credentials' property.
    */      
    public UserPassword getCredentials()
    {
        if(credentials == null)
        {
            credentials = new UserPassword();
        }
        return credentials;
    }

   /**
    *Sets the value of the 'Credentials' property.
    */   
    public void setCredentials(UserPassword credentials)
    {
        UserPassword _oldCredentials = this.credentials;
        this.credentials = credentials;
        firePropertyChange(Fields.CREDENTIALS, _oldCredentials, this.credentials); 
    }

   /**
    *Gets the value of the 'ServerName' property.
    */ 
    public String getServerName(boolean checkNull)
    {
        if(checkNull)
        {
            return getServerName();
        }
        else{
            return serverName;
        }
    }

   /**
    *Gets the value of the 'ServerName' property.
    */      
    public String getServerName()
    {
        if(serverName == null)
        {
            serverName = "";
        }
        return serverName;
    }

   /**
    *Sets the value of the 'ServerName' property.
    */   
    public void setServerName(String serverName)
    {
        String _oldServerName = this.serverName;
        this.serverName = serverName;
        firePropertyChange(Fields.SERVER_NAME, _oldServerName, this.serverName); 
    }

   /**
    *Gets the value of the 'SubscriptionId' property.
    */ 
    public String getSubscriptionId(boolean checkNull)
    {
        if(checkNull)
        {
            return getSubscriptionId();
        }
        else{
            return subscriptionId;
        }
    }

   /**
    *Gets the value of the 'SubscriptionId' property.
    */      
    public String getSubscriptionId()
    {
        if(subscriptionId == null)
        {
            subscriptionId = "";
        }
        return subscriptionId;
    }

   /**
    *Sets the value of the 'SubscriptionId' property.
    */   
    public void setSubscriptionId(String subscriptionId)
    {
        String _oldSubscriptionId = this.subscriptionId;
        this.subscriptionId = subscriptionId;
        firePropertyChange(Fields.SUBSCRIPTION_ID, _oldSubscriptionId, this.subscriptionId); 
    }

   /**
    *Gets the value of the 'TenantId' property.
    */ 
    public String getTenantId(boolean checkNull)
    {
        if(checkNull)
        {
            return getTenantId();
        }
        else{
            return tenantId;
        }
    }

   /**
    *Gets the value of the 'TenantId' property.
    */      
    public String getTenantId()
    {
        if(tenantId == null)
        {
            tenantId = "";
        }
        return tenantId;
    }

   /**
    *Sets the value of the 'TenantId' property.
    */   
    public void setTenantId(String tenantId)
    {
        String _oldTenantId = this.tenantId;
        this.tenantId = tenantId;
        firePropertyChange(Fields.TENANT_ID, _oldTenantId, this.tenantId); 
    }

   /**
    *Gets the value of the 'UseManagedIdentity' property.
    */ 
    public Boolean getUseManagedIdentity(boolean checkNull)
    {
        if(checkNull)
        {
            return getUseManagedIdentity();
        }
        else{
            return useManagedIdentity;
        }
    }

   /**
    *Gets the value of the 'UseManagedIdentity' property.
    */      
    public boolean getUseManagedIdentity()
    {
        if(useManagedIdentity == null)
        {
            useManagedIdentity = false;
        }
        return useManagedIdentity;
    }

   /**
    *Sets the value of the 'UseManagedIdentity' property.
    */   
    public void setUseManagedIdentity(boolean useManagedIdentity)
    {
        Boolean _oldUseManagedIdentity = this.useManagedIdentity;
        this.useManagedIdentity = useManagedIdentity;
        firePropertyChange(Fields.USE_MANAGED_IDENTITY, _oldUseManagedIdentity, this.useManagedIdentity); 
    }

   /**
    *Gets the names of the fields declared in the AZURERESOURCEMANAGER class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.CREDENTIALS);
        allFields.add(Fields.SERVER_NAME);
        allFields.add(Fields.SUBSCRIPTION_ID);
        allFields.add(Fields.TENANT_ID);
        allFields.add(Fields.USE_MANAGED_IDENTITY);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the AZURERESOURCEMANAGER object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Credentials);
        fDefList.add(FieldDefs.ServerName);
        fDefList.add(FieldDefs.SubscriptionId);
        fDefList.add(FieldDefs.TenantId);
        fDefList.add(FieldDefs.UseManagedIdentity);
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
                if (id == 2606190)
                    return FieldDefs.ServerName;
            case 1:
                if (id == 1929061)
                    return FieldDefs.TenantId;
            case 4:
                if (id == 11020534)
                    return FieldDefs.UseManagedIdentity;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 2395928)
                    return FieldDefs.SubscriptionId;
                if (id == 3744508)
                    return FieldDefs.Credentials;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 6050128;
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
                if (id == 2606190)
                        return this.serverName;
            case 1:
                if (id == 1929061)
                        return this.tenantId;
            case 4:
                if (id == 11020534)
                        return this.useManagedIdentity;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 2395928)
                        return this.subscriptionId;
                if (id == 3744508)
                        return this.credentials;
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
                if (id == 2606190)
                {
                    this.serverName = (String)value;
                    return;
                }
            case 1:
                if (id == 1929061)
                {
                    this.tenantId = (String)value;
                    return;
                }
            case 4:
                if (id == 11020534)
                {
                    this.useManagedIdentity = (Boolean)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 2395928)
                {
                    this.subscriptionId = (String)value;
                    return;
                }
                if (id == 3744508)
                {
                    this.credentials = (UserPassword)value;
                    return;
                }
        }
    }
}
