package telnerex.msgs.EVGui;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: GetEntitiesResp Java Class definition</p>
*/

@Id(8690055)
@TagId(50)
public class GetEntitiesResp extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String AGENTS = "agents";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Agents = new BinaryFieldDef(Fields.AGENTS, "", "", 851839534, "Agents", 0, 0, 0, true, false, false, true, 0, 6364686, false, false);
    }

    protected List<Agents>  agents = null;

    public GetEntitiesResp()
    {
    }

   /**
    *Gets the value of the 'Agents' property.
    */ 
    public List<Agents> getAgents(boolean checkNull)
    {
        if(checkNull)
        {
            return getAgents();
        }
        else{
            return agents;
        }
    }

   /**
    *Gets the value of the 'Agents' property.
    */      
    public List<Agents> getAgents()
    {
        if(agents == null)
        {
            agents = new ArrayList<Agents>();
        }
        return agents;
    }

   /**
    *Sets the value of the 'Agents' property.
    */   
    public void setAgents(List<Agents> agents)
    {
        List<Agents> _oldAgents = this.agents;
        this.agents = agents;
        firePropertyChange(Fields.AGENTS, _oldAgents, this.agents); 
    }

   /**
    *Gets the names of the fields declared in the GETENTITIESRESP class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.AGENTS);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the GETENTITIESRESP object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Agents);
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
            case 6:
                if (id == 6364686)
                    return FieldDefs.Agents;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 8690055;
    }

    public int getTagIdValue() 
    {
        return 50;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 6:
                if (id == 6364686)
                        return this.agents;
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
            case 6:
                if (id == 6364686)
                {
                    this.agents = (List)value;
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
