package telnerex.msgs.EVGui;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: BaselineInfo Java Class definition</p>
*/

@Id(4614323)
@TagId(50)
public class BaselineInfo extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String BASELINE_VAL = "baselineVal";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef BaselineVal = new BinaryFieldDef(Fields.BASELINE_VAL, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 8390300, false, false);
    }

    protected Integer  baselineVal = null;

    public BaselineInfo()
    {
    }

   /**
    *Gets the value of the 'BaselineVal' property.
    */ 
    public Integer getBaselineVal(boolean checkNull)
    {
        if(checkNull)
        {
            return getBaselineVal();
        }
        else{
            return baselineVal;
        }
    }

   /**
    *Gets the value of the 'BaselineVal' property.
    */      
    public int getBaselineVal()
    {
        if(baselineVal == null)
        {
            baselineVal = 0;
        }
        return baselineVal;
    }

   /**
    *Sets the value of the 'BaselineVal' property.
    */   
    public void setBaselineVal(int baselineVal)
    {
Integer _oldBaselineVal = this.baselineVal;
        this.baselineVal = baselineVal;
        firePropertyChange(Fields.BASELINE_VAL, _oldBaselineVal, this.baselineVal); 
    }

   /**
    *Gets the names of the fields declared in the BASELINEINFO class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.BASELINE_VAL);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the BASELINEINFO object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.BaselineVal);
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
                if (id == 8390300)
                    return FieldDefs.BaselineVal;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 4614323;
    }

    public int getTagIdValue() 
    {
        return 50;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 0:
                if (id == 8390300)
                        return this.baselineVal;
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
                if (id == 8390300)
                {
                    this.baselineVal = (Integer)value;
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
