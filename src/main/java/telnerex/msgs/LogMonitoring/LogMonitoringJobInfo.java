package telnerex.msgs.LogMonitoring;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: LogMonitoringJobInfo Java Class definition</p>
*/

@Id(1090015)
@TagId(71)
public class LogMonitoringJobInfo extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String MONITORING_POLICY_NAME = "monitoringPolicyName";
        String NO_OF_FILES_MONITORED = "noOfFilesMonitored";
        String JOB_STATUS = "jobStatus";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef MonitoringPolicyName = new BinaryFieldDef(Fields.MONITORING_POLICY_NAME, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 291141, false, false);
        BinaryFieldDef NoOfFilesMonitored = new BinaryFieldDef(Fields.NO_OF_FILES_MONITORED, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 3939418, false, false);
        BinaryFieldDef JobStatus = new BinaryFieldDef(Fields.JOB_STATUS, "", "", 1203762671, "JobStatus", 0, 0, 0, false, true, false, false, 0, 5101071, false, false);
    }

    protected Boolean  monitoringPolicyName = null;
    protected Boolean  noOfFilesMonitored = null;
    protected JobStatus  jobStatus = null;

    public LogMonitoringJobInfo()
    {
    }

   /**
    *Gets the value of the 'MonitoringPolicyName' property.
    */ 
    public Boolean getMonitoringPolicyName(boolean checkNull)
    {
        if(checkNull)
        {
            return getMonitoringPolicyName();
        }
        else{
            return monitoringPolicyName;
        }
    }

   /**
    *Gets the value of the 'MonitoringPolicyName' property.
    */      
    public boolean getMonitoringPolicyName()
    {
        if(monitoringPolicyName == null)
        {
            monitoringPolicyName = false;
        }
        return monitoringPolicyName;
    }

   /**
    *Sets the value of the 'MonitoringPolicyName' property.
    */   
    public void setMonitoringPolicyName(boolean monitoringPolicyName)
    {
        Boolean _oldMonitoringPolicyName = this.monitoringPolicyName;
        this.monitoringPolicyName = monitoringPolicyName;
        firePropertyChange(Fields.MONITORING_POLICY_NAME, _oldMonitoringPolicyName, this.monitoringPolicyName); 
    }

   /**
    *Gets the value of the 'NoOfFilesMonitored' property.
    */ 
    public Boolean getNoOfFilesMonitored(boolean checkNull)
    {
        if(checkNull)
        {
            return getNoOfFilesMonitored();
        }
        else{
            return noOfFilesMonitored;
        }
    }

   /**
    *Gets the value of the 'NoOfFilesMonitored' property.
    */      
    public boolean getNoOfFilesMonitored()
    {
        if(noOfFilesMonitored == null)
        {
            noOfFilesMonitored = false;
        }
        return noOfFilesMonitored;
    }

   /**
    *Sets the value of the 'NoOfFilesMonitored' property.
    */   
    public void setNoOfFilesMonitored(boolean noOfFilesMonitored)
    {
        Boolean _oldNoOfFilesMonitored = this.noOfFilesMonitored;
        this.noOfFilesMonitored = noOfFilesMonitored;
        firePropertyChange(Fields.NO_OF_FILES_MONITORED, _oldNoOfFilesMonitored, this.noOfFilesMonitored); 
    }

   /**
    *Gets the value of the 'JobStatus' property.
    */ 
    public JobStatus getJobStatus(boolean checkNull)
    {
        if(checkNull)
        {
            return getJobStatus();
        }
        else{
            return jobStatus;
        }
    }

   /**
    *Gets the value of the 'JobStatus' property.
    */      
    public JobStatus getJobStatus()
    {
        return jobStatus;
    }

   /**
    *Sets the value of the 'JobStatus' property.
    */   
    public void setJobStatus(JobStatus jobStatus)
    {
        JobStatus _oldJobStatus = this.jobStatus;
        this.jobStatus = jobStatus;
        firePropertyChange(Fields.JOB_STATUS, _oldJobStatus, this.jobStatus); 
    }

   /**
    *Gets the names of the fields declared in the LOGMONITORINGJOBINFO class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.MONITORING_POLICY_NAME);
        allFields.add(Fields.NO_OF_FILES_MONITORED);
        allFields.add(Fields.JOB_STATUS);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the LOGMONITORINGJOBINFO object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.MonitoringPolicyName);
        fDefList.add(FieldDefs.NoOfFilesMonitored);
        fDefList.add(FieldDefs.JobStatus);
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
                if (id == 291141)
                    return FieldDefs.MonitoringPolicyName;
                if (id == 5101071)
                    return FieldDefs.JobStatus;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 3939418)
                    return FieldDefs.NoOfFilesMonitored;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 1090015;
    }

    public int getTagIdValue() 
    {
        return 71;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 1:
                if (id == 291141)
                        return this.monitoringPolicyName;
                if (id == 5101071)
                        return this.jobStatus;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 3939418)
                        return this.noOfFilesMonitored;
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
                if (id == 291141)
                {
                    this.monitoringPolicyName = (Boolean)value;
                    return;
                }
                if (id == 5101071)
                {
                    this.jobStatus = (JobStatus)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 3939418)
                {
                    this.noOfFilesMonitored = (Boolean)value;
                    return;
                }
        }
    }
}
