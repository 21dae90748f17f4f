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
* <p>Description: LookupField Java Class definition</p>
*/

@Id(15371136)
@TagId(97)
public class LookupField extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String SELECTED_VALUES = "selectedValues";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef SelectedValues = new BinaryFieldDef(Fields.SELECTED_VALUES, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, true, false, false, false, 0, 16309149, false, false);
    }

    protected List<String>  selectedValues = null;

    public LookupField()
    {
    }

   /**
    *Gets the value of the 'SelectedValues' property.
    */ 
    public List<String> getSelectedValues(boolean checkNull)
    {
        if(checkNull)
        {
            return getSelectedValues();
        }
        else{
            return selectedValues;
        }
    }

   /**
    *Gets the value of the 'SelectedValues' property.
    */      
    public List<String> getSelectedValues()
    {
        if(selectedValues == null)
        {
            selectedValues = new ArrayList<String>();
        }
        return selectedValues;
    }

   /**
    *Sets the value of the 'SelectedValues' property.
    */   
    public void setSelectedValues(List<String> selectedValues)
    {
        List<String> _oldSelectedValues = this.selectedValues;
        this.selectedValues = selectedValues;
        firePropertyChange(Fields.SELECTED_VALUES, _oldSelectedValues, this.selectedValues); 
    }

   /**
    *Gets the names of the fields declared in the LOOKUPFIELD class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.SELECTED_VALUES);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the LOOKUPFIELD object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.SelectedValues);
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
            case 9:
                if (id == 16309149)
                    return FieldDefs.SelectedValues;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 15371136;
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
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 9:
                if (id == 16309149)
                        return this.selectedValues;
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
            case 9:
                if (id == 16309149)
                {
                    this.selectedValues = (List)value;
                    return;
                }
        }
    }
}
