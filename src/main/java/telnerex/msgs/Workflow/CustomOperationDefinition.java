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
* <p>Description: CustomOperationDefinition Java Class definition</p>
*/

@Id(14479049)
@TagId(56)
public class CustomOperationDefinition extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String OPERATION = "operation";
        String SCRIPT = "script";
        String OUTPUTS = "outputs";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Operation = new BinaryFieldDef(Fields.OPERATION, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 1758567, false, false);
        BinaryFieldDef Script = new BinaryFieldDef(Fields.SCRIPT, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 15061195, false, false);
        BinaryFieldDef Outputs = new BinaryFieldDef(Fields.OUTPUTS, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 1181586, false, false);
    }

    protected String  operation = null;
    protected String  script = null;
    protected String  outputs = null;

    public CustomOperationDefinition()
    {
    }

   /**
    *Gets the value of the 'Operation' property.
    */ 
    public String getOperation(boolean checkNull)
    {
        if(checkNull)
        {
            return getOperation();
        }
        else{
            return operation;
        }
    }

   /**
    *Gets the value of the 'Operation' property.
    */      
    public String getOperation()
    {
        if(operation == null)
        {
            operation = "";
        }
        return operation;
    }

   /**
    *Sets the value of the 'Operation' property.
    */   
    public void setOperation(String operation)
    {
        String _oldOperation = this.operation;
        this.operation = operation;
        firePropertyChange(Fields.OPERATION, _oldOperation, this.operation); 
    }

   /**
    *Gets the value of the 'Script' property.
    */ 
    public String getScript(boolean checkNull)
    {
        if(checkNull)
        {
            return getScript();
        }
        else{
            return script;
        }
    }

   /**
    *Gets the value of the 'Script' property.
    */      
    public String getScript()
    {
        if(script == null)
        {
            script = "";
        }
        return script;
    }

   /**
    *Sets the value of the 'Script' property.
    */   
    public void setScript(String script)
    {
        String _oldScript = this.script;
        this.script = script;
        firePropertyChange(Fields.SCRIPT, _oldScript, this.script); 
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
    *Gets the names of the fields declared in the CUSTOMOPERATIONDEFINITION class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.OPERATION);
        allFields.add(Fields.SCRIPT);
        allFields.add(Fields.OUTPUTS);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the CUSTOMOPERATIONDEFINITION object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Operation);
        fDefList.add(FieldDefs.Script);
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
            case 5:
                if (id == 15061195)
                    return FieldDefs.Script;
            case 6:
                if (id == 1181586)
                    return FieldDefs.Outputs;
            case 7:
                if (id == 1758567)
                    return FieldDefs.Operation;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 14479049;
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
                if (id == 15061195)
                        return this.script;
            case 6:
                if (id == 1181586)
                        return this.outputs;
            case 7:
                if (id == 1758567)
                        return this.operation;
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
                if (id == 15061195)
                {
                    this.script = (String)value;
                    return;
                }
            case 6:
                if (id == 1181586)
                {
                    this.outputs = (String)value;
                    return;
                }
            case 7:
                if (id == 1758567)
                {
                    this.operation = (String)value;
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
