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
* <p>Description: OracleSubclientProp Java Class definition</p>
*/

@Id(5141264)
@TagId(30)
public class OracleSubclientProp extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String BACKUP_MODE = "backupMode";
        String BACKUP_ARCHIVE_LOG = "backupArchiveLog";
        String ORACLE_TAG = "oracleTag";
        String MERGE_INC_IMAGE_COPIES = "mergeIncImageCopies";
        String ENABLE_TABLE_BROWSE = "enableTableBrowse";
        String LIGHTS_OUT_SCRIPT = "lightsOutScript";
        String BACKUP_CONTROL_FILE = "backupControlFile";
        String BACKUP_SP_FILE = "backupSPFile";
        String BACKUP_ARCHIVE_LOG_OPTION = "backupArchiveLogOption";
        String DATA_EXPORT = "dataExport";
        String SNAP_IMAGE_COPY = "snapImageCopy";
        String IMAGE_COPY_DIR = "imageCopyDir";
        String ARCHIVE_CONTENT = "archiveContent";
        String ARCHIVE_OPTIONS = "archiveOptions";
        String DB_SUBCLIENT_TYPE = "dbSubclientType";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef BackupMode = new BinaryFieldDef(Fields.BACKUP_MODE, "", "", 371347109, "BackupMode", 0, 0, 0, false, true, false, false, 0, 5272197, false, false);
        BinaryFieldDef BackupArchiveLog = new BinaryFieldDef(Fields.BACKUP_ARCHIVE_LOG, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 5767812, false, false);
        BinaryFieldDef OracleTag = new BinaryFieldDef(Fields.ORACLE_TAG, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 4157756, false, false);
        BinaryFieldDef MergeIncImageCopies = new BinaryFieldDef(Fields.MERGE_INC_IMAGE_COPIES, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 12329896, false, false);
        BinaryFieldDef EnableTableBrowse = new BinaryFieldDef(Fields.ENABLE_TABLE_BROWSE, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 1654389, false, false);
        BinaryFieldDef LightsOutScript = new BinaryFieldDef(Fields.LIGHTS_OUT_SCRIPT, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 11500572, false, false);
        BinaryFieldDef BackupControlFile = new BinaryFieldDef(Fields.BACKUP_CONTROL_FILE, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 10108247, false, false);
        BinaryFieldDef BackupSPFile = new BinaryFieldDef(Fields.BACKUP_SP_FILE, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 7903675, false, false);
        BinaryFieldDef BackupArchiveLogOption = new BinaryFieldDef(Fields.BACKUP_ARCHIVE_LOG_OPTION, "", "", 519909433, "BackupArchiveLogOption", 0, 0, 0, false, false, false, true, 0, 11830297, false, false);
        BinaryFieldDef DataExport = new BinaryFieldDef(Fields.DATA_EXPORT, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 7407614, false, false);
        BinaryFieldDef SnapImageCopy = new BinaryFieldDef(Fields.SNAP_IMAGE_COPY, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 850630, false, false);
        BinaryFieldDef ImageCopyDir = new BinaryFieldDef(Fields.IMAGE_COPY_DIR, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 8253181, false, false);
        BinaryFieldDef ArchiveContent = new BinaryFieldDef(Fields.ARCHIVE_CONTENT, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 7269719, false, false);
        BinaryFieldDef ArchiveOptions = new BinaryFieldDef(Fields.ARCHIVE_OPTIONS, "", "", 506533367, "DatabaseArchiveOptions", 0, 0, 0, false, false, false, true, 0, 4079484, false, false);
        BinaryFieldDef DbSubclientType = new BinaryFieldDef(Fields.DB_SUBCLIENT_TYPE, "", "", 505257959, "DbSubclientType", 0, 0, 0, false, true, false, false, 0, 9103367, false, false);
    }

    protected telnerex.msgs.Ida.BackupMode  backupMode = null;
    protected Boolean  backupArchiveLog = null;
    protected String  oracleTag = null;
    protected Boolean  mergeIncImageCopies = null;
    protected Boolean  enableTableBrowse = null;
    protected Boolean  lightsOutScript = null;
    protected Boolean  backupControlFile = null;
    protected Boolean  backupSPFile = null;
    protected BackupArchiveLogOption  backupArchiveLogOption = null;
    protected Boolean  dataExport = null;
    protected String  snapImageCopy = null;
    protected String  imageCopyDir = null;
    protected String  archiveContent = null;
    protected DatabaseArchiveOptions  archiveOptions = null;
    protected DbSubclientType  dbSubclientType = null;

    public OracleSubclientProp()
    {
    }

   /**
    *Gets the value of the 'BackupMode' property.
    */ 
    public telnerex.msgs.Ida.BackupMode getBackupMode(boolean checkNull)
    {
        if(checkNull)
        {
            return getBackupMode();
        }
        else{
            return backupMode;
        }
    }

   /**
    *Gets the value of the 'BackupMode' property.
    */      
    public telnerex.msgs.Ida.BackupMode getBackupMode()
    {
        return backupMode;
    }

   /**
    *Sets the value of the 'BackupMode' property.
    */   
    public void setBackupMode(telnerex.msgs.Ida.BackupMode backupMode)
    {
        telnerex.msgs.Ida.BackupMode _oldBackupMode = this.backupMode;
        this.backupMode = backupMode;
        firePropertyChange(Fields.BACKUP_MODE, _oldBackupMode, this.backupMode); 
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
    *Gets the value of the 'OracleTag' property.
    */ 
    public String getOracleTag(boolean checkNull)
    {
        if(checkNull)
        {
            return getOracleTag();
        }
        else{
            return oracleTag;
        }
    }

   /**
    *Gets the value of the 'OracleTag' property.
    */      
    public String getOracleTag()
    {
        if(oracleTag == null)
        {
            oracleTag = "";
        }
        return oracleTag;
    }

   /**
    *Sets the value of the 'OracleTag' property.
    */   
    public void setOracleTag(String oracleTag)
    {
        String _oldOracleTag = this.oracleTag;
        this.oracleTag = oracleTag;
        firePropertyChange(Fields.ORACLE_TAG, _oldOracleTag, this.oracleTag); 
    }

   /**
    *Gets the value of the 'MergeIncImageCopies' property.
    */ 
    public Boolean getMergeIncImageCopies(boolean checkNull)
    {
        if(checkNull)
        {
            return getMergeIncImageCopies();
        }
        else{
            return mergeIncImageCopies;
        }
    }

   /**
    *Gets the value of the 'MergeIncImageCopies' property.
    */      
    public boolean getMergeIncImageCopies()
    {
        if(mergeIncImageCopies == null)
        {
            mergeIncImageCopies = false;
        }
        return mergeIncImageCopies;
    }

   /**
    *Sets the value of the 'MergeIncImageCopies' property.
    */   
    public void setMergeIncImageCopies(boolean mergeIncImageCopies)
    {
        Boolean _oldMergeIncImageCopies = this.mergeIncImageCopies;
        this.mergeIncImageCopies = mergeIncImageCopies;
        firePropertyChange(Fields.MERGE_INC_IMAGE_COPIES, _oldMergeIncImageCopies, this.mergeIncImageCopies); 
    }

   /**
    *Gets the value of the 'EnableTableBrowse' property.
    */ 
    public Boolean getEnableTableBrowse(boolean checkNull)
    {
        if(checkNull)
        {
            return getEnableTableBrowse();
        }
        else{
            return enableTableBrowse;
        }
    }

   /**
    *Gets the value of the 'EnableTableBrowse' property.
    */      
    public boolean getEnableTableBrowse()
    {
        if(enableTableBrowse == null)
        {
            enableTableBrowse = false;
        }
        return enableTableBrowse;
    }

   /**
    *Sets the value of the 'EnableTableBrowse' property.
    */   
    public void setEnableTableBrowse(boolean enableTableBrowse)
    {
        Boolean _oldEnableTableBrowse = this.enableTableBrowse;
        this.enableTableBrowse = enableTableBrowse;
        firePropertyChange(Fields.ENABLE_TABLE_BROWSE, _oldEnableTableBrowse, this.enableTableBrowse); 
    }

   /**
    *Gets the value of the 'LightsOutScript' property.
    */ 
    public Boolean getLightsOutScript(boolean checkNull)
    {
        if(checkNull)
        {
            return getLightsOutScript();
        }
        else{
            return lightsOutScript;
        }
    }

   /**
    *Gets the value of the 'LightsOutScript' property.
    */      
    public boolean getLightsOutScript()
    {
        if(lightsOutScript == null)
        {
            lightsOutScript = false;
        }
        return lightsOutScript;
    }

   /**
    *Sets the value of the 'LightsOutScript' property.
    */   
    public void setLightsOutScript(boolean lightsOutScript)
    {
        Boolean _oldLightsOutScript = this.lightsOutScript;
        this.lightsOutScript = lightsOutScript;
        firePropertyChange(Fields.LIGHTS_OUT_SCRIPT, _oldLightsOutScript, this.lightsOutScript); 
    }

   /**
    *Gets the value of the 'BackupControlFile' property.
    */ 
    public Boolean getBackupControlFile(boolean checkNull)
    {
        if(checkNull)
        {
            return getBackupControlFile();
        }
        else{
            return backupControlFile;
        }
    }

   /**
    *Gets the value of the 'BackupControlFile' property.
    */      
    public boolean getBackupControlFile()
    {
        if(backupControlFile == null)
        {
            backupControlFile = false;
        }
        return backupControlFile;
    }

   /**
    *Sets the value of the 'BackupControlFile' property.
    */   
    public void setBackupControlFile(boolean backupControlFile)
    {
        Boolean _oldBackupControlFile = this.backupControlFile;
        this.backupControlFile = backupControlFile;
        firePropertyChange(Fields.BACKUP_CONTROL_FILE, _oldBackupControlFile, this.backupControlFile); 
    }

   /**
    *Gets the value of the 'BackupSPFile' property.
    */ 
    public Boolean getBackupSPFile(boolean checkNull)
    {
        if(checkNull)
        {
            return getBackupSPFile();
        }
        else{
            return backupSPFile;
        }
    }

   /**
    *Gets the value of the 'BackupSPFile' property.
    */      
    public boolean getBackupSPFile()
    {
        if(backupSPFile == null)
        {
            backupSPFile = false;
        }
        return backupSPFile;
    }

   /**
    *Sets the value of the 'BackupSPFile' property.
    */   
    public void setBackupSPFile(boolean backupSPFile)
    {
        Boolean _oldBackupSPFile = this.backupSPFile;
        this.backupSPFile = backupSPFile;
        firePropertyChange(Fields.BACKUP_SP_FILE, _oldBackupSPFile, this.backupSPFile); 
    }

   /**
    *Gets the value of the 'BackupArchiveLogOption' property.
    */ 
    public BackupArchiveLogOption getBackupArchiveLogOption(boolean checkNull)
    {
        if(checkNull)
        {
            return getBackupArchiveLogOption();
        }
        else{
            return backupArchiveLogOption;
        }
    }

   /**
    *Gets the value of the 'BackupArchiveLogOption' property.
    */      
    public BackupArchiveLogOption getBackupArchiveLogOption()
    {
        if(backupArchiveLogOption == null)
        {
            backupArchiveLogOption = new BackupArchiveLogOption();
        }
        return backupArchiveLogOption;
    }

   /**
    *Sets the value of the 'BackupArchiveLogOption' property.
    */   
    public void setBackupArchiveLogOption(BackupArchiveLogOption backupArchiveLogOption)
    {
        BackupArchiveLogOption _oldBackupArchiveLogOption = this.backupArchiveLogOption;
        this.backupArchiveLogOption = backupArchiveLogOption;
        firePropertyChange(Fields.BACKUP_ARCHIVE_LOG_OPTION, _oldBackupArchiveLogOption, this.backupArchiveLogOption); 
    }

   /**
    *Gets the value of the 'DataExport' property.
    */ 
    public Boolean getDataExport(boolean checkNull)
    {
        if(checkNull)
        {
            return getDataExport();
        }
        else{
            return dataExport;
        }
    }

   /**
    *Gets the value of the 'DataExport' property.
    */      
    public boolean getDataExport()
    {
        if(dataExport == null)
        {
            dataExport = false;
        }
        return dataExport;
    }

   /**
    *Sets the value of the 'DataExport' property.
    */   
    public void setDataExport(boolean dataExport)
    {
        Boolean _oldDataExport = this.dataExport;
        this.dataExport = dataExport;
        firePropertyChange(Fields.DATA_EXPORT, _oldDataExport, this.dataExport); 
    }

   /**
    *Gets the value of the 'SnapImageCopy' property.
    */ 
    public String getSnapImageCopy(boolean checkNull)
    {
        if(checkNull)
        {
            return getSnapImageCopy();
        }
        else{
            return snapImageCopy;
        }
    }

   /**
    *Gets the value of the 'SnapImageCopy' property.
    */      
    public String getSnapImageCopy()
    {
        if(snapImageCopy == null)
        {
            snapImageCopy = "";
        }
        return snapImageCopy;
    }

   /**
    *Sets the value of the 'SnapImageCopy' property.
    */   
    public void setSnapImageCopy(String snapImageCopy)
    {
        String _oldSnapImageCopy = this.snapImageCopy;
        this.snapImageCopy = snapImageCopy;
        firePropertyChange(Fields.SNAP_IMAGE_COPY, _oldSnapImageCopy, this.snapImageCopy); 
    }

   /**
    *Gets the value of the 'ImageCopyDir' property.
    */ 
    public String getImageCopyDir(boolean checkNull)
    {
        if(checkNull)
        {
            return getImageCopyDir();
        }
        else{
            return imageCopyDir;
        }
    }

   /**
    *Gets the value of the 'ImageCopyDir' property.
    */      
    public String getImageCopyDir()
    {
        if(imageCopyDir == null)
        {
            imageCopyDir = "";
        }
        return imageCopyDir;
    }

   /**
    *Sets the value of the 'ImageCopyDir' property.
    */   
    public void setImageCopyDir(String imageCopyDir)
    {
        String _oldImageCopyDir = this.imageCopyDir;
        this.imageCopyDir = imageCopyDir;
        firePropertyChange(Fields.IMAGE_COPY_DIR, _oldImageCopyDir, this.imageCopyDir); 
    }

   /**
    *Gets the value of the 'ArchiveContent' property.
    */ 
    public String getArchiveContent(boolean checkNull)
    {
        if(checkNull)
        {
            return getArchiveContent();
        }
        else{
            return archiveContent;
        }
    }

   /**
    *Gets the value of the 'ArchiveContent' property.
    */      
    public String getArchiveContent()
    {
        if(archiveContent == null)
        {
            archiveContent = "";
        }
        return archiveContent;
    }

   /**
    *Sets the value of the 'ArchiveContent' property.
    */   
    public void setArchiveContent(String archiveContent)
    {
        String _oldArchiveContent = this.archiveContent;
        this.archiveContent = archiveContent;
        firePropertyChange(Fields.ARCHIVE_CONTENT, _oldArchiveContent, this.archiveContent); 
    }

   /**
    *Gets the value of the 'ArchiveOptions' property.
    */ 
    public DatabaseArchiveOptions getArchiveOptions(boolean checkNull)
    {
        if(checkNull)
        {
            return getArchiveOptions();
        }
        else{
            return archiveOptions;
        }
    }

   /**
    *Gets the value of the 'ArchiveOptions' property.
    */      
    public DatabaseArchiveOptions getArchiveOptions()
    {
        if(archiveOptions == null)
        {
            archiveOptions = new DatabaseArchiveOptions();
        }
        return archiveOptions;
    }

   /**
    *Sets the value of the 'ArchiveOptions' property.
    */   
    public void setArchiveOptions(DatabaseArchiveOptions archiveOptions)
    {
        DatabaseArchiveOptions _oldArchiveOptions = this.archiveOptions;
        this.archiveOptions = archiveOptions;
        firePropertyChange(Fields.ARCHIVE_OPTIONS, _oldArchiveOptions, this.archiveOptions); 
    }

   /**
    *Gets the value of the 'DbSubclientType' property.
    */ 
    public DbSubclientType getDbSubclientType(boolean checkNull)
    {
        if(checkNull)
        {
            return getDbSubclientType();
        }
        else{
            return dbSubclientType;
        }
    }

   /**
    *Gets the value of the 'DbSubclientType' property.
    */      
    public DbSubclientType getDbSubclientType()
    {
        return dbSubclientType;
    }

   /**
    *Sets the value of the 'DbSubclientType' property.
    */   
    public void setDbSubclientType(DbSubclientType dbSubclientType)
    {
        DbSubclientType _oldDbSubclientType = this.dbSubclientType;
        this.dbSubclientType = dbSubclientType;
        firePropertyChange(Fields.DB_SUBCLIENT_TYPE, _oldDbSubclientType, this.dbSubclientType); 
    }

   /**
    *Gets the names of the fields declared in the ORACLESUBCLIENTPROP class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.BACKUP_MODE);
        allFields.add(Fields.BACKUP_ARCHIVE_LOG);
        allFields.add(Fields.ORACLE_TAG);
        allFields.add(Fields.MERGE_INC_IMAGE_COPIES);
        allFields.add(Fields.ENABLE_TABLE_BROWSE);
        allFields.add(Fields.LIGHTS_OUT_SCRIPT);
        allFields.add(Fields.BACKUP_CONTROL_FILE);
        allFields.add(Fields.BACKUP_SP_FILE);
        allFields.add(Fields.BACKUP_ARCHIVE_LOG_OPTION);
        allFields.add(Fields.DATA_EXPORT);
        allFields.add(Fields.SNAP_IMAGE_COPY);
        allFields.add(Fields.IMAGE_COPY_DIR);
        allFields.add(Fields.ARCHIVE_CONTENT);
        allFields.add(Fields.ARCHIVE_OPTIONS);
        allFields.add(Fields.DB_SUBCLIENT_TYPE);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the ORACLESUBCLIENTPROP object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.BackupMode);
        fDefList.add(FieldDefs.BackupArchiveLog);
        fDefList.add(FieldDefs.OracleTag);
        fDefList.add(FieldDefs.MergeIncImageCopies);
        fDefList.add(FieldDefs.EnableTableBrowse);
        fDefList.add(FieldDefs.LightsOutScript);
        fDefList.add(FieldDefs.BackupControlFile);
        fDefList.add(FieldDefs.BackupSPFile);
        fDefList.add(FieldDefs.BackupArchiveLogOption);
        fDefList.add(FieldDefs.DataExport);
        fDefList.add(FieldDefs.SnapImageCopy);
        fDefList.add(FieldDefs.ImageCopyDir);
        fDefList.add(FieldDefs.ArchiveContent);
        fDefList.add(FieldDefs.ArchiveOptions);
        fDefList.add(FieldDefs.DbSubclientType);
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
                if (id == 850630)
                    return FieldDefs.SnapImageCopy;
            case 1:
                if (id == 8253181)
                    return FieldDefs.ImageCopyDir;
            case 2:
                if (id == 5767812)
                    return FieldDefs.BackupArchiveLog;
                if (id == 11500572)
                    return FieldDefs.LightsOutScript;
            case 4:
                if (id == 4079484)
                    return FieldDefs.ArchiveOptions;
                if (id == 7407614)
                    return FieldDefs.DataExport;
            case 5:
                if (id == 7903675)
                    return FieldDefs.BackupSPFile;
            case 6:
                if (id == 4157756)
                    return FieldDefs.OracleTag;
                if (id == 12329896)
                    return FieldDefs.MergeIncImageCopies;
            case 7:
                if (id == 5272197)
                    return FieldDefs.BackupMode;
                if (id == 9103367)
                    return FieldDefs.DbSubclientType;
                if (id == 10108247)
                    return FieldDefs.BackupControlFile;
                if (id == 11830297)
                    return FieldDefs.BackupArchiveLogOption;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 9:
                if (id == 1654389)
                    return FieldDefs.EnableTableBrowse;
                if (id == 7269719)
                    return FieldDefs.ArchiveContent;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 5141264;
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
                if (id == 850630)
                        return this.snapImageCopy;
            case 1:
                if (id == 8253181)
                        return this.imageCopyDir;
            case 2:
                if (id == 5767812)
                        return this.backupArchiveLog;
                if (id == 11500572)
                        return this.lightsOutScript;
            case 4:
                if (id == 4079484)
                        return this.archiveOptions;
                if (id == 7407614)
                        return this.dataExport;
            case 5:
                if (id == 7903675)
                        return this.backupSPFile;
            case 6:
                if (id == 4157756)
                        return this.oracleTag;
                if (id == 12329896)
                        return this.mergeIncImageCopies;
            case 7:
                if (id == 5272197)
                        return this.backupMode;
                if (id == 9103367)
                        return this.dbSubclientType;
                if (id == 10108247)
                        return this.backupControlFile;
                if (id == 11830297)
                        return this.backupArchiveLogOption;
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 9:
                if (id == 1654389)
                        return this.enableTableBrowse;
                if (id == 7269719)
                        return this.archiveContent;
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
                if (id == 850630)
                {
                    this.snapImageCopy = (String)value;
                    return;
                }
            case 1:
                if (id == 8253181)
                {
                    this.imageCopyDir = (String)value;
                    return;
                }
            case 2:
                if (id == 5767812)
                {
                    this.backupArchiveLog = (Boolean)value;
                    return;
                }
                if (id == 11500572)
                {
                    this.lightsOutScript = (Boolean)value;
                    return;
                }
            case 4:
                if (id == 4079484)
                {
                    this.archiveOptions = (DatabaseArchiveOptions)value;
                    return;
                }
                if (id == 7407614)
                {
                    this.dataExport = (Boolean)value;
                    return;
                }
            case 5:
                if (id == 7903675)
                {
                    this.backupSPFile = (Boolean)value;
                    return;
                }
            case 6:
                if (id == 4157756)
                {
                    this.oracleTag = (String)value;
                    return;
                }
                if (id == 12329896)
                {
                    this.mergeIncImageCopies = (Boolean)value;
                    return;
                }
            case 7:
                if (id == 5272197)
                {
                    this.backupMode = (telnerex.msgs.Ida.BackupMode)value;
                    return;
                }
                if (id == 9103367)
                {
                    this.dbSubclientType = (DbSubclientType)value;
                    return;
                }
                if (id == 10108247)
                {
                    this.backupControlFile = (Boolean)value;
                    return;
                }
                if (id == 11830297)
                {
                    this.backupArchiveLogOption = (BackupArchiveLogOption)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 9:
                if (id == 1654389)
                {
                    this.enableTableBrowse = (Boolean)value;
                    return;
                }
                if (id == 7269719)
                {
                    this.archiveContent = (String)value;
                    return;
                }
        }
    }
}
