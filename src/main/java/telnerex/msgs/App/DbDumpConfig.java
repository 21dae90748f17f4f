package telnerex.msgs.App;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.Common.UserPassword;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: DbDumpConfig Java Class definition</p>
*/

@Id(12818836)
@TagId(30)
public class DbDumpConfig extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String DATABASE = "database";
        String FULL_MODE = "fullMode";
        String SCHEMA = "schema";
        String PARALLELISM = "parallelism";
        String DUMP_DIR = "dumpDir";
        String OVERRIDE_INSTANCE_USER = "overrideInstanceUser";
        String SQL_CONNECT = "sqlConnect";
        String RETAIN_DUMP_FILES = "retainDumpFiles";
        String EXPORT_RDS_LOCAL_MODE = "exportRDSLocalMode";
        String FLASHBACK_TIME = "flashbackTime";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Database = new BinaryFieldDef(Fields.DATABASE, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 11080059, false, false);
        BinaryFieldDef FullMode = new BinaryFieldDef(Fields.FULL_MODE, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 5435602, false, false);
        BinaryFieldDef Schema = new BinaryFieldDef(Fields.SCHEMA, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, true, false, false, false, 0, 14759329, false, false);
        BinaryFieldDef Parallelism = new BinaryFieldDef(Fields.PARALLELISM, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 14407964, false, false);
        BinaryFieldDef DumpDir = new BinaryFieldDef(Fields.DUMP_DIR, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 13245945, false, false);
        BinaryFieldDef OverrideInstanceUser = new BinaryFieldDef(Fields.OVERRIDE_INSTANCE_USER, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 245740, false, false);
        BinaryFieldDef SqlConnect = new BinaryFieldDef(Fields.SQL_CONNECT, "", "", 344941478, "UserPassword", 0, 0, 0, false, false, false, true, 0, 2019132, false, false);
        BinaryFieldDef RetainDumpFiles = new BinaryFieldDef(Fields.RETAIN_DUMP_FILES, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 8990046, false, false);
        BinaryFieldDef ExportRDSLocalMode = new BinaryFieldDef(Fields.EXPORT_RDS_LOCAL_MODE, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 5522945, false, false);
        BinaryFieldDef FlashbackTime = new BinaryFieldDef(Fields.FLASHBACK_TIME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 262212, false, false);
    }

    protected String  database = null;
    protected Boolean  fullMode = null;
    protected List<String>  schema = null;
    protected Integer  parallelism = null;
    protected String  dumpDir = null;
    protected Boolean  overrideInstanceUser = null;
    protected UserPassword  sqlConnect = null;
    protected Boolean  retainDumpFiles = null;
    protected Boolean  exportRDSLocalMode = null;
    protected String  flashbackTime = null;

    public DbDumpConfig()
    {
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
    *Gets the value of the 'FullMode' property.
    */ 
    public Boolean getFullMode(boolean checkNull)
    {
        if(checkNull)
        {
            return getFullMode();
        }
        else{
            return fullMode;
        }
    }

   /**
    *Gets the value of the 'FullMode' property.
    */      
    public boolean getFullMode()
    {
        if(fullMode == null)
        {
            fullMode = false;
        }
        return fullMode;
    }

   /**
    *Sets the value of the 'FullMode' property.
    */   
    public void setFullMode(boolean fullMode)
    {
        Boolean _oldFullMode = this.fullMode;
        this.fullMode = fullMode;
        firePropertyChange(Fields.FULL_MODE, _oldFullMode, this.fullMode); 
    }

   /**
    *Gets the value of the 'Schema' property.
    */ 
    public List<String> getSchema(boolean checkNull)
    {
        if(checkNull)
        {
            return getSchema();
        }
        else{
            return schema;
        }
    }

   /**
    *Gets the value of the 'Schema' property.
    */      
    public List<String> getSchema()
    {
        if(schema == null)
        {
            schema = new ArrayList<String>();
        }
        return schema;
    }

   /**
    *Sets the value of the 'Schema' property.
    */   
    public void setSchema(List<String> schema)
    {
        List<String> _oldSchema = this.schema;
        this.schema = schema;
        firePropertyChange(Fields.SCHEMA, _oldSchema, this.schema); 
    }

   /**
    *Gets the value of the 'Parallelism' property.
    */ 
    public Integer getParallelism(boolean checkNull)
    {
        if(checkNull)
        {
            return getParallelism();
        }
        else{
            return parallelism;
        }
    }

   /**
    *Gets the value of the 'Parallelism' property.
    */      
    public int getParallelism()
    {
        if(parallelism == null)
        {
            parallelism = 0;
        }
        return parallelism;
    }

   /**
    *Sets the value of the 'Parallelism' property.
    */   
    public void setParallelism(int parallelism)
    {
        Integer _oldParallelism = this.parallelism;
        this.parallelism = parallelism;
        firePropertyChange(Fields.PARALLELISM, _oldParallelism, this.parallelism); 
    }

   /**
    *Gets the value of the 'DumpDir' property.
    */ 
    public String getDumpDir(boolean checkNull)
    {
        if(checkNull)
        {
            return getDumpDir();
        }
        else{
            return dumpDir;
        }
    }

   /**
    *Gets the value of the 'DumpDir' property.
    */      
    public String getDumpDir()
    {
        if(dumpDir == null)
        {
            dumpDir = "";
        }
        return dumpDir;
    }

   /**
    *Sets the value of the 'DumpDir' property.
    */   
    public void setDumpDir(String dumpDir)
    {
        String _oldDumpDir = this.dumpDir;
        this.dumpDir = dumpDir;
        firePropertyChange(Fields.DUMP_DIR, _oldDumpDir, this.dumpDir); 
    }

   /**
    *Gets the value of the 'OverrideInstanceUser' property.
    */ 
    public Boolean getOverrideInstanceUser(boolean checkNull)
    {
        if(checkNull)
        {
            return getOverrideInstanceUser();
        }
        else{
            return overrideInstanceUser;
        }
    }

   /**
    *Gets the value of the 'OverrideInstanceUser' property.
    */      
    public boolean getOverrideInstanceUser()
    {
        if(overrideInstanceUser == null)
        {
            overrideInstanceUser = false;
        }
        return overrideInstanceUser;
    }

   /**
    *Sets the value of the 'OverrideInstanceUser' property.
    */   
    public void setOverrideInstanceUser(boolean overrideInstanceUser)
    {
        Boolean _oldOverrideInstanceUser = this.overrideInstanceUser;
        this.overrideInstanceUser = overrideInstanceUser;
        firePropertyChange(Fields.OVERRIDE_INSTANCE_USER, _oldOverrideInstanceUser, this.overrideInstanceUser); 
    }

   /**
    *Gets the value of the 'SqlConnect' property.
    */ 
    public UserPassword getSqlConnect(boolean checkNull)
    {
        if(checkNull)
        {
            return getSqlConnect();
        }
        else{
            return sqlConnect;
        }
    }

   /**
    *Gets the value of the 'SqlConnect' property.
    */      
    public UserPassword getSqlConnect()
    {
        if(sqlConnect == null)
        {
            sqlConnect = new UserPassword();
        }
        return sqlConnect;
    }

   /**
    *Sets the value of the 'SqlConnect' property.
    */   
    public void setSqlConnect(UserPassword sqlConnect)
    {
        UserPassword _oldSqlConnect = this.sqlConnect;
        this.sqlConnect = sqlConnect;
        firePropertyChange(Fields.SQL_CONNECT, _oldSqlConnect, this.sqlConnect); 
    }

   /**
    *Gets the value of the 'RetainDumpFiles' property.
    */ 
    public Boolean getRetainDumpFiles(boolean checkNull)
    {
        if(checkNull)
        {
            return getRetainDumpFiles();
        }
        else{
            return retainDumpFiles;
        }
    }

   /**
    *Gets the value of the 'RetainDumpFiles' property.
    */      
    public boolean getRetainDumpFiles()
    {
        if(retainDumpFiles == null)
        {
            retainDumpFiles = false;
        }
        return retainDumpFiles;
    }

   /**
    *Sets the value of the 'RetainDumpFiles' property.
    */   
    public void setRetainDumpFiles(boolean retainDumpFiles)
    {
        Boolean _oldRetainDumpFiles = this.retainDumpFiles;
        this.retainDumpFiles = retainDumpFiles;
        firePropertyChange(Fields.RETAIN_DUMP_FILES, _oldRetainDumpFiles, this.retainDumpFiles); 
    }

   /**
    *Gets the value of the 'ExportRDSLocalMode' property.
    */ 
    public Boolean getExportRDSLocalMode(boolean checkNull)
    {
        if(checkNull)
        {
            return getExportRDSLocalMode();
        }
        else{
            return exportRDSLocalMode;
        }
    }

   /**
    *Gets the value of the 'ExportRDSLocalMode' property.
    */      
    public boolean getExportRDSLocalMode()
    {
        if(exportRDSLocalMode == null)
        {
            exportRDSLocalMode = false;
        }
        return exportRDSLocalMode;
    }

   /**
    *Sets the value of the 'ExportRDSLocalMode' property.
    */   
    public void setExportRDSLocalMode(boolean exportRDSLocalMode)
    {
        Boolean _oldExportRDSLocalMode = this.exportRDSLocalMode;
        this.exportRDSLocalMode = exportRDSLocalMode;
        firePropertyChange(Fields.EXPORT_RDS_LOCAL_MODE, _oldExportRDSLocalMode, this.exportRDSLocalMode); 
    }

   /**
    *Gets the value of the 'FlashbackTime' property.
    */ 
    public String getFlashbackTime(boolean checkNull)
    {
        if(checkNull)
        {
            return getFlashbackTime();
        }
        else{
            return flashbackTime;
        }
    }

   /**
    *Gets the value of the 'FlashbackTime' property.
    */      
    public String getFlashbackTime()
    {
        if(flashbackTime == null)
        {
            flashbackTime = "";
        }
        return flashbackTime;
    }

   /**
    *Sets the value of the 'FlashbackTime' property.
    */   
    public void setFlashbackTime(String flashbackTime)
    {
        String _oldFlashbackTime = this.flashbackTime;
        this.flashbackTime = flashbackTime;
        firePropertyChange(Fields.FLASHBACK_TIME, _oldFlashbackTime, this.flashbackTime); 
    }

   /**
    *Gets the names of the fields declared in the DBDUMPCONFIG class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.DATABASE);
        allFields.add(Fields.FULL_MODE);
        allFields.add(Fields.SCHEMA);
        allFields.add(Fields.PARALLELISM);
        allFields.add(Fields.DUMP_DIR);
        allFields.add(Fields.OVERRIDE_INSTANCE_USER);
        allFields.add(Fields.SQL_CONNECT);
        allFields.add(Fields.RETAIN_DUMP_FILES);
        allFields.add(Fields.EXPORT_RDS_LOCAL_MODE);
        allFields.add(Fields.FLASHBACK_TIME);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the DBDUMPCONFIG object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Database);
        fDefList.add(FieldDefs.FullMode);
        fDefList.add(FieldDefs.Schema);
        fDefList.add(FieldDefs.Parallelism);
        fDefList.add(FieldDefs.DumpDir);
        fDefList.add(FieldDefs.OverrideInstanceUser);
        fDefList.add(FieldDefs.SqlConnect);
        fDefList.add(FieldDefs.RetainDumpFiles);
        fDefList.add(FieldDefs.ExportRDSLocalMode);
        fDefList.add(FieldDefs.FlashbackTime);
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
                if (id == 245740)
                    return FieldDefs.OverrideInstanceUser;
            case 2:
                if (id == 262212)
                    return FieldDefs.FlashbackTime;
                if (id == 2019132)
                    return FieldDefs.SqlConnect;
                if (id == 5435602)
                    return FieldDefs.FullMode;
            case 4:
                if (id == 14407964)
                    return FieldDefs.Parallelism;
            case 5:
                if (id == 5522945)
                    return FieldDefs.ExportRDSLocalMode;
                if (id == 13245945)
                    return FieldDefs.DumpDir;
            case 6:
                if (id == 8990046)
                    return FieldDefs.RetainDumpFiles;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 9:
                if (id == 11080059)
                    return FieldDefs.Database;
                if (id == 14759329)
                    return FieldDefs.Schema;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 12818836;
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
            case 0:
                if (id == 245740)
                        return this.overrideInstanceUser;
            case 2:
                if (id == 262212)
                        return this.flashbackTime;
                if (id == 2019132)
                        return this.sqlConnect;
                if (id == 5435602)
                        return this.fullMode;
            case 4:
                if (id == 14407964)
                        return this.parallelism;
            case 5:
                if (id == 5522945)
                        return this.exportRDSLocalMode;
                if (id == 13245945)
                        return this.dumpDir;
            case 6:
                if (id == 8990046)
                        return this.retainDumpFiles;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 9:
                if (id == 11080059)
                        return this.database;
                if (id == 14759329)
                        return this.schema;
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
                if (id == 245740)
                {
                    this.overrideInstanceUser = (Boolean)value;
                    return;
                }
            case 2:
                if (id == 262212)
                {
                    this.flashbackTime = (String)value;
                    return;
                }
                if (id == 2019132)
                {
                    this.sqlConnect = (UserPassword)value;
                    return;
                }
                if (id == 5435602)
                {
                    this.fullMode = (Boolean)value;
                    return;
                }
            case 4:
                if (id == 14407964)
                {
                    this.parallelism = (Integer)value;
                    return;
                }
            case 5:
                if (id == 5522945)
                {
                    this.exportRDSLocalMode = (Boolean)value;
                    return;
                }
                if (id == 13245945)
                {
                    this.dumpDir = (String)value;
                    return;
                }
            case 6:
                if (id == 8990046)
                {
                    this.retainDumpFiles = (Boolean)value;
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
                if (id == 14759329)
                {
                    this.schema = (List)value;
                    return;
                }
        }
    }
}
