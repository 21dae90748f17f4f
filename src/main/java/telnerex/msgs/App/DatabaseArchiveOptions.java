package telnerex.msgs.App;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.Common.UserPassword;
import telnerex.msgs.CvEntities.ClientEntity;
import telnerex.msgs.CvEntities.InstanceEntity;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: DatabaseArchiveOptions Java Class definition</p>
*/

@Id(3216887)
@TagId(30)
public class DatabaseArchiveOptions extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String CLIENT = "client";
        String DATABASE_NAME = "databaseName";
        String HISTORY_CONNECT_USER_ACCOUNT = "historyConnectUserAccount";
        String HISTORY_DATABASE = "historyDatabase";
        String ARCHIVE_DATA_FILES_PATH = "archiveDataFilesPath";
        String RETAIN_DATA_IN_HISTORY_TABLES = "retainDataInHistoryTables";
        String DB_NAME = "dbName";
        String SQL_ARCHIVE_OPTIONS = "sqlArchiveOptions";
        String DATA_EXPORT_FORMAT = "dataExportFormat";
        String CREATE_UNIFORM_VIEW = "createUniformView";
        String SOURCE_CONNECT_USER_ACCOUNT = "sourceConnectUserAccount";
        String RETAIN_DATA_ON_MEDIA = "retainDataOnMedia";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Client = new BinaryFieldDef(Fields.CLIENT, "", "", 305124270, "ClientEntity", 0, 0, 0, false, false, false, true, 0, 1242059, false, false);
        BinaryFieldDef DatabaseName = new BinaryFieldDef(Fields.DATABASE_NAME, "", "", 304196856, "InstanceEntity", 0, 0, 0, false, false, false, true, 0, 10668710, false, false);
        BinaryFieldDef HistoryConnectUserAccount = new BinaryFieldDef(Fields.HISTORY_CONNECT_USER_ACCOUNT, "", "", 344941478, "UserPassword", 0, 0, 0, false, false, false, true, 0, 12838988, false, false);
        BinaryFieldDef HistoryDatabase = new BinaryFieldDef(Fields.HISTORY_DATABASE, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 3114543, false, false);
        BinaryFieldDef ArchiveDataFilesPath = new BinaryFieldDef(Fields.ARCHIVE_DATA_FILES_PATH, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 11454736, false, false);
        BinaryFieldDef RetainDataInHistoryTables = new BinaryFieldDef(Fields.RETAIN_DATA_IN_HISTORY_TABLES, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 9067685, false, false);
        BinaryFieldDef DbName = new BinaryFieldDef(Fields.DB_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 3050537, false, false);
        BinaryFieldDef SqlArchiveOptions = new BinaryFieldDef(Fields.SQL_ARCHIVE_OPTIONS, "", "", 512477386, "SqlArchiveOptions", 0, 0, 0, false, false, false, true, 0, 13076714, false, false);
        BinaryFieldDef DataExportFormat = new BinaryFieldDef(Fields.DATA_EXPORT_FORMAT, "", "", 508017077, "DataExportFormat", 0, 0, 0, false, true, false, false, 0, 8615317, false, false);
        BinaryFieldDef CreateUniformView = new BinaryFieldDef(Fields.CREATE_UNIFORM_VIEW, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 8478685, false, false);
        BinaryFieldDef SourceConnectUserAccount = new BinaryFieldDef(Fields.SOURCE_CONNECT_USER_ACCOUNT, "", "", 344941478, "UserPassword", 0, 0, 0, false, false, false, true, 0, 15939603, false, false);
        BinaryFieldDef RetainDataOnMedia = new BinaryFieldDef(Fields.RETAIN_DATA_ON_MEDIA, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 13577206, false, false);
    }

    protected ClientEntity  client = null;
    protected InstanceEntity  databaseName = null;
    protected UserPassword  historyConnectUserAccount = null;
    protected Boolean  historyDatabase = null;
    protected String  archiveDataFilesPath = null;
    protected Integer  retainDataInHistoryTables = null;
    protected String  dbName = null;
    protected SqlArchiveOptions  sqlArchiveOptions = null;
    protected DataExportFormat  dataExportFormat = null;
    protected Boolean  createUniformView = null;
    protected UserPassword  sourceConnectUserAccount = null;
    protected Integer  retainDataOnMedia = null;

    public DatabaseArchiveOptions()
    {
    }

   /**
    *Gets the value of the 'Client' property.
    */ 
    public ClientEntity getClient(boolean checkNull)
    {
        if(checkNull)
        {
            return getClient();
        }
        else{
            return client;
        }
    }

   /**
    *Gets the value of the 'Client' property.
    */      
    public ClientEntity getClient()
    {
        if(client == null)
        {
            client = new ClientEntity();
        }
        return client;
    }

   /**
    *Sets the value of the 'Client' property.
    */   
    public void setClient(ClientEntity client)
    {
        ClientEntity _oldClient = this.client;
        this.client = client;
        firePropertyChange(Fields.CLIENT, _oldClient, this.client); 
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
    *Gets the value of the 'HistoryConnectUserAccount' property.
    */ 
    public UserPassword getHistoryConnectUserAccount(boolean checkNull)
    {
        if(checkNull)
        {
            return getHistoryConnectUserAccount();
        }
        else{
            return historyConnectUserAccount;
        }
    }

   /**
    *Gets the value of the 'HistoryConnectUserAccount' property.
    */      
    public UserPassword getHistoryConnectUserAccount()
    {
        if(historyConnectUserAccount == null)
        {
            historyConnectUserAccount = new UserPassword();
        }
        return historyConnectUserAccount;
    }

   /**
    *Sets the value of the 'HistoryConnectUserAccount' property.
    */   
    public void setHistoryConnectUserAccount(UserPassword historyConnectUserAccount)
    {
        UserPassword _oldHistoryConnectUserAccount = this.historyConnectUserAccount;
        this.historyConnectUserAccount = historyConnectUserAccount;
        firePropertyChange(Fields.HISTORY_CONNECT_USER_ACCOUNT, _oldHistoryConnectUserAccount, this.historyConnectUserAccount); 
    }

   /**
    *Gets the value of the 'HistoryDatabase' property.
    */ 
    public Boolean getHistoryDatabase(boolean checkNull)
    {
        if(checkNull)
        {
            return getHistoryDatabase();
        }
        else{
            return historyDatabase;
        }
    }

   /**
    *Gets the value of the 'HistoryDatabase' property.
    */      
    public boolean getHistoryDatabase()
    {
        if(historyDatabase == null)
        {
            historyDatabase = false;
        }
        return historyDatabase;
    }

   /**
    *Sets the value of the 'HistoryDatabase' property.
    */   
    public void setHistoryDatabase(boolean historyDatabase)
    {
        Boolean _oldHistoryDatabase = this.historyDatabase;
        this.historyDatabase = historyDatabase;
        firePropertyChange(Fields.HISTORY_DATABASE, _oldHistoryDatabase, this.historyDatabase); 
    }

   /**
    *Gets the value of the 'ArchiveDataFilesPath' property.
    */ 
    public String getArchiveDataFilesPath(boolean checkNull)
    {
        if(checkNull)
        {
            return getArchiveDataFilesPath();
        }
        else{
            return archiveDataFilesPath;
        }
    }

   /**
    *Gets the value of the 'ArchiveDataFilesPath' property.
    */      
    public String getArchiveDataFilesPath()
    {
        if(archiveDataFilesPath == null)
        {
            archiveDataFilesPath = "";
        }
        return archiveDataFilesPath;
    }

   /**
    *Sets the value of the 'ArchiveDataFilesPath' property.
    */   
    public void setArchiveDataFilesPath(String archiveDataFilesPath)
    {
        String _oldArchiveDataFilesPath = this.archiveDataFilesPath;
        this.archiveDataFilesPath = archiveDataFilesPath;
        firePropertyChange(Fields.ARCHIVE_DATA_FILES_PATH, _oldArchiveDataFilesPath, this.archiveDataFilesPath); 
    }

   /**
    *Gets the value of the 'RetainDataInHistoryTables' property.
    */ 
    public Integer getRetainDataInHistoryTables(boolean checkNull)
    {
        if(checkNull)
        {
            return getRetainDataInHistoryTables();
        }
        else{
            return retainDataInHistoryTables;
        }
    }

   /**
    *Gets the value of the 'RetainDataInHistoryTables' property.
    */      
    public int getRetainDataInHistoryTables()
    {
        if(retainDataInHistoryTables == null)
        {
            retainDataInHistoryTables = 0;
        }
        return retainDataInHistoryTables;
    }

   /**
    *Sets the value of the 'RetainDataInHistoryTables' property.
    */   
    public void setRetainDataInHistoryTables(int retainDataInHistoryTables)
    {
        Integer _oldRetainDataInHistoryTables = this.retainDataInHistoryTables;
        this.retainDataInHistoryTables = retainDataInHistoryTables;
        firePropertyChange(Fields.RETAIN_DATA_IN_HISTORY_TABLES, _oldRetainDataInHistoryTables, this.retainDataInHistoryTables); 
    }

   /**
    *Gets the value of the 'DbName' property.
    */ 
    public String getDbName(boolean checkNull)
    {
        if(checkNull)
        {
            return getDbName();
        }
        else{
            return dbName;
        }
    }

   /**
    *Gets the value of the 'DbName' property.
    */      
    public String getDbName()
    {
        if(dbName == null)
        {
            dbName = "";
        }
        return dbName;
    }

   /**
    *Sets the value of the 'DbName' property.
    */   
    public void setDbName(String dbName)
    {
        String _oldDbName = this.dbName;
        this.dbName = dbName;
        firePropertyChange(Fields.DB_NAME, _oldDbName, this.dbName); 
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
    *Gets the value of the 'DataExportFormat' property.
    */ 
    public DataExportFormat getDataExportFormat(boolean checkNull)
    {
        if(checkNull)
        {
            return getDataExportFormat();
        }
        else{
            return dataExportFormat;
        }
    }

   /**
    *Gets the value of the 'DataExportFormat' property.
    */      
    public DataExportFormat getDataExportFormat()
    {
        return dataExportFormat;
    }

   /**
    *Sets the value of the 'DataExportFormat' property.
    */   
    public void setDataExportFormat(DataExportFormat dataExportFormat)
    {
        DataExportFormat _oldDataExportFormat = this.dataExportFormat;
        this.dataExportFormat = dataExportFormat;
        firePropertyChange(Fields.DATA_EXPORT_FORMAT, _oldDataExportFormat, this.dataExportFormat); 
    }

   /**
    *Gets the value of the 'CreateUniformView' property.
    */ 
    public Boolean getCreateUniformView(boolean checkNull)
    {
        if(checkNull)
        {
            return getCreateUniformView();
        }
        else{
            return createUniformView;
        }
    }

   /**
    *Gets the value of the 'CreateUniformView' property.
    */      
    public boolean getCreateUniformView()
    {
        if(createUniformView == null)
        {
            createUniformView = false;
        }
        return createUniformView;
    }

   /**
    *Sets the value of the 'CreateUniformView' property.
    */   
    public void setCreateUniformView(boolean createUniformView)
    {
        Boolean _oldCreateUniformView = this.createUniformView;
        this.createUniformView = createUniformView;
        firePropertyChange(Fields.CREATE_UNIFORM_VIEW, _oldCreateUniformView, this.createUniformView); 
    }

   /**
    *Gets the value of the 'SourceConnectUserAccount' property.
    */ 
    public UserPassword getSourceConnectUserAccount(boolean checkNull)
    {
        if(checkNull)
        {
            return getSourceConnectUserAccount();
        }
        else{
            return sourceConnectUserAccount;
        }
    }

   /**
    *Gets the value of the 'SourceConnectUserAccount' property.
    */      
    public UserPassword getSourceConnectUserAccount()
    {
        if(sourceConnectUserAccount == null)
        {
            sourceConnectUserAccount = new UserPassword();
        }
        return sourceConnectUserAccount;
    }

   /**
    *Sets the value of the 'SourceConnectUserAccount' property.
    */   
    public void setSourceConnectUserAccount(UserPassword sourceConnectUserAccount)
    {
        UserPassword _oldSourceConnectUserAccount = this.sourceConnectUserAccount;
        this.sourceConnectUserAccount = sourceConnectUserAccount;
        firePropertyChange(Fields.SOURCE_CONNECT_USER_ACCOUNT, _oldSourceConnectUserAccount, this.sourceConnectUserAccount); 
    }

   /**
    *Gets the value of the 'RetainDataOnMedia' property.
    */ 
    public Integer getRetainDataOnMedia(boolean checkNull)
    {
        if(checkNull)
        {
            return getRetainDataOnMedia();
        }
        else{
            return retainDataOnMedia;
        }
    }

   /**
    *Gets the value of the 'RetainDataOnMedia' property.
    */      
    public int getRetainDataOnMedia()
    {
        if(retainDataOnMedia == null)
        {
            retainDataOnMedia = 0;
        }
        return retainDataOnMedia;
    }

   /**
    *Sets the value of the 'RetainDataOnMedia' property.
    */   
    public void setRetainDataOnMedia(int retainDataOnMedia)
    {
        Integer _oldRetainDataOnMedia = this.retainDataOnMedia;
        this.retainDataOnMedia = retainDataOnMedia;
        firePropertyChange(Fields.RETAIN_DATA_ON_MEDIA, _oldRetainDataOnMedia, this.retainDataOnMedia); 
    }

   /**
    *Gets the names of the fields declared in the DATABASEARCHIVEOPTIONS class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.CLIENT);
        allFields.add(Fields.DATABASE_NAME);
        allFields.add(Fields.HISTORY_CONNECT_USER_ACCOUNT);
        allFields.add(Fields.HISTORY_DATABASE);
        allFields.add(Fields.ARCHIVE_DATA_FILES_PATH);
        allFields.add(Fields.RETAIN_DATA_IN_HISTORY_TABLES);
        allFields.add(Fields.DB_NAME);
        allFields.add(Fields.SQL_ARCHIVE_OPTIONS);
        allFields.add(Fields.DATA_EXPORT_FORMAT);
        allFields.add(Fields.CREATE_UNIFORM_VIEW);
        allFields.add(Fields.SOURCE_CONNECT_USER_ACCOUNT);
        allFields.add(Fields.RETAIN_DATA_ON_MEDIA);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the DATABASEARCHIVEOPTIONS object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Client);
        fDefList.add(FieldDefs.DatabaseName);
        fDefList.add(FieldDefs.HistoryConnectUserAccount);
        fDefList.add(FieldDefs.HistoryDatabase);
        fDefList.add(FieldDefs.ArchiveDataFilesPath);
        fDefList.add(FieldDefs.RetainDataInHistoryTables);
        fDefList.add(FieldDefs.DbName);
        fDefList.add(FieldDefs.SqlArchiveOptions);
        fDefList.add(FieldDefs.DataExportFormat);
        fDefList.add(FieldDefs.CreateUniformView);
        fDefList.add(FieldDefs.SourceConnectUserAccount);
        fDefList.add(FieldDefs.RetainDataOnMedia);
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
            case 3:
                if (id == 15939603)
                    return FieldDefs.SourceConnectUserAccount;
                if (id == 3114543)
                    return FieldDefs.HistoryDatabase;
            case 4:
                if (id == 13076714)
                    return FieldDefs.SqlArchiveOptions;
            case 5:
                if (id == 8478685)
                    return FieldDefs.CreateUniformView;
                if (id == 9067685)
                    return FieldDefs.RetainDataInHistoryTables;
            case 6:
                if (id == 13577206)
                    return FieldDefs.RetainDataOnMedia;
                if (id == 11454736)
                    return FieldDefs.ArchiveDataFilesPath;
            case 7:
                if (id == 3050537)
                    return FieldDefs.DbName;
                if (id == 8615317)
                    return FieldDefs.DataExportFormat;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 12838988)
                    return FieldDefs.HistoryConnectUserAccount;
            case 9:
                if (id == 1242059)
                    return FieldDefs.Client;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 3216887;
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
                if (id == 10668710)
                        return this.databaseName;
            case 3:
                if (id == 15939603)
                        return this.sourceConnectUserAccount;
                if (id == 3114543)
                        return this.historyDatabase;
            case 4:
                if (id == 13076714)
                        return this.sqlArchiveOptions;
            case 5:
                if (id == 8478685)
                        return this.createUniformView;
                if (id == 9067685)
                        return this.retainDataInHistoryTables;
            case 6:
                if (id == 13577206)
                        return this.retainDataOnMedia;
                if (id == 11454736)
                        return this.archiveDataFilesPath;
            case 7:
                if (id == 3050537)
                        return this.dbName;
                if (id == 8615317)
                        return this.dataExportFormat;
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 12838988)
                        return this.historyConnectUserAccount;
            case 9:
                if (id == 1242059)
                        return this.client;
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
            case 3:
                if (id == 15939603)
                {
                    this.sourceConnectUserAccount = (UserPassword)value;
                    return;
                }
                if (id == 3114543)
                {
                    this.historyDatabase = (Boolean)value;
                    return;
                }
            case 4:
                if (id == 13076714)
                {
                    this.sqlArchiveOptions = (SqlArchiveOptions)value;
                    return;
                }
            case 5:
                if (id == 8478685)
                {
                    this.createUniformView = (Boolean)value;
                    return;
                }
                if (id == 9067685)
                {
                    this.retainDataInHistoryTables = (Integer)value;
                    return;
                }
            case 6:
                if (id == 13577206)
                {
                    this.retainDataOnMedia = (Integer)value;
                    return;
                }
                if (id == 11454736)
                {
                    this.archiveDataFilesPath = (String)value;
                    return;
                }
            case 7:
                if (id == 3050537)
                {
                    this.dbName = (String)value;
                    return;
                }
                if (id == 8615317)
                {
                    this.dataExportFormat = (DataExportFormat)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 12838988)
                {
                    this.historyConnectUserAccount = (UserPassword)value;
                    return;
                }
            case 9:
                if (id == 1242059)
                {
                    this.client = (ClientEntity)value;
                    return;
                }
        }
    }
}
