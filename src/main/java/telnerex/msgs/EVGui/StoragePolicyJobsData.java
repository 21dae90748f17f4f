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
* <p>Description: StoragePolicyJobsData Java Class definition</p>
*/

@Id(10078125)
@TagId(50)
public class StoragePolicyJobsData extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String JOB_STATUS = "jobStatus";
        String JOB_ID = "jobId";
        String EST_MEDIA_SIZE = "estMediaSize";
        String RETENTION_END_TIME = "retentionEndTime";
        String DEDUP_RATIO = "dedupRatio";
        String DEDUP_SAVINGS = "dedupSavings";
        String LAST_BACKUP_TIME = "lastBackupTime";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef JobStatus = new BinaryFieldDef(Fields.JOB_STATUS, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 5101071, false, false);
        BinaryFieldDef JobId = new BinaryFieldDef(Fields.JOB_ID, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 633272, false, false);
        BinaryFieldDef EstMediaSize = new BinaryFieldDef(Fields.EST_MEDIA_SIZE, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 2105119, false, false);
        BinaryFieldDef RetentionEndTime = new BinaryFieldDef(Fields.RETENTION_END_TIME, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 10847562, false, false);
        BinaryFieldDef DedupRatio = new BinaryFieldDef(Fields.DEDUP_RATIO, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 11451597, false, false);
        BinaryFieldDef DedupSavings = new BinaryFieldDef(Fields.DEDUP_SAVINGS, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 16068859, false, false);
        BinaryFieldDef LastBackupTime = new BinaryFieldDef(Fields.LAST_BACKUP_TIME, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 13252325, false, false);
    }

    protected String  jobStatus = null;
    protected String  jobId = null;
    protected Long  estMediaSize = null;
    protected Long  retentionEndTime = null;
    protected String  dedupRatio = null;
    protected String  dedupSavings = null;
    protected Integer  lastBackupTime = null;

    public StoragePolicyJobsData()
    {
    }

   /**
    *Gets the value of the 'JobStatus' property.
    */ 
    public String getJobStatus(boolean checkNull)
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
    public String getJobStatus()
    {
        if(jobStatus == null)
        {
            jobStatus = "";
        }
        return jobStatus;
    }

   /**
    *Sets the value of the 'JobStatus' property.
    */   
    public void setJobStatus(String jobStatus)
    {
        String _oldJobStatus = this.jobStatus;
        this.jobStatus = jobStatus;
        firePropertyChange(Fields.JOB_STATUS, _oldJobStatus, this.jobStatus); 
    }

   /**
    *Gets the value of the 'JobId' property.
    */ 
    public String getJobId(boolean checkNull)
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
    public String getJobId()
    {
        if(jobId == null)
        {
            jobId = "";
        }
        return jobId;
    }

   /**
    *Sets the value of the 'JobId' property.
    */   
    public void setJobId(String jobId)
    {
        String _oldJobId = this.jobId;
        this.jobId = jobId;
        firePropertyChange(Fields.JOB_ID, _oldJobId, this.jobId); 
    }

   /**
    *Gets the value of the 'EstMediaSize' property.
    */ 
    public Long getEstMediaSize(boolean checkNull)
    {
        if(checkNull)
        {
            return getEstMediaSize();
        }
        else{
            return estMediaSize;
        }
    }

   /**
    *Gets the value of the 'EstMediaSize' property.
    */      
    public long getEstMediaSize()
    {
        if(estMediaSize == null)
        {
            estMediaSize = 0L;
        }
        return estMediaSize;
    }

   /**
    *Sets the value of the 'EstMediaSize' property.
    */   
    public void setEstMediaSize(long estMediaSize)
    {
        Long _oldEstMediaSize = this.estMediaSize;
        this.estMediaSize = estMediaSize;
        firePropertyChange(Fields.EST_MEDIA_SIZE, _oldEstMediaSize, this.estMediaSize); 
    }

   /**
    *Gets the value of the 'RetentionEndTime' property.
    */ 
    public Long getRetentionEndTime(boolean checkNull)
    {
        if(checkNull)
        {
            return getRetentionEndTime();
        }
        else{
            return retentionEndTime;
        }
    }

   /**
    *Gets the value of the 'RetentionEndTime' property.
    */      
    public long getRetentionEndTime()
    {
        if(retentionEndTime == null)
        {
            retentionEndTime = 0L;
        }
        return retentionEndTime;
    }

   /**
    *Sets the value of the 'RetentionEndTime' property.
    */   
    public void setRetentionEndTime(long retentionEndTime)
    {
        Long _oldRetentionEndTime = this.retentionEndTime;
        this.retentionEndTime = retentionEndTime;
        firePropertyChange(Fields.RETENTION_END_TIME, _oldRetentionEndTime, this.retentionEndTime); 
    }

   /**
    *Gets the value of the 'DedupRatio' property.
    */ 
    public String getDedupRatio(boolean checkNull)
    {
        if(checkNull)
        {
            return getDedupRatio();
        }
        else{
            return dedupRatio;
        }
    }

   /**
    *Gets the value of the 'DedupRatio' property.
    */      
    public String getDedupRatio()
    {
        if(dedupRatio == null)
        {
            dedupRatio = "";
        }
        return dedupRatio;
    }

   /**
    *Sets the value of the 'DedupRatio' property.
    */   
    public void setDedupRatio(String dedupRatio)
    {
        String _oldDedupRatio = this.dedupRatio;
        this.dedupRatio = dedupRatio;
        firePropertyChange(Fields.DEDUP_RATIO, _oldDedupRatio, this.dedupRatio); 
    }

   /**
    *Gets the value of the 'DedupSavings' property.
    */ 
    public String getDedupSavings(boolean checkNull)
    {
        if(checkNull)
        {
            return getDedupSavings();
        }
        else{
            return dedupSavings;
        }
    }

   /**
    *Gets the value of the 'DedupSavings' property.
    */      
    public String getDedupSavings()
    {
        if(dedupSavings == null)
        {
            dedupSavings = "";
        }
        return dedupSavings;
    }

   /**
    *Sets the value of the 'DedupSavings' property.
    */   
    public void setDedupSavings(String dedupSavings)
    {
        String _oldDedupSavings = this.dedupSavings;
        this.dedupSavings = dedupSavings;
        firePropertyChange(Fields.DEDUP_SAVINGS, _oldDedupSavings, this.dedupSavings); 
    }

   /**
    *Gets the value of the 'LastBackupTime' property.
    */ 
    public Integer getLastBackupTime(boolean checkNull)
    {
        if(checkNull)
        {
            return getLastBackupTime();
        }
        else{
            return lastBackupTime;
        }
    }

   /**
    *Gets the value of the 'LastBackupTime' property.
    */      
    public int getLastBackupTime()
    {
        if(lastBackupTime == null)
        {
            lastBackupTime = 0;
        }
        return lastBackupTime;
    }

   /**
    *Sets the value of the 'LastBackupTime' property.
    */   
    public void setLastBackupTime(int lastBackupTime)
    {
        Integer _oldLastBackupTime = this.lastBackupTime;
        this.lastBackupTime = lastBackupTime;
        firePropertyChange(Fields.LAST_BACKUP_TIME, _oldLastBackupTime, this.lastBackupTime); 
    }

   /**
    *Gets the names of the fields declared in the STORAGEPOLICYJOBSDATA class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.JOB_STATUS);
        allFields.add(Fields.JOB_ID);
        allFields.add(Fields.EST_MEDIA_SIZE);
        allFields.add(Fields.RETENTION_END_TIME);
        allFields.add(Fields.DEDUP_RATIO);
        allFields.add(Fields.DEDUP_SAVINGS);
        allFields.add(Fields.LAST_BACKUP_TIME);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the STORAGEPOLICYJOBSDATA object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.JobStatus);
        fDefList.add(FieldDefs.JobId);
        fDefList.add(FieldDefs.EstMediaSize);
        fDefList.add(FieldDefs.RetentionEndTime);
        fDefList.add(FieldDefs.DedupRatio);
        fDefList.add(FieldDefs.DedupSavings);
        fDefList.add(FieldDefs.LastBackupTime);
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
                if (id == 5101071)
                    return FieldDefs.JobStatus;
            case 2:
                if (id == 633272)
                    return FieldDefs.JobId;
                if (id == 10847562)
                    return FieldDefs.RetentionEndTime;
            case 5:
                if (id == 13252325)
                    return FieldDefs.LastBackupTime;
            case 7:
                if (id == 11451597)
                    return FieldDefs.DedupRatio;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 9:
                if (id == 2105119)
                    return FieldDefs.EstMediaSize;
                if (id == 16068859)
                    return FieldDefs.DedupSavings;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 10078125;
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
            case 1:
                if (id == 5101071)
                        return this.jobStatus;
            case 2:
                if (id == 633272)
                        return this.jobId;
                if (id == 10847562)
                        return this.retentionEndTime;
            case 5:
                if (id == 13252325)
                        return this.lastBackupTime;
            case 7:
                if (id == 11451597)
                        return this.dedupRatio;
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 9:
                if (id == 2105119)
                        return this.estMediaSize;
                if (id == 16068859)
                        return this.dedupSavings;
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
                if (id == 5101071)
                {
                    this.jobStatus = (String)value;
                    return;
                }
            case 2:
                if (id == 633272)
                {
                    this.jobId = (String)value;
                    return;
                }
                if (id == 10847562)
                {
                    this.retentionEndTime = (Long)value;
                    return;
                }
            case 5:
                if (id == 13252325)
                {
                    this.lastBackupTime = (Integer)value;
                    return;
                }
            case 7:
                if (id == 11451597)
                {
                    this.dedupRatio = (String)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 9:
                if (id == 2105119)
                {
                    this.estMediaSize = (Long)value;
                    return;
                }
                if (id == 16068859)
                {
                    this.dedupSavings = (String)value;
                    return;
                }
        }
    }
}
