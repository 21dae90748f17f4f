package telnerex.msgs.CVGui;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.GenericEntity;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: NTAction Java Class definition</p>
*/

@Id(12289948)
@TagId(96)
public class NTAction extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String WORKFLOW = "workflow";
        String INPUTS = "inputs";
        String ASSOC_TOKEN = "assocToken";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Workflow = new BinaryFieldDef(Fields.WORKFLOW, "", "", 311168122, "GenericEntity", 0, 0, 0, false, false, false, true, 0, 1824703, false, false);
        BinaryFieldDef Inputs = new BinaryFieldDef(Fields.INPUTS, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 7315945, false, false);
        BinaryFieldDef AssocToken = new BinaryFieldDef(Fields.ASSOC_TOKEN, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 5251812, false, false);
    }

    protected GenericEntity  workflow = null;
    protected String  inputs = null;
    protected String  assocToken = null;

    public NTAction()
    {
    }

   /**
    *Gets the value of the 'Workflow' property.
    */ 
    public GenericEntity getWorkflow(boolean checkNull)
    {
        if(checkNull)
        {
            return getWorkflow();
        }
        else{
            return workflow;
        }
    }

   /**
    *Gets the value of the 'Workflow' property.
    */      
    public GenericEntity getWorkflow()
    {
        if(workflow == null)
        {
            workflow = new GenericEntity();
        }
        return workflow;
    }

   /**
    *Sets the value of the 'Workflow' property.
    */   
    public void setWorkflow(GenericEntity workflow)
    {
        GenericEntity _oldWorkflow = this.workflow;
        this.workflow = workflow;
        firePropertyChange(Fields.WORKFLOW, _oldWorkflow, this.workflow); 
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
    *Gets the value of the 'AssocToken' property.
    */ 
    public String getAssocToken(boolean checkNull)
    {
        if(checkNull)
        {
            return getAssocToken();
        }
        else{
            return assocToken;
        }
    }

   /**
    *Gets the value of the 'AssocToken' property.
    */      
    public String getAssocToken()
    {
        if(assocToken == null)
        {
            assocToken = "";
        }
        return assocToken;
    }

   /**
    *Sets the value of the 'AssocToken' property.
    */   
    public void setAssocToken(String assocToken)
    {
        String _oldAssocToken = this.assocToken;
        this.assocToken = assocToken;
        firePropertyChange(Fields.ASSOC_TOKEN, _oldAssocToken, this.assocToken); 
    }

   /**
    *Gets the names of the fields declared in the NTACTION class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.WORKFLOW);
        allFields.add(Fields.INPUTS);
        allFields.add(Fields.ASSOC_TOKEN);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the NTACTION object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Workflow);
        fDefList.add(FieldDefs.Inputs);
        fDefList.add(FieldDefs.AssocToken);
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
            case 2:
                if (id == 5251812)
                    return FieldDefs.AssocToken;
            case 3:
                if (id == 1824703)
                    return FieldDefs.Workflow;
            case 5:
                if (id == 7315945)
                    return FieldDefs.Inputs;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 12289948;
    }

    public int getTagIdValue() 
    {
        return 96;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 2:
                if (id == 5251812)
                        return this.assocToken;
            case 3:
                if (id == 1824703)
                        return this.workflow;
            case 5:
                if (id == 7315945)
                        return this.inputs;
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
            case 2:
                if (id == 5251812)
                {
                    this.assocToken = (String)value;
                    return;
                }
            case 3:
                if (id == 1824703)
                {
                    this.workflow = (GenericEntity)value;
                    return;
                }
            case 5:
                if (id == 7315945)
                {
                    this.inputs = (String)value;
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
