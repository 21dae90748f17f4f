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
* <p>Description: PasskeySettings Java Class definition</p>
*/

@Id(9027281)
@TagId(30)
public class PasskeySettings extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String ENABLE_AUTHORIZE_FOR_RESTORE = "enableAuthorizeForRestore";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef EnableAuthorizeForRestore = new BinaryFieldDef(Fields.ENABLE_AUTHORIZE_FOR_RESTORE, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 7578571, false, false);
    }

    protected Boolean  enableAuthorizeForRestore = null;

    public PasskeySettings()
    {
    }

   /**
    *Gets the value of the 'EnableAuthorizeForRestore' property.
    */ 
    public Boolean getEnableAuthorizeForRestore(boolean checkNull)
    {
        if(checkNull)
        {
            return getEnableAuthorizeForRestore();
        }
        else{
            return enableAuthorizeForRestore;
        }
    }

   /**
    *Gets the value of the 'EnableAuthorizeForRestore' property.
    */      
    public boolean getEnableAuthorizeForRestore()
    {
        if(enableAuthorizeForRestore == null)
        {
            enableAuthorizeForRestore = false;
        }
        return enableAuthorizeForRestore;
    }

   /**
    *Sets the value of the 'EnableAuthorizeForRestore' property.
    */   
    public void setEnableAuthorizeForRestore(boolean enableAuthorizeForRestore)
    {
        Boolean _oldEnableAuthorizeForRestore = this.enableAuthorizeForRestore;
        this.enableAuthorizeForRestore = enableAuthorizeForRestore;
        firePropertyChange(Fields.ENABLE_AUTHORIZE_FOR_RESTORE, _oldEnableAuthorizeForRestore, this.enableAuthorizeForRestore); 
    }

   /**
    *Gets the names of the fields declared in the PASSKEYSETTINGS class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.ENABLE_AUTHORIZE_FOR_RESTORE);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the PASSKEYSETTINGS object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.EnableAuthorizeForRestore);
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
                if (id == 7578571)
                    return FieldDefs.EnableAuthorizeForRestore;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 9027281;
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
            case 1:
                if (id == 7578571)
                        return this.enableAuthorizeForRestore;
            case 7:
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
            case 1:
                if (id == 7578571)
                {
                    this.enableAuthorizeForRestore = (Boolean)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
        }
    }
}
