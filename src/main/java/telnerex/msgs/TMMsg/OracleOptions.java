package telnerex.msgs.TMMsg;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: OracleOptions Java Class definition</p>
*/

@Id(902944)
@TagId(12)
public class OracleOptions extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String DB_ARCHIVE_DATA_PREVIEW_OPTIONS = "dbArchiveDataPreviewOptions";
        String IS_DB_ARCH_DATA_PREVIEW = "isDBArchDataPreview";
        String CUSTOMIZE_SCRIPT = "customizeScript";
        String ARCH_SEARCH_FLAG = "archSearchFlag";
        String TAG = "tag";
        String DELETE_ARCH_LOG_OPTIONS = "deleteArchLogOptions";
        String BACKUP_ARCH_LOG_OPTIONS = "backupArchLogOptions";
        String DATA_SCRIPT = "dataScript";
        String LOG_SCRIPT = "logScript";
        String LEVEL = "level";
        String CUMULATIVE = "cumulative";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef DbArchiveDataPreviewOptions = new BinaryFieldDef(Fields.DB_ARCHIVE_DATA_PREVIEW_OPTIONS, "", "", 211871108, "DBArchiveDataPreviewOptions", 0, 0, 0, false, false, false, true, 0, 15556996, false, false);
        BinaryFieldDef IsDBArchDataPreview = new BinaryFieldDef(Fields.IS_DB_ARCH_DATA_PREVIEW, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 10382912, false, false);
        BinaryFieldDef CustomizeScript = new BinaryFieldDef(Fields.CUSTOMIZE_SCRIPT, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 8506094, false, false);
        BinaryFieldDef ArchSearchFlag = new BinaryFieldDef(Fields.ARCH_SEARCH_FLAG, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 7372330, false, false);
        BinaryFieldDef Tag = new BinaryFieldDef(Fields.TAG, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 114586, false, false);
        BinaryFieldDef DeleteArchLogOptions = new BinaryFieldDef(Fields.DELETE_ARCH_LOG_OPTIONS, "", "", 210075227, "DeleteArchLogOptions", 0, 0, 0, false, false, false, true, 0, 12601915, false, false);
        BinaryFieldDef BackupArchLogOptions = new BinaryFieldDef(Fields.BACKUP_ARCH_LOG_OPTIONS, "", "", 208796210, "BackupArchLogOptions", 0, 0, 0, false, false, false, true, 0, 11322898, false, false);
        BinaryFieldDef DataScript = new BinaryFieldDef(Fields.DATA_SCRIPT, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 2999573, false, false);
        BinaryFieldDef LogScript = new BinaryFieldDef(Fields.LOG_SCRIPT, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 7200047, false, false);
        BinaryFieldDef Level = new BinaryFieldDef(Fields.LEVEL, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 2202500, false, false);
        BinaryFieldDef Cumulative = new BinaryFieldDef(Fields.CUMULATIVE, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 10438899, false, false);
    }

    protected DBArchiveDataPreviewOptions  dbArchiveDataPreviewOptions = null;
    protected Boolean  isDBArchDataPreview = null;
    protected Boolean  customizeScript = null;
    protected Integer  archSearchFlag = null;
    protected String  tag = null;
    protected DeleteArchLogOptions  deleteArchLogOptions = null;
    protected BackupArchLogOptions  backupArchLogOptions = null;
    protected String  dataScript = null;
    protected String  logScript = null;
    protected Integer  level = null;
    protected Boolean  cumulative = null;

    public OracleOptions()
    {
    }

   /**
    *Gets the value of the 'DbArchiveDataPreviewOptions' property.
    */ 
    public DBArchiveDataPreviewOptions getDbArchiveDataPreviewOptions(boolean checkNull)
    {
        if(checkNull)
        {
            return getDbArchiveDataPreviewOptions();
        }
        else{
            return dbArchiveDataPreviewOptions;
        }
    }

   /**
    *Gets the value of the 'DbArchiveDataPreviewOptions' property.
    */      
    public DBArchiveDataPreviewOptions getDbArchiveDataPreviewOptions()
    {
        if(dbArchiveDataPreviewOptions == null)
        {
            dbArchiveDataPreviewOptions = new DBArchiveDataPreviewOptions();
        }
        return dbArchiveDataPreviewOptions;
    }

   /**
    *Sets the value of the 'DbArchiveDataPreviewOptions' property.
    */   
    public void setDbArchiveDataPreviewOptions(DBArchiveDataPreviewOptions dbArchiveDataPreviewOptions)
    {
        DBArchiveDataPreviewOptions _oldDbArchiveDataPreviewOptions = this.dbArchiveDataPreviewOptions;
        this.dbArchiveDataPreviewOptions = dbArchiveDataPreviewOptions;
        firePropertyChange(Fields.DB_ARCHIVE_DATA_PREVIEW_OPTIONS, _oldDbArchiveDataPreviewOptions, this.dbArchiveDataPreviewOptions); 
    }

   /**
    *Gets the value of the 'IsDBArchDataPreview' property.
    */ 
    public Boolean getIsDBArchDataPreview(boolean checkNull)
    {
        if(checkNull)
        {
            return getIsDBArchDataPreview();
        }
        else{
            return isDBArchDataPreview;
        }
    }

   /**
    *Gets the value of the 'IsDBArchDataPreview' property.
    */      
    public boolean getIsDBArchDataPreview()
    {
        if(isDBArchDataPreview == null)
        {
            isDBArchDataPreview = false;
        }
        return isDBArchDataPreview;
    }

   /**
    *Sets the value of the 'IsDBArchDataPreview' property.
    */   
    public void setIsDBArchDataPreview(boolean isDBArchDataPreview)
    {
        Boolean _oldIsDBArchDataPreview = this.isDBArchDataPreview;
        this.isDBArchDataPreview = isDBArchDataPreview;
        firePropertyChange(Fields.IS_DB_ARCH_DATA_PREVIEW, _oldIsDBArchDataPreview, this.isDBArchDataPreview); 
    }

   /**
    *Gets the value of the 'CustomizeScript' property.
    */ 
    public Boolean getCustomizeScript(boolean checkNull)
    {
        if(checkNull)
        {
            return getCustomizeScript();
        }
        else{
            return customizeScript;
        }
    }

   /**
    *Gets the value of the 'CustomizeScript' property.
    */      
    public boolean getCustomizeScript()
    {
        if(customizeScript == null)
        {
            customizeScript = false;
        }
        return customizeScript;
    }

   /**
    *Sets the value of the 'CustomizeScript' property.
    */   
    public void setCustomizeScript(boolean customizeScript)
    {
        Boolean _oldCustomizeScript = this.customizeScript;
        this.customizeScript = customizeScript;
        firePropertyChange(Fields.CUSTOMIZE_SCRIPT, _oldCustomizeScript, this.customizeScript); 
    }

   /**
    *Gets the value of the 'ArchSearchFlag' property.
    */ 
    public Integer getArchSearchFlag(boolean checkNull)
    {
        if(checkNull)
        {
            return getArchSearchFlag();
        }
        else{
            return archSearchFlag;
        }
    }

   /**
    *Gets the value of the 'ArchSearchFlag' property.
    */      
    public int getArchSearchFlag()
    {
        if(archSearchFlag == null)
        {
            archSearchFlag = 0;
        }
        return archSearchFlag;
    }

   /**
    *Sets the value of the 'ArchSearchFlag' property.
    */   
    public void setArchSearchFlag(int archSearchFlag)
    {
        Integer _oldArchSearchFlag = this.archSearchFlag;
        this.archSearchFlag = archSearchFlag;
        firePropertyChange(Fields.ARCH_SEARCH_FLAG, _oldArchSearchFlag, this.archSearchFlag); 
    }

   /**
    *Gets the value of the 'Tag' property.
    */ 
    public String getTag(boolean checkNull)
    {
        if(checkNull)
        {
            return getTag();
        }
        else{
            return tag;
        }
    }

   /**
    *Gets the value of the 'Tag' property.
    */      
    public String getTag()
    {
        if(tag == null)
        {
            tag = "";
        }
        return tag;
    }

   /**
    *Sets the value of the 'Tag' property.
    */   
    public void setTag(String tag)
    {
        String _oldTag = this.tag;
        this.tag = tag;
        firePropertyChange(Fields.TAG, _oldTag, this.tag); 
    }

   /**
    *Gets the value of the 'DeleteArchLogOptions' property.
    */ 
    public DeleteArchLogOptions getDeleteArchLogOptions(boolean checkNull)
    {
        if(checkNull)
        {
            return getDeleteArchLogOptions();
        }
        else{
            return deleteArchLogOptions;
        }
    }

   /**
    *Gets the value of the 'DeleteArchLogOptions' property.
    */      
    public DeleteArchLogOptions getDeleteArchLogOptions()
    {
        if(deleteArchLogOptions == null)
        {
            deleteArchLogOptions = new DeleteArchLogOptions();
        }
        return deleteArchLogOptions;
    }

   /**
    *Sets the value of the 'DeleteArchLogOptions' property.
    */   
    public void setDeleteArchLogOptions(DeleteArchLogOptions deleteArchLogOptions)
    {
        DeleteArchLogOptions _oldDeleteArchLogOptions = this.deleteArchLogOptions;
        this.deleteArchLogOptions = deleteArchLogOptions;
        firePropertyChange(Fields.DELETE_ARCH_LOG_OPTIONS, _oldDeleteArchLogOptions, this.deleteArchLogOptions); 
    }

   /**
    *Gets the value of the 'BackupArchLogOptions' property.
    */ 
    public BackupArchLogOptions getBackupArchLogOptions(boolean checkNull)
    {
        if(checkNull)
        {
            return getBackupArchLogOptions();
        }
        else{
            return backupArchLogOptions;
        }
    }

   /**
    *Gets the value of the 'BackupArchLogOptions' property.
    */      
    public BackupArchLogOptions getBackupArchLogOptions()
    {
        if(backupArchLogOptions == null)
        {
            backupArchLogOptions = new BackupArchLogOptions();
        }
        return backupArchLogOptions;
    }

   /**
    *Sets the value of the 'BackupArchLogOptions' property.
    */   
    public void setBackupArchLogOptions(BackupArchLogOptions backupArchLogOptions)
    {
        BackupArchLogOptions _oldBackupArchLogOptions = this.backupArchLogOptions;
        this.backupArchLogOptions = backupArchLogOptions;
        firePropertyChange(Fields.BACKUP_ARCH_LOG_OPTIONS, _oldBackupArchLogOptions, this.backupArchLogOptions); 
    }

   /**
    *Gets the value of the 'DataScript' property.
    */ 
    public String getDataScript(boolean checkNull)
    {
        if(checkNull)
        {
            return getDataScript();
        }
        else{
            return dataScript;
        }
    }

   /**
    *Gets the value of the 'DataScript' property.
    */      
    public String getDataScript()
    {
        if(dataScript == null)
        {
            dataScript = "";
        }
        return dataScript;
    }

   /**
    *Sets the value of the 'DataScript' property.
    */   
    public void setDataScript(String dataScript)
    {
        String _oldDataScript = this.dataScript;
        this.dataScript = dataScript;
        firePropertyChange(Fields.DATA_SCRIPT, _oldDataScript, this.dataScript); 
    }

   /**
    *Gets the value of the 'LogScript' property.
    */ 
    public String getLogScript(boolean checkNull)
    {
        if(checkNull)
        {
            return getLogScript();
        }
        else{
            return logScript;
        }
    }

   /**
    *Gets the value of the 'LogScript' property.
    */      
    public String getLogScript()
    {
        if(logScript == null)
        {
            logScript = "";
        }
        return logScript;
    }

   /**
    *Sets the value of the 'LogScript' property.
    */   
    public void setLogScript(String logScript)
    {
        String _oldLogScript = this.logScript;
        this.logScript = logScript;
        firePropertyChange(Fields.LOG_SCRIPT, _oldLogScript, this.logScript); 
    }

   /**
    *Gets the value of the 'Level' property.
    */ 
    public Integer getLevel(boolean checkNull)
    {
        if(checkNull)
        {
            return getLevel();
        }
        else{
            return level;
        }
    }

   /**
    *Gets the value of the 'Level' property.
    */      
    public int getLevel()
    {
        if(level == null)
        {
            level = 0;
        }
        return level;
    }

   /**
    *Sets the value of the 'Level' property.
    */   
    public void setLevel(int level)
    {
        Integer _oldLevel = this.level;
        this.level = level;
        firePropertyChange(Fields.LEVEL, _oldLevel, this.level); 
    }

   /**
    *Gets the value of the 'Cumulative' property.
    */ 
    public Boolean getCumulative(boolean checkNull)
    {
        if(checkNull)
        {
            return getCumulative();
        }
        else{
            return cumulative;
        }
    }

   /**
    *Gets the value of the 'Cumulative' property.
    */      
    public boolean getCumulative()
    {
        if(cumulative == null)
        {
            cumulative = false;
        }
        return cumulative;
    }

   /**
    *Sets the value of the 'Cumulative' property.
    */   
    public void setCumulative(boolean cumulative)
    {
        Boolean _oldCumulative = this.cumulative;
        this.cumulative = cumulative;
        firePropertyChange(Fields.CUMULATIVE, _oldCumulative, this.cumulative); 
    }

   /**
    *Gets the names of the fields declared in the ORACLEOPTIONS class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.DB_ARCHIVE_DATA_PREVIEW_OPTIONS);
        allFields.add(Fields.IS_DB_ARCH_DATA_PREVIEW);
        allFields.add(Fields.CUSTOMIZE_SCRIPT);
        allFields.add(Fields.ARCH_SEARCH_FLAG);
        allFields.add(Fields.TAG);
        allFields.add(Fields.DELETE_ARCH_LOG_OPTIONS);
        allFields.add(Fields.BACKUP_ARCH_LOG_OPTIONS);
        allFields.add(Fields.DATA_SCRIPT);
        allFields.add(Fields.LOG_SCRIPT);
        allFields.add(Fields.LEVEL);
        allFields.add(Fields.CUMULATIVE);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the ORACLEOPTIONS object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.DbArchiveDataPreviewOptions);
        fDefList.add(FieldDefs.IsDBArchDataPreview);
        fDefList.add(FieldDefs.CustomizeScript);
        fDefList.add(FieldDefs.ArchSearchFlag);
        fDefList.add(FieldDefs.Tag);
        fDefList.add(FieldDefs.DeleteArchLogOptions);
        fDefList.add(FieldDefs.BackupArchLogOptions);
        fDefList.add(FieldDefs.DataScript);
        fDefList.add(FieldDefs.LogScript);
        fDefList.add(FieldDefs.Level);
        fDefList.add(FieldDefs.Cumulative);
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
            case 9:
                if (id == 10438899)
                    return FieldDefs.Cumulative;
            case 0:
                if (id == 2202500)
                    return FieldDefs.Level;
                if (id == 7372330)
                    return FieldDefs.ArchSearchFlag;
            case 2:
                if (id == 10382912)
                    return FieldDefs.IsDBArchDataPreview;
            case 3:
                if (id == 2999573)
                    return FieldDefs.DataScript;
            case 4:
                if (id == 8506094)
                    return FieldDefs.CustomizeScript;
            case 5:
                if (id == 12601915)
                    return FieldDefs.DeleteArchLogOptions;
            case 6:
                if (id == 114586)
                    return FieldDefs.Tag;
                if (id == 15556996)
                    return FieldDefs.DbArchiveDataPreviewOptions;
            case 7:
                if (id == 7200047)
                    return FieldDefs.LogScript;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 11322898)
                    return FieldDefs.BackupArchLogOptions;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 902944;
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
            case 9:
                if (id == 10438899)
                        return this.cumulative;
            case 0:
                if (id == 2202500)
                        return this.level;
                if (id == 7372330)
                        return this.archSearchFlag;
            case 2:
                if (id == 10382912)
                        return this.isDBArchDataPreview;
            case 3:
                if (id == 2999573)
                        return this.dataScript;
            case 4:
                if (id == 8506094)
                        return this.customizeScript;
            case 5:
                if (id == 12601915)
                        return this.deleteArchLogOptions;
            case 6:
                if (id == 114586)
                        return this.tag;
                if (id == 15556996)
                        return this.dbArchiveDataPreviewOptions;
            case 7:
                if (id == 7200047)
                        return this.logScript;
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 11322898)
                        return this.backupArchLogOptions;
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
            case 9:
                if (id == 10438899)
                {
                    this.cumulative = (Boolean)value;
                    return;
                }
            case 0:
                if (id == 2202500)
                {
                    this.level = (Integer)value;
                    return;
                }
                if (id == 7372330)
                {
                    this.archSearchFlag = (Integer)value;
                    return;
                }
            case 2:
                if (id == 10382912)
                {
                    this.isDBArchDataPreview = (Boolean)value;
                    return;
                }
            case 3:
                if (id == 2999573)
                {
                    this.dataScript = (String)value;
                    return;
                }
            case 4:
                if (id == 8506094)
                {
                    this.customizeScript = (Boolean)value;
                    return;
                }
            case 5:
                if (id == 12601915)
                {
                    this.deleteArchLogOptions = (DeleteArchLogOptions)value;
                    return;
                }
            case 6:
                if (id == 114586)
                {
                    this.tag = (String)value;
                    return;
                }
                if (id == 15556996)
                {
                    this.dbArchiveDataPreviewOptions = (DBArchiveDataPreviewOptions)value;
                    return;
                }
            case 7:
                if (id == 7200047)
                {
                    this.logScript = (String)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 11322898)
                {
                    this.backupArchLogOptions = (BackupArchLogOptions)value;
                    return;
                }
        }
    }
}
