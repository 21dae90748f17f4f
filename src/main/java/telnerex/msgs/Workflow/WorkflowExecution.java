package telnerex.msgs.Workflow;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.WorkflowEntity;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: WorkflowExecution Java Class definition</p>
*/

@Id(4250105)
@TagId(56)
public class WorkflowExecution extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String ENTITY = "entity";
        String INPUTS = "inputs";
        String VARIABLES = "variables";
        String CHILDREN = "children";
        String PROCESS_ID = "processId";
        String JOB_ID = "jobId";
        String COMM_CELL_ID = "commCellId";
        String STATUS = "status";
        String VERSION = "version";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Entity = new BinaryFieldDef(Fields.ENTITY, "", "", 313419938, "WorkflowEntity", 0, 0, 0, false, false, false, true, 0, 10347491, false, false);
        BinaryFieldDef Inputs = new BinaryFieldDef(Fields.INPUTS, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 7315945, false, false);
        BinaryFieldDef Variables = new BinaryFieldDef(Fields.VARIABLES, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 1408375, false, false);
        BinaryFieldDef Children = new BinaryFieldDef(Fields.CHILDREN, "", "", 943774201, "WorkflowExecution", 0, 0, 0, true, false, false, true, 0, 15359487, false, false);
        BinaryFieldDef ProcessId = new BinaryFieldDef(Fields.PROCESS_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 12535786, false, false);
        BinaryFieldDef JobId = new BinaryFieldDef(Fields.JOB_ID, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 633272, false, false);
        BinaryFieldDef CommCellId = new BinaryFieldDef(Fields.COMM_CELL_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 1107017, false, false);
        BinaryFieldDef Status = new BinaryFieldDef(Fields.STATUS, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 13488114, false, false);
        BinaryFieldDef Version = new BinaryFieldDef(Fields.VERSION, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 16063704, false, false);
    }

    protected WorkflowEntity  entity = null;
    protected String  inputs = null;
    protected String  variables = null;
    protected List<WorkflowExecution>  children = null;
    protected Integer  processId = null;
    protected Long  jobId = null;
    protected Integer  commCellId = null;
    protected Integer  status = null;
    protected Integer  version = null;

    public WorkflowExecution()
    {
    }

   /**
    *Gets the value of the 'Entity' property.
    */ 
    public WorkflowEntity getEntity(boolean checkNull)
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
    public WorkflowEntity getEntity()
    {
        if(entity == null)
        {
            entity = new WorkflowEntity();
        }
        return entity;
    }

   /**
    *Sets the value of the 'Entity' property.
    */   
    public void setEntity(WorkflowEntity entity)
    {
        WorkflowEntity _oldEntity = this.entity;
        this.entity = entity;
        firePropertyChange(Fields.ENTITY, _oldEntity, this.entity); 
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
    *Gets the value of the 'Variables' property.
    */ 
    public String getVariables(boolean checkNull)
    {
        if(checkNull)
        {
            return getVariables();
        }
        else{
            return variables;
        }
    }

   /**
    *Gets the value of the 'Variables' property.
    */      
    public String getVariables()
    {
        if(variables == null)
        {
            variables = "";
        }
        return variables;
    }

   /**
    *Sets the value of the 'Variables' property.
    */   
    public void setVariables(String variables)
    {
        String _oldVariables = this.variables;
        this.variables = variables;
        firePropertyChange(Fields.VARIABLES, _oldVariables, this.variables); 
    }

   /**
    *Gets the value of the 'Children' property.
    */ 
    public List<WorkflowExecution> getChildren(boolean checkNull)
    {
        if(checkNull)
        {
            return getChildren();
        }
        else{
            return children;
        }
    }

   /**
    *Gets the value of the 'Children' property.
    */      
    public List<WorkflowExecution> getChildren()
    {
        if(children == null)
        {
            children = new ArrayList<WorkflowExecution>();
        }
        return children;
    }

   /**
    *Sets the value of the 'Children' property.
    */   
    public void setChildren(List<WorkflowExecution> children)
    {
        List<WorkflowExecution> _oldChildren = this.children;
        this.children = children;
        firePropertyChange(Fields.CHILDREN, _oldChildren, this.children); 
    }

   /**
    *Gets the value of the 'ProcessId' property.
    */ 
    public Integer getProcessId(boolean checkNull)
    {
        if(checkNull)
        {
            return getProcessId();
        }
        else{
            return processId;
        }
    }

   /**
    *Gets the value of the 'ProcessId' property.
    */      
    public int getProcessId()
    {
        if(processId == null)
        {
            processId = 0;
        }
        return processId;
    }

   /**
    *Sets the value of the 'ProcessId' property.
    */   
    public void setProcessId(int processId)
    {
        Integer _oldProcessId = this.processId;
        this.processId = processId;
        firePropertyChange(Fields.PROCESS_ID, _oldProcessId, this.processId); 
    }

   /**
    *Gets the value of the 'JobId' property.
    */ 
    public Long getJobId(boolean checkNull)
    {
        if(checkNull)
        {
            return getJobId();
        }
        else{
            return jobId;
        }
    }

   /**
    *Gets the value of the 'JobId' property.
    */      
    public long getJobId()
    {
        if(jobId == null)
        {
            jobId = 0L;
        }
        return jobId;
    }

   /**
    *Sets the value of the 'JobId' property.
    */   
    public void setJobId(long jobId)
    {
        Long _oldJobId = this.jobId;
        this.jobId = jobId;
        firePropertyChange(Fields.JOB_ID, _oldJobId, this.jobId); 
    }

   /**
    *Gets the value of the 'CommCellId' property.
    */ 
    public Integer getCommCellId(boolean checkNull)
    {
        if(checkNull)
        {
            return getCommCellId();
        }
        else{
            return commCellId;
        }
    }

   /**
    *Gets the value of the 'CommCellId' property.
    */      
    public int getCommCellId()
    {
        if(commCellId == null)
        {
            commCellId = 0;
        }
        return commCellId;
    }

   /**
    *Sets the value of the 'CommCellId' property.
    */   
    public void setCommCellId(int commCellId)
    {
        Integer _oldCommCellId = this.commCellId;
        this.commCellId = commCellId;
        firePropertyChange(Fields.COMM_CELL_ID, _oldCommCellId, this.commCellId); 
    }

   /**
    *Gets the value of the 'Status' property.
    */ 
    public Integer getStatus(boolean checkNull)
    {
        if(checkNull)
        {
            return getStatus();
        }
        else{
            return status;
        }
    }

   /**
    *Gets the value of the 'Status' property.
    */      
    public int getStatus()
    {
        if(status == null)
        {
            status = 0;
        }
        return status;
    }

   /**
    *Sets the value of the 'Status' property.
    */   
    public void setStatus(int status)
    {
        Integer _oldStatus = this.status;
        this.status = status;
        firePropertyChange(Fields.STATUS, _oldStatus, this.status); 
    }

   /**
    *Gets the value of the 'Version' property.
    */ 
    public Integer getVersion(boolean checkNull)
    {
        if(checkNull)
        {
            return getVersion();
        }
        else{
            return version;
        }
    }

   /**
    *Gets the value of the 'Version' property.
    */      
    public int getVersion()
    {
        if(version == null)
        {
            version = 0;
        }
        return version;
    }

   /**
    *Sets the value of the 'Version' property.
    */   
    public void setVersion(int version)
    {
        Integer _oldVersion = this.version;
        this.version = version;
        firePropertyChange(Fields.VERSION, _oldVersion, this.version); 
    }

   /**
    *Gets the names of the fields declared in the WORKFLOWEXECUTION class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.ENTITY);
        allFields.add(Fields.INPUTS);
        allFields.add(Fields.VARIABLES);
        allFields.add(Fields.CHILDREN);
        allFields.add(Fields.PROCESS_ID);
        allFields.add(Fields.JOB_ID);
        allFields.add(Fields.COMM_CELL_ID);
        allFields.add(Fields.STATUS);
        allFields.add(Fields.VERSION);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the WORKFLOWEXECUTION object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Entity);
        fDefList.add(FieldDefs.Inputs);
        fDefList.add(FieldDefs.Variables);
        fDefList.add(FieldDefs.Children);
        fDefList.add(FieldDefs.ProcessId);
        fDefList.add(FieldDefs.JobId);
        fDefList.add(FieldDefs.CommCellId);
        fDefList.add(FieldDefs.Status);
        fDefList.add(FieldDefs.Version);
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
                if (id == 10347491)
                    return FieldDefs.Entity;
            case 2:
                if (id == 633272)
                    return FieldDefs.JobId;
            case 4:
                if (id == 13488114)
                    return FieldDefs.Status;
                if (id == 16063704)
                    return FieldDefs.Version;
            case 5:
                if (id == 1408375)
                    return FieldDefs.Variables;
                if (id == 7315945)
                    return FieldDefs.Inputs;
            case 6:
                if (id == 12535786)
                    return FieldDefs.ProcessId;
            case 7:
                if (id == 1107017)
                    return FieldDefs.CommCellId;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
                if (id == 15359487)
                    return FieldDefs.Children;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 4250105;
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
            case 1:
                if (id == 10347491)
                        return this.entity;
            case 2:
                if (id == 633272)
                        return this.jobId;
            case 4:
                if (id == 13488114)
                        return this.status;
                if (id == 16063704)
                        return this.version;
            case 5:
                if (id == 1408375)
                        return this.variables;
                if (id == 7315945)
                        return this.inputs;
            case 6:
                if (id == 12535786)
                        return this.processId;
            case 7:
                if (id == 1107017)
                        return this.commCellId;
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
                if (id == 15359487)
                        return this.children;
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
                if (id == 10347491)
                {
                    this.entity = (WorkflowEntity)value;
                    return;
                }
            case 2:
                if (id == 633272)
                {
                    this.jobId = (Long)value;
                    return;
                }
            case 4:
                if (id == 13488114)
                {
                    this.status = (Integer)value;
                    return;
                }
                if (id == 16063704)
                {
                    this.version = (Integer)value;
                    return;
                }
            case 5:
                if (id == 1408375)
                {
                    this.variables = (String)value;
                    return;
                }
                if (id == 7315945)
                {
                    this.inputs = (String)value;
                    return;
                }
            case 6:
                if (id == 12535786)
                {
                    this.processId = (Integer)value;
                    return;
                }
            case 7:
                if (id == 1107017)
                {
                    this.commCellId = (Integer)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
                if (id == 15359487)
                {
                    this.children = (List)value;
                    return;
                }
        }
    }
}
