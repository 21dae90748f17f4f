package telnerex.msgs.Ida;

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
* <p>Description: DBSubclientProperties Java Class definition</p>
*/

@Id(8641600)
@TagId(22)
public class DBSubclientProperties extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String IMPERSONATION_TYPE = "impersonationType";
        String BACKUP_MODE = "backupMode";
        String IMPERSONATE_USER = "impersonateUser";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef ImpersonationType = new BinaryFieldDef(Fields.IMPERSONATION_TYPE, "", "", 379185611, "UserImpersonationType", 0, 0, 0, false, true, false, false, 0, 2725494, false, false);
        BinaryFieldDef BackupMode = new BinaryFieldDef(Fields.BACKUP_MODE, "", "", 371347109, "BackupMode", 0, 0, 0, false, true, false, false, 0, 5272197, false, false);
        BinaryFieldDef ImpersonateUser = new BinaryFieldDef(Fields.IMPERSONATE_USER, "", "", 344941478, "UserPassword", 0, 0, 0, false, false, false, true, 0, 16751076, false, false);
    }

    protected UserImpersonationType  impersonationType = null;
    protected BackupMode  backupMode = null;
    protected UserPassword  impersonateUser = null;

    public DBSubclientProperties()
    {
    }

   /**
    *Gets the value of the 'ImpersonationType' property.
    */ 
    public UserImpersonationType getImpersonationType(boolean checkNull)
    {
        if(checkNull)
        {
            return getImpersonationType();
        }
        else{
            return impersonationType;
        }
    }

   /**
    *Gets the value of the 'ImpersonationType' property.
    */      
    public UserImpersonationType getImpersonationType()
    {
        return impersonationType;
    }

   /**
    *Sets the value of the 'ImpersonationType' property.
    */   
    public void setImpersonationType(UserImpersonationType impersonationType)
    {
        UserImpersonationType _oldImpersonationType = this.impersonationType;
        this.impersonationType = impersonationType;
        firePropertyChange(Fields.IMPERSONATION_TYPE, _oldImpersonationType, this.impersonationType); 
    }

   /**
    *Gets the value of the 'BackupMode' property.
    */ 
    public BackupMode getBackupMode(boolean checkNull)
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
    public BackupMode getBackupMode()
    {
        return backupMode;
    }

   /**
    *Sets the value of the 'BackupMode' property.
    */   
    public void setBackupMode(BackupMode backupMode)
    {
        BackupMode _oldBackupMode = this.backupMode;
        this.backupMode = backupMode;
        firePropertyChange(Fields.BACKUP_MODE, _oldBackupMode, this.backupMode); 
    }

   /**
    *Gets the value of the 'ImpersonateUser' property.
    */ 
    public UserPassword getImpersonateUser(boolean checkNull)
    {
        if(checkNull)
        {
            return getImpersonateUser();
        }
        else{
            return impersonateUser;
        }
    }

   /**
    *Gets the value of the 'ImpersonateUser' property.
    */      
    public UserPassword getImpersonateUser()
    {
        if(impersonateUser == null)
        {
            impersonateUser = new UserPassword();
        }
        return impersonateUser;
    }

   /**
    *Sets the value of the 'ImpersonateUser' property.
    */   
    public void setImpersonateUser(UserPassword impersonateUser)
    {
        UserPassword _oldImpersonateUser = this.impersonateUser;
        this.impersonateUser = impersonateUser;
        firePropertyChange(Fields.IMPERSONATE_USER, _oldImpersonateUser, this.impersonateUser); 
    }

   /**
    *Gets the names of the fields declared in the DBSUBCLIENTPROPERTIES class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.IMPERSONATION_TYPE);
        allFields.add(Fields.BACKUP_MODE);
        allFields.add(Fields.IMPERSONATE_USER);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the DBSUBCLIENTPROPERTIES object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.ImpersonationType);
        fDefList.add(FieldDefs.BackupMode);
        fDefList.add(FieldDefs.ImpersonateUser);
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
            case 4:
                if (id == 2725494)
                    return FieldDefs.ImpersonationType;
            case 6:
                if (id == 16751076)
                    return FieldDefs.ImpersonateUser;
            case 7:
                if (id == 5272197)
                    return FieldDefs.BackupMode;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 8641600;
    }

    public int getTagIdValue() 
    {
        return 22;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 4:
                if (id == 2725494)
                        return this.impersonationType;
            case 6:
                if (id == 16751076)
                        return this.impersonateUser;
            case 7:
                if (id == 5272197)
                        return this.backupMode;
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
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
            case 4:
                if (id == 2725494)
                {
                    this.impersonationType = (UserImpersonationType)value;
                    return;
                }
            case 6:
                if (id == 16751076)
                {
                    this.impersonateUser = (UserPassword)value;
                    return;
                }
            case 7:
                if (id == 5272197)
                {
                    this.backupMode = (BackupMode)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
        }
    }
}
