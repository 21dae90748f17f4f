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
* <p>Description: AdvancedOptions Java Class definition</p>
*/

@Id(7169020)
@TagId(12)
public class AdvancedOptions extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String DELAY_TIME = "delayTime";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef DelayTime = new BinaryFieldDef(Fields.DELAY_TIME, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 657136, false, false);
    }

    protected Integer  delayTime = null;

    public AdvancedOptions()
    {
    }

   /**
    *Gets the value of the 'DelayTime' property.
    */ 
    public Integer getDelayTime(boolean checkNull)
    {
        if(checkNull)
        {
            return getDelayTime();
        }
        else{
            return delayTime;
        }
    }

   /**
    *Gets the value of the 'DelayTime' property.
    */      
    public int getDelayTime()
    {
        if(delayTime == null)
        {
            delayTime = 0;
        }
        return delayTime;
    }

   /**
    *Sets the value of the 'DelayTime' property.
    */   
    public void setDelayTime(int delayTime)
    {
        Integer _oldDelayTime = this.delayTime;
        this.delayTime = delayTime;
        firePropertyChange(Fields.DELAY_TIME, _oldDelayTime, this.delayTime); 
    }

   /**
    *Gets the names of the fields declared in the ADVANCEDOPTIONS class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.DELAY_TIME);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the ADVANCEDOPTIONS object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.DelayTime);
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
            case 6:
                if (id == 657136)
                    return FieldDefs.DelayTime;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 7169020;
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
            case 6:
                if (id == 657136)
                        return this.delayTime;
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
            case 6:
                if (id == 657136)
                {
                    this.delayTime = (Integer)value;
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
