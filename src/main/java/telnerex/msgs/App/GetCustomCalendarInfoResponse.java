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
* <p>Description: GetCustomCalendarInfoResponse Java Class definition</p>
*/

@Id(4573780)
@TagId(30)
public class GetCustomCalendarInfoResponse extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String CUSTOM_CALENDAR = "customCalendar";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef CustomCalendar = new BinaryFieldDef(Fields.CUSTOM_CALENDAR, "", "", 512800239, "CustomCalendar", 0, 0, 0, true, false, false, true, 0, 4843983, false, false);
    }

    protected List<CustomCalendar>  customCalendar = null;

    public GetCustomCalendarInfoResponse()
    {
    }

   /**
    *Gets the value of the 'CustomCalendar' property.
    */ 
    public List<CustomCalendar> getCustomCalendar(boolean checkNull)
    {
        if(checkNull)
        {
            return getCustomCalendar();
        }
        else{
            return customCalendar;
        }
    }

   /**
    *Gets the value of the 'CustomCalendar' property.
    */      
    public List<CustomCalendar> getCustomCalendar()
    {
        if(customCalendar == null)
        {
            customCalendar = new ArrayList<CustomCalendar>();
        }
        return customCalendar;
    }

   /**
    *Sets the value of the 'CustomCalendar' property.
    */   
    public void setCustomCalendar(List<CustomCalendar> customCalendar)
    {
        List<CustomCalendar> _oldCustomCalendar = this.customCalendar;
        this.customCalendar = customCalendar;
        firePropertyChange(Fields.CUSTOM_CALENDAR, _oldCustomCalendar, this.customCalendar); 
    }

   /**
    *Gets the names of the fields declared in the GETCUSTOMCALENDARINFORESPONSE class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.CUSTOM_CALENDAR);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the GETCUSTOMCALENDARINFORESPONSE object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.CustomCalendar);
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
                if (id == 4843983)
                    return FieldDefs.CustomCalendar;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 4573780;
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
                if (id == 4843983)
                        return this.customCalendar;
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
                if (id == 4843983)
                {
                    this.customCalendar = (List<CustomCalendar>)value;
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
