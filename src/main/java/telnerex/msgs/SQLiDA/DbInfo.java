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
* <p>Description: DbInfo Java Class definition</p>
*/

@Id(9527916)
@TagId(62)
public class DbInfo extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String CV_JOB_ID = "CVJobId";
        String TYPE = "type";
        String FIRST_LSN = "first_lsn";
        String LAST_LSN = "last_lsn";
        String CHECKPOINT_LSN = "checkpoint_lsn";
        String FULL_BKUP_LSN = "full_bkup_lsn";
        String BACKUP_START__DATE = "backup_start_Date";
        String BACKUP_FINISH__DATE = "backup_finish_Date";
        String BACKUP_SIZE = "backup_size";
        String IS_COPY = "is_copy";
        String BACKUPMETHOD = "backupmethod";
        String BACKUP_VENDOR = "backupVendor";
        String DB_GUID = "dbGUID";
        String DATABASE_NAME = "databaseName";
        String MAJOR_VERSION = "majorVersion";
        String MINOR_VERSION = "minorVersion";
        String BUILD_VERSION = "buildVersion";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef CVJobId = new BinaryFieldDef(Fields.CV_JOB_ID, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 4784389, false, false);
        BinaryFieldDef Type = new BinaryFieldDef(Fields.TYPE, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 3575610, false, false);
        BinaryFieldDef First_lsn = new BinaryFieldDef(Fields.FIRST_LSN, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 15912376, false, false);
        BinaryFieldDef Last_lsn = new BinaryFieldDef(Fields.LAST_LSN, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 535198, false, false);
        BinaryFieldDef Checkpoint_lsn = new BinaryFieldDef(Fields.CHECKPOINT_LSN, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 8332432, false, false);
        BinaryFieldDef Full_bkup_lsn = new BinaryFieldDef(Fields.FULL_BKUP_LSN, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 11373916, false, false);
        BinaryFieldDef Backup_start_Date = new BinaryFieldDef(Fields.BACKUP_START__DATE, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 7854120, false, false);
        BinaryFieldDef Backup_finish_Date = new BinaryFieldDef(Fields.BACKUP_FINISH__DATE, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 3257597, false, false);
        BinaryFieldDef Backup_size = new BinaryFieldDef(Fields.BACKUP_SIZE, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 12414046, false, false);
        BinaryFieldDef Is_copy = new BinaryFieldDef(Fields.IS_COPY, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 1377642, false, false);
        BinaryFieldDef Backupmethod = new BinaryFieldDef(Fields.BACKUPMETHOD, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 1273123, false, false);
        BinaryFieldDef BackupVendor = new BinaryFieldDef(Fields.BACKUP_VENDOR, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 13708714, false, false);
        BinaryFieldDef DbGUID = new BinaryFieldDef(Fields.DB_GUID, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 2829319, false, false);
        BinaryFieldDef DatabaseName = new BinaryFieldDef(Fields.DATABASE_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 10668710, false, false);
        BinaryFieldDef MajorVersion = new BinaryFieldDef(Fields.MAJOR_VERSION, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 13880543, false, false);
        BinaryFieldDef MinorVersion = new BinaryFieldDef(Fields.MINOR_VERSION, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 2041699, false, false);
        BinaryFieldDef BuildVersion = new BinaryFieldDef(Fields.BUILD_VERSION, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 11040394, false, false);
    }

    protected String  CVJobId = null;
    protected String  type = null;
    protected String  first_lsn = null;
    protected String  last_lsn = null;
    protected String  checkpoint_lsn = null;
    protected String  full_bkup_lsn = null;
    protected Integer  backup_start_Date = null;
    protected Integer  backup_finish_Date = null;
    protected Long  backup_size = null;
    protected Integer  is_copy = null;
    protected String  backupmethod = null;
    protected String  backupVendor = null;
    protected String  dbGUID = null;
    protected String  databaseName = null;
    protected String  majorVersion = null;
    protected String  minorVersion = null;
    protected String  buildVersion = null;

    public DbInfo()
    {
    }

   /**
    *Gets the value of the 'CVJobId' property.
    */ 
    public String getCVJobId(boolean checkNull)
    {
        if(checkNull)
        {
            return getCVJobId();
        }
        else{
            return CVJobId;
        }
    }

   /**
    *Gets the value of the 'CVJobId' property.
    */      
    public String getCVJobId()
    {
        if(CVJobId == null)
        {
            CVJobId = "";
        }
        return CVJobId;
    }

   /**
    *Sets the value of the 'CVJobId' property.
    */   
    public void setCVJobId(String CVJobId)
    {
        String _oldCVJobId = this.CVJobId;
        this.CVJobId = CVJobId;
        firePropertyChange(Fields.CV_JOB_ID, _oldCVJobId, this.CVJobId); 
    }

   /**
    *Gets the value of the 'Type' property.
    */ 
    public String getType(boolean checkNull)
    {
        if(checkNull)
        {
            return getType();
        }
        else{
            return type;
        }
    }

   /**
    *Gets the value of the 'Type' property.
    */      
    public String getType()
    {
        if(type == null)
        {
            type = "";
        }
        return type;
    }

   /**
    *Sets the value of the 'Type' property.
    */   
    public void setType(String type)
    {
        String _oldType = this.type;
        this.type = type;
        firePropertyChange(Fields.TYPE, _oldType, this.type); 
    }

   /**
    *Gets the value of the 'First_lsn' property.
    */ 
    public String getFirst_lsn(boolean checkNull)
    {
        if(checkNull)
        {
            return getFirst_lsn();
        }
        else{
            return first_lsn;
        }
    }

   /**
    *Gets the value of the 'First_lsn' property.
    */      
    public String getFirst_lsn()
    {
        if(first_lsn == null)
        {
            first_lsn = "";
        }
        return first_lsn;
    }

   /**
    *Sets the value of the 'First_lsn' property.
    */   
    public void setFirst_lsn(String first_lsn)
    {
        String _oldFirst_lsn = this.first_lsn;
        this.first_lsn = first_lsn;
        firePropertyChange(Fields.FIRST_LSN, _oldFirst_lsn, this.first_lsn); 
    }

   /**
    *Gets the value of the 'Last_lsn' property.
    */ 
    public String getLast_lsn(boolean checkNull)
    {
        if(checkNull)
        {
            return getLast_lsn();
        }
        else{
            return last_lsn;
        }
    }

   /**
    *Gets the value of the 'Last_lsn' property.
    */      
    public String getLast_lsn()
    {
        if(last_lsn == null)
        {
            last_lsn = "";
        }
        return last_lsn;
    }

   /**
    *Sets the value of the 'Last_lsn' property.
    */   
    public void setLast_lsn(String last_lsn)
    {
        String _oldLast_lsn = this.last_lsn;
        this.last_lsn = last_lsn;
        firePropertyChange(Fields.LAST_LSN, _oldLast_lsn, this.last_lsn); 
    }

   /**
    *Gets the value of the 'Checkpoint_lsn' property.
    */ 
    public String getCheckpoint_lsn(boolean checkNull)
    {
        if(checkNull)
        {
            return getCheckpoint_lsn();
        }
        else{
            return checkpoint_lsn;
        }
    }

   /**
    *Gets the value of the 'Checkpoint_lsn' property.
    */      
    public String getCheckpoint_lsn()
    {
        if(checkpoint_lsn == null)
        {
            checkpoint_lsn = "";
        }
        return checkpoint_lsn;
    }

   /**
    *Sets the value of the 'Checkpoint_lsn' property.
    */   
    public void setCheckpoint_lsn(String checkpoint_lsn)
    {
        String _oldCheckpoint_lsn = this.checkpoint_lsn;
        this.checkpoint_lsn = checkpoint_lsn;
        firePropertyChange(Fields.CHECKPOINT_LSN, _oldCheckpoint_lsn, this.checkpoint_lsn); 
    }

   /**
    *Gets the value of the 'Full_bkup_lsn' property.
    */ 
    public String getFull_bkup_lsn(boolean checkNull)
    {
        if(checkNull)
        {
            return getFull_bkup_lsn();
        }
        else{
            return full_bkup_lsn;
        }
    }

   /**
    *Gets the value of the 'Full_bkup_lsn' property.
    */      
    public String getFull_bkup_lsn()
    {
        if(full_bkup_lsn == null)
        {
            full_bkup_lsn = "";
        }
        return full_bkup_lsn;
    }

   /**
    *Sets the value of the 'Full_bkup_lsn' property.
    */   
    public void setFull_bkup_lsn(String full_bkup_lsn)
    {
        String _oldFull_bkup_lsn = this.full_bkup_lsn;
        this.full_bkup_lsn = full_bkup_lsn;
        firePropertyChange(Fields.FULL_BKUP_LSN, _oldFull_bkup_lsn, this.full_bkup_lsn); 
    }

   /**
    *Gets the value of the 'Backup_start_Date' property.
    */ 
    public Integer getBackup_start_Date(boolean checkNull)
    {
        if(checkNull)
        {
            return getBackup_start_Date();
        }
        else{
            return backup_start_Date;
        }
    }

   /**
    *Gets the value of the 'Backup_start_Date' property.
    */      
    public int getBackup_start_Date()
    {
        if(backup_start_Date == null)
        {
            backup_start_Date = 0;
        }
        return backup_start_Date;
    }

   /**
    *Sets the value of the 'Backup_start_Date' property.
    */   
    public void setBackup_start_Date(int backup_start_Date)
    {
Integer _oldBackup_start_Date = this.backup_start_Date;
        this.backup_start_Date = backup_start_Date;
        firePropertyChange(Fields.BACKUP_START__DATE, _oldBackup_start_Date, this.backup_start_Date); 
    }

   /**
    *Gets the value of the 'Backup_finish_Date' property.
    */ 
    public Integer getBackup_finish_Date(boolean checkNull)
    {
        if(checkNull)
        {
            return getBackup_finish_Date();
        }
        else{
            return backup_finish_Date;
        }
    }

   /**
    *Gets the value of the 'Backup_finish_Date' property.
    */      
    public int getBackup_finish_Date()
    {
        if(backup_finish_Date == null)
        {
            backup_finish_Date = 0;
        }
        return backup_finish_Date;
    }

   /**
    *Sets the value of the 'Backup_finish_Date' property.
    */   
    public void setBackup_finish_Date(int backup_finish_Date)
    {
        Integer _oldBackup_finish_Date = this.backup_finish_Date;
        this.backup_finish_Date = backup_finish_Date;
        firePropertyChange(Fields.BACKUP_FINISH__DATE, _oldBackup_finish_Date, this.backup_finish_Date); 
    }

   /**
    *Gets the value of the 'Backup_size' property.
    */ 
    public Long getBackup_size(boolean checkNull)
    {
        if(checkNull)
        {
            return getBackup_size();
        }
        else{
            return backup_size;
        }
    }

   /**
    *Gets the value of the 'Backup_size' property.
    */      
    public long getBackup_size()
    {
        if(backup_size == null)
        {
            backup_size = 0L;
        }
        return backup_size;
    }

   /**
    *Sets the value of the 'Backup_size' property.
    */   
    public void setBackup_size(long backup_size)
    {
        Long _oldBackup_size = this.backup_size;
        this.backup_size = backup_size;
        firePropertyChange(Fields.BACKUP_SIZE, _oldBackup_size, this.backup_size); 
    }

   /**
    *Gets the value of the 'Is_copy' property.
    */ 
    public Integer getIs_copy(boolean checkNull)
    {
        if(checkNull)
        {
            return getIs_copy();
        }
        else{
            return is_copy;
        }
    }

   /**
    *Gets the value of the 'Is_copy' property.
    */      
    public int getIs_copy()
    {
        if(is_copy == null)
        {
            is_copy = 0;
        }
        return is_copy;
    }

   /**
    *Sets the value of the 'Is_copy' property.
    */   
    public void setIs_copy(int is_copy)
    {
        Integer _oldIs_copy = this.is_copy;
        this.is_copy = is_copy;
        firePropertyChange(Fields.IS_COPY, _oldIs_copy, this.is_copy); 
    }

   /**
    *Gets the value of the 'Backupmethod' property.
    */ 
    public String getBackupmethod(boolean checkNull)
    {
        if(checkNull)
        {
            return getBackupmethod();
        }
        else{
            return backupmethod;
        }
    }

   /**
    *Gets the value of the 'Backupmethod' property.
    */      
    public String getBackupmethod()
    {
        if(backupmethod == null)
        {
            backupmethod = "";
        }
        return backupmethod;
    }

   /**
    *Sets the value of the 'Backupmethod' property.
    */   
    public void setBackupmethod(String backupmethod)
    {
        String _oldBackupmethod = this.backupmethod;
        this.backupmethod = backupmethod;
        firePropertyChange(Fields.BACKUPMETHOD, _oldBackupmethod, this.backupmethod); 
    }

   /**
    *Gets the value of the 'BackupVendor' property.
    */ 
    public String getBackupVendor(boolean checkNull)
    {
        if(checkNull)
        {
            return getBackupVendor();
        }
        else{
            return backupVendor;
        }
    }

   /**
    *Gets the value of the 'BackupVendor' property.
    */      
    public String getBackupVendor()
    {
        if(backupVendor == null)
        {
            backupVendor = "";
        }
        return backupVendor;
    }

   /**
    *Sets the value of the 'BackupVendor' property.
    */   
    public void setBackupVendor(String backupVendor)
    {
        String _oldBackupVendor = this.backupVendor;
        this.backupVendor = backupVendor;
        firePropertyChange(Fields.BACKUP_VENDOR, _oldBackupVendor, this.backupVendor); 
    }

   /**
    *Gets the value of the 'DbGUID' property.
    */ 
    public String getDbGUID(boolean checkNull)
    {
        if(checkNull)
        {
            return getDbGUID();
        }
        else{
            return dbGUID;
        }
    }

   /**
    *Gets the value of the 'DbGUID' property.
    */      
    public String getDbGUID()
    {
        if(dbGUID == null)
        {
            dbGUID = "";
        }
        return dbGUID;
    }

   /**
    *Sets the value of the 'DbGUID' property.
    */   
    public void setDbGUID(String dbGUID)
    {
        String _oldDbGUID = this.dbGUID;
        this.dbGUID = dbGUID;
        firePropertyChange(Fields.DB_GUID, _oldDbGUID, this.dbGUID); 
    }

   /**
    *Gets the value of the 'DatabaseName' property.
    */ 
    public String getDatabaseName(boolean checkNull)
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
    public String getDatabaseName()
    {
        if(databaseName == null)
        {
            databaseName = "";
        }
        return databaseName;
    }

   /**
    *Sets the value of the 'DatabaseName' property.
    */   
    public void setDatabaseName(String databaseName)
    {
        String _oldDatabaseName = this.databaseName;
        this.databaseName = databaseName;
        firePropertyChange(Fields.DATABASE_NAME, _oldDatabaseName, this.databaseName); 
    }

   /**
    *Gets the value of the 'MajorVersion' property.
    */ 
    public String getMajorVersion(boolean checkNull)
    {
        if(checkNull)
        {
            return getMajorVersion();
        }
        else{
            return majorVersion;
        }
    }

   /**
    *Gets the value of the 'MajorVersion' property.
    */      
    public String getMajorVersion()
    {
        if(majorVersion == null)
        {
            majorVersion = "";
        }
        return majorVersion;
    }

   /**
    *Sets the value of the 'MajorVersion' property.
    */   
    public void setMajorVersion(String majorVersion)
    {
        String _oldMajorVersion = this.majorVersion;
        this.majorVersion = majorVersion;
        firePropertyChange(Fields.MAJOR_VERSION, _oldMajorVersion, this.majorVersion); 
    }

   /**
    *Gets the value of the 'MinorVersion' property.
    */ 
    public String getMinorVersion(boolean checkNull)
    {
        if(checkNull)
        {
            return getMinorVersion();
        }
        else{
            return minorVersion;
        }
    }

   /**
    *Gets the value of the 'MinorVersion' property.
    */      
    public String getMinorVersion()
    {
        if(minorVersion == null)
        {
            minorVersion = "";
        }
        return minorVersion;
    }

   /**
    *Sets the value of the 'MinorVersion' property.
    */   
    public void setMinorVersion(String minorVersion)
    {
        String _oldMinorVersion = this.minorVersion;
        this.minorVersion = minorVersion;
        firePropertyChange(Fields.MINOR_VERSION, _oldMinorVersion, this.minorVersion); 
    }

   /**
    *Gets the value of the 'BuildVersion' property.
    */ 
    public String getBuildVersion(boolean checkNull)
    {
        if(checkNull)
        {
            return getBuildVersion();
        }
        else{
            return buildVersion;
        }
    }

   /**
    *Gets the value of the 'BuildVersion' property.
    */      
    public String getBuildVersion()
    {
        if(buildVersion == null)
        {
            buildVersion = "";
        }
        return buildVersion;
    }

   /**
    *Sets the value of the 'BuildVersion' property.
    */   
    public void setBuildVersion(String buildVersion)
    {
        String _oldBuildVersion = this.buildVersion;
        this.buildVersion = buildVersion;
        firePropertyChange(Fields.BUILD_VERSION, _oldBuildVersion, this.buildVersion); 
    }

   /**
    *Gets the names of the fields declared in the DBINFO class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.CV_JOB_ID);
        allFields.add(Fields.TYPE);
        allFields.add(Fields.FIRST_LSN);
        allFields.add(Fields.LAST_LSN);
        allFields.add(Fields.CHECKPOINT_LSN);
        allFields.add(Fields.FULL_BKUP_LSN);
        allFields.add(Fields.BACKUP_START__DATE);
        allFields.add(Fields.BACKUP_FINISH__DATE);
        allFields.add(Fields.BACKUP_SIZE);
        allFields.add(Fields.IS_COPY);
        allFields.add(Fields.BACKUPMETHOD);
        allFields.add(Fields.BACKUP_VENDOR);
        allFields.add(Fields.DB_GUID);
        allFields.add(Fields.DATABASE_NAME);
        allFields.add(Fields.MAJOR_VERSION);
        allFields.add(Fields.MINOR_VERSION);
        allFields.add(Fields.BUILD_VERSION);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the DBINFO object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.CVJobId);
        fDefList.add(FieldDefs.Type);
        fDefList.add(FieldDefs.First_lsn);
        fDefList.add(FieldDefs.Last_lsn);
        fDefList.add(FieldDefs.Checkpoint_lsn);
        fDefList.add(FieldDefs.Full_bkup_lsn);
        fDefList.add(FieldDefs.Backup_start_Date);
        fDefList.add(FieldDefs.Backup_finish_Date);
        fDefList.add(FieldDefs.Backup_size);
        fDefList.add(FieldDefs.Is_copy);
        fDefList.add(FieldDefs.Backupmethod);
        fDefList.add(FieldDefs.BackupVendor);
        fDefList.add(FieldDefs.DbGUID);
        fDefList.add(FieldDefs.DatabaseName);
        fDefList.add(FieldDefs.MajorVersion);
        fDefList.add(FieldDefs.MinorVersion);
        fDefList.add(FieldDefs.BuildVersion);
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
                if (id == 3575610)
                    return FieldDefs.Type;
                if (id == 7854120)
                    return FieldDefs.Backup_start_Date;
                if (id == 10668710)
                    return FieldDefs.DatabaseName;
            case 2:
                if (id == 1377642)
                    return FieldDefs.Is_copy;
                if (id == 8332432)
                    return FieldDefs.Checkpoint_lsn;
            case 3:
                if (id == 1273123)
                    return FieldDefs.Backupmethod;
                if (id == 13880543)
                    return FieldDefs.MajorVersion;
            case 4:
                if (id == 11040394)
                    return FieldDefs.BuildVersion;
                if (id == 13708714)
                    return FieldDefs.BackupVendor;
            case 6:
                if (id == 11373916)
                    return FieldDefs.Full_bkup_lsn;
                if (id == 12414046)
                    return FieldDefs.Backup_size;
                if (id == 15912376)
                    return FieldDefs.First_lsn;
            case 7:
                if (id == 3257597)
                    return FieldDefs.Backup_finish_Date;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 535198)
                    return FieldDefs.Last_lsn;
            case 9:
                if (id == 2041699)
                    return FieldDefs.MinorVersion;
                if (id == 2829319)
                    return FieldDefs.DbGUID;
                if (id == 4784389)
                    return FieldDefs.CVJobId;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 9527916;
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
                if (id == 3575610)
                        return this.type;
                if (id == 7854120)
                        return this.backup_start_Date;
                if (id == 10668710)
                        return this.databaseName;
            case 2:
                if (id == 1377642)
                        return this.is_copy;
                if (id == 8332432)
                        return this.checkpoint_lsn;
            case 3:
                if (id == 1273123)
                        return this.backupmethod;
                if (id == 13880543)
                        return this.majorVersion;
            case 4:
                if (id == 11040394)
                        return this.buildVersion;
                if (id == 13708714)
                        return this.backupVendor;
            case 6:
                if (id == 11373916)
                        return this.full_bkup_lsn;
                if (id == 12414046)
                        return this.backup_size;
                if (id == 15912376)
                        return this.first_lsn;
            case 7:
                if (id == 3257597)
                        return this.backup_finish_Date;
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 535198)
                        return this.last_lsn;
            case 9:
                if (id == 2041699)
                        return this.minorVersion;
                if (id == 2829319)
                        return this.dbGUID;
                if (id == 4784389)
                        return this.CVJobId;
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
                if (id == 3575610)
                {
                    this.type = (String)value;
                    return;
                }
                if (id == 7854120)
                {
                    this.backup_start_Date = (Integer)value;
                    return;
                }
                if (id == 10668710)
                {
                    this.databaseName = (String)value;
                    return;
                }
            case 2:
                if (id == 1377642)
                {
                    this.is_copy = (Integer)value;
                    return;
                }
                if (id == 8332432)
                {
                    this.checkpoint_lsn = (String)value;
                    return;
                }
            case 3:
                if (id == 1273123)
                {
                    this.backupmethod = (String)value;
                    return;
                }
                if (id == 13880543)
                {
                    this.majorVersion = (String)value;
                    return;
                }
            case 4:
                if (id == 11040394)
                {
                    this.buildVersion = (String)value;
                    return;
                }
                if (id == 13708714)
                {
                    this.backupVendor = (String)value;
                    return;
                }
            case 6:
                if (id == 11373916)
                {
                    this.full_bkup_lsn = (String)value;
                    return;
                }
                if (id == 12414046)
                {
                    this.backup_size = (Long)value;
                    return;
                }
                if (id == 15912376)
                {
                    this.first_lsn = (String)value;
                    return;
                }
            case 7:
                if (id == 3257597)
                {
                    this.backup_finish_Date = (Integer)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 535198)
                {
                    this.last_lsn = (String)value;
                    return;
                }
            case 9:
                if (id == 2041699)
                {
                    this.minorVersion = (String)value;
                    return;
                }
                if (id == 2829319)
                {
                    this.dbGUID = (String)value;
                    return;
                }
                if (id == 4784389)
                {
                    this.CVJobId = (String)value;
                    return;
                }
        }
    }
}
