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
* <p>Description: SetBackupsetPropertyReq Java Class definition</p>
*/

@Id(11062891)
@TagId(50)
public class SetBackupsetPropertyReq extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String BACKUP_SET_PROP = "backupSetProp";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef BackupSetProp = new BinaryFieldDef(Fields.BACKUP_SET_PROP, "", "", 844361411, "BackupsetProp", 0, 0, 0, false, false, false, true, 0, 15554243, false, false);
    }

    protected BackupsetProp  backupSetProp = null;

    public SetBackupsetPropertyReq()
    {
    }

   /**
    *Gets the value of the 'BackupSetProp' property.
    */ 
    public BackupsetProp getBackupSetProp(boolean checkNull)
    {
        if(checkNull)
        {
            return getBackupSetProp();
        }
        else{
            return backupSetProp;
        }
    }

   /**
    *Gets the value of the 'BackupSetProp' property.
    */      
    public BackupsetProp getBackupSetProp()
    {
        if(backupSetProp == null)
        {
            backupSetProp = new BackupsetProp();
        }
        return backupSetProp;
    }

   /**
    *Sets the value of the 'BackupSetProp' property.
    */   
    public void setBackupSetProp(BackupsetProp backupSetProp)
    {
        BackupsetProp _oldBackupSetProp = this.backupSetProp;
        this.backupSetProp = backupSetProp;
        firePropertyChange(Fields.BACKUP_SET_PROP, _oldBackupSetProp, this.backupSetProp); 
    }

   /**
    *Gets the names of the fields declared in the SETBACKUPSETPROPERTYREQ class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.BACKUP_SET_PROP);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the SETBACKUPSETPROPERTYREQ object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.BackupSetProp);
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
            case 3:
                if (id == 15554243)
                    return FieldDefs.BackupSetProp;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 11062891;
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
            case 3:
                if (id == 15554243)
                        return this.backupSetProp;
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
            case 3:
                if (id == 15554243)
                {
                    this.backupSetProp = (BackupsetProp)value;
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
