package telnerex.msgs.App;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.Common.UserPassword;
import telnerex.msgs.CvEntities.GenericEntity;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: ExecuteToolReq Java Class definition</p>
*/

@Id(6774481)
@TagId(30)
public class ExecuteToolReq extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String RUN_TOOL_AS_WORKFLOW = "runToolAsWorkflow";
        String TOOL_ID = "toolId";
        String ENTITY = "entity";
        String USER_PASSWORD = "userPassword";
        String INPUT_PARAMETERS = "inputParameters";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef RunToolAsWorkflow = new BinaryFieldDef(Fields.RUN_TOOL_AS_WORKFLOW, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 578868, false, false);
        BinaryFieldDef ToolId = new BinaryFieldDef(Fields.TOOL_ID, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 4353235, false, false);
        BinaryFieldDef Entity = new BinaryFieldDef(Fields.ENTITY, "", "", 311168122, "GenericEntity", 0, 0, 0, false, false, false, true, 0, 10347491, false, false);
        BinaryFieldDef UserPassword = new BinaryFieldDef(Fields.USER_PASSWORD, "", "", 344941478, "UserPassword", 0, 0, 0, false, false, false, true, 0, 12849030, false, false);
        BinaryFieldDef InputParameters = new BinaryFieldDef(Fields.INPUT_PARAMETERS, "", "", 519389200, "ArgNameValue", 0, 0, 0, true, false, false, true, 0, 10043732, false, false);
    }

    protected Boolean  runToolAsWorkflow = null;
    protected Long  toolId = null;
    protected GenericEntity  entity = null;
    protected UserPassword  userPassword = null;
    protected List<ArgNameValue>  inputParameters = null;

    public ExecuteToolReq()
    {
    }

   /**
    *Gets the value of the 'RunToolAsWorkflow' property.
    */ 
    public Boolean getRunToolAsWorkflow(boolean checkNull)
    {
        if(checkNull)
        {
            return getRunToolAsWorkflow();
        }
        else{
            return runToolAsWorkflow;
        }
    }

   /**
    *Gets the value of the 'RunToolAsWorkflow' property.
    */      
    public boolean getRunToolAsWorkflow()
    {
        if(runToolAsWorkflow == null)
        {
            runToolAsWorkflow = false;
        }
        return runToolAsWorkflow;
    }

   /**
    *Sets the value of the 'RunToolAsWorkflow' property.
    */   
    public void setRunToolAsWorkflow(boolean runToolAsWorkflow)
    {
        Boolean _oldRunToolAsWorkflow = this.runToolAsWorkflow;
        this.runToolAsWorkflow = runToolAsWorkflow;
        firePropertyChange(Fields.RUN_TOOL_AS_WORKFLOW, _oldRunToolAsWorkflow, this.runToolAsWorkflow); 
    }

   /**
    *Gets the value of the 'ToolId' property.
    */ 
    public Long getToolId(boolean checkNull)
    {
        if(checkNull)
        {
            return getToolId();
        }
        else{
            return toolId;
        }
    }

   /**
    *Gets the value of the 'ToolId' property.
    */      
    public long getToolId()
    {
        if(toolId == null)
        {
            toolId = 0L;
        }
        return toolId;
    }

   /**
    *Sets the value of the 'ToolId' property.
    */   
    public void setToolId(long toolId)
    {
        Long _oldToolId = this.toolId;
        this.toolId = toolId;
        firePropertyChange(Fields.TOOL_ID, _oldToolId, this.toolId); 
    }

   /**
    *Gets the value of the 'Entity' property.
    */ 
    public GenericEntity getEntity(boolean checkNull)
    {
        if(checkNull)
        {
            return getEntity();
        }
        else{
            return entity;
        }
    }

   /**
    *Gets the value of the 'Entity' property.
    */      
    public GenericEntity getEntity()
    {
        if(entity == null)
        {
            entity = new GenericEntity();
        }
        return entity;
    }

   /**
    *Sets the value of the 'Entity' property.
    */   
    public void setEntity(GenericEntity entity)
    {
        GenericEntity _oldEntity = this.entity;
        this.entity = entity;
        firePropertyChange(Fields.ENTITY, _oldEntity, this.entity); 
    }

   /**
    *Gets the value of the 'UserPassword' property.
    */ 
    public UserPassword getUserPassword(boolean checkNull)
    {
        if(checkNull)
        {
            return getUserPassword();
        }
        else{
            return userPassword;
        }
    }

   /**
    *Gets the value of the 'UserPassword' property.
    */      
    public UserPassword getUserPassword()
    {
        if(userPassword == null)
        {
            userPassword = new UserPassword();
        }
        return userPassword;
    }

   /**
    *Sets the value of the 'UserPassword' property.
    */   
    public void setUserPassword(UserPassword userPassword)
    {
        UserPassword _oldUserPassword = this.userPassword;
        this.userPassword = userPassword;
        firePropertyChange(Fields.USER_PASSWORD, _oldUserPassword, this.userPassword); 
    }

   /**
    *Gets the value of the 'InputParameters' property.
    */ 
    public List<ArgNameValue> getInputParameters(boolean checkNull)
    {
        if(checkNull)
        {
            return getInputParameters();
        }
        else{
            return inputParameters;
        }
    }

   /**
    *Gets the value of the 'InputParameters' property.
    */      
    public List<ArgNameValue> getInputParameters()
    {
        if(inputParameters == null)
        {
            inputParameters = new ArrayList<ArgNameValue>();
        }
        return inputParameters;
    }

   /**
    *Sets the value of the 'InputParameters' property.
    */   
    public void setInputParameters(List<ArgNameValue> inputParameters)
    {
        List<ArgNameValue> _oldInputParameters = this.inputParameters;
        this.inputParameters = inputParameters;
        firePropertyChange(Fields.INPUT_PARAMETERS, _oldInputParameters, this.inputParameters); 
    }

   /**
    *Gets the names of the fields declared in the EXECUTETOOLREQ class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.RUN_TOOL_AS_WORKFLOW);
        allFields.add(Fields.TOOL_ID);
        allFields.add(Fields.ENTITY);
        allFields.add(Fields.USER_PASSWORD);
        allFields.add(Fields.INPUT_PARAMETERS);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the EXECUTETOOLREQ object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.RunToolAsWorkflow);
        fDefList.add(FieldDefs.ToolId);
        fDefList.add(FieldDefs.Entity);
        fDefList.add(FieldDefs.UserPassword);
        fDefList.add(FieldDefs.InputParameters);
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
                if (id == 12849030)
                    return FieldDefs.UserPassword;
            case 1:
                if (id == 10347491)
                    return FieldDefs.Entity;
            case 2:
                if (id == 10043732)
                    return FieldDefs.InputParameters;
            case 5:
                if (id == 4353235)
                    return FieldDefs.ToolId;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 578868)
                    return FieldDefs.RunToolAsWorkflow;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 6774481;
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
            case 0:
                if (id == 12849030)
                        return this.userPassword;
            case 1:
                if (id == 10347491)
                        return this.entity;
            case 2:
                if (id == 10043732)
                        return this.inputParameters;
            case 5:
                if (id == 4353235)
                        return this.toolId;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 578868)
                        return this.runToolAsWorkflow;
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
                if (id == 12849030)
                {
                    this.userPassword = (UserPassword)value;
                    return;
                }
            case 1:
                if (id == 10347491)
                {
                    this.entity = (GenericEntity)value;
                    return;
                }
            case 2:
                if (id == 10043732)
                {
                    this.inputParameters = (List)value;
                    return;
                }
            case 5:
                if (id == 4353235)
                {
                    this.toolId = (Long)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 578868)
                {
                    this.runToolAsWorkflow = (Boolean)value;
                    return;
                }
        }
    }
}
