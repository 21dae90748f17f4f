package telnerex.msgs.EVGui;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.App.DayOfTheWeek;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: DayAndTime Java Class definition</p>
*/

@Id(11626024)
@TagId(50)
public class DayAndTime extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String DAY_OF_WEEK = "dayOfWeek";
        String START_TIME = "startTime";
        String END_TIME = "endTime";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef DayOfWeek = new BinaryFieldDef(Fields.DAY_OF_WEEK, "", "", 505417234, "DayOfTheWeek", 0, 0, 0, true, true, false, false, 0, 7645479, false, false);
        BinaryFieldDef StartTime = new BinaryFieldDef(Fields.START_TIME, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 1411663, false, false);
        BinaryFieldDef EndTime = new BinaryFieldDef(Fields.END_TIME, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 3369544, false, false);
    }

    protected List<DayOfTheWeek>  dayOfWeek = null;
    protected Long  startTime = null;
    protected Long  endTime = null;

    public DayAndTime()
    {
    }

   /**
    *Gets the value of the 'DayOfWeek' property.
    */ 
    public List<DayOfTheWeek> getDayOfWeek(boolean checkNull)
    {
        if(checkNull)
        {
            return getDayOfWeek();
        }
        else{
            return dayOfWeek;
        }
    }

   /**
    *Gets the value of the 'DayOfWeek' property.
    */      
    public List<DayOfTheWeek> getDayOfWeek()
    {
        if(dayOfWeek == null)
        {
            dayOfWeek = new ArrayList<DayOfTheWeek>();
        }
        return dayOfWeek;
    }

   /**
    *Sets the value of the 'DayOfWeek' property.
    */   
    public void setDayOfWeek(List<DayOfTheWeek> dayOfWeek)
    {
        List<DayOfTheWeek> _oldDayOfWeek = this.dayOfWeek;
        this.dayOfWeek = dayOfWeek;
        firePropertyChange(Fields.DAY_OF_WEEK, _oldDayOfWeek, this.dayOfWeek); 
    }

   /**
    *Gets the value of the 'StartTime' property.
    */ 
    public Long getStartTime(boolean checkNull)
    {
        if(checkNull)
        {
            return getStartTime();
        }
        else{
            return startTime;
        }
    }

   /**
    *Gets the value of the 'StartTime' property.
    */      
    public long getStartTime()
    {
        if(startTime == null)
        {
            startTime = 0L;
        }
        return startTime;
    }

   /**
    *Sets the value of the 'StartTime' property.
    */   
    public void setStartTime(long startTime)
    {
        Long _oldStartTime = this.startTime;
        this.startTime = startTime;
        firePropertyChange(Fields.START_TIME, _oldStartTime, this.startTime); 
    }

   /**
    *Gets the value of the 'EndTime' property.
    */ 
    public Long getEndTime(boolean checkNull)
    {
        if(checkNull)
        {
            return getEndTime();
        }
        else{
            return endTime;
        }
    }

   /**
    *Gets the value of the 'EndTime' property.
    */      
    public long getEndTime()
    {
        if(endTime == null)
        {
            endTime = 0L;
        }
        return endTime;
    }

   /**
    *Sets the value of the 'EndTime' property.
    */   
    public void setEndTime(long endTime)
    {
        Long _oldEndTime = this.endTime;
        this.endTime = endTime;
        firePropertyChange(Fields.END_TIME, _oldEndTime, this.endTime); 
    }

   /**
    *Gets the names of the fields declared in the DAYANDTIME class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.DAY_OF_WEEK);
        allFields.add(Fields.START_TIME);
        allFields.add(Fields.END_TIME);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the DAYANDTIME object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.DayOfWeek);
        fDefList.add(FieldDefs.StartTime);
        fDefList.add(FieldDefs.EndTime);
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
            case 3:
                if (id == 1411663)
                    return FieldDefs.StartTime;
            case 4:
                if (id == 3369544)
                    return FieldDefs.EndTime;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 9:
                if (id == 7645479)
                    return FieldDefs.DayOfWeek;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 11626024;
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
            case 3:
                if (id == 1411663)
                        return this.startTime;
            case 4:
                if (id == 3369544)
                        return this.endTime;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 9:
                if (id == 7645479)
                        return this.dayOfWeek;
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
            case 3:
                if (id == 1411663)
                {
                    this.startTime = (Long)value;
                    return;
                }
            case 4:
                if (id == 3369544)
                {
                    this.endTime = (Long)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 9:
                if (id == 7645479)
                {
                    this.dayOfWeek = (List)value;
                    return;
                }
        }
    }
}
