package telnerex.msgs.TMMsg;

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
* <p>Description: DbDumpRestoreOptions Java Class definition</p>
*/

@Id(12883074)
@TagId(12)
public class DbDumpRestoreOptions extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String ENABLED = "enabled";
        String RESTORE_PATH = "restorePath";
        String IMPORT_TO_DATABASE = "importToDatabase";
        String PARALLELISM = "parallelism";
        String OVERWRITE_TABLE = "overwriteTable";
        String CONNECT_DETAILS = "connectDetails";
        String REMAP_TABLESPACES = "remapTablespaces";
        String FLASHBACK_TIME = "flashbackTime";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Enabled = new BinaryFieldDef(Fields.ENABLED, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 1018689, false, false);
        BinaryFieldDef RestorePath = new BinaryFieldDef(Fields.RESTORE_PATH, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 11056083, false, false);
        BinaryFieldDef ImportToDatabase = new BinaryFieldDef(Fields.IMPORT_TO_DATABASE, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 1941147, false, false);
        BinaryFieldDef Parallelism = new BinaryFieldDef(Fields.PARALLELISM, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 14407964, false, false);
        BinaryFieldDef OverwriteTable = new BinaryFieldDef(Fields.OVERWRITE_TABLE, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 15682307, false, false);
        BinaryFieldDef ConnectDetails = new BinaryFieldDef(Fields.CONNECT_DETAILS, "", "", 344941478, "UserPassword", 0, 0, 0, false, false, false, true, 0, 12129784, false, false);
        BinaryFieldDef RemapTablespaces = new BinaryFieldDef(Fields.REMAP_TABLESPACES, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 13427570, false, false);
        BinaryFieldDef FlashbackTime = new BinaryFieldDef(Fields.FLASHBACK_TIME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 262212, false, false);
    }

    protected Boolean  enabled = null;
    protected String  restorePath = null;
    protected Boolean  importToDatabase = null;
    protected Integer  parallelism = null;
    protected Boolean  overwriteTable = null;
    protected UserPassword  connectDetails = null;
    protected String  remapTablespaces = null;
    protected String  flashbackTime = null;

    public DbDumpRestoreOptions()
    {
    }

   /**
    *Gets the value of the 'Enabled' property.
    */ 
    public Boolean getEnabled(boolean checkNull)
    {
        if(checkNull)
        {
            return getEnabled();
        }
        else{
            return enabled;
        }
    }

   /**
    *Gets the value of the 'Enabled' property.
    */      
    public boolean getEnabled()
    {
        if(enabled == null)
        {
            enabled = false;
        }
        return enabled;
    }

   /**
    *Sets the value of the 'Enabled' property.
    */   
    public void setEnabled(boolean enabled)
    {
        Boolean _oldEnabled = this.enabled;
        this.enabled = enabled;
        firePropertyChange(Fields.ENABLED, _oldEnabled, this.enabled); 
    }

   /**
    *Gets the value of the 'RestorePath' property.
    */ 
    public String getRestorePath(boolean checkNull)
    {
        if(checkNull)
        {
            return getRestorePath();
        }
        else{
            return restorePath;
        }
    }

   /**
    *Gets the value of the 'RestorePath' property.
    */      
    public String getRestorePath()
    {
        if(restorePath == null)
        {
            restorePath = "";
        }
        return restorePath;
    }

   /**
    *Sets the value of the 'RestorePath' property.
    */   
    public void setRestorePath(String restorePath)
    {
        String _oldRestorePath = this.restorePath;
        this.restorePath = restorePath;
        firePropertyChange(Fields.RESTORE_PATH, _oldRestorePath, this.restorePath); 
    }

   /**
    *Gets the value of the 'ImportToDatabase' property.
    */ 
    public Boolean getImportToDatabase(boolean checkNull)
    {
        if(checkNull)
        {
            return getImportToDatabase();
        }
        else{
            return importToDatabase;
        }
    }

   /**
    *Gets the value of the 'ImportToDatabase' property.
    */      
    public boolean getImportToDatabase()
    {
        if(importToDatabase == null)
        {
            importToDatabase = false;
        }
        return importToDatabase;
    }

   /**
    *Sets the value of the 'ImportToDatabase' property.
    */   
    public void setImportToDatabase(boolean importToDatabase)
    {
        Boolean _oldImportToDatabase = this.importToDatabase;
        this.importToDatabase = importToDatabase;
        firePropertyChange(Fields.IMPORT_TO_DATABASE, _oldImportToDatabase, this.importToDatabase); 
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
    *Gets the value of the 'OverwriteTable' property.
    */ 
    public Boolean getOverwriteTable(boolean checkNull)
    {
        if(checkNull)
        {
            return getOverwriteTable();
        }
        else{
            return overwriteTable;
        }
    }

   /**
    *Gets the value of the 'OverwriteTable' property.
    */      
    public boolean getOverwriteTable()
    {
        if(overwriteTable == null)
        {
            overwriteTable = false;
        }
        return overwriteTable;
    }

   /**
    *Sets the value of the 'OverwriteTable' property.
    */   
    public void setOverwriteTable(boolean overwriteTable)
    {
        Boolean _oldOverwriteTable = this.overwriteTable;
        this.overwriteTable = overwriteTable;
        firePropertyChange(Fields.OVERWRITE_TABLE, _oldOverwriteTable, this.overwriteTable); 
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
    *Gets the value of the 'RemapTablespaces' property.
    */ 
    public String getRemapTablespaces(boolean checkNull)
    {
        if(checkNull)
        {
            return getRemapTablespaces();
        }
        else{
            return remapTablespaces;
        }
    }

   /**
    *Gets the value of the 'RemapTablespaces' property.
    */      
    public String getRemapTablespaces()
    {
        if(remapTablespaces == null)
        {
            remapTablespaces = "";
        }
        return remapTablespaces;
    }

   /**
    *Sets the value of the 'RemapTablespaces' property.
    */   
    public void setRemapTablespaces(String remapTablespaces)
    {
        String _oldRemapTablespaces = this.remapTablespaces;
        this.remapTablespaces = remapTablespaces;
        firePropertyChange(Fields.REMAP_TABLESPACES, _oldRemapTablespaces, this.remapTablespaces); 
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
    *Gets the names of the fields declared in the DBDUMPRESTOREOPTIONS class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.ENABLED);
        allFields.add(Fields.RESTORE_PATH);
        allFields.add(Fields.IMPORT_TO_DATABASE);
        allFields.add(Fields.PARALLELISM);
        allFields.add(Fields.OVERWRITE_TABLE);
        allFields.add(Fields.CONNECT_DETAILS);
        allFields.add(Fields.REMAP_TABLESPACES);
        allFields.add(Fields.FLASHBACK_TIME);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the DBDUMPRESTOREOPTIONS object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Enabled);
        fDefList.add(FieldDefs.RestorePath);
        fDefList.add(FieldDefs.ImportToDatabase);
        fDefList.add(FieldDefs.Parallelism);
        fDefList.add(FieldDefs.OverwriteTable);
        fDefList.add(FieldDefs.ConnectDetails);
        fDefList.add(FieldDefs.RemapTablespaces);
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
                if (id == 13427570)
                    return FieldDefs.RemapTablespaces;
            case 2:
                if (id == 262212)
                    return FieldDefs.FlashbackTime;
            case 3:
                if (id == 11056083)
                    return FieldDefs.RestorePath;
            case 4:
                if (id == 12129784)
                    return FieldDefs.ConnectDetails;
                if (id == 14407964)
                    return FieldDefs.Parallelism;
            case 7:
                if (id == 1941147)
                    return FieldDefs.ImportToDatabase;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
                if (id == 15682307)
                    return FieldDefs.OverwriteTable;
            case 9:
                if (id == 1018689)
                    return FieldDefs.Enabled;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 12883074;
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
                if (id == 13427570)
                        return this.remapTablespaces;
            case 2:
                if (id == 262212)
                        return this.flashbackTime;
            case 3:
                if (id == 11056083)
                        return this.restorePath;
            case 4:
                if (id == 12129784)
                        return this.connectDetails;
                if (id == 14407964)
                        return this.parallelism;
            case 7:
                if (id == 1941147)
                        return this.importToDatabase;
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
                if (id == 15682307)
                        return this.overwriteTable;
            case 9:
                if (id == 1018689)
                        return this.enabled;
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
                if (id == 13427570)
                {
                    this.remapTablespaces = (String)value;
                    return;
                }
            case 2:
                if (id == 262212)
                {
                    this.flashbackTime = (String)value;
                    return;
                }
            case 3:
                if (id == 11056083)
                {
                    this.restorePath = (String)value;
                    return;
                }
            case 4:
                if (id == 12129784)
                {
                    this.connectDetails = (UserPassword)value;
                    return;
                }
                if (id == 14407964)
                {
                    this.parallelism = (Integer)value;
                    return;
                }
            case 7:
                if (id == 1941147)
                {
                    this.importToDatabase = (Boolean)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
                if (id == 15682307)
                {
                    this.overwriteTable = (Boolean)value;
                    return;
                }
            case 9:
                if (id == 1018689)
                {
                    this.enabled = (Boolean)value;
                    return;
                }
        }
    }
}
