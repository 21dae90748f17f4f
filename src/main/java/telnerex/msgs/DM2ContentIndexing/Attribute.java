package telnerex.msgs.DM2ContentIndexing;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: Attribute Java Class definition</p>
*/

@Id(3787388)
@TagId(97)
public class Attribute extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String DISABLED = "disabled";
        String HIDE_END_USER = "hideEndUser";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Disabled = new BinaryFieldDef(Fields.DISABLED, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 2505340, false, false);
        BinaryFieldDef HideEndUser = new BinaryFieldDef(Fields.HIDE_END_USER, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 438180, false, false);
    }

    protected Boolean  disabled = null;
    protected Boolean  hideEndUser = null;

    public Attribute()
    {
    }

   /**
    *Gets the value of the 'Disabled' property.
    */ 
    public Boolean getDisabled(boolean checkNull)
    {
        if(checkNull)
        {
            return getDisabled();
        }
        else{
            return disabled;
        }
    }

   /**
    *Gets the value of the 'Disabled' property.
    */      
    public boolean getDisabled()
    {
        if(disabled == null)
        {
            disabled = false;
        }
        return disabled;
    }

   /**
    *Sets the value of the 'Disabled' property.
    */   
    public void setDisabled(boolean disabled)
    {
        Boolean _oldDisabled = this.disabled;
        this.disabled = disabled;
        firePropertyChange(Fields.DISABLED, _oldDisabled, this.disabled); 
    }

   /**
    *Gets the value of the 'HideEndUser' property.
    */ 
    public Boolean getHideEndUser(boolean checkNull)
    {
        if(checkNull)
        {
            return getHideEndUser();
        }
        else{
            return hideEndUser;
        }
    }

   /**
    *Gets the value of the 'HideEndUser' property.
    */      
    public boolean getHideEndUser()
    {
        if(hideEndUser == null)
        {
            hideEndUser = false;
        }
        return hideEndUser;
    }

   /**
    *Sets the value of the 'HideEndUser' property.
    */   
    public void setHideEndUser(boolean hideEndUser)
    {
        Boolean _oldHideEndUser = this.hideEndUser;
        this.hideEndUser = hideEndUser;
        firePropertyChange(Fields.HIDE_END_USER, _oldHideEndUser, this.hideEndUser); 
    }

   /**
    *Gets the names of the fields declared in the ATTRIBUTE class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.DISABLED);
        allFields.add(Fields.HIDE_END_USER);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the ATTRIBUTE object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Disabled);
        fDefList.add(FieldDefs.HideEndUser);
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
                if (id == 438180)
                    return FieldDefs.HideEndUser;
                if (id == 2505340)
                    return FieldDefs.Disabled;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 3787388;
    }

    public int getTagIdValue() 
    {
        return 97;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 0:
                if (id == 438180)
                        return this.hideEndUser;
                if (id == 2505340)
                        return this.disabled;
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
            case 0:
                if (id == 438180)
                {
                    this.hideEndUser = (Boolean)value;
                    return;
                }
                if (id == 2505340)
                {
                    this.disabled = (Boolean)value;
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
