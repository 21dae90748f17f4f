package telnerex.msgs.LogMonitoring;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: ValidateVariableFormatRequest Java Class definition</p>
*/

@Id(3577318)
@TagId(71)
public class ValidateVariableFormatRequest extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String FORMAT = "format";
        String USER_INPUT = "userInput";
        String DATA_TYPE = "dataType";
        String FORMAT_TYPE = "formatType";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Format = new BinaryFieldDef(Fields.FORMAT, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 6289399, false, false);
        BinaryFieldDef UserInput = new BinaryFieldDef(Fields.USER_INPUT, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 271039, false, false);
        BinaryFieldDef DataType = new BinaryFieldDef(Fields.DATA_TYPE, "", "", 1199403556, "DataType", 0, 0, 0, false, true, false, false, 0, 10685956, false, false);
        BinaryFieldDef FormatType = new BinaryFieldDef(Fields.FORMAT_TYPE, "", "", 1200585713, "TypeFormat", 0, 0, 0, false, true, false, false, 0, 5056465, false, false);
    }

    protected String  format = null;
    protected String  userInput = null;
    protected DataType  dataType = null;
    protected TypeFormat  formatType = null;

    public ValidateVariableFormatRequest()
    {
    }

   /**
    *Gets the value of the 'Format' property.
    */ 
    public String getFormat(boolean checkNull)
    {
        if(checkNull)
        {
            return getFormat();
        }
        else{
            return format;
        }
    }

   /**
    *Gets the value of the 'Format' property.
    */      
    public String getFormat()
    {
        if(format == null)
        {
            format = "";
        }
        return format;
    }

   /**
    *Sets the value of the 'Format' property.
    */   
    public void setFormat(String format)
    {
        String _oldFormat = this.format;
        this.format = format;
        firePropertyChange(Fields.FORMAT, _oldFormat, this.format); 
    }

   /**
    *Gets the value of the 'UserInput' property.
    */ 
    public String getUserInput(boolean checkNull)
    {
        if(checkNull)
        {
            return getUserInput();
        }
        else{
            return userInput;
        }
    }

   /**
    *Gets the value of the 'UserInput' property.
    */      
    public String getUserInput()
    {
        if(userInput == null)
        {
            userInput = "";
        }
        return userInput;
    }

   /**
    *Sets the value of the 'UserInput' property.
    */   
    public void setUserInput(String userInput)
    {
        String _oldUserInput = this.userInput;
        this.userInput = userInput;
        firePropertyChange(Fields.USER_INPUT, _oldUserInput, this.userInput); 
    }

   /**
    *Gets the value of the 'DataType' property.
    */ 
    public DataType getDataType(boolean checkNull)
    {
        if(checkNull)
        {
            return getDataType();
        }
        else{
            return dataType;
        }
    }

   /**
    *Gets the value of the 'DataType' property.
    */      
    public DataType getDataType()
    {
        return dataType;
    }

   /**
    *Sets the value of the 'DataType' property.
    */   
    public void setDataType(DataType dataType)
    {
        DataType _oldDataType = this.dataType;
        this.dataType = dataType;
        firePropertyChange(Fields.DATA_TYPE, _oldDataType, this.dataType); 
    }

   /**
    *Gets the value of the 'FormatType' property.
    */ 
    public TypeFormat getFormatType(boolean checkNull)
    {
        if(checkNull)
        {
            return getFormatType();
        }
        else{
            return formatType;
        }
    }

   /**
    *Gets the value of the 'FormatType' property.
    */      
    public TypeFormat getFormatType()
    {
        return formatType;
    }

   /**
    *Sets the value of the 'FormatType' property.
    */   
    public void setFormatType(TypeFormat formatType)
    {
        TypeFormat _oldFormatType = this.formatType;
        this.formatType = formatType;
        firePropertyChange(Fields.FORMAT_TYPE, _oldFormatType, this.formatType); 
    }

   /**
    *Gets the names of the fields declared in the VALIDATEVARIABLEFORMATREQUEST class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.FORMAT);
        allFields.add(Fields.USER_INPUT);
        allFields.add(Fields.DATA_TYPE);
        allFields.add(Fields.FORMAT_TYPE);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the VALIDATEVARIABLEFORMATREQUEST object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Format);
        fDefList.add(FieldDefs.UserInput);
        fDefList.add(FieldDefs.DataType);
        fDefList.add(FieldDefs.FormatType);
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
            case 5:
                if (id == 5056465)
                    return FieldDefs.FormatType;
            case 6:
                if (id == 10685956)
                    return FieldDefs.DataType;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 9:
                if (id == 271039)
                    return FieldDefs.UserInput;
                if (id == 6289399)
                    return FieldDefs.Format;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 3577318;
    }

    public int getTagIdValue() 
    {
        return 71;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 5:
                if (id == 5056465)
                        return this.formatType;
            case 6:
                if (id == 10685956)
                        return this.dataType;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 9:
                if (id == 271039)
                        return this.userInput;
                if (id == 6289399)
                        return this.format;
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
            case 5:
                if (id == 5056465)
                {
                    this.formatType = (TypeFormat)value;
                    return;
                }
            case 6:
                if (id == 10685956)
                {
                    this.dataType = (DataType)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 9:
                if (id == 271039)
                {
                    this.userInput = (String)value;
                    return;
                }
                if (id == 6289399)
                {
                    this.format = (String)value;
                    return;
                }
        }
    }
}
