package telnerex.msgs.LogMonitoring;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: IntegersList Java Class definition</p>
*/

@Id(10722643)
@TagId(71)
public class IntegersList extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String VALUES_LIST = "valuesList";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef ValuesList = new BinaryFieldDef(Fields.VALUES_LIST, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, true, false, false, false, 0, 13787360, false, false);
    }

    protected List<Integer>  valuesList = null;

    public IntegersList()
    {
    }

   /**
    *Gets the value of the 'ValuesList' property.
    */ 
    public List<Integer> getValuesList(boolean checkNull)
    {
        if(checkNull)
        {
            return getValuesList();
        }
        else{
            return valuesList;
        }
    }

   /**
    *Gets the value of the 'ValuesList' property.
    */      
    public List<Integer> getValuesList()
    {
        if(valuesList == null)
        {
            valuesList = new ArrayList<Integer>();
        }
        return valuesList;
    }

   /**
    *Sets the value of the 'ValuesList' property.
    */   
    public void setValuesList(List<Integer> valuesList)
    {
        List<Integer> _oldValuesList = this.valuesList;
        this.valuesList = valuesList;
        firePropertyChange(Fields.VALUES_LIST, _oldValuesList, this.valuesList); 
    }

   /**
    *Gets the names of the fields declared in the INTEGERSLIST class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.VALUES_LIST);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the INTEGERSLIST object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.ValuesList);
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
                if (id == 13787360)
                    return FieldDefs.ValuesList;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 10722643;
    }

    public int getTagIdValue() 
    {
        return 71;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 0:
                if (id == 13787360)
                        return this.valuesList;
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
                if (id == 13787360)
                {
                    this.valuesList = (List)value;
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
