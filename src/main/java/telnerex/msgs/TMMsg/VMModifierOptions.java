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
* <p>Description: VMModifierOptions Java Class definition</p>
*/

@Id(6853648)
@TagId(12)
public class VMModifierOptions extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String MODIFIERS = "modifiers";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Modifiers = new BinaryFieldDef(Fields.MODIFIERS, "", "", 204315772, "VMModifierInfo", 0, 0, 0, true, false, false, true, 0, 11556988, false, false);
    }

    protected List<VMModifierInfo>  modifiers = null;

    public VMModifierOptions()
    {
    }

   /**
    *Gets the value of the 'Modifiers' property.
    */ 
    public List<VMModifierInfo> getModifiers(boolean checkNull)
    {
        if(checkNull)
        {
            return getModifiers();
        }
        else{
            return modifiers;
        }
    }

   /**
    *Gets the value of the 'Modifiers' property.
    */      
    public List<VMModifierInfo> getModifiers()
    {
        if(modifiers == null)
        {
            modifiers = new ArrayList<VMModifierInfo>();
        }
        return modifiers;
    }

   /**
    *Sets the value of the 'Modifiers' property.
    */   
    public void setModifiers(List<VMModifierInfo> modifiers)
    {
        List<VMModifierInfo> _oldModifiers = this.modifiers;
        this.modifiers = modifiers;
        firePropertyChange(Fields.MODIFIERS, _oldModifiers, this.modifiers); 
    }

   /**
    *Gets the names of the fields declared in the VMMODIFIEROPTIONS class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.MODIFIERS);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the VMMODIFIEROPTIONS object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Modifiers);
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
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 11556988)
                    return FieldDefs.Modifiers;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 6853648;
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
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 11556988)
                        return this.modifiers;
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
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 11556988)
                {
                    this.modifiers = (List)value;
                    return;
                }
        }
    }
}
