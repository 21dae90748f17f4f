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
* <p>Description: DayStartsAt Java Class definition</p>
*/

@Id(4404224)
@TagId(30)
public class DayStartsAt extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String DAY_STARTS_HOURS_MINUTES = "dayStartsHoursMinutes";
        String AM_OR_PM = "amOrPm";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef DayStartsHoursMinutes = new BinaryFieldDef(Fields.DAY_STARTS_HOURS_MINUTES, "", "", 504969821, "DayStartsHoursMinutes", 0, 0, 0, false, false, false, true, 0, 3664509, false, false);
        BinaryFieldDef AmOrPm = new BinaryFieldDef(Fields.AM_OR_PM, "", "", 504406444, "AmOrPm", 0, 0, 0, false, true, false, false, 0, 11253132, false, false);
    }

    protected DayStartsHoursMinutes  dayStartsHoursMinutes = null;
    protected AmOrPm  amOrPm = null;

    public DayStartsAt()
    {
    }

   /**
    *Gets the value of the 'DayStartsHoursMinutes' property.
    */ 
    public DayStartsHoursMinutes getDayStartsHoursMinutes(boolean checkNull)
    {
        if(checkNull)
        {
            return getDayStartsHoursMinutes();
        }
        else{
            return dayStartsHoursMinutes;
        }
    }

   /**
    *Gets the value of the 'DayStartsHoursMinutes' property.
    */      
    public DayStartsHoursMinutes getDayStartsHoursMinutes()
    {
        if(dayStartsHoursMinutes == null)
        {
            dayStartsHoursMinutes = new DayStartsHoursMinutes();
        }
        return dayStartsHoursMinutes;
    }

   /**
    *Sets the value of the 'DayStartsHoursMinutes' property.
    */   
    public void setDayStartsHoursMinutes(DayStartsHoursMinutes dayStartsHoursMinutes)
    {
        DayStartsHoursMinutes _oldDayStartsHoursMinutes = this.dayStartsHoursMinutes;
        this.dayStartsHoursMinutes = dayStartsHoursMinutes;
        firePropertyChange(Fields.DAY_STARTS_HOURS_MINUTES, _oldDayStartsHoursMinutes, this.dayStartsHoursMinutes); 
    }

   /**
    *Gets the value of the 'AmOrPm' property.
    */ 
    public AmOrPm getAmOrPm(boolean checkNull)
    {
        if(checkNull)
        {
            return getAmOrPm();
        }
        else{
            return amOrPm;
        }
    }

   /**
    *Gets the value of the 'AmOrPm' property.
    */      
    public AmOrPm getAmOrPm()
    {
        return amOrPm;
    }

   /**
    *Sets the value of the 'AmOrPm' property.
    */   
    public void setAmOrPm(AmOrPm amOrPm)
    {
        AmOrPm _oldAmOrPm = this.amOrPm;
        this.amOrPm = amOrPm;
        firePropertyChange(Fields.AM_OR_PM, _oldAmOrPm, this.amOrPm); 
    }

   /**
    *Gets the names of the fields declared in the DAYSTARTSAT class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.DAY_STARTS_HOURS_MINUTES);
        allFields.add(Fields.AM_OR_PM);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the DAYSTARTSAT object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.DayStartsHoursMinutes);
        fDefList.add(FieldDefs.AmOrPm);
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
                if (id == 11253132)
                    return FieldDefs.AmOrPm;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 9:
                if (id == 3664509)
                    return FieldDefs.DayStartsHoursMinutes;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 4404224;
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
            case 2:
                if (id == 11253132)
                        return this.amOrPm;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 9:
                if (id == 3664509)
                        return this.dayStartsHoursMinutes;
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
                if (id == 11253132)
                {
                    this.amOrPm = (AmOrPm)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 9:
                if (id == 3664509)
                {
                    this.dayStartsHoursMinutes = (DayStartsHoursMinutes)value;
                    return;
                }
        }
    }
}
