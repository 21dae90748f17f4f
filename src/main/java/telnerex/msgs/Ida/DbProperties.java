package telnerex.msgs.Ida;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: DbProperties Java Class definition</p>
*/

@Id(6014065)
@TagId(22)
public class DbProperties extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String BACKUP_DB = "backupDB";
        String BACKUP_ARCHIVE_LOG = "backupArchiveLog";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef BackupDB = new BinaryFieldDef(Fields.BACKUP_DB, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 8000960, false, false);
        BinaryFieldDef BackupArchiveLog = new BinaryFieldDef(Fields.BACKUP_ARCHIVE_LOG, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 5767812, false, false);
    }

    protected Boolean  backupDB = null;
    protected Boolean  backupArchiveLog = null;

    public DbProperties()
    {
    }

   /**
    *Gets the value of the 'BackupDB' property.
    */ 
    public Boolean getBackupDB(boolean checkNull)
    {
        if(checkNull)
        {
            return getBackupDB();
        }
        else{
            return backupDB;
        }
    }

   /**
    *Gets the value of the 'BackupDB' property.
    */      
    public boolean getBackupDB()
    {
        if(backupDB == null)
        {
            backupDB = false;
        }
        return backupDB;
    }

   /**
    *Sets the value of the 'BackupDB' property.
    */   
    public void setBackupDB(boolean backupDB)
    {
        Boolean _oldBackupDB = this.backupDB;
        this.backupDB = backupDB;
        firePropertyChange(Fields.BACKUP_DB, _oldBackupDB, this.backupDB); 
    }

   /**
    *Gets the value of the 'BackupArchiveLog' property.
    */ 
    public Boolean getBackupArchiveLog(boolean checkNull)
    {
        if(checkNull)
        {
            return getBackupArchiveLog();
        }
        else{
            return backupArchiveLog;
        }
    }

   /**
    *Gets the value of the 'BackupArchiveLog' property.
    */      
    public boolean getBackupArchiveLog()
    {
        if(backupArchiveLog == null)
        {
            backupArchiveLog = false;
        }
        return backupArchiveLog;
    }

   /**
    *Sets the value of the 'BackupArchiveLog' property.
    */   
    public void setBackupArchiveLog(boolean backupArchiveLog)
    {
        Boolean _oldBackupArchiveLog = this.backupArchiveLog;
        this.backupArchiveLog = backupArchiveLog;
        firePropertyChange(Fields.BACKUP_ARCHIVE_LOG, _oldBackupArchiveLog, this.backupArchiveLog); 
    }

   /**
    *Gets the names of the fields declared in the DBPROPERTIES class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.BACKUP_DB);
        allFields.add(Fields.BACKUP_ARCHIVE_LOG);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the DBPROPERTIES object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.BackupDB);
        fDefList.add(FieldDefs.BackupArchiveLog);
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
                if (id == 8000960)
                    return FieldDefs.BackupDB;
            case 2:
                if (id == 5767812)
                    return FieldDefs.BackupArchiveLog;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 6014065;
    }

    public int getTagIdValue() 
    {
        return 22;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 0:
                if (id == 8000960)
                        return this.backupDB;
            case 2:
                if (id == 5767812)
                        return this.backupArchiveLog;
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
            case 0:
                if (id == 8000960)
                {
                    this.backupDB = (Boolean)value;
                    return;
                }
            case 2:
                if (id == 5767812)
                {
                    this.backupArchiveLog = (Boolean)value;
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
