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
* <p>Description: MonthsAfterMediaWritten Java Class definition</p>
*/

@Id(12385980)
@TagId(30)
public class MonthsAfterMediaWritten extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String MONTHS = "months";
        String DAYS = "days";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Months = new BinaryFieldDef(Fields.MONTHS, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 5254643, false, false);
        BinaryFieldDef Days = new BinaryFieldDef(Fields.DAYS, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 3076183, false, false);
    }

    protected Integer  months = null;
    protected Integer  days = null;

    public MonthsAfterMediaWritten()
    {
    }

   /**
    *Gets the value of the 'Months' property.
    */ 
    public Integer getMonths(boolean checkNull)
    {
        if(checkNull)
        {
            return getMonths();
        }
        else{
            return months;
        }
    }

   /**
    *Gets the value of the 'Months' property.
    */      
    public int getMonths()
    {
        if(months == null)
        {
            months = 0;
        }
        return months;
    }

   /**
    *Sets the value of the 'Months' property.
    */   
    public void setMonths(int months)
    {
        Integer _oldMonths = this.months;
        this.months = months;
        firePropertyChange(Fields.MONTHS, _oldMonths, this.months); 
    }

   /**
    *Gets the value of the 'Days' property.
    */ 
    public Integer getDays(boolean checkNull)
    {
        if(checkNull)
        {
            return getDays();
        }
        else{
            return days;
        }
    }

   /**
    *Gets the value of the 'Days' property.
    */      
    public int getDays()
    {
        if(days == null)
        {
            days = 0;
        }
        return days;
    }

   /**
    *Sets the value of the 'Days' property.
    */   
    public void setDays(int days)
    {
        Integer _oldDays = this.days;
        this.days = days;
        firePropertyChange(Fields.DAYS, _oldDays, this.days); 
    }

   /**
    *Gets the names of the fields declared in the MONTHSAFTERMEDIAWRITTEN class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.MONTHS);
        allFields.add(Fields.DAYS);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the MONTHSAFTERMEDIAWRITTEN object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Months);
        fDefList.add(FieldDefs.Days);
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
                if (id == 3076183)
                    return FieldDefs.Days;
                if (id == 5254643)
                    return FieldDefs.Months;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 12385980;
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
            case 3:
                if (id == 3076183)
                        return this.days;
                if (id == 5254643)
                        return this.months;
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
            case 3:
                if (id == 3076183)
                {
                    this.days = (Integer)value;
                    return;
                }
                if (id == 5254643)
                {
                    this.months = (Integer)value;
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
