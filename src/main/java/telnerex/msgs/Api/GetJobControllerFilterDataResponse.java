package telnerex.msgs.Api;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: GetJobControllerFilterDataResponse Java Class definition</p>
*/

@Id(8591014)
@TagId(118)
public class GetJobControllerFilterDataResponse extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String OP_TYPES = "opTypes";
        String AGENT_TYPES = "agentTypes";
        String JOB_PHASES = "jobPhases";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef OpTypes = new BinaryFieldDef(Fields.OP_TYPES, "", "", 1983373926, "IdName", 0, 0, 0, true, false, false, true, 0, 13295384, false, false);
        BinaryFieldDef AgentTypes = new BinaryFieldDef(Fields.AGENT_TYPES, "", "", 1983373926, "IdName", 0, 0, 0, true, false, false, true, 0, 15417460, false, false);
        BinaryFieldDef JobPhases = new BinaryFieldDef(Fields.JOB_PHASES, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, true, false, false, false, 0, 8793205, false, false);
    }

    protected List<IdName>  opTypes = null;
    protected List<IdName>  agentTypes = null;
    protected List<String>  jobPhases = null;

    public GetJobControllerFilterDataResponse()
    {
    }

   /**
    *Gets the value of the 'OpTypes' property.
    */ 
    public List<IdName> getOpTypes(boolean checkNull)
    {
        if(checkNull)
        {
            return getOpTypes();
        }
        else{
            return opTypes;
        }
    }

   /**
    *Gets the value of the 'OpTypes' property.
    */      
    public List<IdName> getOpTypes()
    {
        if(opTypes == null)
        {
            opTypes = new ArrayList<IdName>();
        }
        return opTypes;
    }

   /**
    *Sets the value of the 'OpTypes' property.
    */   
    public void setOpTypes(List<IdName> opTypes)
    {
        List<IdName> _oldOpTypes = this.opTypes;
        this.opTypes = opTypes;
        firePropertyChange(Fields.OP_TYPES, _oldOpTypes, this.opTypes); 
    }

   /**
    *Gets the value of the 'AgentTypes' property.
    */ 
    public List<IdName> getAgentTypes(boolean checkNull)
    {
        if(checkNull)
        {
            return getAgentTypes();
        }
        else{
            return agentTypes;
        }
    }

   /**
    *Gets the value of the 'AgentTypes' property.
    */      
    public List<IdName> getAgentTypes()
    {
        if(agentTypes == null)
        {
            agentTypes = new ArrayList<IdName>();
        }
        return agentTypes;
    }

   /**
    *Sets the value of the 'AgentTypes' property.
    */   
    public void setAgentTypes(List<IdName> agentTypes)
    {
        List<IdName> _oldAgentTypes = this.agentTypes;
        this.agentTypes = agentTypes;
        firePropertyChange(Fields.AGENT_TYPES, _oldAgentTypes, this.agentTypes); 
    }

   /**
    *Gets the value of the 'JobPhases' property.
    */ 
    public List<String> getJobPhases(boolean checkNull)
    {
        if(checkNull)
        {
            return getJobPhases();
        }
        else{
            return jobPhases;
        }
    }

   /**
    *Gets the value of the 'JobPhases' property.
    */      
    public List<String> getJobPhases()
    {
        if(jobPhases == null)
        {
            jobPhases = new ArrayList<String>();
        }
        return jobPhases;
    }

   /**
    *Sets the value of the 'JobPhases' property.
    */   
    public void setJobPhases(List<String> jobPhases)
    {
        List<String> _oldJobPhases = this.jobPhases;
        this.jobPhases = jobPhases;
        firePropertyChange(Fields.JOB_PHASES, _oldJobPhases, this.jobPhases); 
    }

   /**
    *Gets the names of the fields declared in the GETJOBCONTROLLERFILTERDATARESPONSE class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.OP_TYPES);
        allFields.add(Fields.AGENT_TYPES);
        allFields.add(Fields.JOB_PHASES);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the GETJOBCONTROLLERFILTERDATARESPONSE object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.OpTypes);
        fDefList.add(FieldDefs.AgentTypes);
        fDefList.add(FieldDefs.JobPhases);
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
                if (id == 15417460)
                    return FieldDefs.AgentTypes;
            case 4:
                if (id == 13295384)
                    return FieldDefs.OpTypes;
            case 5:
                if (id == 8793205)
                    return FieldDefs.JobPhases;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 8591014;
    }

    public int getTagIdValue() 
    {
        return 118;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 0:
                if (id == 15417460)
                        return this.agentTypes;
            case 4:
                if (id == 13295384)
                        return this.opTypes;
            case 5:
                if (id == 8793205)
                        return this.jobPhases;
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
                if (id == 15417460)
                {
                    this.agentTypes = (List)value;
                    return;
                }
            case 4:
                if (id == 13295384)
                {
                    this.opTypes = (List)value;
                    return;
                }
            case 5:
                if (id == 8793205)
                {
                    this.jobPhases = (List)value;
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
