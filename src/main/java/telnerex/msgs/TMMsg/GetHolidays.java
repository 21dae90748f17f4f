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
* <p>Description: GetHolidays Java Class definition</p>
*/

@Id(13879409)
@TagId(12)
public class GetHolidays extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String HOLIDAYS = "holidays";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Holidays = new BinaryFieldDef(Fields.HOLIDAYS, "", "", 206422072, "Holiday", 0, 0, 0, true, false, false, true, 0, 9429787, false, false);
    }

    protected List<Holiday>  holidays = null;

    public GetHolidays()
    {
    }

   /**
    *Gets the value of the 'Holidays' property.
    */ 
    public List<Holiday> getHolidays(boolean checkNull)
    {
        if(checkNull)
        {
            return getHolidays();
        }
        else{
            return holidays;
        }
    }

   /**
    *Gets the value of the 'Holidays' property.
    */      
    public List<Holiday> getHolidays()
    {
        if(holidays == null)
        {
            holidays = new ArrayList<Holiday>();
        }
        return holidays;
    }

   /**
    *Sets the value of the 'Holidays' property.
    */   
    public void setHolidays(List<Holiday> holidays)
    {
        List<Holiday> _oldHolidays = this.holidays;
        this.holidays = holidays;
        firePropertyChange(Fields.HOLIDAYS, _oldHolidays, this.holidays); 
    }

   /**
    *Gets the names of the fields declared in the GETHOLIDAYS class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.HOLIDAYS);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the GETHOLIDAYS object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Holidays);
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
            case 7:
                if (id == 9429787)
                    return FieldDefs.Holidays;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 13879409;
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
            case 7:
                if (id == 9429787)
                        return this.holidays;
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
            case 7:
                if (id == 9429787)
                {
                    this.holidays = (List)value;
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
