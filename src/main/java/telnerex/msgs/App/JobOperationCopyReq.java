package telnerex.msgs.App;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.CommCellEntity;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: JobOperationCopyReq Java Class definition</p>
*/

@Id(15671103)
@TagId(30)
public class JobOperationCopyReq extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String OPERATION_TYPE = "operationType";
        String JOB_LIST = "jobList";
        String COMM_CELL_INFO = "commCellInfo";
        String IS_PRIMARY_COPY = "isPrimaryCopy";
        String DESCRIPTION = "description";
        String MANUAL_RETAIN_UNTIL_TIME = "ManualRetainUntilTime";
        String JOB_PRIORITY = "jobPriority";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef OperationType = new BinaryFieldDef(Fields.OPERATION_TYPE, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 8113473, false, false);
        BinaryFieldDef JobList = new BinaryFieldDef(Fields.JOB_LIST, "", "", 508179992, "JobOperationInfo", 0, 0, 0, true, false, false, true, 0, 4692475, false, false);
        BinaryFieldDef CommCellInfo = new BinaryFieldDef(Fields.COMM_CELL_INFO, "", "", 305807409, "CommCellEntity", 0, 0, 0, false, false, false, true, 0, 6891612, false, false);
        BinaryFieldDef IsPrimaryCopy = new BinaryFieldDef(Fields.IS_PRIMARY_COPY, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 3603725, false, false);
        BinaryFieldDef Description = new BinaryFieldDef(Fields.DESCRIPTION, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 3507196, false, false);
        BinaryFieldDef ManualRetainUntilTime = new BinaryFieldDef(Fields.MANUAL_RETAIN_UNTIL_TIME, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 247552, false, false);
        BinaryFieldDef JobPriority = new BinaryFieldDef(Fields.JOB_PRIORITY, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 2059393, false, false);
    }

    protected Integer  operationType = null;
    protected List<JobOperationInfo>  jobList = null;
    protected CommCellEntity  commCellInfo = null;
    protected Integer  isPrimaryCopy = null;
    protected String  description = null;
    protected Long  ManualRetainUntilTime = null;
    protected Integer  jobPriority = null;

    public JobOperationCopyReq()
    {
    }

   /**
    *Gets the value of the 'OperationType' property.
    */ 
    public Integer getOperationType(boolean checkNull)
    {
        if(checkNull)
        {
            return getOperationType();
        }
        else{
            return operationType;
        }
    }

   /**
    *Gets the value of the 'OperationType' property.
    */      
    public int getOperationType()
    {
        if(operationType == null)
        {
            operationType = 0;
        }
        return operationType;
    }

   /**
    *Sets the value of the 'OperationType' property.
    */   
    public void setOperationType(int operationType)
    {
        Integer _oldOperationType = this.operationType;
        this.operationType = operationType;
        firePropertyChange(Fields.OPERATION_TYPE, _oldOperationType, this.operationType); 
    }

   /**
    *Gets the value of the 'JobList' property.
    */ 
    public List<JobOperationInfo> getJobList(boolean checkNull)
    {
        if(checkNull)
        {
            return getJobList();
        }
        else{
            return jobList;
        }
    }

   /**
    *Gets the value of the 'JobList' property.
    */      
    public List<JobOperationInfo> getJobList()
    {
        if(jobList == null)
        {
            jobList = new ArrayList<JobOperationInfo>();
        }
        return jobList;
    }

   /**
    *Sets the value of the 'JobList' property.
    */   
    public void setJobList(List<JobOperationInfo> jobList)
    {
        List<JobOperationInfo> _oldJobList = this.jobList;
        this.jobList = jobList;
        firePropertyChange(Fields.JOB_LIST, _oldJobList, this.jobList); 
    }

   /**
    *Gets the value of the 'CommCellInfo' property.
    */ 
    public CommCellEntity getCommCellInfo(boolean checkNull)
    {
        if(checkNull)
        {
            return getCommCellInfo();
        }
        else{
            return commCellInfo;
        }
    }

   /**
    *Gets the value of the 'CommCellInfo' property.
    */      
    public CommCellEntity getCommCellInfo()
    {
        if(commCellInfo == null)
        {
            commCellInfo = new CommCellEntity();
        }
        return commCellInfo;
    }

   /**
    *Sets the value of the 'CommCellInfo' property.
    */   
    public void setCommCellInfo(CommCellEntity commCellInfo)
    {
        CommCellEntity _oldCommCellInfo = this.commCellInfo;
        this.commCellInfo = commCellInfo;
        firePropertyChange(Fields.COMM_CELL_INFO, _oldCommCellInfo, this.commCellInfo); 
    }

   /**
    *Gets the value of the 'IsPrimaryCopy' property.
    */ 
    public Integer getIsPrimaryCopy(boolean checkNull)
    {
        if(checkNull)
        {
            return getIsPrimaryCopy();
        }
        else{
            return isPrimaryCopy;
        }
    }

   /**
    *Gets the value of the 'IsPrimaryCopy' property.
    */      
    public int getIsPrimaryCopy()
    {
        if(isPrimaryCopy == null)
        {
            isPrimaryCopy = 0;
        }
        return isPrimaryCopy;
    }

   /**
    *Sets the value of the 'IsPrimaryCopy' property.
    */   
    public void setIsPrimaryCopy(int isPrimaryCopy)
    {
        Integer _oldIsPrimaryCopy = this.isPrimaryCopy;
        this.isPrimaryCopy = isPrimaryCopy;
        firePropertyChange(Fields.IS_PRIMARY_COPY, _oldIsPrimaryCopy, this.isPrimaryCopy); 
    }

   /**
    *Gets the value of the 'Description' property.
    */ 
    public String getDescription(boolean checkNull)
    {
        if(checkNull)
        {
            return getDescription();
        }
        else{
            return description;
        }
    }

   /**
    *Gets the value of the 'Description' property.
    */      
    public String getDescription()
    {
        if(description == null)
        {
            description = "";
        }
        return description;
    }

   /**
    *Sets the value of the 'Description' property.
    */   
    public void setDescription(String description)
    {
        String _oldDescription = this.description;
        this.description = description;
        firePropertyChange(Fields.DESCRIPTION, _oldDescription, this.description); 
    }

   /**
    *Gets the value of the 'ManualRetainUntilTime' property.
    */ 
    public Long getManualRetainUntilTime(boolean checkNull)
    {
        if(checkNull)
        {
            return getManualRetainUntilTime();
        }
        else{
            return ManualRetainUntilTime;
        }
    }

   /**
    *Gets the value of the 'ManualRetainUntilTime' property.
    */      
    public long getManualRetainUntilTime()
    {
        if(ManualRetainUntilTime == null)
        {
            ManualRetainUntilTime = 0L;
        }
        return ManualRetainUntilTime;
    }

   /**
    *Sets the value of the 'ManualRetainUntilTime' property.
    */   
    public void setManualRetainUntilTime(long ManualRetainUntilTime)
    {
        Long _oldManualRetainUntilTime = this.ManualRetainUntilTime;
        this.ManualRetainUntilTime = ManualRetainUntilTime;
        firePropertyChange(Fields.MANUAL_RETAIN_UNTIL_TIME, _oldManualRetainUntilTime, this.ManualRetainUntilTime); 
    }

   /**
    *Gets the value of the 'JobPriority' property.
    */ 
    public Integer getJobPriority(boolean checkNull)
    {
        if(checkNull)
        {
            return getJobPriority();
        }
        else{
            return jobPriority;
        }
    }

   /**
    *Gets the value of the 'JobPriority' property.
    */      
    public int getJobPriority()
    {
        if(jobPriority == null)
        {
            jobPriority = 0;
        }
        return jobPriority;
    }

   /**
    *Sets the value of the 'JobPriority' property.
    */   
    public void setJobPriority(int jobPriority)
    {
        Integer _oldJobPriority = this.jobPriority;
        this.jobPriority = jobPriority;
        firePropertyChange(Fields.JOB_PRIORITY, _oldJobPriority, this.jobPriority); 
    }

   /**
    *Gets the names of the fields declared in the JOBOPERATIONCOPYREQ class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.OPERATION_TYPE);
        allFields.add(Fields.JOB_LIST);
        allFields.add(Fields.COMM_CELL_INFO);
        allFields.add(Fields.IS_PRIMARY_COPY);
        allFields.add(Fields.DESCRIPTION);
        allFields.add(Fields.MANUAL_RETAIN_UNTIL_TIME);
        allFields.add(Fields.JOB_PRIORITY);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the JOBOPERATIONCOPYREQ object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.OperationType);
        fDefList.add(FieldDefs.JobList);
        fDefList.add(FieldDefs.CommCellInfo);
        fDefList.add(FieldDefs.IsPrimaryCopy);
        fDefList.add(FieldDefs.Description);
        fDefList.add(FieldDefs.ManualRetainUntilTime);
        fDefList.add(FieldDefs.JobPriority);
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
                if (id == 247552)
                    return FieldDefs.ManualRetainUntilTime;
                if (id == 6891612)
                    return FieldDefs.CommCellInfo;
            case 3:
                if (id == 2059393)
                    return FieldDefs.JobPriority;
                if (id == 8113473)
                    return FieldDefs.OperationType;
            case 5:
                if (id == 3603725)
                    return FieldDefs.IsPrimaryCopy;
                if (id == 4692475)
                    return FieldDefs.JobList;
            case 6:
                if (id == 3507196)
                    return FieldDefs.Description;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 15671103;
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
            case 2:
                if (id == 247552)
                        return this.ManualRetainUntilTime;
                if (id == 6891612)
                        return this.commCellInfo;
            case 3:
                if (id == 2059393)
                        return this.jobPriority;
                if (id == 8113473)
                        return this.operationType;
            case 5:
                if (id == 3603725)
                        return this.isPrimaryCopy;
                if (id == 4692475)
                        return this.jobList;
            case 6:
                if (id == 3507196)
                        return this.description;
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
                if (id == 247552)
                {
                    this.ManualRetainUntilTime = (Long)value;
                    return;
                }
                if (id == 6891612)
                {
                    this.commCellInfo = (CommCellEntity)value;
                    return;
                }
            case 3:
                if (id == 2059393)
                {
                    this.jobPriority = (Integer)value;
                    return;
                }
                if (id == 8113473)
                {
                    this.operationType = (Integer)value;
                    return;
                }
            case 5:
                if (id == 3603725)
                {
                    this.isPrimaryCopy = (Integer)value;
                    return;
                }
                if (id == 4692475)
                {
                    this.jobList = (List)value;
                    return;
                }
            case 6:
                if (id == 3507196)
                {
                    this.description = (String)value;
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
