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
* <p>Description: GetAgentPropertiesResponse Java Class definition</p>
*/

@Id(7229027)
@TagId(30)
public class GetAgentPropertiesResponse extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String ERRORS = "errors";
        String AGENT_PROPERTIES = "agentProperties";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Errors = new BinaryFieldDef(Fields.ERRORS, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, true, false, false, false, 0, 13987691, false, false);
        BinaryFieldDef AgentProperties = new BinaryFieldDef(Fields.AGENT_PROPERTIES, "", "", 510083156, "IDAInfo", 0, 0, 0, true, false, false, true, 0, 10906136, false, false);
    }

    protected List<String>  errors = null;
    protected List<IDAInfo>  agentProperties = null;

    public GetAgentPropertiesResponse()
    {
    }

   /**
    *Gets the value of the 'Errors' property.
    */ 
    public List<String> getErrors(boolean checkNull)
    {
        if(checkNull)
        {
            return getErrors();
        }
        else{
            return errors;
        }
    }

   /**
    *Gets the value of the 'Errors' property.
    */      
    public List<String> getErrors()
    {
        if(errors == null)
        {
            errors = new ArrayList<String>();
        }
        return errors;
    }

   /**
    *Sets the value of the 'Errors' property.
    */   
    public void setErrors(List<String> errors)
    {
        List<String> _oldErrors = this.errors;
        this.errors = errors;
        firePropertyChange(Fields.ERRORS, _oldErrors, this.errors); 
    }

   /**
    *Gets the value of the 'AgentProperties' property.
    */ 
    public List<IDAInfo> getAgentProperties(boolean checkNull)
    {
        if(checkNull)
        {
            return getAgentProperties();
        }
        else{
            return agentProperties;
        }
    }

   /**
    *Gets the value of the 'AgentProperties' property.
    */      
    public List<IDAInfo> getAgentProperties()
    {
        if(agentProperties == null)
        {
            agentProperties = new ArrayList<IDAInfo>();
        }
        return agentProperties;
    }

   /**
    *Sets the value of the 'AgentProperties' property.
    */   
    public void setAgentProperties(List<IDAInfo> agentProperties)
    {
        List<IDAInfo> _oldAgentProperties = this.agentProperties;
        this.agentProperties = agentProperties;
        firePropertyChange(Fields.AGENT_PROPERTIES, _oldAgentProperties, this.agentProperties); 
    }

   /**
    *Gets the names of the fields declared in the GETAGENTPROPERTIESRESPONSE class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.ERRORS);
        allFields.add(Fields.AGENT_PROPERTIES);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the GETAGENTPROPERTIESRESPONSE object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Errors);
        fDefList.add(FieldDefs.AgentProperties);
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
                if (id == 13987691)
                    return FieldDefs.Errors;
            case 6:
                if (id == 10906136)
                    return FieldDefs.AgentProperties;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 7229027;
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
                if (id == 13987691)
                        return this.errors;
            case 6:
                if (id == 10906136)
                        return this.agentProperties;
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
            case 1:
                if (id == 13987691)
                {
                    this.errors = (List)value;
                    return;
                }
            case 6:
                if (id == 10906136)
                {
                    this.agentProperties = (List)value;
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
