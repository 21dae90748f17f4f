package telnerex.msgs.Workflow;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: ProcessUpdate Java Class definition</p>
*/

@Id(9872376)
@TagId(56)
public class ProcessUpdate extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String INPUTS = "inputs";
        String OUTPUTS = "outputs";
        String VARIABLES = "variables";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Inputs = new BinaryFieldDef(Fields.INPUTS, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 7315945, false, false);
        BinaryFieldDef Outputs = new BinaryFieldDef(Fields.OUTPUTS, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 1181586, false, false);
        BinaryFieldDef Variables = new BinaryFieldDef(Fields.VARIABLES, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 1408375, false, false);
    }

    protected String  inputs = null;
    protected String  outputs = null;
    protected String  variables = null;

    public ProcessUpdate()
    {
    }

   /**
    *Gets the value of the 'Inputs' property.
    */ 
    public String getInputs(boolean checkNull)
    {
        if(checkNull)
        {
            return getInputs();
        }
        else{
            return inputs;
        }
    }

   /**
    *Gets the value of the 'Inputs' property.
    */      
    public String getInputs()
    {
        if(inputs == null)
        {
            inputs = "";
        }
        return inputs;
    }

   /**
    *Sets the value of the 'Inputs' property.
    */   
    public void setInputs(String inputs)
    {
        String _oldInputs = this.inputs;
        this.inputs = inputs;
        firePropertyChange(Fields.INPUTS, _oldInputs, this.inputs); 
    }

   /**
    *Gets the value of the 'Outputs' property.
    */ 
    public String getOutputs(boolean checkNull)
    {
        if(checkNull)
        {
            return getOutputs();
        }
        else{
            return outputs;
        }
    }

   /**
    *Gets the value of the 'Outputs' property.
    */      
    public String getOutputs()
    {
        if(outputs == null)
        {
            outputs = "";
        }
        return outputs;
    }

   /**
    *Sets the value of the 'Outputs' property.
    */   
    public void setOutputs(String outputs)
    {
        String _oldOutputs = this.outputs;
        this.outputs = outputs;
        firePropertyChange(Fields.OUTPUTS, _oldOutputs, this.outputs); 
    }

   /**
    *Gets the value of the 'Variables' property.
    */ 
    public String getVariables(boolean checkNull)
    {
        if(checkNull)
        {
            return getVariables();
        }
        else{
            return variables;
        }
    }

   /**
    *Gets the value of the 'Variables' property.
    */      
    public String getVariables()
    {
        if(variables == null)
        {
            variables = "";
        }
        return variables;
    }

   /**
    *Sets the value of the 'Variables' property.
    */   
    public void setVariables(String variables)
    {
        String _oldVariables = this.variables;
        this.variables = variables;
        firePropertyChange(Fields.VARIABLES, _oldVariables, this.variables); 
    }

   /**
    *Gets the names of the fields declared in the PROCESSUPDATE class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.INPUTS);
        allFields.add(Fields.OUTPUTS);
        allFields.add(Fields.VARIABLES);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the PROCESSUPDATE object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Inputs);
        fDefList.add(FieldDefs.Outputs);
        fDefList.add(FieldDefs.Variables);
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
                if (id == 1408375)
                    return FieldDefs.Variables;
                if (id == 7315945)
                    return FieldDefs.Inputs;
            case 6:
                if (id == 1181586)
                    return FieldDefs.Outputs;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 9872376;
    }

    public int getTagIdValue() 
    {
        return 56;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 5:
                if (id == 1408375)
                        return this.variables;
                if (id == 7315945)
                        return this.inputs;
            case 6:
                if (id == 1181586)
                        return this.outputs;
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
            case 5:
                if (id == 1408375)
                {
                    this.variables = (String)value;
                    return;
                }
                if (id == 7315945)
                {
                    this.inputs = (String)value;
                    return;
                }
            case 6:
                if (id == 1181586)
                {
                    this.outputs = (String)value;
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
