package telnerex.msgs.EVGui;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.ProcessingInstructionInfo;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: SubclientArchiveGroupAssociation Java Class definition</p>
*/

@Id(16447225)
@TagId(50)
public class SubclientArchiveGroupAssociation extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String CLIENT_ID = "clientId";
        String CLIENT_NAME = "clientName";
        String STORAGE_POLICY = "storagePolicy";
        String STORAGE_POLICY_NAME = "storagePolicyName";
        String IS_CHANGED = "isChanged";
        String SUBCLIENT_ID = "subclientId";
        String BACKUPSET_ID = "backupsetId";
        String APP_TYPE_ID = "appTypeId";
        String INSTANCE_ID = "instanceId";
        String SUBCLIENT = "subclient";
        String LOG_SUBCLIENT = "logSubclient";
        String IS_TURBO = "isTurbo";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef ClientId = new BinaryFieldDef(Fields.CLIENT_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 2438726, false, false);
        BinaryFieldDef ClientName = new BinaryFieldDef(Fields.CLIENT_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 11732214, false, false);
        BinaryFieldDef StoragePolicy = new BinaryFieldDef(Fields.STORAGE_POLICY, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 6802317, false, false);
        BinaryFieldDef StoragePolicyName = new BinaryFieldDef(Fields.STORAGE_POLICY_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 7482296, false, false);
        BinaryFieldDef IsChanged = new BinaryFieldDef(Fields.IS_CHANGED, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 8170026, false, false);
        BinaryFieldDef SubclientId = new BinaryFieldDef(Fields.SUBCLIENT_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 10794118, false, false);
        BinaryFieldDef BackupsetId = new BinaryFieldDef(Fields.BACKUPSET_ID, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 13699227, false, false);
        BinaryFieldDef AppTypeId = new BinaryFieldDef(Fields.APP_TYPE_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 6306678, false, false);
        BinaryFieldDef InstanceId = new BinaryFieldDef(Fields.INSTANCE_ID, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 12831888, false, false);
        BinaryFieldDef Subclient = new BinaryFieldDef(Fields.SUBCLIENT, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 14483979, false, false);
        BinaryFieldDef LogSubclient = new BinaryFieldDef(Fields.LOG_SUBCLIENT, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 16182055, false, false);
        BinaryFieldDef IsTurbo = new BinaryFieldDef(Fields.IS_TURBO, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 8534804, false, false);
    }

    protected Integer  clientId = null;
    protected String  clientName = null;
    protected Integer  storagePolicy = null;
    protected String  storagePolicyName = null;
    protected Boolean  isChanged = null;
    protected Integer  subclientId = null;
    protected String  backupsetId = null;
    protected Integer  appTypeId = null;
    protected String  instanceId = null;
    protected String  subclient = null;
    protected String  logSubclient = null;
    protected Boolean  isTurbo = null;

    public SubclientArchiveGroupAssociation()
    {
    }

   /**
    *Initializes a new instance of the SUBCLIENTARCHIVEGROUPASSOCIATION class using the data from an existing SUBCLIENTARCHIVEGROUPASSOCIATION object.
    */   
    public SubclientArchiveGroupAssociation(SubclientArchiveGroupAssociation existingObject)
    {
       if (existingObject == null)
          return;

        if (existingObject.processinginstructioninfo != null)
            this.processinginstructioninfo = new ProcessingInstructionInfo(existingObject.processinginstructioninfo);

        this.clientId = existingObject.clientId;

        this.clientName = existingObject.clientName;

        this.storagePolicy = existingObject.storagePolicy;

        this.storagePolicyName = existingObject.storagePolicyName;

        this.isChanged = existingObject.isChanged;

        this.subclientId = existingObject.subclientId;

        this.backupsetId = existingObject.backupsetId;

        this.appTypeId = existingObject.appTypeId;

        this.instanceId = existingObject.instanceId;

        this.subclient = existingObject.subclient;

        this.logSubclient = existingObject.logSubclient;

        this.isTurbo = existingObject.isTurbo;

    }

   /**
    *Gets the value of the 'ClientId' property.
    */ 
    public Integer getClientId(boolean checkNull)
    {
        if(checkNull)
        {
            return getClientId();
        }
        else{
            return clientId;
        }
    }

   /**
    *Gets the value of the 'ClientId' property.
    */      
    public int getClientId()
    {
        if(clientId == null)
        {
            clientId = 0;
        }
        return clientId;
    }

   /**
    *Sets the value of the 'ClientId' property.
    */   
    public void setClientId(int clientId)
    {
        Integer _oldClientId = this.clientId;
        this.clientId = clientId;
        firePropertyChange(Fields.CLIENT_ID, _oldClientId, this.clientId); 
    }

   /**
    *Gets the value of the 'ClientName' property.
    */ 
    public String getClientName(boolean checkNull)
    {
        if(checkNull)
        {
            return getClientName();
        }
        else{
            return clientName;
        }
    }

   /**
    *Gets the value of the 'ClientName' property.
    */      
    public String getClientName()
    {
        if(clientName == null)
        {
            clientName = "";
        }
        return clientName;
    }

   /**
    *Sets the value of the 'ClientName' property.
    */   
    public void setClientName(String clientName)
    {
        String _oldClientName = this.clientName;
        this.clientName = clientName;
        firePropertyChange(Fields.CLIENT_NAME, _oldClientName, this.clientName); 
    }

   /**
    *Gets the value of the 'StoragePolicy' property.
    */ 
    public Integer getStoragePolicy(boolean checkNull)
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
    public int getStoragePolicy()
    {
        if(storagePolicy == null)
        {
            storagePolicy = 0;
        }
        return storagePolicy;
    }

   /**
    *Sets the value of the 'StoragePolicy' property.
    */   
    public void setStoragePolicy(int storagePolicy)
    {
        Integer _oldStoragePolicy = this.storagePolicy;
        this.storagePolicy = storagePolicy;
        firePropertyChange(Fields.STORAGE_POLICY, _oldStoragePolicy, this.storagePolicy); 
    }

   /**
    *Gets the value of the 'StoragePolicyName' property.
    */ 
    public String getStoragePolicyName(boolean checkNull)
    {
        if(checkNull)
        {
            return getStoragePolicyName();
        }
        else{
            return storagePolicyName;
        }
    }

   /**
    *Gets the value of the 'StoragePolicyName' property.
    */      
    public String getStoragePolicyName()
    {
        if(storagePolicyName == null)
        {
            storagePolicyName = "";
        }
        return storagePolicyName;
    }

   /**
    *Sets the value of the 'StoragePolicyName' property.
    */   
    public void setStoragePolicyName(String storagePolicyName)
    {
        String _oldStoragePolicyName = this.storagePolicyName;
        this.storagePolicyName = storagePolicyName;
        firePropertyChange(Fields.STORAGE_POLICY_NAME, _oldStoragePolicyName, this.storagePolicyName); 
    }

   /**
    *Gets the value of the 'IsChanged' property.
    */ 
    public Boolean getIsChanged(boolean checkNull)
    {
        if(checkNull)
        {
            return getIsChanged();
        }
        else{
            return isChanged;
        }
    }

   /**
    *Gets the value of the 'IsChanged' property.
    */      
    public boolean getIsChanged()
    {
        if(isChanged == null)
        {
            isChanged = false;
        }
        return isChanged;
    }

   /**
    *Sets the value of the 'IsChanged' property.
    */   
    public void setIsChanged(boolean isChanged)
    {
        Boolean _oldIsChanged = this.isChanged;
        this.isChanged = isChanged;
        firePropertyChange(Fields.IS_CHANGED, _oldIsChanged, this.isChanged); 
    }

   /**
    *Gets the value of the 'SubclientId' property.
    */ 
    public Integer getSubclientId(boolean checkNull)
    {
        if(checkNull)
        {
            return getSubclientId();
        }
        else{
            return subclientId;
        }
    }

   /**
    *Gets the value of the 'SubclientId' property.
    */      
    public int getSubclientId()
    {
        if(subclientId == null)
        {
            subclientId = 0;
        }
        return subclientId;
    }

   /**
    *Sets the value of the 'SubclientId' property.
    */   
    public void setSubclientId(int subclientId)
    {
Integer _oldSubclientId = this.subclientId;
        this.subclientId = subclientId;
        firePropertyChange(Fields.SUBCLIENT_ID, _oldSubclientId, this.subclientId); 
    }

   /**
    *Gets the value of the 'BackupsetId' property.
    */ 
    public String getBackupsetId(boolean checkNull)
    {
        if(checkNull)
        {
            return getBackupsetId();
        }
        else{
            return backupsetId;
        }
    }

   /**
    *Gets the value of the 'BackupsetId' property.
    */      
    public String getBackupsetId()
    {
        if(backupsetId == null)
        {
            backupsetId = "";
        }
        return backupsetId;
    }

   /**
    *Sets the value of the 'BackupsetId' property.
    */   
    public void setBackupsetId(String backupsetId)
    {
        String _oldBackupsetId = this.backupsetId;
        this.backupsetId = backupsetId;
        firePropertyChange(Fields.BACKUPSET_ID, _oldBackupsetId, this.backupsetId); 
    }

   /**
    *Gets the value of the 'AppTypeId' property.
    */ 
    public Integer getAppTypeId(boolean checkNull)
    {
        if(checkNull)
        {
            return getAppTypeId();
        }
        else{
            return appTypeId;
        }
    }

   /**
    *Gets the value of the 'AppTypeId' property.
    */      
    public int getAppTypeId()
    {
        if(appTypeId == null)
        {
            appTypeId = 0;
        }
        return appTypeId;
    }

   /**
    *Sets the value of the 'AppTypeId' property.
    */   
    public void setAppTypeId(int appTypeId)
    {
        Integer _oldAppTypeId = this.appTypeId;
        this.appTypeId = appTypeId;
        firePropertyChange(Fields.APP_TYPE_ID, _oldAppTypeId, this.appTypeId); 
    }

   /**
    *Gets the value of the 'InstanceId' property.
    */ 
    public String getInstanceId(boolean checkNull)
    {
        if(checkNull)
        {
            return getInstanceId();
        }
        else{
            return instanceId;
        }
    }

   /**
    *Gets the value of the 'InstanceId' property.
    */      
    public String getInstanceId()
    {
        if(instanceId == null)
        {
            instanceId = "";
        }
        return instanceId;
    }

   /**
    *Sets the value of the 'InstanceId' property.
    */   
    public void setInstanceId(String instanceId)
    {
        String _oldInstanceId = this.instanceId;
        this.instanceId = instanceId;
        firePropertyChange(Fields.INSTANCE_ID, _oldInstanceId, this.instanceId); 
    }

   /**
    *Gets the value of the 'Subclient' property.
    */ 
    public String getSubclient(boolean checkNull)
    {
        if(checkNull)
        {
            return getSubclient();
        }
        else{
            return subclient;
        }
    }

   /**
    *Gets the value of the 'Subclient' property.
    */      
    public String getSubclient()
    {
        if(subclient == null)
        {
            subclient = "";
        }
        return subclient;
    }

   /**
    *Sets the value of the 'Subclient' property.
    */   
    public void setSubclient(String subclient)
    {
        String _oldSubclient = this.subclient;
        this.subclient = subclient;
        firePropertyChange(Fields.SUBCLIENT, _oldSubclient, this.subclient); 
    }

   /**
    *Gets the value of the 'LogSubclient' property.
    */ 
    public String getLogSubclient(boolean checkNull)
    {
        if(checkNull)
        {
            return getLogSubclient();
        }
        else{
            return logSubclient;
        }
    }

   /**
    *Gets the value of the 'LogSubclient' property.
    */      
    public String getLogSubclient()
    {
        if(logSubclient == null)
        {
            logSubclient = "";
        }
        return logSubclient;
    }

   /**
    *Sets the value of the 'LogSubclient' property.
    */   
    public void setLogSubclient(String logSubclient)
    {
        String _oldLogSubclient = this.logSubclient;
        this.logSubclient = logSubclient;
        firePropertyChange(Fields.LOG_SUBCLIENT, _oldLogSubclient, this.logSubclient); 
    }

   /**
    *Gets the value of the 'IsTurbo' property.
    */ 
    public Boolean getIsTurbo(boolean checkNull)
    {
        if(checkNull)
        {
            return getIsTurbo();
        }
        else{
            return isTurbo;
        }
    }

   /**
    *Gets the value of the 'IsTurbo' property.
    */      
    public boolean getIsTurbo()
    {
        if(isTurbo == null)
        {
            isTurbo = false;
        }
        return isTurbo;
    }

   /**
    *Sets the value of the 'IsTurbo' property.
    */   
    public void setIsTurbo(boolean isTurbo)
    {
        Boolean _oldIsTurbo = this.isTurbo;
        this.isTurbo = isTurbo;
        firePropertyChange(Fields.IS_TURBO, _oldIsTurbo, this.isTurbo); 
    }

   /**
    *Gets the names of the fields declared in the SUBCLIENTARCHIVEGROUPASSOCIATION class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.CLIENT_ID);
        allFields.add(Fields.CLIENT_NAME);
        allFields.add(Fields.STORAGE_POLICY);
        allFields.add(Fields.STORAGE_POLICY_NAME);
        allFields.add(Fields.IS_CHANGED);
        allFields.add(Fields.SUBCLIENT_ID);
        allFields.add(Fields.BACKUPSET_ID);
        allFields.add(Fields.APP_TYPE_ID);
        allFields.add(Fields.INSTANCE_ID);
        allFields.add(Fields.SUBCLIENT);
        allFields.add(Fields.LOG_SUBCLIENT);
        allFields.add(Fields.IS_TURBO);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the SUBCLIENTARCHIVEGROUPASSOCIATION object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.ClientId);
        fDefList.add(FieldDefs.ClientName);
        fDefList.add(FieldDefs.StoragePolicy);
        fDefList.add(FieldDefs.StoragePolicyName);
        fDefList.add(FieldDefs.IsChanged);
        fDefList.add(FieldDefs.SubclientId);
        fDefList.add(FieldDefs.BackupsetId);
        fDefList.add(FieldDefs.AppTypeId);
        fDefList.add(FieldDefs.InstanceId);
        fDefList.add(FieldDefs.Subclient);
        fDefList.add(FieldDefs.LogSubclient);
        fDefList.add(FieldDefs.IsTurbo);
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
            case 4:
                if (id == 8534804)
                    return FieldDefs.IsTurbo;
                if (id == 11732214)
                    return FieldDefs.ClientName;
            case 5:
                if (id == 16182055)
                    return FieldDefs.LogSubclient;
            case 6:
                if (id == 2438726)
                    return FieldDefs.ClientId;
                if (id == 7482296)
                    return FieldDefs.StoragePolicyName;
                if (id == 8170026)
                    return FieldDefs.IsChanged;
            case 7:
                if (id == 6802317)
                    return FieldDefs.StoragePolicy;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
                if (id == 13699227)
                    return FieldDefs.BackupsetId;
            case 8:
                if (id == 6306678)
                    return FieldDefs.AppTypeId;
                if (id == 10794118)
                    return FieldDefs.SubclientId;
                if (id == 12831888)
                    return FieldDefs.InstanceId;
            case 9:
                if (id == 14483979)
                    return FieldDefs.Subclient;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 16447225;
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
            case 4:
                if (id == 8534804)
                        return this.isTurbo;
                if (id == 11732214)
                        return this.clientName;
            case 5:
                if (id == 16182055)
                        return this.logSubclient;
            case 6:
                if (id == 2438726)
                        return this.clientId;
                if (id == 7482296)
                        return this.storagePolicyName;
                if (id == 8170026)
                        return this.isChanged;
            case 7:
                if (id == 6802317)
                        return this.storagePolicy;
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
                if (id == 13699227)
                        return this.backupsetId;
            case 8:
                if (id == 6306678)
                        return this.appTypeId;
                if (id == 10794118)
                        return this.subclientId;
                if (id == 12831888)
                        return this.instanceId;
            case 9:
                if (id == 14483979)
                        return this.subclient;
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
            case 4:
                if (id == 8534804)
                {
                    this.isTurbo = (Boolean)value;
                    return;
                }
                if (id == 11732214)
                {
                    this.clientName = (String)value;
                    return;
                }
            case 5:
                if (id == 16182055)
                {
                    this.logSubclient = (String)value;
                    return;
                }
            case 6:
                if (id == 2438726)
                {
                    this.clientId = (Integer)value;
                    return;
                }
                if (id == 7482296)
                {
                    this.storagePolicyName = (String)value;
                    return;
                }
                if (id == 8170026)
                {
                    this.isChanged = (Boolean)value;
                    return;
                }
            case 7:
                if (id == 6802317)
                {
                    this.storagePolicy = (Integer)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
                if (id == 13699227)
                {
                    this.backupsetId = (String)value;
                    return;
                }
            case 8:
                if (id == 6306678)
                {
                    this.appTypeId = (Integer)value;
                    return;
                }
                if (id == 10794118)
                {
                    this.subclientId = (Integer)value;
                    return;
                }
                if (id == 12831888)
                {
                    this.instanceId = (String)value;
                    return;
                }
            case 9:
                if (id == 14483979)
                {
                    this.subclient = (String)value;
                    return;
                }
        }
    }
}
