package telnerex.msgs.JobManager;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: TimeRange Java Class definition</p>
*/

@Id(14798416)
@TagId(19)
public class TimeRange extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String FROM_TIME = "fromTime";
        String TO_TIME = "toTime";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef FromTime = new BinaryFieldDef(Fields.FROM_TIME, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 13629847, false, false);
        BinaryFieldDef ToTime = new BinaryFieldDef(Fields.TO_TIME, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 3547112, false, false);
    }

    protected Integer  fromTime = null;
    protected Integer  toTime = null;

    public TimeRange()
    {
    }

   /**
    *Gets the value of the 'FromTime' property.
    */ 
    public Integer getFromTime(boolean checkNull)
    {
        if(checkNull)
        {
            return getFromTime();
        }
        else{
            return fromTime;
        }
    }

   /**
    *Gets the value of the 'FromTime' property.
    */      
    public int getFromTime()
    {
        if(fromTime == null)
        {
            fromTime = 0;
        }
        return fromTime;
    }

   /**
    *Sets the value of the 'FromTime' property.
    */   
    public void setFromTime(int fromTime)
    {
        Integer _oldFromTime = this.fromTime;
        this.fromTime = fromTime;
        firePropertyChange(Fields.FROM_TIME, _oldFromTime, this.fromTime); 
    }

   /**
    *Gets the value of the 'ToTime' property.
    */ 
    public Integer getToTime(boolean checkNull)
    {
        if(checkNull)
        {
            return getToTime();
        }
        else{
            return toTime;
        }
    }

   /**
    *Gets the value of the 'ToTime' property.
    */      
    public int getToTime()
    {
        if(toTime == null)
        {
            toTime = 0;
        }
        return toTime;
    }

   /**
    *Sets the value of the 'ToTime' property.
    */   
    public void setToTime(int toTime)
    {
        Integer _oldToTime = this.toTime;
        this.toTime = toTime;
        firePropertyChange(Fields.TO_TIME, _oldToTime, this.toTime); 
    }

   /**
    *Gets the names of the fields declared in the TIMERANGE class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.FROM_TIME);
        allFields.add(Fields.TO_TIME);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the TIMERANGE object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.FromTime);
        fDefList.add(FieldDefs.ToTime);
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
                if (id == 3547112)
                    return FieldDefs.ToTime;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
                if (id == 13629847)
                    return FieldDefs.FromTime;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 14798416;
    }

    public int getTagIdValue() 
    {
        return 19;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 2:
                if (id == 3547112)
                        return this.toTime;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
                if (id == 13629847)
                        return this.fromTime;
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
                if (id == 3547112)
                {
                    this.toTime = (Integer)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
                if (id == 13629847)
                {
                    this.fromTime = (Integer)value;
                    return;
                }
        }
    }
}
