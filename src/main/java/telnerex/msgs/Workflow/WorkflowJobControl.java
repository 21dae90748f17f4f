package telnerex.msgs.Workflow;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.CommCellEntity;
import telnerex.msgs.CvEntities.UserEntity;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: WorkflowJobControl Java Class definition</p>
*/

@Id(15347743)
@TagId(56)
public class WorkflowJobControl extends WorkflowRequest implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String OPERATION = "operation";
        String CONTROL_ALL = "controlAll";
        String JOB_ID = "jobId";
        String COMM_CELL = "commCell";
        String JOB_DESCRIPTION = "jobDescription";
        String AUTO_RESUME_SECONDS = "autoResumeSeconds";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Operation = new BinaryFieldDef(Fields.OPERATION, "", "", 947775448, "ProcessOperation", 0, 0, 0, false, true, false, false, 0, 1758567, false, false);
        BinaryFieldDef ControlAll = new BinaryFieldDef(Fields.CONTROL_ALL, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 16630532, false, false);
        BinaryFieldDef JobId = new BinaryFieldDef(Fields.JOB_ID, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 633272, false, false);
        BinaryFieldDef CommCell = new BinaryFieldDef(Fields.COMM_CELL, "", "", 305807409, "CommCellEntity", 0, 0, 0, false, false, false, true, 0, 542350, false, false);
        BinaryFieldDef JobDescription = new BinaryFieldDef(Fields.JOB_DESCRIPTION, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 4573183, false, false);
        BinaryFieldDef AutoResumeSeconds = new BinaryFieldDef(Fields.AUTO_RESUME_SECONDS, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 10044451, false, false);
        BinaryFieldDef SubmittedBy = new BinaryFieldDef("submittedBy", "", "", 310399918, "UserEntity", 0, 0, 0, false, false, false, true, 0, 5381810, true, false);
    }

    protected ProcessOperation  operation = null;
    protected Boolean  controlAll = null;
    protected Long  jobId = null;
    protected CommCellEntity  commCell = null;
    protected String  jobDescription = null;
    protected Integer  autoResumeSeconds = null;

    public WorkflowJobControl()
    {
    }

   /**
    *Gets the value of the 'Operation' property.
    */ 
    public ProcessOperation getOperation(boolean checkNull)
    {
        if(checkNull)
        {
            return getOperation();
        }
        else{
            return operation;
        }
    }

   /**
    *Gets the value of the 'Operation' property.
    */      
    public ProcessOperation getOperation()
    {
        return operation;
    }

   /**
    *Sets the value of the 'Operation' property.
    */   
    public void setOperation(ProcessOperation operation)
    {
        ProcessOperation _oldOperation = this.operation;
        this.operation = operation;
        firePropertyChange(Fields.OPERATION, _oldOperation, this.operation); 
    }

   /**
    *Gets the value of the 'ControlAll' property.
    */ 
    public Boolean getControlAll(boolean checkNull)
    {
        if(checkNull)
        {
            return getControlAll();
        }
        else{
            return controlAll;
        }
    }

   /**
    *Gets the value of the 'ControlAll' property.
    */      
    public boolean getControlAll()
    {
        if(controlAll == null)
        {
            controlAll = false;
        }
        return controlAll;
    }

   /**
    *Sets the value of the 'ControlAll' property.
    */   
    public void setControlAll(boolean controlAll)
    {
        Boolean _oldControlAll = this.controlAll;
        this.controlAll = controlAll;
        firePropertyChange(Fields.CONTROL_ALL, _oldControlAll, this.controlAll); 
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
    *Gets the value of the 'CommCell' property.
    */ 
    public CommCellEntity getCommCell(boolean checkNull)
    {
        if(checkNull)
        {
            return getCommCell();
        }
        else{
            return commCell;
        }
    }

   /**
    *Gets the value of the 'CommCell' property.
    */      
    public CommCellEntity getCommCell()
    {
        if(commCell == null)
        {
            commCell = new CommCellEntity();
        }
        return commCell;
    }

   /**
    *Sets the value of the 'CommCell' property.
    */   
    public void setCommCell(CommCellEntity commCell)
    {
        CommCellEntity _oldCommCell = this.commCell;
        this.commCell = commCell;
        firePropertyChange(Fields.COMM_CELL, _oldCommCell, this.commCell); 
    }

   /**
    *Gets the value of the 'JobDescription' property.
    */ 
    public String getJobDescription(boolean checkNull)
    {
        if(checkNull)
        {
            return getJobDescription();
        }
        else{
            return jobDescription;
        }
    }

   /**
    *Gets the value of the 'JobDescription' property.
    */      
    public String getJobDescription()
    {
        if(jobDescription == null)
        {
            jobDescription = "";
        }
        return jobDescription;
    }

   /**
    *Sets the value of the 'JobDescription' property.
    */   
    public void setJobDescription(String jobDescription)
    {
        String _oldJobDescription = this.jobDescription;
        this.jobDescription = jobDescription;
        firePropertyChange(Fields.JOB_DESCRIPTION, _oldJobDescription, this.jobDescription); 
    }

   /**
    *Gets the value of the 'AutoResumeSeconds' property.
    */ 
    public Integer getAutoResumeSeconds(boolean checkNull)
    {
        if(checkNull)
        {
            return getAutoResumeSeconds();
        }
        else{
            return autoResumeSeconds;
        }
    }

   /**
    *Gets the value of the 'AutoResumeSeconds' property.
    */      
    public int getAutoResumeSeconds()
    {
        if(autoResumeSeconds == null)
        {
            autoResumeSeconds = 0;
        }
        return autoResumeSeconds;
    }

   /**
    *Sets the value of the 'AutoResumeSeconds' property.
    */   
    public void setAutoResumeSeconds(int autoResumeSeconds)
    {
        Integer _oldAutoResumeSeconds = this.autoResumeSeconds;
        this.autoResumeSeconds = autoResumeSeconds;
        firePropertyChange(Fields.AUTO_RESUME_SECONDS, _oldAutoResumeSeconds, this.autoResumeSeconds); 
    }

   /**
    *Gets the names of the fields declared in the WORKFLOWJOBCONTROL class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.OPERATION);
        allFields.add(Fields.CONTROL_ALL);
        allFields.add(Fields.JOB_ID);
        allFields.add(Fields.COMM_CELL);
        allFields.add(Fields.JOB_DESCRIPTION);
        allFields.add(Fields.AUTO_RESUME_SECONDS);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the WORKFLOWJOBCONTROL object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Operation);
        fDefList.add(FieldDefs.ControlAll);
        fDefList.add(FieldDefs.JobId);
        fDefList.add(FieldDefs.CommCell);
        fDefList.add(FieldDefs.JobDescription);
        fDefList.add(FieldDefs.AutoResumeSeconds);
        fDefList.add(FieldDefs.SubmittedBy);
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
                if (id == 542350)
                    return FieldDefs.CommCell;
                if (id == 5381810)
                    return FieldDefs.SubmittedBy;
            case 1:
                if (id == 10044451)
                    return FieldDefs.AutoResumeSeconds;
            case 2:
                if (id == 633272)
                    return FieldDefs.JobId;
                if (id == 16630532)
                    return FieldDefs.ControlAll;
            case 3:
                if (id == 4573183)
                    return FieldDefs.JobDescription;
            case 7:
                if (id == 1758567)
                    return FieldDefs.Operation;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 15347743;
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
            case 0:
                if (id == 542350)
                        return this.commCell;
                if (id == 5381810)
                        return this.submittedBy;
            case 1:
                if (id == 10044451)
                        return this.autoResumeSeconds;
            case 2:
                if (id == 633272)
                        return this.jobId;
                if (id == 16630532)
                        return this.controlAll;
            case 3:
                if (id == 4573183)
                        return this.jobDescription;
            case 7:
                if (id == 1758567)
                        return this.operation;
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
                if (id == 542350)
                {
                    this.commCell = (CommCellEntity)value;
                    return;
                }
                if (id == 5381810)
                {
                    this.submittedBy = (UserEntity)value;
                    return;
                }
            case 1:
                if (id == 10044451)
                {
                    this.autoResumeSeconds = (Integer)value;
                    return;
                }
            case 2:
                if (id == 633272)
                {
                    this.jobId = (Long)value;
                    return;
                }
                if (id == 16630532)
                {
                    this.controlAll = (Boolean)value;
                    return;
                }
            case 3:
                if (id == 4573183)
                {
                    this.jobDescription = (String)value;
                    return;
                }
            case 7:
                if (id == 1758567)
                {
                    this.operation = (ProcessOperation)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
        }
    }
}
