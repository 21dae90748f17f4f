package telnerex.msgs.App;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.ClientEntity;
import telnerex.msgs.CvEntities.StoragePolicyEntity;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: EdgeDriveAssociation Java Class definition</p>
*/

@Id(16596116)
@TagId(30)
public class EdgeDriveAssociation extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String USER_CAPABILITIES = "userCapabilities";
        String STORAGE_POLICY = "storagePolicy";
        String INDEX_SERVER = "indexServer";
        String CLOUD_SERVER_TYPE = "cloudServerType";
        String CLIENT_ENTITY = "clientEntity";
        String USER_GROUP_CAPABILITIES = "userGroupCapabilities";
        String EXTERNAL_GROUP_CAPABILITIES = "externalGroupCapabilities";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef UserCapabilities = new BinaryFieldDef(Fields.USER_CAPABILITIES, "", "", 512341859, "UserCapability", 0, 0, 0, true, false, false, true, 0, 3471137, false, false);
        BinaryFieldDef StoragePolicy = new BinaryFieldDef(Fields.STORAGE_POLICY, "", "", 313050544, "StoragePolicyEntity", 0, 0, 0, false, false, false, true, 0, 6802317, false, false);
        BinaryFieldDef IndexServer = new BinaryFieldDef(Fields.INDEX_SERVER, "", "", 305124270, "ClientEntity", 0, 0, 0, false, false, false, true, 0, 4251317, false, false);
        BinaryFieldDef CloudServerType = new BinaryFieldDef(Fields.CLOUD_SERVER_TYPE, "", "", 508611858, "CloudServerType", 0, 0, 0, false, true, false, false, 0, 12457266, false, false);
        BinaryFieldDef ClientEntity = new BinaryFieldDef(Fields.CLIENT_ENTITY, "", "", 305124270, "ClientEntity", 0, 0, 0, false, false, false, true, 0, 6586254, false, false);
        BinaryFieldDef UserGroupCapabilities = new BinaryFieldDef(Fields.USER_GROUP_CAPABILITIES, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, true, false, false, false, 0, 13604682, false, false);
        BinaryFieldDef ExternalGroupCapabilities = new BinaryFieldDef(Fields.EXTERNAL_GROUP_CAPABILITIES, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, true, false, false, false, 0, 13377354, false, false);
    }

    protected List<UserCapability>  userCapabilities = null;
    protected StoragePolicyEntity  storagePolicy = null;
    protected ClientEntity  indexServer = null;
    protected CloudServerType  cloudServerType = null;
    protected ClientEntity  clientEntity = null;
    protected List  userGroupCapabilities = null;
    protected List  externalGroupCapabilities = null;

    public EdgeDriveAssociation()
    {
    }

   /**
    *Gets the value of the 'UserCapabilities' property.
    */ 
    public List<UserCapability> getUserCapabilities(boolean checkNull)
    {
        if(checkNull)
        {
            return getUserCapabilities();
        }
        else{
            return userCapabilities;
        }
    }

   /**
    *Gets the value of the 'UserCapabilities' property.
    */      
    public List<UserCapability> getUserCapabilities()
    {
        if(userCapabilities == null)
        {
            userCapabilities = new ArrayList<UserCapability>();
        }
        return userCapabilities;
    }

   /**
    *Sets the value of the 'UserCapabilities' property.
    */   
    public void setUserCapabilities(List<UserCapability> userCapabilities)
    {
        List<UserCapability> _oldUserCapabilities = this.userCapabilities;
        this.userCapabilities = userCapabilities;
        firePropertyChange(Fields.USER_CAPABILITIES, _oldUserCapabilities, this.userCapabilities); 
    }

   /**
    *Gets the value of the 'StoragePolicy' property.
    */ 
    public StoragePolicyEntity getStoragePolicy(boolean checkNull)
    {
        if(checkNull)
        {
            return getStoragePolicy();
        }
        else{
            return storagePolicy;
        }
    }

   /**
    *Gets the value of the 'StoragePolicy' property.
    */      
    public StoragePolicyEntity getStoragePolicy()
    {
        if(storagePolicy == null)
        {
            storagePolicy = new StoragePolicyEntity();
        }
        return storagePolicy;
    }

   /**
    *Sets the value of the 'StoragePolicy' property.
    */   
    public void setStoragePolicy(StoragePolicyEntity storagePolicy)
    {
        StoragePolicyEntity _oldStoragePolicy = this.storagePolicy;
        this.storagePolicy = storagePolicy;
        firePropertyChange(Fields.STORAGE_POLICY, _oldStoragePolicy, this.storagePolicy); 
    }

   /**
    *Gets the value of the 'IndexServer' property.
    */ 
    public ClientEntity getIndexServer(boolean checkNull)
    {
        if(checkNull)
        {
            return getIndexServer();
        }
        else{
            return indexServer;
        }
    }

   /**
    *Gets the value of the 'IndexServer' property.
    */      
    public ClientEntity getIndexServer()
    {
        if(indexServer == null)
        {
            indexServer = new ClientEntity();
        }
        return indexServer;
    }

   /**
    *Sets the value of the 'IndexServer' property.
    */   
    public void setIndexServer(ClientEntity indexServer)
    {
        ClientEntity _oldIndexServer = this.indexServer;
        this.indexServer = indexServer;
        firePropertyChange(Fields.INDEX_SERVER, _oldIndexServer, this.indexServer); 
    }

   /**
    *Gets the value of the 'CloudServerType' property.
    */ 
    public CloudServerType getCloudServerType(boolean checkNull)
    {
        if(checkNull)
        {
            return getCloudServerType();
        }
        else{
            return cloudServerType;
        }
    }

   /**
    *Gets the value of the 'CloudServerType' property.
    */      
    public CloudServerType getCloudServerType()
    {
        return cloudServerType;
    }

   /**
    *Sets the value of the 'CloudServerType' property.
    */   
    public void setCloudServerType(CloudServerType cloudServerType)
    {
        CloudServerType _oldCloudServerType = this.cloudServerType;
        this.cloudServerType = cloudServerType;
        firePropertyChange(Fields.CLOUD_SERVER_TYPE, _oldCloudServerType, this.cloudServerType); 
    }

   /**
    *Gets the value of the 'ClientEntity' property.
    */ 
    public ClientEntity getClientEntity(boolean checkNull)
    {
        if(checkNull)
        {
            return getClientEntity();
        }
        else{
            return clientEntity;
        }
    }

   /**
    *Gets the value of the 'ClientEntity' property.
    */      
    public ClientEntity getClientEntity()
    {
        if(clientEntity == null)
        {
            clientEntity = new ClientEntity();
        }
        return clientEntity;
    }

   /**
    *Sets the value of the 'ClientEntity' property.
    */   
    public void setClientEntity(ClientEntity clientEntity)
    {
        ClientEntity _oldClientEntity = this.clientEntity;
        this.clientEntity = clientEntity;
        firePropertyChange(Fields.CLIENT_ENTITY, _oldClientEntity, this.clientEntity); 
    }

   /**
    *Gets the value of the 'UserGroupCapabilities' property.
    */ 
    public List getUserGroupCapabilities(boolean checkNull)
    {
        if(checkNull)
        {
            return getUserGroupCapabilities();
        }
        else{
            return userGroupCapabilities;
        }
    }

   /**
    *Gets the value of the 'UserGroupCapabilities' property.
    */      
    public List getUserGroupCapabilities()
    {
        if(userGroupCapabilities == null)
        {
            userGroupCapabilities = new ArrayList<Object>();
        }
        return userGroupCapabilities;
    }

   /**
    *Sets the value of the 'UserGroupCapabilities' property.
    */   
    public void setUserGroupCapabilities(List userGroupCapabilities)
    {
        List _oldUserGroupCapabilities = this.userGroupCapabilities;
        this.userGroupCapabilities = userGroupCapabilities;
        firePropertyChange(Fields.USER_GROUP_CAPABILITIES, _oldUserGroupCapabilities, this.userGroupCapabilities); 
    }

   /**
    *Gets the value of the 'ExternalGroupCapabilities' property.
    */ 
    public List getExternalGroupCapabilities(boolean checkNull)
    {
        if(checkNull)
        {
            return getExternalGroupCapabilities();
        }
        else{
            return externalGroupCapabilities;
        }
    }

   /**
    *Gets the value of the 'ExternalGroupCapabilities' property.
    */      
    public List getExternalGroupCapabilities()
    {
        if(externalGroupCapabilities == null)
        {
            externalGroupCapabilities = new ArrayList<Object>();
        }
        return externalGroupCapabilities;
    }

   /**
    *Sets the value of the 'ExternalGroupCapabilities' property.
    */   
    public void setExternalGroupCapabilities(List externalGroupCapabilities)
    {
        List _oldExternalGroupCapabilities = this.externalGroupCapabilities;
        this.externalGroupCapabilities = externalGroupCapabilities;
        firePropertyChange(Fields.EXTERNAL_GROUP_CAPABILITIES, _oldExternalGroupCapabilities, this.externalGroupCapabilities); 
    }

   /**
    *Gets the names of the fields declared in the EDGEDRIVEASSOCIATION class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.USER_CAPABILITIES);
        allFields.add(Fields.STORAGE_POLICY);
        allFields.add(Fields.INDEX_SERVER);
        allFields.add(Fields.CLOUD_SERVER_TYPE);
        allFields.add(Fields.CLIENT_ENTITY);
        allFields.add(Fields.USER_GROUP_CAPABILITIES);
        allFields.add(Fields.EXTERNAL_GROUP_CAPABILITIES);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the EDGEDRIVEASSOCIATION object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.UserCapabilities);
        fDefList.add(FieldDefs.StoragePolicy);
        fDefList.add(FieldDefs.IndexServer);
        fDefList.add(FieldDefs.CloudServerType);
        fDefList.add(FieldDefs.ClientEntity);
        fDefList.add(FieldDefs.UserGroupCapabilities);
        fDefList.add(FieldDefs.ExternalGroupCapabilities);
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
                if (id == 13604682)
                    return FieldDefs.UserGroupCapabilities;
            case 4:
                if (id == 6586254)
                    return FieldDefs.ClientEntity;
                if (id == 13377354)
                    return FieldDefs.ExternalGroupCapabilities;
            case 6:
                if (id == 12457266)
                    return FieldDefs.CloudServerType;
            case 7:
                if (id == 3471137)
                    return FieldDefs.UserCapabilities;
                if (id == 4251317)
                    return FieldDefs.IndexServer;
                if (id == 6802317)
                    return FieldDefs.StoragePolicy;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 16596116;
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
                if (id == 13604682)
                        return this.userGroupCapabilities;
            case 4:
                if (id == 6586254)
                        return this.clientEntity;
                if (id == 13377354)
                        return this.externalGroupCapabilities;
            case 6:
                if (id == 12457266)
                        return this.cloudServerType;
            case 7:
                if (id == 3471137)
                        return this.userCapabilities;
                if (id == 4251317)
                        return this.indexServer;
                if (id == 6802317)
                        return this.storagePolicy;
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
                if (id == 13604682)
                {
                    this.userGroupCapabilities = (List)value;
                    return;
                }
            case 4:
                if (id == 6586254)
                {
                    this.clientEntity = (ClientEntity)value;
                    return;
                }
                if (id == 13377354)
                {
                    this.externalGroupCapabilities = (List)value;
                    return;
                }
            case 6:
                if (id == 12457266)
                {
                    this.cloudServerType = (CloudServerType)value;
                    return;
                }
            case 7:
                if (id == 3471137)
                {
                    this.userCapabilities = (List)value;
                    return;
                }
                if (id == 4251317)
                {
                    this.indexServer = (ClientEntity)value;
                    return;
                }
                if (id == 6802317)
                {
                    this.storagePolicy = (StoragePolicyEntity)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
        }
    }
}
