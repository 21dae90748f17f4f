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
* <p>Description: OracleContent Java Class definition</p>
*/

@Id(4093179)
@TagId(30)
public class OracleContent extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String TABLE_SPACE = "tableSpace";
        String DATA_FILE = "dataFile";
        String DATABASE = "database";
        String FILE_TYPE = "fileType";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef TableSpace = new BinaryFieldDef(Fields.TABLE_SPACE, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 11072984, false, false);
        BinaryFieldDef DataFile = new BinaryFieldDef(Fields.DATA_FILE, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 10253382, false, false);
        BinaryFieldDef Database = new BinaryFieldDef(Fields.DATABASE, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 11080059, false, false);
        BinaryFieldDef FileType = new BinaryFieldDef(Fields.FILE_TYPE, "", "", 506063220, "DBFileType", 0, 0, 0, false, true, false, false, 0, 2677462, false, false);
    }

    protected String  tableSpace = null;
    protected String  dataFile = null;
    protected String  database = null;
    protected DBFileType  fileType = null;

    public OracleContent()
    {
    }

   /**
    *Gets the value of the 'TableSpace' property.
    */ 
    public String getTableSpace(boolean checkNull)
    {
        if(checkNull)
        {
            return getTableSpace();
        }
        else{
            return tableSpace;
        }
    }

   /**
    *Gets the value of the 'TableSpace' property.
    */      
    public String getTableSpace()
    {
        if(tableSpace == null)
        {
            tableSpace = "";
        }
        return tableSpace;
    }

   /**
    *Sets the value of the 'TableSpace' property.
    */   
    public void setTableSpace(String tableSpace)
    {
        String _oldTableSpace = this.tableSpace;
        this.tableSpace = tableSpace;
        firePropertyChange(Fields.TABLE_SPACE, _oldTableSpace, this.tableSpace); 
    }

   /**
    *Gets the value of the 'DataFile' property.
    */ 
    public String getDataFile(boolean checkNull)
    {
        if(checkNull)
        {
            return getDataFile();
        }
        else{
            return dataFile;
        }
    }

   /**
    *Gets the value of the 'DataFile' property.
    */      
    public String getDataFile()
    {
        if(dataFile == null)
        {
            dataFile = "";
        }
        return dataFile;
    }

   /**
    *Sets the value of the 'DataFile' property.
    */   
    public void setDataFile(String dataFile)
    {
        String _oldDataFile = this.dataFile;
        this.dataFile = dataFile;
        firePropertyChange(Fields.DATA_FILE, _oldDataFile, this.dataFile); 
    }

   /**
    *Gets the value of the 'Database' property.
    */ 
    public String getDatabase(boolean checkNull)
    {
        if(checkNull)
        {
            return getDatabase();
        }
        else{
            return database;
        }
    }

   /**
    *Gets the value of the 'Database' property.
    */      
    public String getDatabase()
    {
        if(database == null)
        {
            database = "";
        }
        return database;
    }

   /**
    *Sets the value of the 'Database' property.
    */   
    public void setDatabase(String database)
    {
        String _oldDatabase = this.database;
        this.database = database;
        firePropertyChange(Fields.DATABASE, _oldDatabase, this.database); 
    }

   /**
    *Gets the value of the 'FileType' property.
    */ 
    public DBFileType getFileType(boolean checkNull)
    {
        if(checkNull)
        {
            return getFileType();
        }
        else{
            return fileType;
        }
    }

   /**
    *Gets the value of the 'FileType' property.
    */      
    public DBFileType getFileType()
    {
        return fileType;
    }

   /**
    *Sets the value of the 'FileType' property.
    */   
    public void setFileType(DBFileType fileType)
    {
DBFileType _oldFileType = this.fileType;
        this.fileType = fileType;
        firePropertyChange(Fields.FILE_TYPE, _oldFileType, this.fileType); 
    }

   /**
    *Gets the names of the fields declared in the ORACLECONTENT class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.TABLE_SPACE);
        allFields.add(Fields.DATA_FILE);
        allFields.add(Fields.DATABASE);
        allFields.add(Fields.FILE_TYPE);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the ORACLECONTENT object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.TableSpace);
        fDefList.add(FieldDefs.DataFile);
        fDefList.add(FieldDefs.Database);
        fDefList.add(FieldDefs.FileType);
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
                if (id == 2677462)
                    return FieldDefs.FileType;
                if (id == 10253382)
                    return FieldDefs.DataFile;
            case 4:
                if (id == 11072984)
                    return FieldDefs.TableSpace;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 9:
                if (id == 11080059)
                    return FieldDefs.Database;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 4093179;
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
                if (id == 2677462)
                        return this.fileType;
                if (id == 10253382)
                        return this.dataFile;
            case 4:
                if (id == 11072984)
                        return this.tableSpace;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 9:
                if (id == 11080059)
                        return this.database;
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
                if (id == 2677462)
                {
                    this.fileType = (DBFileType)value;
                    return;
                }
                if (id == 10253382)
                {
                    this.dataFile = (String)value;
                    return;
                }
            case 4:
                if (id == 11072984)
                {
                    this.tableSpace = (String)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 9:
                if (id == 11080059)
                {
                    this.database = (String)value;
                    return;
                }
        }
    }
}
