package telnerex.msgs.App;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.StoragePolicyEntity;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: MysqlStorageDevice Java Class definition</p>
*/

@Id(2164559)
@TagId(30)
public class MysqlStorageDevice extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String LOG_BACKUP_STORAGE_POLICY = "logBackupStoragePolicy";
        String COMMAND_LINE_STORAGE_POLICY = "commandLineStoragePolicy";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef LogBackupStoragePolicy = new BinaryFieldDef(Fields.LOG_BACKUP_STORAGE_POLICY, "", "", 313050544, "StoragePolicyEntity", 0, 0, 0, false, false, false, true, 0, 894727, false, false);
        BinaryFieldDef CommandLineStoragePolicy = new BinaryFieldDef(Fields.COMMAND_LINE_STORAGE_POLICY, "", "", 313050544, "StoragePolicyEntity", 0, 0, 0, false, false, false, true, 0, 12736494, false, false);
    }

    protected StoragePolicyEntity  logBackupStoragePolicy = null;
    protected StoragePolicyEntity  commandLineStoragePolicy = null;

    public MysqlStorageDevice()
    {
    }

   /**
    *Gets the value of the 'LogBackupStoragePolicy' property.
    */ 
    public StoragePolicyEntity getLogBackupStoragePolicy(boolean checkNull)
    {
        if(checkNull)
        {
            return getLogBackupStoragePolicy();
        }
        else{
            return logBackupStoragePolicy;
        }
    }

   /**
    *Gets the value of the 'LogBackupStoragePolicy' property.
    */      
    public StoragePolicyEntity getLogBackupStoragePolicy()
    {
        if(logBackupStoragePolicy == null)
        {
            logBackupStoragePolicy = new StoragePolicyEntity();
        }
        return logBackupStoragePolicy;
    }

   /**
    *Sets the value of the 'LogBackupStoragePolicy' property.
    */   
    public void setLogBackupStoragePolicy(StoragePolicyEntity logBackupStoragePolicy)
    {
        StoragePolicyEntity _oldLogBackupStoragePolicy = this.logBackupStoragePolicy;
        this.logBackupStoragePolicy = logBackupStoragePolicy;
        firePropertyChange(Fields.LOG_BACKUP_STORAGE_POLICY, _oldLogBackupStoragePolicy, this.logBackupStoragePolicy); 
    }

   /**
    *Gets the value of the 'CommandLineStoragePolicy' property.
    */ 
    public StoragePolicyEntity getCommandLineStoragePolicy(boolean checkNull)
    {
        if(checkNull)
        {
            return getCommandLineStoragePolicy();
        }
        else{
            return commandLineStoragePolicy;
        }
    }

   /**
    *Gets the value of the 'CommandLineStoragePolicy' property.
    */      
    public StoragePolicyEntity getCommandLineStoragePolicy()
    {
        if(commandLineStoragePolicy == null)
        {
            commandLineStoragePolicy = new StoragePolicyEntity();
        }
        return commandLineStoragePolicy;
    }

   /**
    *Sets the value of the 'CommandLineStoragePolicy' property.
    */   
    public void setCommandLineStoragePolicy(StoragePolicyEntity commandLineStoragePolicy)
    {
        StoragePolicyEntity _oldCommandLineStoragePolicy = this.commandLineStoragePolicy;
        this.commandLineStoragePolicy = commandLineStoragePolicy;
        firePropertyChange(Fields.COMMAND_LINE_STORAGE_POLICY, _oldCommandLineStoragePolicy, this.commandLineStoragePolicy); 
    }

   /**
    *Gets the names of the fields declared in the MYSQLSTORAGEDEVICE class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.LOG_BACKUP_STORAGE_POLICY);
        allFields.add(Fields.COMMAND_LINE_STORAGE_POLICY);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the MYSQLSTORAGEDEVICE object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.LogBackupStoragePolicy);
        fDefList.add(FieldDefs.CommandLineStoragePolicy);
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
                if (id == 12736494)
                    return FieldDefs.CommandLineStoragePolicy;
            case 7:
                if (id == 894727)
                    return FieldDefs.LogBackupStoragePolicy;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 2164559;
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
            case 4:
                if (id == 12736494)
                        return this.commandLineStoragePolicy;
            case 7:
                if (id == 894727)
                        return this.logBackupStoragePolicy;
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
            case 4:
                if (id == 12736494)
                {
                    this.commandLineStoragePolicy = (StoragePolicyEntity)value;
                    return;
                }
            case 7:
                if (id == 894727)
                {
                    this.logBackupStoragePolicy = (StoragePolicyEntity)value;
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
