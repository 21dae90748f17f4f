package telnerex.msgs.Workflow;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.App.XMLSchema;
import telnerex.msgs.CvEntities.ProcessingInstructionInfo;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: ActivitySchema Java Class definition</p>
*/

@Id(5511600)
@TagId(56)
public class ActivitySchema extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String OUTPUTS = "outputs";
        String INPUTS = "inputs";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Outputs = new BinaryFieldDef(Fields.OUTPUTS, "", "", 518021240, "XMLSchema", 0, 0, 0, false, false, false, true, 0, 1181586, false, false);
        BinaryFieldDef Inputs = new BinaryFieldDef(Fields.INPUTS, "", "", 518021240, "XMLSchema", 0, 0, 0, false, false, false, true, 0, 7315945, false, false);
    }

    protected XMLSchema  outputs = null;
    protected XMLSchema  inputs = null;

    public ActivitySchema()
    {
    }

   /**
    *Initializes a new instance of the ACTIVITYSCHEMA class using the data from an existing ACTIVITYSCHEMA object.
    */   
    public ActivitySchema(ActivitySchema existingObject)
    {
       if (existingObject == null)
          return;

        if (existingObject.processinginstructioninfo != null)
            this.processinginstructioninfo = new ProcessingInstructionInfo(existingObject.processinginstructioninfo);

        if (existingObject.outputs != null)
            this.outputs = new XMLSchema(existingObject.outputs);

        if (existingObject.inputs != null)
            this.inputs = new XMLSchema(existingObject.inputs);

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
    *Gets the names of the fields declared in the ACTIVITYSCHEMA class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.OUTPUTS);
        allFields.add(Fields.INPUTS);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the ACTIVITYSCHEMA object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Outputs);
        fDefList.add(FieldDefs.Inputs);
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
        return 5511600;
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
