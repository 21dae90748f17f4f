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
* <p>Description: ValidateTemplateRequest Java Class definition</p>
*/

@Id(4786335)
@TagId(71)
public class ValidateTemplateRequest extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String VALIDATE_INPUT_LINE = "validateInputLine";
        String TEST_TEMPLATE = "testTemplate";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef ValidateInputLine = new BinaryFieldDef(Fields.VALIDATE_INPUT_LINE, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 6252136, false, false);
        BinaryFieldDef TestTemplate = new BinaryFieldDef(Fields.TEST_TEMPLATE, "", "", 1206134045, "TemplateXML", 0, 0, 0, false, false, false, true, 0, 13550380, false, false);
    }

    protected String  validateInputLine = null;
    protected TemplateXML  testTemplate = null;

    public ValidateTemplateRequest()
    {
    }

   /**
    *Gets the value of the 'ValidateInputLine' property.
    */ 
    public String getValidateInputLine(boolean checkNull)
    {
        if(checkNull)
        {
            return getValidateInputLine();
        }
        else{
            return validateInputLine;
        }
    }

   /**
    *Gets the value of the 'ValidateInputLine' property.
    */      
    public String getValidateInputLine()
    {
        if(validateInputLine == null)
        {
            validateInputLine = "";
        }
        return validateInputLine;
    }

   /**
    *Sets the value of the 'ValidateInputLine' property.
    */   
    public void setValidateInputLine(String validateInputLine)
    {
        String _oldValidateInputLine = this.validateInputLine;
        this.validateInputLine = validateInputLine;
        firePropertyChange(Fields.VALIDATE_INPUT_LINE, _oldValidateInputLine, this.validateInputLine); 
    }

   /**
    *Gets the value of the 'TestTemplate' property.
    */ 
    public TemplateXML getTestTemplate(boolean checkNull)
    {
        if(checkNull)
        {
            return getTestTemplate();
        }
        else{
            return testTemplate;
        }
    }

   /**
    *Gets the value of the 'TestTemplate' property.
    */      
    public TemplateXML getTestTemplate()
    {
        if(testTemplate == null)
        {
            testTemplate = new TemplateXML();
        }
        return testTemplate;
    }

   /**
    *Sets the value of the 'TestTemplate' property.
    */   
    public void setTestTemplate(TemplateXML testTemplate)
    {
        TemplateXML _oldTestTemplate = this.testTemplate;
        this.testTemplate = testTemplate;
        firePropertyChange(Fields.TEST_TEMPLATE, _oldTestTemplate, this.testTemplate); 
    }

   /**
    *Gets the names of the fields declared in the VALIDATETEMPLATEREQUEST class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.VALIDATE_INPUT_LINE);
        allFields.add(Fields.TEST_TEMPLATE);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the VALIDATETEMPLATEREQUEST object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.ValidateInputLine);
        fDefList.add(FieldDefs.TestTemplate);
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
                if (id == 13550380)
                    return FieldDefs.TestTemplate;
            case 6:
                if (id == 6252136)
                    return FieldDefs.ValidateInputLine;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 4786335;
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
            case 0:
                if (id == 13550380)
                        return this.testTemplate;
            case 6:
                if (id == 6252136)
                        return this.validateInputLine;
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
                if (id == 13550380)
                {
                    this.testTemplate = (TemplateXML)value;
                    return;
                }
            case 6:
                if (id == 6252136)
                {
                    this.validateInputLine = (String)value;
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
