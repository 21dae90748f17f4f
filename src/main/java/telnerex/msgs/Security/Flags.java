package telnerex.msgs.Security;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: Flags Java Class definition</p>
*/

@Id(851559)
@TagId(78)
public class Flags extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String DISABLED = "disabled";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Disabled = new BinaryFieldDef(Fields.DISABLED, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 2505340, false, false);
    }

    protected Boolean  disabled = null;

    public Flags()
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
    *Gets the names of the fields declared in the FLAGS class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.DISABLED);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the FLAGS object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Disabled);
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
        return 851559;
    }

    public int getTagIdValue() 
    {
        return 78;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 0:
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
