package telnerex.msgs.App;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.ProcessingInstructionInfo;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: Office365DashboardLastBackupStatus Java Class definition</p>
*/

@Id(14463880)
@TagId(30)
public class Office365DashboardLastBackupStatus extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String AGENT_TYPE = "agentType";
        String SUCCESSFUL = "successful";
        String FAILED = "failed";
        String NOT_ATTEMPTED = "notAttempted";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef AgentType = new BinaryFieldDef(Fields.AGENT_TYPE, "", "", 507160298, "Office365AgentTypes", 0, 0, 0, false, false, false, true, 0, 10238943, false, false);
        BinaryFieldDef Successful = new BinaryFieldDef(Fields.SUCCESSFUL, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 4565658, false, false);
        BinaryFieldDef Failed = new BinaryFieldDef(Fields.FAILED, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 9868349, false, false);
        BinaryFieldDef NotAttempted = new BinaryFieldDef(Fields.NOT_ATTEMPTED, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 1004185, false, false);
    }

    protected Office365AgentTypes  agentType = null;
    protected Integer  successful = null;
    protected Integer  failed = null;
    protected Integer  notAttempted = null;

    public Office365DashboardLastBackupStatus()
    {
    }

   /**
    *Initializes a new instance of the OFFICE365DASHBOARDLASTBACKUPSTATUS class using the data from an existing OFFICE365DASHBOARDLASTBACKUPSTATUS object.
    */   
    public Office365DashboardLastBackupStatus(Office365DashboardLastBackupStatus existingObject)
    {
       if (existingObject == null)
          return;

        if (existingObject.processinginstructioninfo != null)
            this.processinginstructioninfo = new ProcessingInstructionInfo(existingObject.processinginstructioninfo);

        this.agentType = existingObject.agentType;

        this.successful = existingObject.successful;

        this.failed = existingObject.failed;

        this.notAttempted = existingObject.notAttempted;

    }

   /**
    *Gets the value of the 'AgentType' property.
    */ 
    public Office365AgentTypes getAgentType(boolean checkNull)
    {
        if(checkNull)
        {
            return getAgentType();
        }
        else{
            return agentType;
        }
    }

   /**
    *Gets the value of the 'AgentType' property.
    */      
    public Office365AgentTypes getAgentType()
    {
        if(agentType == null)
        {
            agentType = new Office365AgentTypes();
        }
        return agentType;
    }

   /**
    *Sets the value of the 'AgentType' property.
    */   
    public void setAgentType(Office365AgentTypes agentType)
    {
        Office365AgentTypes _oldAgentType = this.agentType;
        this.agentType = agentType;
        firePropertyChange(Fields.AGENT_TYPE, _oldAgentType, this.agentType); 
    }

   /**
    *Gets the value of the 'Successful' property.
    */ 
    public Integer getSuccessful(boolean checkNull)
    {
        if(checkNull)
        {
            return getSuccessful();
        }
        else{
            return successful;
        }
    }

   /**
    *Gets the value of the 'Successful' property.
    */      
    public int getSuccessful()
    {
        if(successful == null)
        {
            successful = 0;
        }
        return successful;
    }

   /**
    *Sets the value of the 'Successful' property.
    */   
    public void setSuccessful(int successful)
    {
        Integer _oldSuccessful = this.successful;
        this.successful = successful;
        firePropertyChange(Fields.SUCCESSFUL, _oldSuccessful, this.successful); 
    }

   /**
    *Gets the value of the 'Failed' property.
    */ 
    public Integer getFailed(boolean checkNull)
    {
        if(checkNull)
        {
            return getFailed();
        }
        else{
            return failed;
        }
    }

   /**
    *Gets the value of the 'Failed' property.
    */      
    public int getFailed()
    {
        if(failed == null)
        {
            failed = 0;
        }
        return failed;
    }

   /**
    *Sets the value of the 'Failed' property.
    */   
    public void setFailed(int failed)
    {
        Integer _oldFailed = this.failed;
        this.failed = failed;
        firePropertyChange(Fields.FAILED, _oldFailed, this.failed); 
    }

   /**
    *Gets the value of the 'NotAttempted' property.
    */ 
    public Integer getNotAttempted(boolean checkNull)
    {
        if(checkNull)
        {
            return getNotAttempted();
        }
        else{
            return notAttempted;
        }
    }

   /**
    *Gets the value of the 'NotAttempted' property.
    */      
    public int getNotAttempted()
    {
        if(notAttempted == null)
        {
            notAttempted = 0;
        }
        return notAttempted;
    }

   /**
    *Sets the value of the 'NotAttempted' property.
    */   
    public void setNotAttempted(int notAttempted)
    {
        Integer _oldNotAttempted = this.notAttempted;
        this.notAttempted = notAttempted;
        firePropertyChange(Fields.NOT_ATTEMPTED, _oldNotAttempted, this.notAttempted); 
    }

   /**
    *Gets the names of the fields declared in the OFFICE365DASHBOARDLASTBACKUPSTATUS class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.AGENT_TYPE);
        allFields.add(Fields.SUCCESSFUL);
        allFields.add(Fields.FAILED);
        allFields.add(Fields.NOT_ATTEMPTED);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the OFFICE365DASHBOARDLASTBACKUPSTATUS object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.AgentType);
        fDefList.add(FieldDefs.Successful);
        fDefList.add(FieldDefs.Failed);
        fDefList.add(FieldDefs.NotAttempted);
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
            case 3:
                if (id == 10238943)
                    return FieldDefs.AgentType;
            case 5:
                if (id == 1004185)
                    return FieldDefs.NotAttempted;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 4565658)
                    return FieldDefs.Successful;
            case 9:
                if (id == 9868349)
                    return FieldDefs.Failed;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 14463880;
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
            case 3:
                if (id == 10238943)
                        return this.agentType;
            case 5:
                if (id == 1004185)
                        return this.notAttempted;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 4565658)
                        return this.successful;
            case 9:
                if (id == 9868349)
                        return this.failed;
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
            case 3:
                if (id == 10238943)
                {
                    this.agentType = (Office365AgentTypes)value;
                    return;
                }
            case 5:
                if (id == 1004185)
                {
                    this.notAttempted = (Integer)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 4565658)
                {
                    this.successful = (Integer)value;
                    return;
                }
            case 9:
                if (id == 9868349)
                {
                    this.failed = (Integer)value;
                    return;
                }
        }
    }
}
