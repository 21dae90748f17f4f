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
* <p>Description: ValueType Java Class definition</p>
*/

@Id(13538347)
@TagId(97)
public class ValueType extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String VAL_TYP = "valTyp";
        String MODIFIERS = "modifiers";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef ValTyp = new BinaryFieldDef(Fields.VAL_TYP, "", "", 1641886325, "ValueDataType", 0, 0, 0, false, true, false, false, 0, 15016874, false, false);
        BinaryFieldDef Modifiers = new BinaryFieldDef(Fields.MODIFIERS, "", "", 1630168823, "Modifier", 0, 0, 0, true, false, false, true, 0, 11556988, false, false);
    }

    protected ValueDataType  valTyp = null;
    protected List<Modifier>  modifiers = null;

    public ValueType()
    {
    }

   /**
    *Gets the value of the 'ValTyp' property.
    */ 
    public ValueDataType getValTyp(boolean checkNull)
    {
        if(checkNull)
        {
            return getValTyp();
        }
        else{
            return valTyp;
        }
    }

   /**
    *Gets the value of the 'ValTyp' property.
    */      
    public ValueDataType getValTyp()
    {
        return valTyp;
    }

   /**
    *Sets the value of the 'ValTyp' property.
    */   
    public void setValTyp(ValueDataType valTyp)
    {
        ValueDataType _oldValTyp = this.valTyp;
        this.valTyp = valTyp;
        firePropertyChange(Fields.VAL_TYP, _oldValTyp, this.valTyp); 
    }

   /**
    *Gets the value of the 'Modifiers' property.
    */ 
    public List<Modifier> getModifiers(boolean checkNull)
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
    public List<Modifier> getModifiers()
    {
        if(modifiers == null)
        {
            modifiers = new ArrayList<Modifier>();
        }
        return modifiers;
    }

   /**
    *Sets the value of the 'Modifiers' property.
    */   
    public void setModifiers(List<Modifier> modifiers)
    {
        List<Modifier> _oldModifiers = this.modifiers;
        this.modifiers = modifiers;
        firePropertyChange(Fields.MODIFIERS, _oldModifiers, this.modifiers); 
    }

   /**
    *Gets the names of the fields declared in the VALUETYPE class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.VAL_TYP);
        allFields.add(Fields.MODIFIERS);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the VALUETYPE object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.ValTyp);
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
            case 4:
                if (id == 15016874)
                    return FieldDefs.ValTyp;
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
        return 13538347;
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
            case 4:
                if (id == 15016874)
                        return this.valTyp;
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
            case 4:
                if (id == 15016874)
                {
                    this.valTyp = (ValueDataType)value;
                    return;
                }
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
