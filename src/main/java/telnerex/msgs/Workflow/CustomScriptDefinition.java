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
* <p>Description: CustomScriptDefinition Java Class definition</p>
*/

@Id(12524079)
@TagId(56)
public class CustomScriptDefinition extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String SCRIPT = "script";
        String OUTPUT_NAME = "outputName";
        String OUTPUT_LIST = "outputList";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Script = new BinaryFieldDef(Fields.SCRIPT, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 15061195, false, false);
        BinaryFieldDef OutputName = new BinaryFieldDef(Fields.OUTPUT_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 1023788, false, false);
        BinaryFieldDef OutputList = new BinaryFieldDef(Fields.OUTPUT_LIST, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 972095, false, false);
    }

    protected String  script = null;
    protected String  outputName = null;
    protected Boolean  outputList = null;

    public CustomScriptDefinition()
    {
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
    *Gets the value of the 'OutputName' property.
    */ 
    public String getOutputName(boolean checkNull)
    {
        if(checkNull)
        {
            return getOutputName();
        }
        else{
            return outputName;
        }
    }

   /**
    *Gets the value of the 'OutputName' property.
    */      
    public String getOutputName()
    {
        if(outputName == null)
        {
            outputName = "";
        }
        return outputName;
    }

   /**
    *Sets the value of the 'OutputName' property.
    */   
    public void setOutputName(String outputName)
    {
        String _oldOutputName = this.outputName;
        this.outputName = outputName;
        firePropertyChange(Fields.OUTPUT_NAME, _oldOutputName, this.outputName); 
    }

   /**
    *Gets the value of the 'OutputList' property.
    */ 
    public Boolean getOutputList(boolean checkNull)
    {
        if(checkNull)
        {
            return getOutputList();
        }
        else{
            return outputList;
        }
    }

   /**
    *Gets the value of the 'OutputList' property.
    */      
    public boolean getOutputList()
    {
        if(outputList == null)
        {
            outputList = false;
        }
        return outputList;
    }

   /**
    *Sets the value of the 'OutputList' property.
    */   
    public void setOutputList(boolean outputList)
    {
        Boolean _oldOutputList = this.outputList;
        this.outputList = outputList;
        firePropertyChange(Fields.OUTPUT_LIST, _oldOutputList, this.outputList); 
    }

   /**
    *Gets the names of the fields declared in the CUSTOMSCRIPTDEFINITION class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.SCRIPT);
        allFields.add(Fields.OUTPUT_NAME);
        allFields.add(Fields.OUTPUT_LIST);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the CUSTOMSCRIPTDEFINITION object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Script);
        fDefList.add(FieldDefs.OutputName);
        fDefList.add(FieldDefs.OutputList);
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
                if (id == 972095)
                    return FieldDefs.OutputList;
                if (id == 15061195)
                    return FieldDefs.Script;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 1023788)
                    return FieldDefs.OutputName;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 12524079;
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
                if (id == 972095)
                        return this.outputList;
                if (id == 15061195)
                        return this.script;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 1023788)
                        return this.outputName;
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
                if (id == 972095)
                {
                    this.outputList = (Boolean)value;
                    return;
                }
                if (id == 15061195)
                {
                    this.script = (String)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 1023788)
                {
                    this.outputName = (String)value;
                    return;
                }
        }
    }
}
