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
* <p>Description: FSSubclientProp Java Class definition</p>
*/

@Id(13875265)
@TagId(30)
public class FSSubclientProp extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String BACKUP_SYSTEM_STATE = "backupSystemState";
        String BACKUP_SYSTEM_STATEFOR_FULL_BKP_ONLY = "backupSystemStateforFullBkpOnly";
        String IS_DDB_SUBCLIENT = "isDDBSubclient";
        String BACKUP_CONFIGURATION = "backupConfiguration";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef BackupSystemState = new BinaryFieldDef(Fields.BACKUP_SYSTEM_STATE, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 11783296, false, false);
        BinaryFieldDef BackupSystemStateforFullBkpOnly = new BinaryFieldDef(Fields.BACKUP_SYSTEM_STATEFOR_FULL_BKP_ONLY, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 5684219, false, false);
        BinaryFieldDef IsDDBSubclient = new BinaryFieldDef(Fields.IS_DDB_SUBCLIENT, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 86675, false, false);
        BinaryFieldDef BackupConfiguration = new BinaryFieldDef(Fields.BACKUP_CONFIGURATION, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 4921940, false, false);
    }

    protected Boolean  backupSystemState = null;
    protected Boolean  backupSystemStateforFullBkpOnly = null;
    protected Boolean  isDDBSubclient = null;
    protected String  backupConfiguration = null;

    public FSSubclientProp()
    {
    }

   /**
    *Gets the value of the 'BackupSystemState' property.
    */ 
    public Boolean getBackupSystemState(boolean checkNull)
    {
        if(checkNull)
        {
            return getBackupSystemState();
        }
        else{
            return backupSystemState;
        }
    }

   /**
    *Gets the value of the 'BackupSystemState' property.
    */      
    public boolean getBackupSystemState()
    {
        if(backupSystemState == null)
        {
            backupSystemState = false;
        }
        return backupSystemState;
    }

   /**
    *Sets the value of the 'BackupSystemState' property.
    */   
    public void setBackupSystemState(boolean backupSystemState)
    {
        Boolean _oldBackupSystemState = this.backupSystemState;
        this.backupSystemState = backupSystemState;
        firePropertyChange(Fields.BACKUP_SYSTEM_STATE, _oldBackupSystemState, this.backupSystemState); 
    }

   /**
    *Gets the value of the 'BackupSystemStateforFullBkpOnly' property.
    */ 
    public Boolean getBackupSystemStateforFullBkpOnly(boolean checkNull)
    {
        if(checkNull)
        {
            return getBackupSystemStateforFullBkpOnly();
        }
        else{
            return backupSystemStateforFullBkpOnly;
        }
    }

   /**
    *Gets the value of the 'BackupSystemStateforFullBkpOnly' property.
    */      
    public boolean getBackupSystemStateforFullBkpOnly()
    {
        if(backupSystemStateforFullBkpOnly == null)
        {
            backupSystemStateforFullBkpOnly = false;
        }
        return backupSystemStateforFullBkpOnly;
    }

   /**
    *Sets the value of the 'BackupSystemStateforFullBkpOnly' property.
    */   
    public void setBackupSystemStateforFullBkpOnly(boolean backupSystemStateforFullBkpOnly)
    {
        Boolean _oldBackupSystemStateforFullBkpOnly = this.backupSystemStateforFullBkpOnly;
        this.backupSystemStateforFullBkpOnly = backupSystemStateforFullBkpOnly;
        firePropertyChange(Fields.BACKUP_SYSTEM_STATEFOR_FULL_BKP_ONLY, _oldBackupSystemStateforFullBkpOnly, this.backupSystemStateforFullBkpOnly); 
    }

   /**
    *Gets the value of the 'IsDDBSubclient' property.
    */ 
    public Boolean getIsDDBSubclient(boolean checkNull)
    {
        if(checkNull)
        {
            return getIsDDBSubclient();
        }
        else{
            return isDDBSubclient;
        }
    }

   /**
    *Gets the value of the 'IsDDBSubclient' property.
    */      
    public boolean getIsDDBSubclient()
    {
        if(isDDBSubclient == null)
        {
            isDDBSubclient = false;
        }
        return isDDBSubclient;
    }

   /**
    *Sets the value of the 'IsDDBSubclient' property.
    */   
    public void setIsDDBSubclient(boolean isDDBSubclient)
    {
        Boolean _oldIsDDBSubclient = this.isDDBSubclient;
        this.isDDBSubclient = isDDBSubclient;
        firePropertyChange(Fields.IS_DDB_SUBCLIENT, _oldIsDDBSubclient, this.isDDBSubclient); 
    }

   /**
    *Gets the value of the 'BackupConfiguration' property.
    */ 
    public String getBackupConfiguration(boolean checkNull)
    {
        if(checkNull)
        {
            return getBackupConfiguration();
        }
        else{
            return backupConfiguration;
        }
    }

   /**
    *Gets the value of the 'BackupConfiguration' property.
    */      
    public String getBackupConfiguration()
    {
        if(backupConfiguration == null)
        {
            backupConfiguration = "";
        }
        return backupConfiguration;
    }

   /**
    *Sets the value of the 'BackupConfiguration' property.
    */   
    public void setBackupConfiguration(String backupConfiguration)
    {
        String _oldBackupConfiguration = this.backupConfiguration;
        this.backupConfiguration = backupConfiguration;
        firePropertyChange(Fields.BACKUP_CONFIGURATION, _oldBackupConfiguration, this.backupConfiguration); 
    }

   /**
    *Gets the names of the fields declared in the FSSUBCLIENTPROP class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.BACKUP_SYSTEM_STATE);
        allFields.add(Fields.BACKUP_SYSTEM_STATEFOR_FULL_BKP_ONLY);
        allFields.add(Fields.IS_DDB_SUBCLIENT);
        allFields.add(Fields.BACKUP_CONFIGURATION);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the FSSUBCLIENTPROP object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.BackupSystemState);
        fDefList.add(FieldDefs.BackupSystemStateforFullBkpOnly);
        fDefList.add(FieldDefs.IsDDBSubclient);
        fDefList.add(FieldDefs.BackupConfiguration);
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
                if (id == 4921940)
                    return FieldDefs.BackupConfiguration;
            case 5:
                if (id == 86675)
                    return FieldDefs.IsDDBSubclient;
            case 6:
                if (id == 11783296)
                    return FieldDefs.BackupSystemState;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 9:
                if (id == 5684219)
                    return FieldDefs.BackupSystemStateforFullBkpOnly;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 13875265;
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
                if (id == 4921940)
                        return this.backupConfiguration;
            case 5:
                if (id == 86675)
                        return this.isDDBSubclient;
            case 6:
                if (id == 11783296)
                        return this.backupSystemState;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 9:
                if (id == 5684219)
                        return this.backupSystemStateforFullBkpOnly;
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
                if (id == 4921940)
                {
                    this.backupConfiguration = (String)value;
                    return;
                }
            case 5:
                if (id == 86675)
                {
                    this.isDDBSubclient = (Boolean)value;
                    return;
                }
            case 6:
                if (id == 11783296)
                {
                    this.backupSystemState = (Boolean)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 9:
                if (id == 5684219)
                {
                    this.backupSystemStateforFullBkpOnly = (Boolean)value;
                    return;
                }
        }
    }
}
