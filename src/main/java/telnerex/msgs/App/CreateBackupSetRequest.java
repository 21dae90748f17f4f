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
* <p>Description: CreateBackupSetRequest Java Class definition</p>
*/

@Id(9051243)
@TagId(30)
public class CreateBackupSetRequest extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String BACKUP_SET_INFO = "backupSetInfo";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef BackupSetInfo = new BinaryFieldDef(Fields.BACKUP_SET_INFO, "", "", 512313326, "BackupSetInfo", 0, 0, 0, false, false, false, true, 0, 15341582, false, false);
    }

    protected BackupSetInfo  backupSetInfo = null;

    public CreateBackupSetRequest()
    {
    }

   /**
    *Gets the value of the 'BackupSetInfo' property.
    */ 
    public BackupSetInfo getBackupSetInfo(boolean checkNull)
    {
        if(checkNull)
        {
            return getBackupSetInfo();
        }
        else{
            return backupSetInfo;
        }
    }

   /**
    *Gets the value of the 'BackupSetInfo' property.
    */      
    public BackupSetInfo getBackupSetInfo()
    {
        if(backupSetInfo == null)
        {
            backupSetInfo = new BackupSetInfo();
        }
        return backupSetInfo;
    }

   /**
    *Sets the value of the 'BackupSetInfo' property.
    */   
    public void setBackupSetInfo(BackupSetInfo backupSetInfo)
    {
        BackupSetInfo _oldBackupSetInfo = this.backupSetInfo;
        this.backupSetInfo = backupSetInfo;
        firePropertyChange(Fields.BACKUP_SET_INFO, _oldBackupSetInfo, this.backupSetInfo); 
    }

   /**
    *Gets the names of the fields declared in the CREATEBACKUPSETREQUEST class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.BACKUP_SET_INFO);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the CREATEBACKUPSETREQUEST object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.BackupSetInfo);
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
                if (id == 15341582)
                    return FieldDefs.BackupSetInfo;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 9051243;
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
                if (id == 15341582)
                        return this.backupSetInfo;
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
                if (id == 15341582)
                {
                    this.backupSetInfo = (BackupSetInfo)value;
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
