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
* <p>Description: DeactivateOptions Java Class definition</p>
*/

@Id(10871658)
@TagId(30)
public class DeactivateOptions extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String DISABLE_LOGIN = "disableLogin";
        String DISABLE_BACKUP = "disableBackup";
        String DISABLE_RESTORE = "disableRestore";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef DisableLogin = new BinaryFieldDef(Fields.DISABLE_LOGIN, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 3042657, false, false);
        BinaryFieldDef DisableBackup = new BinaryFieldDef(Fields.DISABLE_BACKUP, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 13088458, false, false);
        BinaryFieldDef DisableRestore = new BinaryFieldDef(Fields.DISABLE_RESTORE, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 4960902, false, false);
    }

    protected Boolean  disableLogin = null;
    protected Boolean  disableBackup = null;
    protected Boolean  disableRestore = null;

    public DeactivateOptions()
    {
    }

   /**
    *Gets the value of the 'DisableLogin' property.
    */ 
    public Boolean getDisableLogin(boolean checkNull)
    {
        if(checkNull)
        {
            return getDisableLogin();
        }
        else{
            return disableLogin;
        }
    }

   /**
    *Gets the value of the 'DisableLogin' property.
    */      
    public boolean getDisableLogin()
    {
        if(disableLogin == null)
        {
            disableLogin = false;
        }
        return disableLogin;
    }

   /**
    *Sets the value of the 'DisableLogin' property.
    */   
    public void setDisableLogin(boolean disableLogin)
    {
        Boolean _oldDisableLogin = this.disableLogin;
        this.disableLogin = disableLogin;
        firePropertyChange(Fields.DISABLE_LOGIN, _oldDisableLogin, this.disableLogin); 
    }

   /**
    *Gets the value of the 'DisableBackup' property.
    */ 
    public Boolean getDisableBackup(boolean checkNull)
    {
        if(checkNull)
        {
            return getDisableBackup();
        }
        else{
            return disableBackup;
        }
    }

   /**
    *Gets the value of the 'DisableBackup' property.
    */      
    public boolean getDisableBackup()
    {
        if(disableBackup == null)
        {
            disableBackup = false;
        }
        return disableBackup;
    }

   /**
    *Sets the value of the 'DisableBackup' property.
    */   
    public void setDisableBackup(boolean disableBackup)
    {
        Boolean _oldDisableBackup = this.disableBackup;
        this.disableBackup = disableBackup;
        firePropertyChange(Fields.DISABLE_BACKUP, _oldDisableBackup, this.disableBackup); 
    }

   /**
    *Gets the value of the 'DisableRestore' property.
    */ 
    public Boolean getDisableRestore(boolean checkNull)
    {
        if(checkNull)
        {
            return getDisableRestore();
        }
        else{
            return disableRestore;
        }
    }

   /**
    *Gets the value of the 'DisableRestore' property.
    */      
    public boolean getDisableRestore()
    {
        if(disableRestore == null)
        {
            disableRestore = false;
        }
        return disableRestore;
    }

   /**
    *Sets the value of the 'DisableRestore' property.
    */   
    public void setDisableRestore(boolean disableRestore)
    {
        Boolean _oldDisableRestore = this.disableRestore;
        this.disableRestore = disableRestore;
        firePropertyChange(Fields.DISABLE_RESTORE, _oldDisableRestore, this.disableRestore); 
    }

   /**
    *Gets the names of the fields declared in the DEACTIVATEOPTIONS class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.DISABLE_LOGIN);
        allFields.add(Fields.DISABLE_BACKUP);
        allFields.add(Fields.DISABLE_RESTORE);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the DEACTIVATEOPTIONS object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.DisableLogin);
        fDefList.add(FieldDefs.DisableBackup);
        fDefList.add(FieldDefs.DisableRestore);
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
            case 2:
                if (id == 4960902)
                    return FieldDefs.DisableRestore;
            case 7:
                if (id == 3042657)
                    return FieldDefs.DisableLogin;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 13088458)
                    return FieldDefs.DisableBackup;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 10871658;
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
            case 2:
                if (id == 4960902)
                        return this.disableRestore;
            case 7:
                if (id == 3042657)
                        return this.disableLogin;
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 13088458)
                        return this.disableBackup;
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
            case 2:
                if (id == 4960902)
                {
                    this.disableRestore = (Boolean)value;
                    return;
                }
            case 7:
                if (id == 3042657)
                {
                    this.disableLogin = (Boolean)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 13088458)
                {
                    this.disableBackup = (Boolean)value;
                    return;
                }
        }
    }
}
