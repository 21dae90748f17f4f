package telnerex.msgs.TMMsg;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.GenericEntity;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: DrBackupOption Java Class definition</p>
*/

@Id(9099429)
@TagId(12)
public class DrBackupOption extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String CLIENT = "client";
        String DB_NAME = "dbName";
        String ENABLE_DATABASES_BACKUP_COMPRESSION = "enableDatabasesBackupCompression";
        String DRBACKUP_TYPE = "drbackupType";
        String BACKUP_HISTORY_DATA_BASE = "backupHistoryDataBase";
        String BACKUP_APP_STUDIO_DATA_BASE = "backupAppStudioDataBase";
        String BACKUP_CVCLOUD_DATA_BASE = "backupCVCloudDataBase";
        String BACKUP_WFENGINE_DATA_BASE = "backupWFEngineDataBase";
        String BACKUP_DM2_DATA_BASE = "backupDM2DataBase";
        String BACKUP_USAGE_HISTORY_DATA_BASE = "backupUsageHistoryDataBase";
        String BACKUP_RESOURCE_MGR_DATA_BASE = "backupResourceMgrDataBase";
        String BACKUP_CACHE_DATA_BASE = "backupCacheDataBase";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Client = new BinaryFieldDef(Fields.CLIENT, "", "", 311168122, "GenericEntity", 0, 0, 0, true, false, false, true, 0, 1242059, false, false);
        BinaryFieldDef DbName = new BinaryFieldDef(Fields.DB_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 3050537, false, false);
        BinaryFieldDef EnableDatabasesBackupCompression = new BinaryFieldDef(Fields.ENABLE_DATABASES_BACKUP_COMPRESSION, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 5926575, false, false);
        BinaryFieldDef DrbackupType = new BinaryFieldDef(Fields.DRBACKUP_TYPE, "", "", 202712770, "BackupLevel", 0, 0, 0, false, true, false, false, 0, 9435946, false, false);
        BinaryFieldDef BackupHistoryDataBase = new BinaryFieldDef(Fields.BACKUP_HISTORY_DATA_BASE, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 14991405, false, false);
        BinaryFieldDef BackupAppStudioDataBase = new BinaryFieldDef(Fields.BACKUP_APP_STUDIO_DATA_BASE, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 2399344, false, false);
        BinaryFieldDef BackupCVCloudDataBase = new BinaryFieldDef(Fields.BACKUP_CVCLOUD_DATA_BASE, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 4623163, false, false);
        BinaryFieldDef BackupWFEngineDataBase = new BinaryFieldDef(Fields.BACKUP_WFENGINE_DATA_BASE, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 14709870, false, false);
        BinaryFieldDef BackupDM2DataBase = new BinaryFieldDef(Fields.BACKUP_DM2_DATA_BASE, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 1889922, false, false);
        BinaryFieldDef BackupUsageHistoryDataBase = new BinaryFieldDef(Fields.BACKUP_USAGE_HISTORY_DATA_BASE, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 217936, false, false);
        BinaryFieldDef BackupResourceMgrDataBase = new BinaryFieldDef(Fields.BACKUP_RESOURCE_MGR_DATA_BASE, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 10423747, false, false);
        BinaryFieldDef BackupCacheDataBase = new BinaryFieldDef(Fields.BACKUP_CACHE_DATA_BASE, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 13540507, false, false);
    }

    protected List<GenericEntity>  client = null;
    protected String  dbName = null;
    protected Boolean  enableDatabasesBackupCompression = null;
    protected BackupLevel  drbackupType = null;
    protected Boolean  backupHistoryDataBase = null;
    protected Boolean  backupAppStudioDataBase = null;
    protected Boolean  backupCVCloudDataBase = null;
    protected Boolean  backupWFEngineDataBase = null;
    protected Boolean  backupDM2DataBase = null;
    protected Boolean  backupUsageHistoryDataBase = null;
    protected Boolean  backupResourceMgrDataBase = null;
    protected Boolean  backupCacheDataBase = null;

    public DrBackupOption()
    {
    }

   /**
    *Gets the value of the 'Client' property.
    */ 
    public List<GenericEntity> getClient(boolean checkNull)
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
    public List<GenericEntity> getClient()
    {
        if(client == null)
        {
            client = new ArrayList<GenericEntity>();
        }
        return client;
    }

   /**
    *Sets the value of the 'Client' property.
    */   
    public void setClient(List<GenericEntity> client)
    {
        List<GenericEntity> _oldClient = this.client;
        this.client = client;
        firePropertyChange(Fields.CLIENT, _oldClient, this.client); 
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
    *Gets the value of the 'EnableDatabasesBackupCompression' property.
    */ 
    public Boolean getEnableDatabasesBackupCompression(boolean checkNull)
    {
        if(checkNull)
        {
            return getEnableDatabasesBackupCompression();
        }
        else{
            return enableDatabasesBackupCompression;
        }
    }

   /**
    *Gets the value of the 'EnableDatabasesBackupCompression' property.
    */      
    public boolean getEnableDatabasesBackupCompression()
    {
        if(enableDatabasesBackupCompression == null)
        {
            enableDatabasesBackupCompression = false;
        }
        return enableDatabasesBackupCompression;
    }

   /**
    *Sets the value of the 'EnableDatabasesBackupCompression' property.
    */   
    public void setEnableDatabasesBackupCompression(boolean enableDatabasesBackupCompression)
    {
        Boolean _oldEnableDatabasesBackupCompression = this.enableDatabasesBackupCompression;
        this.enableDatabasesBackupCompression = enableDatabasesBackupCompression;
        firePropertyChange(Fields.ENABLE_DATABASES_BACKUP_COMPRESSION, _oldEnableDatabasesBackupCompression, this.enableDatabasesBackupCompression); 
    }

   /**
    *Gets the value of the 'DrbackupType' property.
    */      
    public BackupLevel getDrbackupType()
    {
        return drbackupType;
    }

   /**
    *Sets the value of the 'DrbackupType' property.
    */   
    public void setDrbackupType(BackupLevel drbackupType)
    {
        BackupLevel _oldDrbackupType = this.drbackupType;
        this.drbackupType = drbackupType;
        firePropertyChange(Fields.DRBACKUP_TYPE, _oldDrbackupType, this.drbackupType); 
    }

   /**
    *Gets the value of the 'BackupHistoryDataBase' property.
    */ 
    public Boolean getBackupHistoryDataBase(boolean checkNull)
    {
        if(checkNull)
        {
            return getBackupHistoryDataBase();
        }
        else{
            return backupHistoryDataBase;
        }
    }

   /**
    *Gets the value of the 'BackupHistoryDataBase' property.
    */      
    public boolean getBackupHistoryDataBase()
    {
        if(backupHistoryDataBase == null)
        {
            backupHistoryDataBase = false;
        }
        return backupHistoryDataBase;
    }

   /**
    *Sets the value of the 'BackupHistoryDataBase' property.
    */   
    public void setBackupHistoryDataBase(boolean backupHistoryDataBase)
    {
        Boolean _oldBackupHistoryDataBase = this.backupHistoryDataBase;
        this.backupHistoryDataBase = backupHistoryDataBase;
        firePropertyChange(Fields.BACKUP_HISTORY_DATA_BASE, _oldBackupHistoryDataBase, this.backupHistoryDataBase); 
    }

   /**
    *Gets the value of the 'BackupAppStudioDataBase' property.
    */ 
    public Boolean getBackupAppStudioDataBase(boolean checkNull)
    {
        if(checkNull)
        {
            return getBackupAppStudioDataBase();
        }
        else{
            return backupAppStudioDataBase;
        }
    }

   /**
    *Gets the value of the 'BackupAppStudioDataBase' property.
    */      
    public boolean getBackupAppStudioDataBase()
    {
        if(backupAppStudioDataBase == null)
        {
            backupAppStudioDataBase = false;
        }
        return backupAppStudioDataBase;
    }

   /**
    *Sets the value of the 'BackupAppStudioDataBase' property.
    */   
    public void setBackupAppStudioDataBase(boolean backupAppStudioDataBase)
    {
        Boolean _oldBackupAppStudioDataBase = this.backupAppStudioDataBase;
        this.backupAppStudioDataBase = backupAppStudioDataBase;
        firePropertyChange(Fields.BACKUP_APP_STUDIO_DATA_BASE, _oldBackupAppStudioDataBase, this.backupAppStudioDataBase); 
    }

   /**
    *Gets the value of the 'BackupCVCloudDataBase' property.
    */ 
    public Boolean getBackupCVCloudDataBase(boolean checkNull)
    {
        if(checkNull)
        {
            return getBackupCVCloudDataBase();
        }
        else{
            return backupCVCloudDataBase;
        }
    }

   /**
    *Gets the value of the 'BackupCVCloudDataBase' property.
    */      
    public boolean getBackupCVCloudDataBase()
    {
        if(backupCVCloudDataBase == null)
        {
            backupCVCloudDataBase = false;
        }
        return backupCVCloudDataBase;
    }

   /**
    *Sets the value of the 'BackupCVCloudDataBase' property.
    */   
    public void setBackupCVCloudDataBase(boolean backupCVCloudDataBase)
    {
        Boolean _oldBackupCVCloudDataBase = this.backupCVCloudDataBase;
        this.backupCVCloudDataBase = backupCVCloudDataBase;
        firePropertyChange(Fields.BACKUP_CVCLOUD_DATA_BASE, _oldBackupCVCloudDataBase, this.backupCVCloudDataBase); 
    }

   /**
    *Gets the value of the 'BackupWFEngineDataBase' property.
    */ 
    public Boolean getBackupWFEngineDataBase(boolean checkNull)
    {
        if(checkNull)
        {
            return getBackupWFEngineDataBase();
        }
        else{
            return backupWFEngineDataBase;
        }
    }

   /**
    *Gets the value of the 'BackupWFEngineDataBase' property.
    */      
    public boolean getBackupWFEngineDataBase()
    {
        if(backupWFEngineDataBase == null)
        {
            backupWFEngineDataBase = false;
        }
        return backupWFEngineDataBase;
    }

   /**
    *Sets the value of the 'BackupWFEngineDataBase' property.
    */   
    public void setBackupWFEngineDataBase(boolean backupWFEngineDataBase)
    {
        Boolean _oldBackupWFEngineDataBase = this.backupWFEngineDataBase;
        this.backupWFEngineDataBase = backupWFEngineDataBase;
        firePropertyChange(Fields.BACKUP_WFENGINE_DATA_BASE, _oldBackupWFEngineDataBase, this.backupWFEngineDataBase); 
    }

   /**
    *Gets the value of the 'BackupDM2DataBase' property.
    */ 
    public Boolean getBackupDM2DataBase(boolean checkNull)
    {
        if(checkNull)
        {
            return getBackupDM2DataBase();
        }
        else{
            return backupDM2DataBase;
        }
    }

   /**
    *Gets the value of the 'BackupDM2DataBase' property.
    */      
    public boolean getBackupDM2DataBase()
    {
        if(backupDM2DataBase == null)
        {
            backupDM2DataBase = false;
        }
        return backupDM2DataBase;
    }

   /**
    *Sets the value of the 'BackupDM2DataBase' property.
    */   
    public void setBackupDM2DataBase(boolean backupDM2DataBase)
    {
        Boolean _oldBackupDM2DataBase = this.backupDM2DataBase;
        this.backupDM2DataBase = backupDM2DataBase;
        firePropertyChange(Fields.BACKUP_DM2_DATA_BASE, _oldBackupDM2DataBase, this.backupDM2DataBase); 
    }

   /**
    *Gets the value of the 'BackupUsageHistoryDataBase' property.
    */ 
    public Boolean getBackupUsageHistoryDataBase(boolean checkNull)
    {
        if(checkNull)
        {
            return getBackupUsageHistoryDataBase();
        }
        else{
            return backupUsageHistoryDataBase;
        }
    }

   /**
    *Gets the value of the 'BackupUsageHistoryDataBase' property.
    */      
    public boolean getBackupUsageHistoryDataBase()
    {
        if(backupUsageHistoryDataBase == null)
        {
            backupUsageHistoryDataBase = false;
        }
        return backupUsageHistoryDataBase;
    }

   /**
    *Sets the value of the 'BackupUsageHistoryDataBase' property.
    */   
    public void setBackupUsageHistoryDataBase(boolean backupUsageHistoryDataBase)
    {
        Boolean _oldBackupUsageHistoryDataBase = this.backupUsageHistoryDataBase;
        this.backupUsageHistoryDataBase = backupUsageHistoryDataBase;
        firePropertyChange(Fields.BACKUP_USAGE_HISTORY_DATA_BASE, _oldBackupUsageHistoryDataBase, this.backupUsageHistoryDataBase); 
    }

   /**
    *Gets the value of the 'BackupResourceMgrDataBase' property.
    */ 
    public Boolean getBackupResourceMgrDataBase(boolean checkNull)
    {
        if(checkNull)
        {
            return getBackupResourceMgrDataBase();
        }
        else{
            return backupResourceMgrDataBase;
        }
    }

   /**
    *Gets the value of the 'BackupResourceMgrDataBase' property.
    */      
    public boolean getBackupResourceMgrDataBase()
    {
        if(backupResourceMgrDataBase == null)
        {
            backupResourceMgrDataBase = false;
        }
        return backupResourceMgrDataBase;
    }

   /**
    *Sets the value of the 'BackupResourceMgrDataBase' property.
    */   
    public void setBackupResourceMgrDataBase(boolean backupResourceMgrDataBase)
    {
        Boolean _oldBackupResourceMgrDataBase = this.backupResourceMgrDataBase;
        this.backupResourceMgrDataBase = backupResourceMgrDataBase;
        firePropertyChange(Fields.BACKUP_RESOURCE_MGR_DATA_BASE, _oldBackupResourceMgrDataBase, this.backupResourceMgrDataBase); 
    }

   /**
    *Gets the value of the 'BackupCacheDataBase' property.
    */ 
    public Boolean getBackupCacheDataBase(boolean checkNull)
    {
        if(checkNull)
        {
            return getBackupCacheDataBase();
        }
        else{
            return backupCacheDataBase;
        }
    }

   /**
    *Gets the value of the 'BackupCacheDataBase' property.
    */      
    public boolean getBackupCacheDataBase()
    {
        if(backupCacheDataBase == null)
        {
            backupCacheDataBase = false;
        }
        return backupCacheDataBase;
    }

   /**
    *Sets the value of the 'BackupCacheDataBase' property.
    */   
    public void setBackupCacheDataBase(boolean backupCacheDataBase)
    {
        Boolean _oldBackupCacheDataBase = this.backupCacheDataBase;
        this.backupCacheDataBase = backupCacheDataBase;
        firePropertyChange(Fields.BACKUP_CACHE_DATA_BASE, _oldBackupCacheDataBase, this.backupCacheDataBase); 
    }

   /**
    *Gets the names of the fields declared in the DRBACKUPOPTION class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.CLIENT);
        allFields.add(Fields.DB_NAME);
        allFields.add(Fields.ENABLE_DATABASES_BACKUP_COMPRESSION);
        allFields.add(Fields.DRBACKUP_TYPE);
        allFields.add(Fields.BACKUP_HISTORY_DATA_BASE);
        allFields.add(Fields.BACKUP_APP_STUDIO_DATA_BASE);
        allFields.add(Fields.BACKUP_CVCLOUD_DATA_BASE);
        allFields.add(Fields.BACKUP_WFENGINE_DATA_BASE);
        allFields.add(Fields.BACKUP_DM2_DATA_BASE);
        allFields.add(Fields.BACKUP_USAGE_HISTORY_DATA_BASE);
        allFields.add(Fields.BACKUP_RESOURCE_MGR_DATA_BASE);
        allFields.add(Fields.BACKUP_CACHE_DATA_BASE);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the DRBACKUPOPTION object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Client);
        fDefList.add(FieldDefs.DbName);
        fDefList.add(FieldDefs.EnableDatabasesBackupCompression);
        fDefList.add(FieldDefs.DrbackupType);
        fDefList.add(FieldDefs.BackupHistoryDataBase);
        fDefList.add(FieldDefs.BackupAppStudioDataBase);
        fDefList.add(FieldDefs.BackupCVCloudDataBase);
        fDefList.add(FieldDefs.BackupWFEngineDataBase);
        fDefList.add(FieldDefs.BackupDM2DataBase);
        fDefList.add(FieldDefs.BackupUsageHistoryDataBase);
        fDefList.add(FieldDefs.BackupResourceMgrDataBase);
        fDefList.add(FieldDefs.BackupCacheDataBase);
        fDefList.add(CTEProcessingModel.FieldDefs.processinginstructioninfo);

        return fDefList;
    }

   /**
    *Gets the field definition for the field specified by id.
    */  
    public BinaryFieldDef getBinaryFieldDefByID(int id)
    {
        if (id == 9435946)
            return FieldDefs.DrbackupType;
        if (id == 14991405)
            return FieldDefs.BackupHistoryDataBase;
        if (id == 2399344)
            return FieldDefs.BackupAppStudioDataBase;
        if (id == 4623163)
            return FieldDefs.BackupCVCloudDataBase;
        if (id == 14709870)
            return FieldDefs.BackupWFEngineDataBase;
        if (id == 1889922)
            return FieldDefs.BackupDM2DataBase;
        if (id == 217936)
            return FieldDefs.BackupUsageHistoryDataBase;
        if (id == 10423747)
            return FieldDefs.BackupResourceMgrDataBase;
        if (id == 13540507)
            return FieldDefs.BackupCacheDataBase;
        switch (id % 10) 
        {
            case 5:
                if (id == 5926575)
                    return FieldDefs.EnableDatabasesBackupCompression;
            case 7:
                if (id == 3050537)
                    return FieldDefs.DbName;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 9:
                if (id == 1242059)
                    return FieldDefs.Client;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 9099429;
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
        if (id == 9435946)
            return this.drbackupType;
        if (id == 14991405)
            return this.backupHistoryDataBase;
        if (id == 2399344)
            return this.backupAppStudioDataBase;
        if (id == 4623163)
            return this.backupCVCloudDataBase;
        if (id == 14709870)
            return this.backupWFEngineDataBase;
        if (id == 1889922)
            return this.backupDM2DataBase;
        if (id == 217936)
            return this.backupUsageHistoryDataBase;
        if (id == 10423747)
            return this.backupResourceMgrDataBase;
        if (id == 13540507)
            return this.backupCacheDataBase;
        switch (id % 10) 
        {
            case 5:
                if (id == 5926575)
                        return this.enableDatabasesBackupCompression;
            case 7:
                if (id == 3050537)
                        return this.dbName;
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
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
        if (id == 9435946)
        {
            this.drbackupType = (BackupLevel)value;
            return;
        }
        if (id == 14991405)
        {
            this.backupHistoryDataBase = (Boolean)value;
            return;
        }
        if (id == 2399344)
        {
            this.backupAppStudioDataBase = (Boolean)value;
            return;
        }
        if (id == 4623163)
        {
            this.backupCVCloudDataBase = (Boolean)value;
            return;
        }
        if (id == 14709870)
        {
            this.backupWFEngineDataBase = (Boolean)value;
            return;
        }
        if (id == 1889922)
        {
            this.backupDM2DataBase = (Boolean)value;
            return;
        }
        if (id == 217936)
        {
            this.backupUsageHistoryDataBase = (Boolean)value;
            return;
        }
        if (id == 10423747)
        {
            this.backupResourceMgrDataBase = (Boolean)value;
            return;
        }
        if (id == 13540507)
        {
            this.backupCacheDataBase = (Boolean)value;
            return;
        }
        switch (id % 10) 
        {
            case 5:
                if (id == 5926575)
                {
                    this.enableDatabasesBackupCompression = (Boolean)value;
                    return;
                }
            case 7:
                if (id == 3050537)
                {
                    this.dbName = (String)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 9:
                if (id == 1242059)
                {
                    this.client = (List)value;
                    return;
                }
        }
    }
}
