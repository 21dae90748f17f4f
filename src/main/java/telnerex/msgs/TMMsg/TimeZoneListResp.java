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
* <p>Description: TimeZoneListResp Java Class definition</p>
*/

@Id(3554535)
@TagId(12)
public class TimeZoneListResp extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String TIME_ZONE = "timeZone";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef TimeZone = new BinaryFieldDef(Fields.TIME_ZONE, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, true, false, false, false, 0, 3193881, false, false);
    }

    protected List  timeZone = null;

    public TimeZoneListResp()
    {
    }

   /**
    *Gets the value of the 'TimeZone' property.
    */ 
    public List getTimeZone(boolean checkNull)
    {
        if(checkNull)
        {
            return getTimeZone();
        }
        else{
            return timeZone;
        }
    }

   /**
    *Gets the value of the 'TimeZone' property.
    */      
    public List getTimeZone()
    {
        if(timeZone == null)
        {
            timeZone = new ArrayList<Object>();
        }
        return timeZone;
    }

   /**
    *Sets the value of the 'TimeZone' property.
    */   
    public void setTimeZone(List timeZone)
    {
        List _oldTimeZone = this.timeZone;
        this.timeZone = timeZone;
        firePropertyChange(Fields.TIME_ZONE, _oldTimeZone, this.timeZone); 
    }

   /**
    *Gets the names of the fields declared in the TIMEZONELISTRESP class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.TIME_ZONE);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the TIMEZONELISTRESP object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.TimeZone);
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
                if (id == 3193881)
                    return FieldDefs.TimeZone;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 3554535;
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
            case 1:
                if (id == 3193881)
                        return this.timeZone;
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
                if (id == 3193881)
                {
                    this.timeZone = (List)value;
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
