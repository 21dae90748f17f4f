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
* <p>Description: GoogleRestoreOptions Java Class definition</p>
*/

@Id(8943337)
@TagId(12)
public class GoogleRestoreOptions extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String RESTORE_TO_GOOGLE = "restoreToGoogle";
        String STR_DEST_USER_ACCOUNT = "strDestUserAccount";
        String RESTORE_TO_DIFFERENT_ACCOUNT = "restoreToDifferentAccount";
        String FOLDER_GUID = "folderGuid";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef RestoreToGoogle = new BinaryFieldDef(Fields.RESTORE_TO_GOOGLE, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 10295618, false, false);
        BinaryFieldDef StrDestUserAccount = new BinaryFieldDef(Fields.STR_DEST_USER_ACCOUNT, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 14200175, false, false);
        BinaryFieldDef RestoreToDifferentAccount = new BinaryFieldDef(Fields.RESTORE_TO_DIFFERENT_ACCOUNT, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 14029693, false, false);
        BinaryFieldDef FolderGuid = new BinaryFieldDef(Fields.FOLDER_GUID, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 10436631, false, false);
    }
    protected Boolean  restoreToGoogle = null;
    protected String  strDestUserAccount = null;
    protected Boolean  restoreToDifferentAccount = null;
    protected String  folderGuid = null;


    public GoogleRestoreOptions()
    {
    }

   /**
    *Gets the value of the 'RestoreToGoogle' property.
    */ 
    public Boolean getRestoreToGoogle(boolean checkNull)
    {
        if(checkNull)
        {
            return getRestoreToGoogle();
        }
        else{
            return restoreToGoogle;
        }
    }

   /**
    *Gets the value of the 'RestoreToGoogle' property.
    */      
    public boolean getRestoreToGoogle()
    {
        if(restoreToGoogle == null)
        {
            restoreToGoogle = false;
        }
        return restoreToGoogle;
    }

   /**
    *Sets the value of the 'RestoreToGoogle' property.
    */   
    public void setRestoreToGoogle(boolean restoreToGoogle)
    {
        Boolean _oldRestoreToGoogle = this.restoreToGoogle;
        this.restoreToGoogle = restoreToGoogle;
        firePropertyChange(Fields.RESTORE_TO_GOOGLE, _oldRestoreToGoogle, this.restoreToGoogle); 
    }

   /**
    *Gets the value of the 'StrDestUserAccount' property.
    */ 
    public String getStrDestUserAccount(boolean checkNull)
    {
        if(checkNull)
        {
            return getStrDestUserAccount();
        }
        else{
            return strDestUserAccount;
        }
    }

   /**
    *Gets the value of the 'StrDestUserAccount' property.
    */      
    public String getStrDestUserAccount()
    {
        if(strDestUserAccount == null)
        {
            strDestUserAccount = "";
        }
        return strDestUserAccount;
    }

   /**
    *Sets the value of the 'StrDestUserAccount' property.
    */   
    public void setStrDestUserAccount(String strDestUserAccount)
    {
        String _oldStrDestUserAccount = this.strDestUserAccount;
        this.strDestUserAccount = strDestUserAccount;
        firePropertyChange(Fields.STR_DEST_USER_ACCOUNT, _oldStrDestUserAccount, this.strDestUserAccount); 
    }

   /**
    *Gets the value of the 'RestoreToDifferentAccount' property.
    */ 
    public Boolean getRestoreToDifferentAccount(boolean checkNull)
    {
        if(checkNull)
        {
            return getRestoreToDifferentAccount();
        }
        else{
            return restoreToDifferentAccount;
        }
    }

   /**
    *Gets the value of the 'RestoreToDifferentAccount' property.
    */      
    public boolean getRestoreToDifferentAccount()
    {
        if(restoreToDifferentAccount == null)
        {
            restoreToDifferentAccount = false;
        }
        return restoreToDifferentAccount;
    }

   /**
    *Sets the value of the 'RestoreToDifferentAccount' property.
    */   
    public void setRestoreToDifferentAccount(boolean restoreToDifferentAccount)
    {
        Boolean _oldRestoreToDifferentAccount = this.restoreToDifferentAccount;
        this.restoreToDifferentAccount = restoreToDifferentAccount;
        firePropertyChange(Fields.RESTORE_TO_DIFFERENT_ACCOUNT, _oldRestoreToDifferentAccount, this.restoreToDifferentAccount); 
    }

   /**
    *Gets the value of the 'FolderGuid' property.
    */ 
    public String getFolderGuid(boolean checkNull)
    {
        if(checkNull)
        {
            return getFolderGuid();
        }
        else{
            return folderGuid;
        }
    }

   /**
    *Gets the value of the 'FolderGuid' property.
    */      
    public String getFolderGuid()
    {
        if(folderGuid == null)
        {
            folderGuid = "";
        }
        return folderGuid;
    }

   /**
    *Sets the value of the 'FolderGuid' property.
    */   
    public void setFolderGuid(String folderGuid)
    {
        String _oldFolderGuid = this.folderGuid;
        this.folderGuid = folderGuid;
        firePropertyChange(Fields.FOLDER_GUID, _oldFolderGuid, this.folderGuid); 
    }

   /**
    *Gets the names of the fields declared in the GOOGLERESTOREOPTIONS class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.RESTORE_TO_GOOGLE);
        allFields.add(Fields.STR_DEST_USER_ACCOUNT);
        allFields.add(Fields.RESTORE_TO_DIFFERENT_ACCOUNT);
        allFields.add(Fields.FOLDER_GUID);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the GOOGLERESTOREOPTIONS object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.RestoreToGoogle);
        fDefList.add(FieldDefs.StrDestUserAccount);
        fDefList.add(FieldDefs.RestoreToDifferentAccount);
        fDefList.add(FieldDefs.FolderGuid);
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
            case 1:
                if (id == 10436631)
                    return FieldDefs.FolderGuid;
            case 3:
                if (id == 14029693)
                    return FieldDefs.RestoreToDifferentAccount;
            case 5:
                if (id == 14200175)
                    return FieldDefs.StrDestUserAccount;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 10295618)
                    return FieldDefs.RestoreToGoogle;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 8943337;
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
            case 1:
                if (id == 10436631)
                        return this.folderGuid;
            case 3:
                if (id == 14029693)
                        return this.restoreToDifferentAccount;
            case 5:
                if (id == 14200175)
                        return this.strDestUserAccount;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 10295618)
                        return this.restoreToGoogle;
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
            case 1:
                if (id == 10436631)
                {
                    this.folderGuid = (String)value;
                    return;
                }
            case 3:
                if (id == 14029693)
                {
                    this.restoreToDifferentAccount = (Boolean)value;
                    return;
                }
            case 5:
                if (id == 14200175)
                {
                    this.strDestUserAccount = (String)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 10295618)
                {
                    this.restoreToGoogle = (Boolean)value;
                    return;
                }
        }
    }
}
