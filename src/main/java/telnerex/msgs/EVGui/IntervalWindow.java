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
* <p>Description: IntervalWindow Java Class definition</p>
*/

@Id(6820149)
@TagId(50)
public class IntervalWindow extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String DAY_TIME = "dayTime";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef DayTime = new BinaryFieldDef(Fields.DAY_TIME, "", "", 850486824, "DayAndTime", 0, 0, 0, true, false, false, true, 0, 4594825, false, false);
    }

    protected List<DayAndTime>  dayTime = null;

    public IntervalWindow()
    {
    }

   /**
    *Gets the value of the 'DayTime' property.
    */ 
    public List<DayAndTime> getDayTime(boolean checkNull)
    {
        if(checkNull)
        {
            return getDayTime();
        }
        else{
            return dayTime;
        }
    }

   /**
    *Gets the value of the 'DayTime' property.
    */      
    public List<DayAndTime> getDayTime()
    {
        if(dayTime == null)
        {
            dayTime = new ArrayList<DayAndTime>();
        }
        return dayTime;
    }

   /**
    *Sets the value of the 'DayTime' property.
    */   
    public void setDayTime(List<DayAndTime> dayTime)
    {
        List<DayAndTime> _oldDayTime = this.dayTime;
        this.dayTime = dayTime;
        firePropertyChange(Fields.DAY_TIME, _oldDayTime, this.dayTime); 
    }

   /**
    *Gets the names of the fields declared in the INTERVALWINDOW class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.DAY_TIME);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the INTERVALWINDOW object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.DayTime);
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
            case 5:
                if (id == 4594825)
                    return FieldDefs.DayTime;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 6820149;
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
            case 5:
                if (id == 4594825)
                        return this.dayTime;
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
            case 5:
                if (id == 4594825)
                {
                    this.dayTime = (List)value;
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
