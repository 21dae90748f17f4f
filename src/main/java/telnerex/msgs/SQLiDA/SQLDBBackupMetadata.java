package telnerex.msgs.SQLiDA;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: SQLDBBackupMetadata Java Class definition</p>
*/

@Id(13285597)
@TagId(62)
public class SQLDBBackupMetadata extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String DB_INFO = "dbInfo";
        String FILE_INFO = "fileInfo";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef DbInfo = new BinaryFieldDef(Fields.DB_INFO, "", "", 1049715308, "DbInfo", 0, 0, 0, false, false, false, true, 0, 2913868, false, false);
        BinaryFieldDef FileInfo = new BinaryFieldDef(Fields.FILE_INFO, "", "", 1041058170, "SQLFileBackupInfo", 0, 0, 0, true, false, false, true, 0, 2338890, false, false);
    }

    protected DbInfo  dbInfo = null;
    protected List<SQLFileBackupInfo>  fileInfo = null;

    public SQLDBBackupMetadata()
    {
    }

   /**
    *Gets the value of the 'DbInfo' property.
    */ 
    public DbInfo getDbInfo(boolean checkNull)
    {
        if(checkNull)
        {
            return getDbInfo();
        }
        else{
            return dbInfo;
        }
    }

   /**
    *Gets the value of the 'DbInfo' property.
    */      
    public DbInfo getDbInfo()
    {
        if(dbInfo == null)
        {
            dbInfo = new DbInfo();
        }
        return dbInfo;
    }

   /**
    *Sets the value of the 'DbInfo' property.
    */   
    public void setDbInfo(DbInfo dbInfo)
    {
        DbInfo _oldDbInfo = this.dbInfo;
        this.dbInfo = dbInfo;
        firePropertyChange(Fields.DB_INFO, _oldDbInfo, this.dbInfo); 
    }

   /**
    *Gets the value of the 'FileInfo' property.
    */ 
    public List<SQLFileBackupInfo> getFileInfo(boolean checkNull)
    {
        if(checkNull)
        {
            return getFileInfo();
        }
        else{
            return fileInfo;
        }
    }

   /**
    *Gets the value of the 'FileInfo' property.
    */      
    public List<SQLFileBackupInfo> getFileInfo()
    {
        if(fileInfo == null)
        {
            fileInfo = new ArrayList<SQLFileBackupInfo>();
        }
        return fileInfo;
    }

   /**
    *Sets the value of the 'FileInfo' property.
    */   
    public void setFileInfo(List<SQLFileBackupInfo> fileInfo)
    {
List<SQLFileBackupInfo> _oldFileInfo = this.fileInfo;
        this.fileInfo = fileInfo;
        firePropertyChange(Fields.FILE_INFO, _oldFileInfo, this.fileInfo); 
    }

   /**
    *Gets the names of the fields declared in the SQLDBBACKUPMETADATA class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.DB_INFO);
        allFields.add(Fields.FILE_INFO);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the SQLDBBACKUPMETADATA object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.DbInfo);
        fDefList.add(FieldDefs.FileInfo);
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
                if (id == 2338890)
                    return FieldDefs.FileInfo;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 2913868)
                    return FieldDefs.DbInfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 13285597;
    }

    public int getTagIdValue() 
    {
        return 62;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 0:
                if (id == 2338890)
                        return this.fileInfo;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 2913868)
                        return this.dbInfo;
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
                if (id == 2338890)
                {
                    this.fileInfo = (List)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 2913868)
                {
                    this.dbInfo = (DbInfo)value;
                    return;
                }
        }
    }
}
