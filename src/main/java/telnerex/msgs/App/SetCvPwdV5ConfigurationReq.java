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
* <p>Description: SetCvPwdV5ConfigurationReq Java Class definition</p>
*/

@Id(7868719)
@TagId(30)
public class SetCvPwdV5ConfigurationReq extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String NEW_KEY_PROVIDER_NAME = "newKeyProviderName";
        String ROTATE_MASTER_KEY = "rotateMasterKey";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef NewKeyProviderName = new BinaryFieldDef(Fields.NEW_KEY_PROVIDER_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 428635, false, false);
        BinaryFieldDef RotateMasterKey = new BinaryFieldDef(Fields.ROTATE_MASTER_KEY, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 3367298, false, false);
    }

    protected String  newKeyProviderName = null;
    protected Boolean  rotateMasterKey = null;

    public SetCvPwdV5ConfigurationReq()
    {
    }

   /**
    *Gets the value of the 'NewKeyProviderName' property.
    */ 
    public String getNewKeyProviderName(boolean checkNull)
    {
        if(checkNull)
        {
            return getNewKeyProviderName();
        }
        else{
            return newKeyProviderName;
        }
    }

   /**
    *Gets the value of the 'NewKeyProviderName' property.
    */      
    public String getNewKeyProviderName()
    {
        if(newKeyProviderName == null)
        {
            newKeyProviderName = "";
        }
        return newKeyProviderName;
    }

   /**
    *Sets the value of the 'NewKeyProviderName' property.
    */   
    public void setNewKeyProviderName(String newKeyProviderName)
    {
        String _oldNewKeyProviderName = this.newKeyProviderName;
        this.newKeyProviderName = newKeyProviderName;
        firePropertyChange(Fields.NEW_KEY_PROVIDER_NAME, _oldNewKeyProviderName, this.newKeyProviderName); 
    }

   /**
    *Gets the value of the 'RotateMasterKey' property.
    */ 
    public Boolean getRotateMasterKey(boolean checkNull)
    {
        if(checkNull)
        {
            return getRotateMasterKey();
        }
        else{
            return rotateMasterKey;
        }
    }

   /**
    *Gets the value of the 'RotateMasterKey' property.
    */      
    public boolean getRotateMasterKey()
    {
        if(rotateMasterKey == null)
        {
            rotateMasterKey = false;
        }
        return rotateMasterKey;
    }

   /**
    *Sets the value of the 'RotateMasterKey' property.
    */   
    public void setRotateMasterKey(boolean rotateMasterKey)
    {
        Boolean _oldRotateMasterKey = this.rotateMasterKey;
        this.rotateMasterKey = rotateMasterKey;
        firePropertyChange(Fields.ROTATE_MASTER_KEY, _oldRotateMasterKey, this.rotateMasterKey); 
    }

   /**
    *Gets the names of the fields declared in the SETCVPWDV5CONFIGURATIONREQ class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.NEW_KEY_PROVIDER_NAME);
        allFields.add(Fields.ROTATE_MASTER_KEY);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the SETCVPWDV5CONFIGURATIONREQ object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.NewKeyProviderName);
        fDefList.add(FieldDefs.RotateMasterKey);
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
            case 5:
                if (id == 428635)
                    return FieldDefs.NewKeyProviderName;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 3367298)
                    return FieldDefs.RotateMasterKey;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 7868719;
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
            case 5:
                if (id == 428635)
                        return this.newKeyProviderName;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 3367298)
                        return this.rotateMasterKey;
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
            case 5:
                if (id == 428635)
                {
                    this.newKeyProviderName = (String)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 3367298)
                {
                    this.rotateMasterKey = (Boolean)value;
                    return;
                }
        }
    }
}
