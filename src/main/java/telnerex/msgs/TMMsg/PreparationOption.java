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
* <p>Description: PreparationOption Java Class definition</p>
*/

@Id(2379212)
@TagId(12)
public class PreparationOption extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String TIME_RANGE = "timeRange";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef TimeRange = new BinaryFieldDef(Fields.TIME_RANGE, "", "", 216125008, "TimeRange", 0, 0, 0, false, false, false, true, 0, 7319152, false, false);
    }

    protected TimeRange  timeRange = null;

    public PreparationOption()
    {
    }

   /**
    *Gets the value of the 'TimeRange' property.
    */ 
    public TimeRange getTimeRange(boolean checkNull)
    {
        if(checkNull)
        {
            return getTimeRange();
        }
        else{
            return timeRange;
        }
    }

   /**
    *Gets the value of the 'TimeRange' property.
    */      
    public TimeRange getTimeRange()
    {
        if(timeRange == null)
        {
            timeRange = new TimeRange();
        }
        return timeRange;
    }

   /**
    *Sets the value of the 'TimeRange' property.
    */   
    public void setTimeRange(TimeRange timeRange)
    {
        TimeRange _oldTimeRange = this.timeRange;
        this.timeRange = timeRange;
        firePropertyChange(Fields.TIME_RANGE, _oldTimeRange, this.timeRange); 
    }

   /**
    *Gets the names of the fields declared in the PREPARATIONOPTION class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.TIME_RANGE);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the PREPARATIONOPTION object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.TimeRange);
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
            case 2:
                if (id == 7319152)
                    return FieldDefs.TimeRange;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 2379212;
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
            case 2:
                if (id == 7319152)
                        return this.timeRange;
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
            case 2:
                if (id == 7319152)
                {
                    this.timeRange = (TimeRange)value;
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
