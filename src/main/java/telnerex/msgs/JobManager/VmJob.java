package telnerex.msgs.JobManager;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: VmJob Java Class definition</p>
*/

@Id(15635814)
@TagId(19)
public class VmJob extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String BACKUP_TYPE = "backupType";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef BackupType = new BinaryFieldDef(Fields.BACKUP_TYPE, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 5490716, false, false);
    }

    protected Integer  backupType = null;

    public VmJob()
    {
    }

   /**
    *Gets the value of the 'BackupType' property.
    */ 
    public Integer getBackupType(boolean checkNull)
    {
        if(checkNull)
        {
            return getBackupType();
        }
        else{
            return backupType;
        }
    }

   /**
    *Gets the value of the 'BackupType' property.
    */      
    public int getBackupType()
    {
        if(backupType == null)
        {
            backupType = 0;
        }
        return backupType;
    }

   /**
    *Sets the value of the 'BackupType' property.
    */   
    public void setBackupType(int backupType)
    {
        Integer _oldBackupType = this.backupType;
        this.backupType = backupType;
        firePropertyChange(Fields.BACKUP_TYPE, _oldBackupType, this.backupType); 
    }

   /**
    *Gets the names of the fields declared in the VMJOB class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.BACKUP_TYPE);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the VMJOB object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.BackupType);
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
            case 6:
                if (id == 5490716)
                    return FieldDefs.BackupType;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 15635814;
    }

    public int getTagIdValue() 
    {
        return 19;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 6:
                if (id == 5490716)
                        return this.backupType;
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
            case 6:
                if (id == 5490716)
                {
                    this.backupType = (Integer)value;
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
