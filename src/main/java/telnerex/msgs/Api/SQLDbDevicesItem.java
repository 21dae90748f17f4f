package telnerex.msgs.Api;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: SQLDbDevicesItem Java Class definition</p>
*/

@Id(14155556)
@TagId(118)
public class SQLDbDevicesItem extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String FILE_NAME = "fileName";
        String SQL_DB_INFO = "sqlDBInfo";
        String ID = "id";
        String LOGICAL_FILE_NAME = "logicalFileName";
        String FILE_MAX_SIZE = "fileMaxSize";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef FileName = new BinaryFieldDef(Fields.FILE_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 2475559, false, false);
        BinaryFieldDef SqlDBInfo = new BinaryFieldDef(Fields.SQL_DB_INFO, "", "", 1988377978, "SqlDBInfo", 0, 0, 0, false, false, false, true, 0, 1187226, false, false);
        BinaryFieldDef Id = new BinaryFieldDef(Fields.ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 3355, false, false);
        BinaryFieldDef LogicalFileName = new BinaryFieldDef(Fields.LOGICAL_FILE_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 7581008, false, false);
        BinaryFieldDef FileMaxSize = new BinaryFieldDef(Fields.FILE_MAX_SIZE, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 8152681, false, false);
    }

    protected String  fileName = null;
    protected SqlDBInfo  sqlDBInfo = null;
    protected Integer  id = null;
    protected String  logicalFileName = null;
    protected Long  fileMaxSize = null;

    public SQLDbDevicesItem()
    {
    }

   /**
    *Gets the value of the 'FileName' property.
    */ 
    public String getFileName(boolean checkNull)
    {
        if(checkNull)
        {
            return getFileName();
        }
        else{
            return fileName;
        }
    }

   /**
    *Gets the value of the 'FileName' property.
    */      
    public String getFileName()
    {
        if(fileName == null)
        {
            fileName = "";
        }
        return fileName;
    }

   /**
    *Sets the value of the 'FileName' property.
    */   
    public void setFileName(String fileName)
    {
        String _oldFileName = this.fileName;
        this.fileName = fileName;
        firePropertyChange(Fields.FILE_NAME, _oldFileName, this.fileName); 
    }

   /**
    *Gets the value of the 'SqlDBInfo' property.
    */ 
    public SqlDBInfo getSqlDBInfo(boolean checkNull)
    {
        if(checkNull)
        {
            return getSqlDBInfo();
        }
        else{
            return sqlDBInfo;
        }
    }

   /**
    *Gets the value of the 'SqlDBInfo' property.
    */      
    public SqlDBInfo getSqlDBInfo()
    {
        if(sqlDBInfo == null)
        {
            sqlDBInfo = new SqlDBInfo();
        }
        return sqlDBInfo;
    }

   /**
    *Sets the value of the 'SqlDBInfo' property.
    */   
    public void setSqlDBInfo(SqlDBInfo sqlDBInfo)
    {
        SqlDBInfo _oldSqlDBInfo = this.sqlDBInfo;
        this.sqlDBInfo = sqlDBInfo;
        firePropertyChange(Fields.SQL_DB_INFO, _oldSqlDBInfo, this.sqlDBInfo); 
    }

   /**
    *Gets the value of the 'Id' property.
    */ 
    public Integer getId(boolean checkNull)
    {
        if(checkNull)
        {
            return getId();
        }
        else{
            return id;
        }
    }

   /**
    *Gets the value of the 'Id' property.
    */      
    public int getId()
    {
        if(id == null)
        {
            id = 0;
        }
        return id;
    }

   /**
    *Sets the value of the 'Id' property.
    */   
    public void setId(int id)
    {
        Integer _oldId = this.id;
        this.id = id;
        firePropertyChange(Fields.ID, _oldId, this.id); 
    }

   /**
    *Gets the value of the 'LogicalFileName' property.
    */ 
    public String getLogicalFileName(boolean checkNull)
    {
        if(checkNull)
        {
            return getLogicalFileName();
        }
        else{
            return logicalFileName;
        }
    }

   /**
    *Gets the value of the 'LogicalFileName' property.
    */      
    public String getLogicalFileName()
    {
        if(logicalFileName == null)
        {
            logicalFileName = "";
        }
        return logicalFileName;
    }

   /**
    *Sets the value of the 'LogicalFileName' property.
    */   
    public void setLogicalFileName(String logicalFileName)
    {
        String _oldLogicalFileName = this.logicalFileName;
        this.logicalFileName = logicalFileName;
        firePropertyChange(Fields.LOGICAL_FILE_NAME, _oldLogicalFileName, this.logicalFileName); 
    }

   /**
    *Gets the value of the 'FileMaxSize' property.
    */ 
    public Long getFileMaxSize(boolean checkNull)
    {
        if(checkNull)
        {
            return getFileMaxSize();
        }
        else{
            return fileMaxSize;
        }
    }

   /**
    *Gets the value of the 'FileMaxSize' property.
    */      
    public long getFileMaxSize()
    {
        if(fileMaxSize == null)
        {
            fileMaxSize = 0L;
        }
        return fileMaxSize;
    }

   /**
    *Sets the value of the 'FileMaxSize' property.
    */   
    public void setFileMaxSize(long fileMaxSize)
    {
        Long _oldFileMaxSize = this.fileMaxSize;
        this.fileMaxSize = fileMaxSize;
        firePropertyChange(Fields.FILE_MAX_SIZE, _oldFileMaxSize, this.fileMaxSize); 
    }

   /**
    *Gets the names of the fields declared in the SQLDBDEVICESITEM class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.FILE_NAME);
        allFields.add(Fields.SQL_DB_INFO);
        allFields.add(Fields.ID);
        allFields.add(Fields.LOGICAL_FILE_NAME);
        allFields.add(Fields.FILE_MAX_SIZE);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the SQLDBDEVICESITEM object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.FileName);
        fDefList.add(FieldDefs.SqlDBInfo);
        fDefList.add(FieldDefs.Id);
        fDefList.add(FieldDefs.LogicalFileName);
        fDefList.add(FieldDefs.FileMaxSize);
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
                if (id == 8152681)
                    return FieldDefs.FileMaxSize;
            case 5:
                if (id == 3355)
                    return FieldDefs.Id;
            case 6:
                if (id == 1187226)
                    return FieldDefs.SqlDBInfo;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 7581008)
                    return FieldDefs.LogicalFileName;
            case 9:
                if (id == 2475559)
                    return FieldDefs.FileName;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 14155556;
    }

    public int getTagIdValue() 
    {
        return 118;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 1:
                if (id == 8152681)
                        return this.fileMaxSize;
            case 5:
                if (id == 3355)
                        return this.id;
            case 6:
                if (id == 1187226)
                        return this.sqlDBInfo;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 7581008)
                        return this.logicalFileName;
            case 9:
                if (id == 2475559)
                        return this.fileName;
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
                if (id == 8152681)
                {
                    this.fileMaxSize = (Long)value;
                    return;
                }
            case 5:
                if (id == 3355)
                {
                    this.id = (Integer)value;
                    return;
                }
            case 6:
                if (id == 1187226)
                {
                    this.sqlDBInfo = (SqlDBInfo)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 7581008)
                {
                    this.logicalFileName = (String)value;
                    return;
                }
            case 9:
                if (id == 2475559)
                {
                    this.fileName = (String)value;
                    return;
                }
        }
    }
}
