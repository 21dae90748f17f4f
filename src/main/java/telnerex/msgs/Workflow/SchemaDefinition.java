package telnerex.msgs.Workflow;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.App.XMLSchema;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: SchemaDefinition Java Class definition</p>
*/

@Id(9876980)
@TagId(56)
public class SchemaDefinition extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String CONFIG = "config";
        String INPUTS = "inputs";
        String VARIABLES = "variables";
        String OUTPUTS = "outputs";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Config = new BinaryFieldDef(Fields.CONFIG, "", "", 518021240, "XMLSchema", 0, 0, 0, false, false, false, true, 0, 4162370, false, false);
        BinaryFieldDef Inputs = new BinaryFieldDef(Fields.INPUTS, "", "", 518021240, "XMLSchema", 0, 0, 0, false, false, false, true, 0, 7315945, false, false);
        BinaryFieldDef Variables = new BinaryFieldDef(Fields.VARIABLES, "", "", 518021240, "XMLSchema", 0, 0, 0, false, false, false, true, 0, 1408375, false, false);
        BinaryFieldDef Outputs = new BinaryFieldDef(Fields.OUTPUTS, "", "", 518021240, "XMLSchema", 0, 0, 0, false, false, false, true, 0, 1181586, false, false);
    }

    protected XMLSchema  config = null;
    protected XMLSchema  inputs = null;
    protected XMLSchema  variables = null;
    protected XMLSchema  outputs = null;

    public SchemaDefinition()
    {
    }

   /**
    *Gets the value of the 'Config' property.
    */ 
    public XMLSchema getConfig(boolean checkNull)
    {
        if(checkNull)
        {
            return getConfig();
        }
        else{
            return config;
        }
    }

   /**
    *Gets the value of the 'Config' property.
    */      
    public XMLSchema getConfig()
    {
        if(config == null)
        {
            config = new XMLSchema();
        }
        return config;
    }

   /**
    *Sets the value of the 'Config' property.
    */   
    public void setConfig(XMLSchema config)
    {
        XMLSchema _oldConfig = this.config;
        this.config = config;
        firePropertyChange(Fields.CONFIG, _oldConfig, this.config); 
    }

   /**
    *Gets the value of the 'Inputs' property.
    */ 
    public XMLSchema getInputs(boolean checkNull)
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
    public XMLSchema getInputs()
    {
        if(inputs == null)
        {
            inputs = new XMLSchema();
        }
        return inputs;
    }

   /**
    *Sets the value of the 'Inputs' property.
    */   
    public void setInputs(XMLSchema inputs)
    {
        XMLSchema _oldInputs = this.inputs;
        this.inputs = inputs;
        firePropertyChange(Fields.INPUTS, _oldInputs, this.inputs); 
    }

   /**
    *Gets the value of the 'Variables' property.
    */ 
    public XMLSchema getVariables(boolean checkNull)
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
    public XMLSchema getVariables()
    {
        if(variables == null)
        {
            variables = new XMLSchema();
        }
        return variables;
    }

   /**
    *Sets the value of the 'Variables' property.
    */   
    public void setVariables(XMLSchema variables)
    {
        XMLSchema _oldVariables = this.variables;
        this.variables = variables;
        firePropertyChange(Fields.VARIABLES, _oldVariables, this.variables); 
    }

   /**
    *Gets the value of the 'Outputs' property.
    */ 
    public XMLSchema getOutputs(boolean checkNull)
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
    public XMLSchema getOutputs()
    {
        if(outputs == null)
        {
            outputs = new XMLSchema();
        }
        return outputs;
    }

   /**
    *Sets the value of the 'Outputs' property.
    */   
    public void setOutputs(XMLSchema outputs)
    {
        XMLSchema _oldOutputs = this.outputs;
        this.outputs = outputs;
        firePropertyChange(Fields.OUTPUTS, _oldOutputs, this.outputs); 
    }

   /**
    *Gets the names of the fields declared in the SCHEMADEFINITION class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.CONFIG);
        allFields.add(Fields.INPUTS);
        allFields.add(Fields.VARIABLES);
        allFields.add(Fields.OUTPUTS);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the SCHEMADEFINITION object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Config);
        fDefList.add(FieldDefs.Inputs);
        fDefList.add(FieldDefs.Variables);
        fDefList.add(FieldDefs.Outputs);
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
                if (id == 4162370)
                    return FieldDefs.Config;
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
        return 9876980;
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
            case 0:
                if (id == 4162370)
                        return this.config;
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
            case 0:
                if (id == 4162370)
                {
                    this.config = (XMLSchema)value;
                    return;
                }
            case 5:
                if (id == 1408375)
                {
                    this.variables = (XMLSchema)value;
                    return;
                }
                if (id == 7315945)
                {
                    this.inputs = (XMLSchema)value;
                    return;
                }
            case 6:
                if (id == 1181586)
                {
                    this.outputs = (XMLSchema)value;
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
