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
* <p>Description: AzureEnvironmentEndpoints Java Class definition</p>
*/

@Id(11600314)
@TagId(30)
public class AzureEnvironmentEndpoints extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String ACTIVE_DIRECTORY_ENDPOINT = "activeDirectoryEndpoint";
        String RESOURCE_MANAGER_ENDPOINT = "resourceManagerEndpoint";
        String STORAGE_ENDPOINT = "storageEndpoint";
        String KEY_VAULT_ENDPOINT = "keyVaultEndpoint";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef ActiveDirectoryEndpoint = new BinaryFieldDef(Fields.ACTIVE_DIRECTORY_ENDPOINT, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 7655612, false, false);
        BinaryFieldDef ResourceManagerEndpoint = new BinaryFieldDef(Fields.RESOURCE_MANAGER_ENDPOINT, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 9120372, false, false);
        BinaryFieldDef StorageEndpoint = new BinaryFieldDef(Fields.STORAGE_ENDPOINT, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 13703472, false, false);
        BinaryFieldDef KeyVaultEndpoint = new BinaryFieldDef(Fields.KEY_VAULT_ENDPOINT, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 14026184, false, false);
    }

    protected String  activeDirectoryEndpoint = null;
    protected String  resourceManagerEndpoint = null;
    protected String  storageEndpoint = null;
    protected String  keyVaultEndpoint = null;

    public AzureEnvironmentEndpoints()
    {
    }

   /**
    *Gets the value of the 'ActiveDirectoryEndpoint' property.
    */ 
    public String getActiveDirectoryEndpoint(boolean checkNull)
    {
        if(checkNull)
        {
            return getActiveDirectoryEndpoint();
        }
        else{
            return activeDirectoryEndpoint;
        }
    }

   /**
    *Gets the value of the 'ActiveDirectoryEndpoint' property.
    */      
    public String getActiveDirectoryEndpoint()
    {
        if(activeDirectoryEndpoint == null)
        {
            activeDirectoryEndpoint = "";
        }
        return activeDirectoryEndpoint;
    }

   /**
    *Sets the value of the 'ActiveDirectoryEndpoint' property.
    */   
    public void setActiveDirectoryEndpoint(String activeDirectoryEndpoint)
    {
        String _oldActiveDirectoryEndpoint = this.activeDirectoryEndpoint;
        this.activeDirectoryEndpoint = activeDirectoryEndpoint;
        firePropertyChange(Fields.ACTIVE_DIRECTORY_ENDPOINT, _oldActiveDirectoryEndpoint, this.activeDirectoryEndpoint); 
    }

   /**
    *Gets the value of the 'ResourceManagerEndpoint' property.
    */ 
    public String getResourceManagerEndpoint(boolean checkNull)
    {
        if(checkNull)
        {
            return getResourceManagerEndpoint();
        }
        else{
            return resourceManagerEndpoint;
        }
    }

   /**
    *Gets the value of the 'ResourceManagerEndpoint' property.
    */      
    public String getResourceManagerEndpoint()
    {
        if(resourceManagerEndpoint == null)
        {
            resourceManagerEndpoint = "";
        }
        return resourceManagerEndpoint;
    }

   /**
    *Sets the value of the 'ResourceManagerEndpoint' property.
    */   
    public void setResourceManagerEndpoint(String resourceManagerEndpoint)
    {
        String _oldResourceManagerEndpoint = this.resourceManagerEndpoint;
        this.resourceManagerEndpoint = resourceManagerEndpoint;
        firePropertyChange(Fields.RESOURCE_MANAGER_ENDPOINT, _oldResourceManagerEndpoint, this.resourceManagerEndpoint); 
    }

   /**
    *Gets the value of the 'StorageEndpoint' property.
    */ 
    public String getStorageEndpoint(boolean checkNull)
    {
        if(checkNull)
        {
            return getStorageEndpoint();
        }
        else{
            return storageEndpoint;
        }
    }

   /**
    *Gets the value of the 'StorageEndpoint' property.
    */      
    public String getStorageEndpoint()
    {
        if(storageEndpoint == null)
        {
            storageEndpoint = "";
        }
        return storageEndpoint;
    }

   /**
    *Sets the value of the 'StorageEndpoint' property.
    */   
    public void setStorageEndpoint(String storageEndpoint)
    {
        String _oldStorageEndpoint = this.storageEndpoint;
        this.storageEndpoint = storageEndpoint;
        firePropertyChange(Fields.STORAGE_ENDPOINT, _oldStorageEndpoint, this.storageEndpoint); 
    }

   /**
    *Gets the value of the 'KeyVaultEndpoint' property.
    */ 
    public String getKeyVaultEndpoint(boolean checkNull)
    {
        if(checkNull)
        {
            return getKeyVaultEndpoint();
        }
        else{
            return keyVaultEndpoint;
        }
    }

   /**
    *Gets the value of the 'KeyVaultEndpoint' property.
    */      
    public String getKeyVaultEndpoint()
    {
        if(keyVaultEndpoint == null)
        {
            keyVaultEndpoint = "";
        }
        return keyVaultEndpoint;
    }

   /**
    *Sets the value of the 'KeyVaultEndpoint' property.
    */   
    public void setKeyVaultEndpoint(String keyVaultEndpoint)
    {
        String _oldKeyVaultEndpoint = this.keyVaultEndpoint;
        this.keyVaultEndpoint = keyVaultEndpoint;
        firePropertyChange(Fields.KEY_VAULT_ENDPOINT, _oldKeyVaultEndpoint, this.keyVaultEndpoint); 
    }

   /**
    *Gets the names of the fields declared in the AZUREENVIRONMENTENDPOINTS class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.ACTIVE_DIRECTORY_ENDPOINT);
        allFields.add(Fields.RESOURCE_MANAGER_ENDPOINT);
        allFields.add(Fields.STORAGE_ENDPOINT);
        allFields.add(Fields.KEY_VAULT_ENDPOINT);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the AZUREENVIRONMENTENDPOINTS object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.ActiveDirectoryEndpoint);
        fDefList.add(FieldDefs.ResourceManagerEndpoint);
        fDefList.add(FieldDefs.StorageEndpoint);
        fDefList.add(FieldDefs.KeyVaultEndpoint);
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
                if (id == 7655612)
                    return FieldDefs.ActiveDirectoryEndpoint;
                if (id == 9120372)
                    return FieldDefs.ResourceManagerEndpoint;
                if (id == 13703472)
                    return FieldDefs.StorageEndpoint;
            case 4:
                if (id == 14026184)
                    return FieldDefs.KeyVaultEndpoint;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 11600314;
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
            case 2:
                if (id == 7655612)
                        return this.activeDirectoryEndpoint;
                if (id == 9120372)
                        return this.resourceManagerEndpoint;
                if (id == 13703472)
                        return this.storageEndpoint;
            case 4:
                if (id == 14026184)
                        return this.keyVaultEndpoint;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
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
                if (id == 7655612)
                {
                    this.activeDirectoryEndpoint = (String)value;
                    return;
                }
                if (id == 9120372)
                {
                    this.resourceManagerEndpoint = (String)value;
                    return;
                }
                if (id == 13703472)
                {
                    this.storageEndpoint = (String)value;
                    return;
                }
            case 4:
                if (id == 14026184)
                {
                    this.keyVaultEndpoint = (String)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
        }
    }
}
