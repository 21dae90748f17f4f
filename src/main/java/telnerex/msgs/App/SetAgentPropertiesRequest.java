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
* <p>Description: SetAgentPropertiesRequest Java Class definition</p>
*/

@Id(14321721)
@TagId(30)
public class SetAgentPropertiesRequest extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String AGENT_PROPERTIES = "agentProperties";
        String ASSOCIATION = "association";
        String CREATE_AGENT = "createAgent";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef AgentProperties = new BinaryFieldDef(Fields.AGENT_PROPERTIES, "", "", 510083156, "IDAInfo", 0, 0, 0, false, false, false, true, 0, 10906136, false, false);
        BinaryFieldDef Association = new BinaryFieldDef(Fields.ASSOCIATION, "", "", 505284658, "Associations", 0, 0, 0, false, false, false, true, 0, 13163649, false, false);
        BinaryFieldDef CreateAgent = new BinaryFieldDef(Fields.CREATE_AGENT, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 15200105, false, false);
    }

    protected IDAInfo  agentProperties = null;
    protected Associations  association = null;
    protected Boolean  createAgent = null;

    public SetAgentPropertiesRequest()
    {
    }

   /**
    *Gets the value of the 'AgentProperties' property.
    */ 
    public IDAInfo getAgentProperties(boolean checkNull)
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
    public IDAInfo getAgentProperties()
    {
        if(agentProperties == null)
        {
            agentProperties = new IDAInfo();
        }
        return agentProperties;
    }

   /**
    *Sets the value of the 'AgentProperties' property.
    */   
    public void setAgentProperties(IDAInfo agentProperties)
    {
        IDAInfo _oldAgentProperties = this.agentProperties;
        this.agentProperties = agentProperties;
        firePropertyChange(Fields.AGENT_PROPERTIES, _oldAgentProperties, this.agentProperties); 
    }

   /**
    *Gets the value of the 'Association' property.
    */ 
    public Associations getAssociation(boolean checkNull)
    {
        if(checkNull)
        {
            return getAssociation();
        }
        else{
            return association;
        }
    }

   /**
    *Gets the value of the 'Association' property.
    */      
    public Associations getAssociation()
    {
        if(association == null)
        {
            association = new Associations();
        }
        return association;
    }

   /**
    *Sets the value of the 'Association' property.
    */   
    public void setAssociation(Associations association)
    {
        Associations _oldAssociation = this.association;
        this.association = association;
        firePropertyChange(Fields.ASSOCIATION, _oldAssociation, this.association); 
    }

   /**
    *Gets the value of the 'CreateAgent' property.
    */ 
    public Boolean getCreateAgent(boolean checkNull)
    {
        if(checkNull)
        {
            return getCreateAgent();
        }
        else{
            return createAgent;
        }
    }

   /**
    *Gets the value of the 'CreateAgent' property.
    */      
    public boolean getCreateAgent()
    {
        if(createAgent == null)
        {
            createAgent = false;
        }
        return createAgent;
    }

   /**
    *Sets the value of the 'CreateAgent' property.
    */   
    public void setCreateAgent(boolean createAgent)
    {
        Boolean _oldCreateAgent = this.createAgent;
        this.createAgent = createAgent;
        firePropertyChange(Fields.CREATE_AGENT, _oldCreateAgent, this.createAgent); 
    }

   /**
    *Gets the names of the fields declared in the SETAGENTPROPERTIESREQUEST class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.AGENT_PROPERTIES);
        allFields.add(Fields.ASSOCIATION);
        allFields.add(Fields.CREATE_AGENT);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the SETAGENTPROPERTIESREQUEST object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.AgentProperties);
        fDefList.add(FieldDefs.Association);
        fDefList.add(FieldDefs.CreateAgent);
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
                if (id == 15200105)
                    return FieldDefs.CreateAgent;
            case 6:
                if (id == 10906136)
                    return FieldDefs.AgentProperties;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 9:
                if (id == 13163649)
                    return FieldDefs.Association;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 14321721;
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
            case 5:
                if (id == 15200105)
                        return this.createAgent;
            case 6:
                if (id == 10906136)
                        return this.agentProperties;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 9:
                if (id == 13163649)
                        return this.association;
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
                if (id == 15200105)
                {
                    this.createAgent = (Boolean)value;
                    return;
                }
            case 6:
                if (id == 10906136)
                {
                    this.agentProperties = (IDAInfo)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 9:
                if (id == 13163649)
                {
                    this.association = (Associations)value;
                    return;
                }
        }
    }
}
