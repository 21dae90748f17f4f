package telnerex.msgs.TMMsg;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.InstanceEntity;
import telnerex.msgs.Common.UserPassword;
import telnerex.msgs.App.SqlArchiveOptions;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: DbArchiveRestoreOptions Java Class definition</p>
*/

@Id(16291732)
@TagId(12)
public class DbArchiveRestoreOptions extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String SQL_ARCHIVE_OPTIONS = "sqlArchiveOptions";
        String CONNECT_DETAILS = "connectDetails";
        String IS_TABLE_LEVEL_RESTORE = "isTableLevelRestore";
        String RESTORE_TO_SOURCE_DATABASE = "restoreToSourceDatabase";
        String RESTORE_TO_HISTORY_DATABASE = "restoreToHistoryDatabase";
        String DATABASE_NAME = "databaseName";
        String DEST_DATABASE_NAME = "destDatabaseName";
        String IS_IMPORT_FROM_DISK = "isImportFromDisk";
        String IMPORT_TO_SOURCE_DB = "importToSourceDB";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef SqlArchiveOptions = new BinaryFieldDef(Fields.SQL_ARCHIVE_OPTIONS, "", "", 512477386, "SqlArchiveOptions", 0, 0, 0, false, false, false, true, 0, 13076714, false, false);
        BinaryFieldDef ConnectDetails = new BinaryFieldDef(Fields.CONNECT_DETAILS, "", "", 344941478, "UserPassword", 0, 0, 0, false, false, false, true, 0, 12129784, false, false);
        BinaryFieldDef IsTableLevelRestore = new BinaryFieldDef(Fields.IS_TABLE_LEVEL_RESTORE, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 2214222, false, false);
        BinaryFieldDef RestoreToSourceDatabase = new BinaryFieldDef(Fields.RESTORE_TO_SOURCE_DATABASE, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 6960319, false, false);
        BinaryFieldDef RestoreToHistoryDatabase = new BinaryFieldDef(Fields.RESTORE_TO_HISTORY_DATABASE, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 16590150, false, false);
        BinaryFieldDef DatabaseName = new BinaryFieldDef(Fields.DATABASE_NAME, "", "", 304196856, "InstanceEntity", 0, 0, 0, false, false, false, true, 0, 10668710, false, false);
        BinaryFieldDef DestDatabaseName = new BinaryFieldDef(Fields.DEST_DATABASE_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 16398952, false, false);
        BinaryFieldDef IsImportFromDisk = new BinaryFieldDef(Fields.IS_IMPORT_FROM_DISK, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 11050742, false, false);
        BinaryFieldDef ImportToSourceDB = new BinaryFieldDef(Fields.IMPORT_TO_SOURCE_DB, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 9134841, false, false);
    }

    protected SqlArchiveOptions  sqlArchiveOptions = null;
    protected UserPassword  connectDetails = null;
    protected Boolean  isTableLevelRestore = null;
    protected Boolean  restoreToSourceDatabase = null;
    protected Boolean  restoreToHistoryDatabase = null;
    protected InstanceEntity  databaseName = null;
    protected String  destDatabaseName = null;
    protected Boolean  isImportFromDisk = null;
    protected Boolean  importToSourceDB = null;

    public DbArchiveRestoreOptions()
    {
    }

   /**
    *Gets the value of the 'SqlArchiveOptions' property.
    */ 
    public SqlArchiveOptions getSqlArchiveOptions(boolean checkNull)
    {
        if(checkNull)
        {
            return getSqlArchiveOptions();
        }
        else{
            return sqlArchiveOptions;
        }
    }

   /**
    *Gets the value of the 'SqlArchiveOptions' property.
    */      
    public SqlArchiveOptions getSqlArchiveOptions()
    {
        if(sqlArchiveOptions == null)
        {
            sqlArchiveOptions = new SqlArchiveOptions();
        }
        return sqlArchiveOptions;
    }

   /**
    *Sets the value of the 'SqlArchiveOptions' property.
    */   
    public void setSqlArchiveOptions(SqlArchiveOptions sqlArchiveOptions)
    {
SqlArchiveOptions _oldSqlArchiveOptions = this.sqlArchiveOptions;
        this.sqlArchiveOptions = sqlArchiveOptions;
        firePropertyChange(Fields.SQL_ARCHIVE_OPTIONS, _oldSqlArchiveOptions, this.sqlArchiveOptions); 
    }

   /**
    *Gets the value of the 'ConnectDetails' property.
    */ 
    public UserPassword getConnectDetails(boolean checkNull)
    {
        if(checkNull)
        {
            return getConnectDetails();
        }
        else{
            return connectDetails;
        }
    }

   /**
    *Gets the value of the 'ConnectDetails' property.
    */      
    public UserPassword getConnectDetails()
    {
        if(connectDetails == null)
        {
            connectDetails = new UserPassword();
        }
        return connectDetails;
    }

   /**
    *Sets the value of the 'ConnectDetails' property.
    */   
    public void setConnectDetails(UserPassword connectDetails)
    {
UserPassword _oldConnectDetails = this.connectDetails;
        this.connectDetails = connectDetails;
        firePropertyChange(Fields.CONNECT_DETAILS, _oldConnectDetails, this.connectDetails); 
    }

   /**
    *Gets the value of the 'IsTableLevelRestore' property.
    */ 
    public Boolean getIsTableLevelRestore(boolean checkNull)
    {
        if(checkNull)
        {
            return getIsTableLevelRestore();
        }
        else{
            return isTableLevelRestore;
        }
    }

   /**
    *Gets the value of the 'IsTableLevelRestore' property.
    */      
    public boolean getIsTableLevelRestore()
    {
        if(isTableLevelRestore == null)
        {
            isTableLevelRestore = false;
        }
        return isTableLevelRestore;
    }

   /**
    *Sets the value of the 'IsTableLevelRestore' property.
    */   
    public void setIsTableLevelRestore(boolean isTableLevelRestore)
    {
        Boolean _oldIsTableLevelRestore = this.isTableLevelRestore;
        this.isTableLevelRestore = isTableLevelRestore;
        firePropertyChange(Fields.IS_TABLE_LEVEL_RESTORE, _oldIsTableLevelRestore, this.isTableLevelRestore); 
    }

   /**
    *Gets the value of the 'RestoreToSourceDatabase' property.
    */ 
    public Boolean getRestoreToSourceDatabase(boolean checkNull)
    {
        if(checkNull)
        {
            return getRestoreToSourceDatabase();
        }
        else{
            return restoreToSourceDatabase;
        }
    }

   /**
    *Gets the value of the 'RestoreToSourceDatabase' property.
    */      
    public boolean getRestoreToSourceDatabase()
    {
        if(restoreToSourceDatabase == null)
        {
            restoreToSourceDatabase = false;
        }
        return restoreToSourceDatabase;
    }

   /**
    *Sets the value of the 'RestoreToSourceDatabase' property.
    */   
    public void setRestoreToSourceDatabase(boolean restoreToSourceDatabase)
    {
        Boolean _oldRestoreToSourceDatabase = this.restoreToSourceDatabase;
        this.restoreToSourceDatabase = restoreToSourceDatabase;
        firePropertyChange(Fields.RESTORE_TO_SOURCE_DATABASE, _oldRestoreToSourceDatabase, this.restoreToSourceDatabase); 
    }

   /**
    *Gets the value of the 'RestoreToHistoryDatabase' property.
    */ 
    public Boolean getRestoreToHistoryDatabase(boolean checkNull)
    {
        if(checkNull)
        {
            return getRestoreToHistoryDatabase();
        }
        else{
            return restoreToHistoryDatabase;
        }
    }

   /**
    *Gets the value of the 'RestoreToHistoryDatabase' property.
    */      
    public boolean getRestoreToHistoryDatabase()
    {
        if(restoreToHistoryDatabase == null)
        {
            restoreToHistoryDatabase = false;
        }
        return restoreToHistoryDatabase;
    }

   /**
    *Sets the value of the 'RestoreToHistoryDatabase' property.
    */   
    public void setRestoreToHistoryDatabase(boolean restoreToHistoryDatabase)
    {
        Boolean _oldRestoreToHistoryDatabase = this.restoreToHistoryDatabase;
        this.restoreToHistoryDatabase = restoreToHistoryDatabase;
        firePropertyChange(Fields.RESTORE_TO_HISTORY_DATABASE, _oldRestoreToHistoryDatabase, this.restoreToHistoryDatabase); 
    }

   /**
    *Gets the value of the 'DatabaseName' property.
    */ 
    public InstanceEntity getDatabaseName(boolean checkNull)
    {
        if(checkNull)
        {
            return getDatabaseName();
        }
        else{
            return databaseName;
        }
    }

   /**
    *Gets the value of the 'DatabaseName' property.
    */      
    public InstanceEntity getDatabaseName()
    {
        if(databaseName == null)
        {
            databaseName = new InstanceEntity();
        }
        return databaseName;
    }

   /**
    *Sets the value of the 'DatabaseName' property.
    */   
    public void setDatabaseName(InstanceEntity databaseName)
    {
        InstanceEntity _oldDatabaseName = this.databaseName;
        this.databaseName = databaseName;
        firePropertyChange(Fields.DATABASE_NAME, _oldDatabaseName, this.databaseName); 
    }

   /**
    *Gets the value of the 'DestDatabaseName' property.
    */ 
    public String getDestDatabaseName(boolean checkNull)
    {
        if(checkNull)
        {
            return getDestDatabaseName();
        }
        else{
            return destDatabaseName;
        }
    }

   /**
    *Gets the value of the 'DestDatabaseName' property.
    */      
    public String getDestDatabaseName()
    {
        if(destDatabaseName == null)
        {
            destDatabaseName = "";
        }
        return destDatabaseName;
    }

   /**
    *Sets the value of the 'DestDatabaseName' property.
    */   
    public void setDestDatabaseName(String destDatabaseName)
    {
        String _oldDestDatabaseName = this.destDatabaseName;
        this.destDatabaseName = destDatabaseName;
        firePropertyChange(Fields.DEST_DATABASE_NAME, _oldDestDatabaseName, this.destDatabaseName); 
    }

   /**
    *Gets the value of the 'IsImportFromDisk' property.
    */ 
    public Boolean getIsImportFromDisk(boolean checkNull)
    {
        if(checkNull)
        {
            return getIsImportFromDisk();
        }
        else{
            return isImportFromDisk;
        }
    }

   /**
    *Gets the value of the 'IsImportFromDisk' property.
    */      
    public boolean getIsImportFromDisk()
    {
        if(isImportFromDisk == null)
        {
            isImportFromDisk = false;
        }
        return isImportFromDisk;
    }

   /**
    *Sets the value of the 'IsImportFromDisk' property.
    */   
    public void setIsImportFromDisk(boolean isImportFromDisk)
    {
        Boolean _oldIsImportFromDisk = this.isImportFromDisk;
        this.isImportFromDisk = isImportFromDisk;
        firePropertyChange(Fields.IS_IMPORT_FROM_DISK, _oldIsImportFromDisk, this.isImportFromDisk); 
    }

   /**
    *Gets the value of the 'ImportToSourceDB' property.
    */ 
    public Boolean getImportToSourceDB(boolean checkNull)
    {
        if(checkNull)
        {
            return getImportToSourceDB();
        }
        else{
            return importToSourceDB;
        }
    }

   /**
    *Gets the value of the 'ImportToSourceDB' property.
    */      
    public boolean getImportToSourceDB()
    {
        if(importToSourceDB == null)
        {
            importToSourceDB = false;
        }
        return importToSourceDB;
    }

   /**
    *Sets the value of the 'ImportToSourceDB' property.
    */   
    public void setImportToSourceDB(boolean importToSourceDB)
    {
        Boolean _oldImportToSourceDB = this.importToSourceDB;
        this.importToSourceDB = importToSourceDB;
        firePropertyChange(Fields.IMPORT_TO_SOURCE_DB, _oldImportToSourceDB, this.importToSourceDB); 
    }

   /**
    *Gets the names of the fields declared in the DBARCHIVERESTOREOPTIONS class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.SQL_ARCHIVE_OPTIONS);
        allFields.add(Fields.CONNECT_DETAILS);
        allFields.add(Fields.IS_TABLE_LEVEL_RESTORE);
        allFields.add(Fields.RESTORE_TO_SOURCE_DATABASE);
        allFields.add(Fields.RESTORE_TO_HISTORY_DATABASE);
        allFields.add(Fields.DATABASE_NAME);
        allFields.add(Fields.DEST_DATABASE_NAME);
        allFields.add(Fields.IS_IMPORT_FROM_DISK);
        allFields.add(Fields.IMPORT_TO_SOURCE_DB);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the DBARCHIVERESTOREOPTIONS object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.SqlArchiveOptions);
        fDefList.add(FieldDefs.ConnectDetails);
        fDefList.add(FieldDefs.IsTableLevelRestore);
        fDefList.add(FieldDefs.RestoreToSourceDatabase);
        fDefList.add(FieldDefs.RestoreToHistoryDatabase);
        fDefList.add(FieldDefs.DatabaseName);
        fDefList.add(FieldDefs.DestDatabaseName);
        fDefList.add(FieldDefs.IsImportFromDisk);
        fDefList.add(FieldDefs.ImportToSourceDB);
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
                if (id == 10668710)
                    return FieldDefs.DatabaseName;
                if (id == 16590150)
                    return FieldDefs.RestoreToHistoryDatabase;
            case 1:
                if (id == 9134841)
                    return FieldDefs.ImportToSourceDB;
            case 2:
                if (id == 11050742)
                    return FieldDefs.IsImportFromDisk;
                if (id == 16398952)
                    return FieldDefs.DestDatabaseName;
                if (id == 2214222)
                    return FieldDefs.IsTableLevelRestore;
            case 4:
                if (id == 12129784)
                    return FieldDefs.ConnectDetails;
                if (id == 13076714)
                    return FieldDefs.SqlArchiveOptions;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 9:
                if (id == 6960319)
                    return FieldDefs.RestoreToSourceDatabase;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 16291732;
    }

    public int getTagIdValue() 
    {
        return 12;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 0:
                if (id == 10668710)
                        return this.databaseName;
                if (id == 16590150)
                        return this.restoreToHistoryDatabase;
            case 1:
                if (id == 9134841)
                        return this.importToSourceDB;
            case 2:
                if (id == 11050742)
                        return this.isImportFromDisk;
                if (id == 16398952)
                        return this.destDatabaseName;
                if (id == 2214222)
                        return this.isTableLevelRestore;
            case 4:
                if (id == 12129784)
                        return this.connectDetails;
                if (id == 13076714)
                        return this.sqlArchiveOptions;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 9:
                if (id == 6960319)
                        return this.restoreToSourceDatabase;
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
                if (id == 10668710)
                {
                    this.databaseName = (InstanceEntity)value;
                    return;
                }
                if (id == 16590150)
                {
                    this.restoreToHistoryDatabase = (Boolean)value;
                    return;
                }
            case 1:
                if (id == 9134841)
                {
                    this.importToSourceDB = (Boolean)value;
                    return;
                }
            case 2:
                if (id == 11050742)
                {
                    this.isImportFromDisk = (Boolean)value;
                    return;
                }
                if (id == 16398952)
                {
                    this.destDatabaseName = (String)value;
                    return;
                }
                if (id == 2214222)
                {
                    this.isTableLevelRestore = (Boolean)value;
                    return;
                }
            case 4:
                if (id == 12129784)
                {
                    this.connectDetails = (UserPassword)value;
                    return;
                }
                if (id == 13076714)
                {
                    this.sqlArchiveOptions = (SqlArchiveOptions)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 9:
                if (id == 6960319)
                {
                    this.restoreToSourceDatabase = (Boolean)value;
                    return;
                }
        }
    }
}
