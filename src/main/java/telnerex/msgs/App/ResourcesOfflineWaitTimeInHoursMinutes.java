package telnerex.msgs.App;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: ResourcesOfflineWaitTimeInHoursMinutes Java Class definition</p>
*/

@Id(7305429)
@TagId(30)
public class ResourcesOfflineWaitTimeInHoursMinutes extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String HOURS = "hours";
        String MINUTES = "minutes";
        String SECONDS = "seconds";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Hours = new BinaryFieldDef(Fields.HOURS, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 15582991, false, false);
        BinaryFieldDef Minutes = new BinaryFieldDef(Fields.MINUTES, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 7937247, false, false);
        BinaryFieldDef Seconds = new BinaryFieldDef(Fields.SECONDS, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 7162495, false, false);
    }

    protected Integer  hours = null;
    protected Integer  minutes = null;
    protected Integer  seconds = null;

    public ResourcesOfflineWaitTimeInHoursMinutes()
    {
    }

   /**
    *Gets the value of the 'Hours' property.
    */ 
    public Integer getHours(boolean checkNull)
    {
        if(checkNull)
        {
            return getHours();
        }
        else{
            return hours;
        }
    }

   /**
    *Gets the value of the 'Hours' property.
    */      
    public int getHours()
    {
        if(hours == null)
        {
            hours = 0;
        }
        return hours;
    }

   /**
    *Sets the value of the 'Hours' property.
    */   
    public void setHours(int hours)
    {
        Integer _oldHours = this.hours;
        this.hours = hours;
        firePropertyChange(Fields.HOURS, _oldHours, this.hours); 
    }

   /**
    *Gets the value of the 'Minutes' property.
    */ 
    public Integer getMinutes(boolean checkNull)
    {
        if(checkNull)
        {
            return getMinutes();
        }
        else{
            return minutes;
        }
    }

   /**
    *Gets the value of the 'Minutes' property.
    */      
    public int getMinutes()
    {
        if(minutes == null)
        {
            minutes = 0;
        }
        return minutes;
    }

   /**
    *Sets the value of the 'Minutes' property.
    */   
    public void setMinutes(int minutes)
    {
        Integer _oldMinutes = this.minutes;
        this.minutes = minutes;
        firePropertyChange(Fields.MINUTES, _oldMinutes, this.minutes); 
    }

   /**
    *Gets the value of the 'Seconds' property.
    */ 
    public Integer getSeconds(boolean checkNull)
    {
        if(checkNull)
        {
            return getSeconds();
        }
        else{
            return seconds;
        }
    }

   /**
    *Gets the value of the 'Seconds' property.
    */      
    public int getSeconds()
    {
        if(seconds == null)
        {
            seconds = 0;
        }
        return seconds;
    }

   /**
    *Sets the value of the 'Seconds' property.
    */   
    public void setSeconds(int seconds)
    {
        Integer _oldSeconds = this.seconds;
        this.seconds = seconds;
        firePropertyChange(Fields.SECONDS, _oldSeconds, this.seconds); 
    }

   /**
    *Gets the names of the fields declared in the RESOURCESOFFLINEWAITTIMEINHOURSMINUTES class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.HOURS);
        allFields.add(Fields.MINUTES);
        allFields.add(Fields.SECONDS);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the RESOURCESOFFLINEWAITTIMEINHOURSMINUTES object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Hours);
        fDefList.add(FieldDefs.Minutes);
        fDefList.add(FieldDefs.Seconds);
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
            case 1:
                if (id == 15582991)
                    return FieldDefs.Hours;
            case 5:
                if (id == 7162495)
                    return FieldDefs.Seconds;
            case 7:
                if (id == 7937247)
                    return FieldDefs.Minutes;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 7305429;
    }

    public int getTagIdValue() 
    {
        return 30;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 1:
                if (id == 15582991)
                        return this.hours;
            case 5:
                if (id == 7162495)
                        return this.seconds;
            case 7:
                if (id == 7937247)
                        return this.minutes;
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
            case 1:
                if (id == 15582991)
                {
                    this.hours = (Integer)value;
                    return;
                }
            case 5:
                if (id == 7162495)
                {
                    this.seconds = (Integer)value;
                    return;
                }
            case 7:
                if (id == 7937247)
                {
                    this.minutes = (Integer)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
        }
    }
}
