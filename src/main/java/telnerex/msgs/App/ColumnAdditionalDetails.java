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
* <p>Description: ColumnAdditionalDetails Java Class definition</p>
*/

@Id(7078725)
@TagId(30)
public class ColumnAdditionalDetails extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String INCLUDE_IN_ALERT_OUTPUT = "includeInAlertOutput";
        String IS_ALERT_RECIPIENT = "isAlertRecipient";
        String TEXT_DATA = "textData";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef IncludeInAlertOutput = new BinaryFieldDef(Fields.INCLUDE_IN_ALERT_OUTPUT, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 5842768, false, false);
        BinaryFieldDef IsAlertRecipient = new BinaryFieldDef(Fields.IS_ALERT_RECIPIENT, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 8673255, false, false);
        BinaryFieldDef TextData = new BinaryFieldDef(Fields.TEXT_DATA, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 2509431, false, false);
    }
    protected Boolean  includeInAlertOutput = null;
    protected Boolean  isAlertRecipient = null;
    protected Boolean  textData = null;


    public ColumnAdditionalDetails()
    {
    }

   /**
    *Gets the value of the 'IncludeInAlertOutput' property.
    */ 
    public Boolean getIncludeInAlertOutput(boolean checkNull)
    {
        if(checkNull)
        {
            return getIncludeInAlertOutput();
        }
        else{
            return includeInAlertOutput;
        }
    }

   /**
    *Gets the value of the 'IncludeInAlertOutput' property.
    */      
    public boolean getIncludeInAlertOutput()
    {
        if(includeInAlertOutput == null)
        {
            includeInAlertOutput = false;
        }
        return includeInAlertOutput;
    }

   /**
    *Sets the value of the 'IncludeInAlertOutput' property.
    */   
    public void setIncludeInAlertOutput(boolean includeInAlertOutput)
    {
        Boolean _oldIncludeInAlertOutput = this.includeInAlertOutput;
        this.includeInAlertOutput = includeInAlertOutput;
        firePropertyChange(Fields.INCLUDE_IN_ALERT_OUTPUT, _oldIncludeInAlertOutput, this.includeInAlertOutput); 
    }

   /**
    *Gets the value of the 'IsAlertRecipient' property.
    */ 
    public Boolean getIsAlertRecipient(boolean checkNull)
    {
        if(checkNull)
        {
            return getIsAlertRecipient();
        }
        else{
            return isAlertRecipient;
        }
    }

   /**
    *Gets the value of the 'IsAlertRecipient' property.
    */      
    public boolean getIsAlertRecipient()
    {
        if(isAlertRecipient == null)
        {
            isAlertRecipient = false;
        }
        return isAlertRecipient;
    }

   /**
    *Sets the value of the 'IsAlertRecipient' property.
    */   
    public void setIsAlertRecipient(boolean isAlertRecipient)
    {
        Boolean _oldIsAlertRecipient = this.isAlertRecipient;
        this.isAlertRecipient = isAlertRecipient;
        firePropertyChange(Fields.IS_ALERT_RECIPIENT, _oldIsAlertRecipient, this.isAlertRecipient); 
    }

   /**
    *Gets the value of the 'TextData' property.
    */ 
    public Boolean getTextData(boolean checkNull)
    {
        if(checkNull)
        {
            return getTextData();
        }
        else{
            return textData;
        }
    }

   /**
    *Gets the value of the 'TextData' property.
    */      
    public boolean getTextData()
    {
        if(textData == null)
        {
            textData = false;
        }
        return textData;
    }

   /**
    *Sets the value of the 'TextData' property.
    */   
    public void setTextData(boolean textData)
    {
        Boolean _oldTextData = this.textData;
        this.textData = textData;
        firePropertyChange(Fields.TEXT_DATA, _oldTextData, this.textData); 
    }

   /**
    *Gets the names of the fields declared in the COLUMNADDITIONALDETAILS class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.INCLUDE_IN_ALERT_OUTPUT);
        allFields.add(Fields.IS_ALERT_RECIPIENT);
        allFields.add(Fields.TEXT_DATA);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the COLUMNADDITIONALDETAILS object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.IncludeInAlertOutput);
        fDefList.add(FieldDefs.IsAlertRecipient);
        fDefList.add(FieldDefs.TextData);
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
                if (id == 2509431)
                    return FieldDefs.TextData;
            case 5:
                if (id == 8673255)
                    return FieldDefs.IsAlertRecipient;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 5842768)
                    return FieldDefs.IncludeInAlertOutput;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 7078725;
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
                if (id == 2509431)
                        return this.textData;
            case 5:
                if (id == 8673255)
                        return this.isAlertRecipient;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 5842768)
                        return this.includeInAlertOutput;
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
                if (id == 2509431)
                {
                    this.textData = (Boolean)value;
                    return;
                }
            case 5:
                if (id == 8673255)
                {
                    this.isAlertRecipient = (Boolean)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 5842768)
                {
                    this.includeInAlertOutput = (Boolean)value;
                    return;
                }
        }
    }
}
