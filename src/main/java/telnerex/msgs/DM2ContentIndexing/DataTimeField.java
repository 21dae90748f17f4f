package telnerex.msgs.DM2ContentIndexing;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: DataTimeField Java Class definition</p>
*/

@Id(13530499)
@TagId(97)
public class DataTimeField extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String DATE_TIME_FORMAT = "dateTimeFormat";
        String DATE_FORMAT = "dateFormat";
        String DATE_AND_TIME_FORMAT = "dateAndTimeFormat";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef DateTimeFormat = new BinaryFieldDef(Fields.DATE_TIME_FORMAT, "", "", 1642954642, "DateTimeFormat", 0, 0, 0, false, true, false, false, 0, 10924914, false, false);
        BinaryFieldDef DateFormat = new BinaryFieldDef(Fields.DATE_FORMAT, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 4249925, false, false);
        BinaryFieldDef DateAndTimeFormat = new BinaryFieldDef(Fields.DATE_AND_TIME_FORMAT, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 2165069, false, false);
    }

    protected DateTimeFormat  dateTimeFormat = null;
    protected String  dateFormat = null;
    protected String  dateAndTimeFormat = null;

    public DataTimeField()
    {
    }

   /**
    *Gets the value of the 'DateTimeFormat' property.
    */ 
    public DateTimeFormat getDateTimeFormat(boolean checkNull)
    {
        if(checkNull)
        {
            return getDateTimeFormat();
        }
        else{
            return dateTimeFormat;
        }
    }

   /**
    *Gets the value of the 'DateTimeFormat' property.
    */      
    public DateTimeFormat getDateTimeFormat()
    {
        return dateTimeFormat;
    }

   /**
    *Sets the value of the 'DateTimeFormat' property.
    */   
    public void setDateTimeFormat(DateTimeFormat dateTimeFormat)
    {
DateTimeFormat _oldDateTimeFormat = this.dateTimeFormat;
        this.dateTimeFormat = dateTimeFormat;
        firePropertyChange(Fields.DATE_TIME_FORMAT, _oldDateTimeFormat, this.dateTimeFormat); 
    }

   /**
    *Gets the value of the 'DateFormat' property.
    */ 
    public String getDateFormat(boolean checkNull)
    {
        if(checkNull)
        {
            return getDateFormat();
        }
        else{
            return dateFormat;
        }
    }

   /**
    *Gets the value of the 'DateFormat' property.
    */      
    public String getDateFormat()
    {
        if(dateFormat == null)
        {
            dateFormat = "";
        }
        return dateFormat;
    }

   /**
    *Sets the value of the 'DateFormat' property.
    */   
    public void setDateFormat(String dateFormat)
    {
        String _oldDateFormat = this.dateFormat;
        this.dateFormat = dateFormat;
        firePropertyChange(Fields.DATE_FORMAT, _oldDateFormat, this.dateFormat); 
    }

   /**
    *Gets the value of the 'DateAndTimeFormat' property.
    */ 
    public String getDateAndTimeFormat(boolean checkNull)
    {
        if(checkNull)
        {
            return getDateAndTimeFormat();
        }
        else{
            return dateAndTimeFormat;
        }
    }

   /**
    *Gets the value of the 'DateAndTimeFormat' property.
    */      
    public String getDateAndTimeFormat()
    {
        if(dateAndTimeFormat == null)
        {
            dateAndTimeFormat = "";
        }
        return dateAndTimeFormat;
    }

   /**
    *Sets the value of the 'DateAndTimeFormat' property.
    */   
    public void setDateAndTimeFormat(String dateAndTimeFormat)
    {
        String _oldDateAndTimeFormat = this.dateAndTimeFormat;
        this.dateAndTimeFormat = dateAndTimeFormat;
        firePropertyChange(Fields.DATE_AND_TIME_FORMAT, _oldDateAndTimeFormat, this.dateAndTimeFormat); 
    }

   /**
    *Gets the names of the fields declared in the DATATIMEFIELD class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.DATE_TIME_FORMAT);
        allFields.add(Fields.DATE_FORMAT);
        allFields.add(Fields.DATE_AND_TIME_FORMAT);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the DATATIMEFIELD object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.DateTimeFormat);
        fDefList.add(FieldDefs.DateFormat);
        fDefList.add(FieldDefs.DateAndTimeFormat);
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
            case 4:
                if (id == 10924914)
                    return FieldDefs.DateTimeFormat;
            case 5:
                if (id == 4249925)
                    return FieldDefs.DateFormat;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 9:
                if (id == 2165069)
                    return FieldDefs.DateAndTimeFormat;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 13530499;
    }

    public int getTagIdValue() 
    {
        return 97;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 4:
                if (id == 10924914)
                        return this.dateTimeFormat;
            case 5:
                if (id == 4249925)
                        return this.dateFormat;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 9:
                if (id == 2165069)
                        return this.dateAndTimeFormat;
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
            case 4:
                if (id == 10924914)
                {
                    this.dateTimeFormat = (DateTimeFormat)value;
                    return;
                }
            case 5:
                if (id == 4249925)
                {
                    this.dateFormat = (String)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 9:
                if (id == 2165069)
                {
                    this.dateAndTimeFormat = (String)value;
                    return;
                }
        }
    }
}
