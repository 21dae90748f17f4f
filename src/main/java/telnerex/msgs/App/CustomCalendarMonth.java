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
* <p>Description: CustomCalendarMonth Java Class definition</p>
*/

@Id(14670289)
@TagId(30)
public class CustomCalendarMonth extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String MONTH = "month";
        String YEAR = "year";
        String NUMBER_OF_DAYS = "numberOfDays";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Month = new BinaryFieldDef(Fields.MONTH, "", "", 513981890, "CalendarMonth", 0, 0, 0, false, true, false, false, 0, 3416704, false, false);
        BinaryFieldDef Year = new BinaryFieldDef(Fields.YEAR, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 3704893, false, false);
        BinaryFieldDef NumberOfDays = new BinaryFieldDef(Fields.NUMBER_OF_DAYS, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 3939191, false, false);
    }

    protected CalendarMonth  month = null;
    protected Integer  year = null;
    protected Integer  numberOfDays = null;

    public CustomCalendarMonth()
    {
    }

   /**
    *Gets the value of the 'Month' property.
    */ 
    public CalendarMonth getMonth(boolean checkNull)
    {
        if(checkNull)
        {
            return getMonth();
        }
        else{
            return month;
        }
    }

   /**
    *Gets the value of the 'Month' property.
    */      
    public CalendarMonth getMonth()
    {
        return month;
    }

   /**
    *Sets the value of the 'Month' property.
    */   
    public void setMonth(CalendarMonth month)
    {
CalendarMonth _oldMonth = this.month;
        this.month = month;
        firePropertyChange(Fields.MONTH, _oldMonth, this.month); 
    }

   /**
    *Gets the value of the 'Year' property.
    */ 
    public Integer getYear(boolean checkNull)
    {
        if(checkNull)
        {
            return getYear();
        }
        else{
            return year;
        }
    }

   /**
    *Gets the value of the 'Year' property.
    */      
    public int getYear()
    {
        if(year == null)
        {
            year = 0;
        }
        return year;
    }

   /**
    *Sets the value of the 'Year' property.
    */   
    public void setYear(int year)
    {
        Integer _oldYear = this.year;
        this.year = year;
        firePropertyChange(Fields.YEAR, _oldYear, this.year); 
    }

   /**
    *Gets the value of the 'NumberOfDays' property.
    */ 
    public Integer getNumberOfDays(boolean checkNull)
    {
        if(checkNull)
        {
            return getNumberOfDays();
        }
        else{
            return numberOfDays;
        }
    }

   /**
    *Gets the value of the 'NumberOfDays' property.
    */      
    public int getNumberOfDays()
    {
        if(numberOfDays == null)
        {
            numberOfDays = 0;
        }
        return numberOfDays;
    }

   /**
    *Sets the value of the 'NumberOfDays' property.
    */   
    public void setNumberOfDays(int numberOfDays)
    {
        Integer _oldNumberOfDays = this.numberOfDays;
        this.numberOfDays = numberOfDays;
        firePropertyChange(Fields.NUMBER_OF_DAYS, _oldNumberOfDays, this.numberOfDays); 
    }

   /**
    *Gets the names of the fields declared in the CUSTOMCALENDARMONTH class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.MONTH);
        allFields.add(Fields.YEAR);
        allFields.add(Fields.NUMBER_OF_DAYS);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the CUSTOMCALENDARMONTH object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Month);
        fDefList.add(FieldDefs.Year);
        fDefList.add(FieldDefs.NumberOfDays);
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
                if (id == 3939191)
                    return FieldDefs.NumberOfDays;
            case 3:
                if (id == 3704893)
                    return FieldDefs.Year;
            case 4:
                if (id == 3416704)
                    return FieldDefs.Month;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 14670289;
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
                if (id == 3939191)
                        return this.numberOfDays;
            case 3:
                if (id == 3704893)
                        return this.year;
            case 4:
                if (id == 3416704)
                        return this.month;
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
            case 1:
                if (id == 3939191)
                {
                    this.numberOfDays = (Integer)value;
                    return;
                }
            case 3:
                if (id == 3704893)
                {
                    this.year = (Integer)value;
                    return;
                }
            case 4:
                if (id == 3416704)
                {
                    this.month = (CalendarMonth)value;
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
