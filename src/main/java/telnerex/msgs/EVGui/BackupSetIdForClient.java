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
* <p>Description: BackupSetIdForClient Java Class definition</p>
*/

@Id(11700185)
@TagId(50)
public class BackupSetIdForClient extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String BACKUP_SET = "backupSet";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef BackupSet = new BinaryFieldDef(Fields.BACKUP_SET, "", "", 842727200, "BackupSet", 0, 0, 0, false, false, false, true, 0, 13164352, false, false);
    }

    protected BackupSet  backupSet = null;

    public BackupSetIdForClient()
    {
    }

   /**
    *Gets the value of the 'BackupSet' property.
    */ 
    public BackupSet getBackupSet(boolean checkNull)
    {
        if(checkNull)
        {
            return getBackupSet();
        }
        else{
            return backupSet;
        }
    }

   /**
    *Gets the value of the 'BackupSet' property.
    */      
    public BackupSet getBackupSet()
    {
        if(backupSet == null)
        {
            backupSet = new BackupSet();
        }
        return backupSet;
    }

   /**
    *Sets the value of the 'BackupSet' property.
    */   
    public void setBackupSet(BackupSet backupSet)
    {
BackupSet _oldBackupSet = this.backupSet;
        this.backupSet = backupSet;
        firePropertyChange(Fields.BACKUP_SET, _oldBackupSet, this.backupSet); 
    }

   /**
    *Gets the names of the fields declared in the BACKUPSETIDFORCLIENT class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.BACKUP_SET);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the BACKUPSETIDFORCLIENT object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.BackupSet);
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
                if (id == 13164352)
                    return FieldDefs.BackupSet;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 11700185;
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
            case 2:
                if (id == 13164352)
                        return this.backupSet;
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
                if (id == 13164352)
                {
                    this.backupSet = (BackupSet)value;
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
