package telnerex.msgs.App;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.ClientEntity;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: CassandraClientMapEntity Java Class definition</p>
*/

@Id(7145996)
@TagId(30)
public class CassandraClientMapEntity extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String CLIENT = "client";
        String AGENT_INSTANCE_NAME = "agentInstanceName";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Client = new BinaryFieldDef(Fields.CLIENT, "", "", 305124270, "ClientEntity", 0, 0, 0, false, false, false, true, 0, 1242059, false, false);
        BinaryFieldDef AgentInstanceName = new BinaryFieldDef(Fields.AGENT_INSTANCE_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 1730661, false, false);
    }

    protected ClientEntity  client = null;
    protected String  agentInstanceName = null;

    public CassandraClientMapEntity()
    {
    }

   /**
    *Gets the value of the 'Client' property.
    */ 
    public ClientEntity getClient(boolean checkNull)
    {
        if(checkNull)
        {
            return getClient();
        }
        else{
            return client;
        }
    }

   /**
    *Gets the value of the 'Client' property.
    */      
    public ClientEntity getClient()
    {
        if(client == null)
        {
            client = new ClientEntity();
        }
        return client;
    }

   /**
    *Sets the value of the 'Client' property.
    */   
    public void setClient(ClientEntity client)
    {
        ClientEntity _oldClient = this.client;
        this.client = client;
        firePropertyChange(Fields.CLIENT, _oldClient, this.client); 
    }

   /**
    *Gets the value of the 'AgentInstanceName' property.
    */ 
    public String getAgentInstanceName(boolean checkNull)
    {
        if(checkNull)
        {
            return getAgentInstanceName();
        }
        else{
            return agentInstanceName;
        }
    }

   /**
    *Gets the value of the 'AgentInstanceName' property.
    */      
    public String getAgentInstanceName()
    {
        if(agentInstanceName == null)
        {
            agentInstanceName = "";
        }
        return agentInstanceName;
    }

   /**
    *Sets the value of the 'AgentInstanceName' property.
    */   
    public void setAgentInstanceName(String agentInstanceName)
    {
        String _oldAgentInstanceName = this.agentInstanceName;
        this.agentInstanceName = agentInstanceName;
        firePropertyChange(Fields.AGENT_INSTANCE_NAME, _oldAgentInstanceName, this.agentInstanceName); 
    }

   /**
    *Gets the names of the fields declared in the CASSANDRACLIENTMAPENTITY class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.CLIENT);
        allFields.add(Fields.AGENT_INSTANCE_NAME);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the CASSANDRACLIENTMAPENTITY object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Client);
        fDefList.add(FieldDefs.AgentInstanceName);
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
                if (id == 1730661)
                    return FieldDefs.AgentInstanceName;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 9:
                if (id == 1242059)
                    return FieldDefs.Client;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 7145996;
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
                if (id == 1730661)
                        return this.agentInstanceName;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 9:
                if (id == 1242059)
                        return this.client;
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
                if (id == 1730661)
                {
                    this.agentInstanceName = (String)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 9:
                if (id == 1242059)
                {
                    this.client = (ClientEntity)value;
                    return;
                }
        }
    }
}
