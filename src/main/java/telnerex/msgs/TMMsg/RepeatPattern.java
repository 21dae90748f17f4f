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
* <p>Description: RepeatPattern Java Class definition</p>
*/

@Id(1970517)
@TagId(12)
public class RepeatPattern extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String EXCEPTION = "exception";
        String OCCURRENCE = "occurrence";
        String ON_DAY = "onDay";
        String ON_DAY_NUMBER = "onDayNumber";
        String REPEAT_ON = "repeatOn";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Exception = new BinaryFieldDef(Fields.EXCEPTION, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 5230671, false, false);
        BinaryFieldDef Occurrence = new BinaryFieldDef(Fields.OCCURRENCE, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 10152401, false, false);
        BinaryFieldDef OnDay = new BinaryFieldDef(Fields.ON_DAY, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 5193021, false, false);
        BinaryFieldDef OnDayNumber = new BinaryFieldDef(Fields.ON_DAY_NUMBER, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 13066982, false, false);
        BinaryFieldDef RepeatOn = new BinaryFieldDef(Fields.REPEAT_ON, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 16202970, false, false);
    }

    protected Boolean  exception = null;
    protected Long  occurrence = null;
    protected Long  onDay = null;
    protected Long  onDayNumber = null;
    protected String  repeatOn = null;

    public RepeatPattern()
    {
    }

   /**
    *Gets the value of the 'Exception' property.
    */ 
    public Boolean getException(boolean checkNull)
    {
        if(checkNull)
        {
            return getException();
        }
        else{
            return exception;
        }
    }

   /**
    *Gets the value of the 'Exception' property.
    */      
    public boolean getException()
    {
        if(exception == null)
        {
            exception = false;
        }
        return exception;
    }

   /**
    *Sets the value of the 'Exception' property.
    */   
    public void setException(boolean exception)
    {
        Boolean _oldException = this.exception;
        this.exception = exception;
        firePropertyChange(Fields.EXCEPTION, _oldException, this.exception); 
    }

   /**
    *Gets the value of the 'Occurrence' property.
    */ 
    public Long getOccurrence(boolean checkNull)
    {
        if(checkNull)
        {
            return getOccurrence();
        }
        else{
            return occurrence;
        }
    }

   /**
    *Gets the value of the 'Occurrence' property.
    */      
    public long getOccurrence()
    {
        if(occurrence == null)
        {
            occurrence = 0L;
        }
        return occurrence;
    }

   /**
    *Sets the value of the 'Occurrence' property.
    */   
    public void setOccurrence(long occurrence)
    {
Long _oldOccurrence = this.occurrence;
        this.occurrence = occurrence;
        firePropertyChange(Fields.OCCURRENCE, _oldOccurrence, this.occurrence); 
    }

   /**
    *Gets the value of the 'OnDay' property.
    */ 
    public Long getOnDay(boolean checkNull)
    {
        if(checkNull)
        {
            return getOnDay();
        }
        else{
            return onDay;
        }
    }

   /**
    *Gets the value of the 'OnDay' property.
    */      
    public long getOnDay()
    {
        if(onDay == null)
        {
            onDay = 0L;
        }
        return onDay;
    }

   /**
    *Sets the value of the 'OnDay' property.
    */   
    public void setOnDay(long onDay)
    {
Long _oldOnDay = this.onDay;
        this.onDay = onDay;
        firePropertyChange(Fields.ON_DAY, _oldOnDay, this.onDay); 
    }

   /**
    *Gets the value of the 'OnDayNumber' property.
    */ 
    public Long getOnDayNumber(boolean checkNull)
    {
        if(checkNull)
        {
            return getOnDayNumber();
        }
        else{
            return onDayNumber;
        }
    }

   /**
    *Gets the value of the 'OnDayNumber' property.
    */      
    public long getOnDayNumber()
    {
        if(onDayNumber == null)
        {
            onDayNumber = 0L;
        }
        return onDayNumber;
    }

   /**
    *Sets the value of the 'OnDayNumber' property.
    */   
    public void setOnDayNumber(long onDayNumber)
    {
        Long _oldOnDayNumber = this.onDayNumber;
        this.onDayNumber = onDayNumber;
        firePropertyChange(Fields.ON_DAY_NUMBER, _oldOnDayNumber, this.onDayNumber); 
    }

   /**
    *Gets the value of the 'RepeatOn' property.
    */ 
    public String getRepeatOn(boolean checkNull)
    {
        if(checkNull)
        {
            return getRepeatOn();
        }
        else{
            return repeatOn;
        }
    }

   /**
    *Gets the value of the 'RepeatOn' property.
    */      
    public String getRepeatOn()
    {
        if(repeatOn == null)
        {
            repeatOn = "";
        }
        return repeatOn;
    }

   /**
    *Sets the value of the 'RepeatOn' property.
    */   
    public void setRepeatOn(String repeatOn)
    {
        String _oldRepeatOn = this.repeatOn;
        this.repeatOn = repeatOn;
        firePropertyChange(Fields.REPEAT_ON, _oldRepeatOn, this.repeatOn); 
    }

   /**
    *Gets the names of the fields declared in the REPEATPATTERN class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.EXCEPTION);
        allFields.add(Fields.OCCURRENCE);
        allFields.add(Fields.ON_DAY);
        allFields.add(Fields.ON_DAY_NUMBER);
        allFields.add(Fields.REPEAT_ON);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the REPEATPATTERN object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Exception);
        fDefList.add(FieldDefs.Occurrence);
        fDefList.add(FieldDefs.OnDay);
        fDefList.add(FieldDefs.OnDayNumber);
        fDefList.add(FieldDefs.RepeatOn);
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
            case 0:
                if (id == 16202970)
                    return FieldDefs.RepeatOn;
            case 1:
                if (id == 5193021)
                    return FieldDefs.OnDay;
                if (id == 5230671)
                    return FieldDefs.Exception;
                if (id == 10152401)
                    return FieldDefs.Occurrence;
            case 2:
                if (id == 13066982)
                    return FieldDefs.OnDayNumber;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 1970517;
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
            case 0:
                if (id == 16202970)
                        return this.repeatOn;
            case 1:
                if (id == 5193021)
                        return this.onDay;
                if (id == 5230671)
                        return this.exception;
                if (id == 10152401)
                        return this.occurrence;
            case 2:
                if (id == 13066982)
                        return this.onDayNumber;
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
            case 0:
                if (id == 16202970)
                {
                    this.repeatOn = (String)value;
                    return;
                }
            case 1:
                if (id == 5193021)
                {
                    this.onDay = (Long)value;
                    return;
                }
                if (id == 5230671)
                {
                    this.exception = (Boolean)value;
                    return;
                }
                if (id == 10152401)
                {
                    this.occurrence = (Long)value;
                    return;
                }
            case 2:
                if (id == 13066982)
                {
                    this.onDayNumber = (Long)value;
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
