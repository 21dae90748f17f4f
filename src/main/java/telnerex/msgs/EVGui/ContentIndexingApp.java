package telnerex.msgs.EVGui;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: ContentIndexingApp Java Class definition</p>
*/

@Id(15295512)
@TagId(50)
public class ContentIndexingApp extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String ARCH_GROUP_ID = "archGroupId";
        String CLIENT_ID = "clientId";
        String APP_TYPE_ID = "appTypeId";
        String INSTANCE_ID = "instanceId";
        String BACKUP_SET_ID = "backupSetId";
        String SUB_CLIENT_ID = "subClientId";
        String APP_OPERATION = "appOperation";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef ArchGroupId = new BinaryFieldDef(Fields.ARCH_GROUP_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 210628, false, false);
        BinaryFieldDef ClientId = new BinaryFieldDef(Fields.CLIENT_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 2438726, false, false);
        BinaryFieldDef AppTypeId = new BinaryFieldDef(Fields.APP_TYPE_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 6306678, false, false);
        BinaryFieldDef InstanceId = new BinaryFieldDef(Fields.INSTANCE_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 12831888, false, false);
        BinaryFieldDef BackupSetId = new BinaryFieldDef(Fields.BACKUP_SET_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 923771, false, false);
        BinaryFieldDef SubClientId = new BinaryFieldDef(Fields.SUB_CLIENT_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 8329382, false, false);
        BinaryFieldDef AppOperation = new BinaryFieldDef(Fields.APP_OPERATION, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 806982, false, false);
    }

    protected Integer  archGroupId = null;
    protected Integer  clientId = null;
    protected Integer  appTypeId = null;
    protected Integer  instanceId = null;
    protected Integer  backupSetId = null;
    protected Integer  subClientId = null;
    protected Integer  appOperation = null;

    public ContentIndexingApp()
    {
    }

   /**
    *Gets the value of the 'ArchGroupId' property.
    */ 
    public Integer getArchGroupId(boolean checkNull)
    {
        if(checkNull)
        {
            return getArchGroupId();
        }
        else{
            return archGroupId;
        }
    }

   /**
    *Gets the value of the 'ArchGroupId' property.
    */      
    public int getArchGroupId()
    {
        if(archGroupId == null)
        {
            archGroupId = 0;
        }
        return archGroupId;
    }

   /**
    *Sets the value of the 'ArchGroupId' property.
    */   
    public void setArchGroupId(int archGroupId)
    {
Integer _oldArchGroupId = this.archGroupId;
        this.archGroupId = archGroupId;
        firePropertyChange(Fields.ARCH_GROUP_ID, _oldArchGroupId, this.archGroupId); 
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
    public Integer getInstanceId(boolean checkNull)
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
    public int getInstanceId()
    {
        if(instanceId == null)
        {
            instanceId = 0;
        }
        return instanceId;
    }

   /**
    *Sets the value of the 'InstanceId' property.
    */   
    public void setInstanceId(int instanceId)
    {
Integer _oldInstanceId = this.instanceId;
        this.instanceId = instanceId;
        firePropertyChange(Fields.INSTANCE_ID, _oldInstanceId, this.instanceId); 
    }

   /**
    *Gets the value of the 'BackupSetId' property.
    */ 
    public Integer getBackupSetId(boolean checkNull)
    {
        if(checkNull)
        {
            return getBackupSetId();
        }
        else{
            return backupSetId;
        }
    }

   /**
    *Gets the value of the 'BackupSetId' property.
    */      
    public int getBackupSetId()
    {
        if(backupSetId == null)
        {
            backupSetId = 0;
        }
        return backupSetId;
    }

   /**
    *Sets the value of the 'BackupSetId' property.
    */   
    public void setBackupSetId(int backupSetId)
    {
Integer _oldBackupSetId = this.backupSetId;
        this.backupSetId = backupSetId;
        firePropertyChange(Fields.BACKUP_SET_ID, _oldBackupSetId, this.backupSetId); 
    }

   /**
    *Gets the value of the 'SubClientId' property.
    */ 
    public Integer getSubClientId(boolean checkNull)
    {
        if(checkNull)
        {
            return getSubClientId();
        }
        else{
            return subClientId;
        }
    }

   /**
    *Gets the value of the 'SubClientId' property.
    */      
    public int getSubClientId()
    {
        if(subClientId == null)
        {
            subClientId = 0;
        }
        return subClientId;
    }

   /**
    *Sets the value of the 'SubClientId' property.
    */   
    public void setSubClientId(int subClientId)
    {
Integer _oldSubClientId = this.subClientId;
        this.subClientId = subClientId;
        firePropertyChange(Fields.SUB_CLIENT_ID, _oldSubClientId, this.subClientId); 
    }

   /**
    *Gets the value of the 'AppOperation' property.
    */ 
    public Integer getAppOperation(boolean checkNull)
    {
        if(checkNull)
        {
            return getAppOperation();
        }
        else{
            return appOperation;
        }
    }

   /**
    *Gets the value of the 'AppOperation' property.
    */      
    public int getAppOperation()
    {
        if(appOperation == null)
        {
            appOperation = 0;
        }
        return appOperation;
    }

   /**
    *Sets the value of the 'AppOperation' property.
    */   
    public void setAppOperation(int appOperation)
    {
        Integer _oldAppOperation = this.appOperation;
        this.appOperation = appOperation;
        firePropertyChange(Fields.APP_OPERATION, _oldAppOperation, this.appOperation); 
    }

   /**
    *Gets the names of the fields declared in the CONTENTINDEXINGAPP class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.ARCH_GROUP_ID);
        allFields.add(Fields.CLIENT_ID);
        allFields.add(Fields.APP_TYPE_ID);
        allFields.add(Fields.INSTANCE_ID);
        allFields.add(Fields.BACKUP_SET_ID);
        allFields.add(Fields.SUB_CLIENT_ID);
        allFields.add(Fields.APP_OPERATION);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the CONTENTINDEXINGAPP object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.ArchGroupId);
        fDefList.add(FieldDefs.ClientId);
        fDefList.add(FieldDefs.AppTypeId);
        fDefList.add(FieldDefs.InstanceId);
        fDefList.add(FieldDefs.BackupSetId);
        fDefList.add(FieldDefs.SubClientId);
        fDefList.add(FieldDefs.AppOperation);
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
                if (id == 923771)
                    return FieldDefs.BackupSetId;
            case 2:
                if (id == 806982)
                    return FieldDefs.AppOperation;
                if (id == 8329382)
                    return FieldDefs.SubClientId;
            case 6:
                if (id == 2438726)
                    return FieldDefs.ClientId;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 210628)
                    return FieldDefs.ArchGroupId;
                if (id == 6306678)
                    return FieldDefs.AppTypeId;
                if (id == 12831888)
                    return FieldDefs.InstanceId;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 15295512;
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
            case 1:
                if (id == 923771)
                        return this.backupSetId;
            case 2:
                if (id == 806982)
                        return this.appOperation;
                if (id == 8329382)
                        return this.subClientId;
            case 6:
                if (id == 2438726)
                        return this.clientId;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 210628)
                        return this.archGroupId;
                if (id == 6306678)
                        return this.appTypeId;
                if (id == 12831888)
                        return this.instanceId;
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
                if (id == 923771)
                {
                    this.backupSetId = (Integer)value;
                    return;
                }
            case 2:
                if (id == 806982)
                {
                    this.appOperation = (Integer)value;
                    return;
                }
                if (id == 8329382)
                {
                    this.subClientId = (Integer)value;
                    return;
                }
            case 6:
                if (id == 2438726)
                {
                    this.clientId = (Integer)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 210628)
                {
                    this.archGroupId = (Integer)value;
                    return;
                }
                if (id == 6306678)
                {
                    this.appTypeId = (Integer)value;
                    return;
                }
                if (id == 12831888)
                {
                    this.instanceId = (Integer)value;
                    return;
                }
        }
    }
}
