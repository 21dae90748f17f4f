package telnerex.msgs.JobManager;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: VMUpdateInfo Java Class definition</p>
*/

@Id(10531630)
@TagId(19)
public class VMUpdateInfo extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String JOB_ID = "jobID";
        String VM_SOURCE_BKP_JOB_ID = "vmSourceBkpJobId";
        String BACKUP_LEVEL = "backupLevel";
        String PERCENT_COMPLETE = "percentComplete";
        String GUID = "GUID";
        String STATUS = "status";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef JobID = new BinaryFieldDef(Fields.JOB_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 633240, false, false);
        BinaryFieldDef VmSourceBkpJobId = new BinaryFieldDef(Fields.VM_SOURCE_BKP_JOB_ID, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 8208515, false, false);
        BinaryFieldDef BackupLevel = new BinaryFieldDef(Fields.BACKUP_LEVEL, "", "", 320153282, "BackupLevel", 0, 0, 0, false, true, false, false, 0, 11239138, false, false);
        BinaryFieldDef PercentComplete = new BinaryFieldDef(Fields.PERCENT_COMPLETE, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 7726238, false, false);
        BinaryFieldDef GUID = new BinaryFieldDef(Fields.GUID, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 2199177, false, false);
        BinaryFieldDef Status = new BinaryFieldDef(Fields.STATUS, "", "", 332836024, "VMClientBkupStatus", 0, 0, 0, false, true, false, false, 0, 13488114, false, false);
    }

    protected Integer  jobID = null;
    protected Long  vmSourceBkpJobId = null;
    protected BackupLevel  backupLevel = null;
    protected Integer  percentComplete = null;
    protected String  GUID = null;
    protected VMClientBkupStatus  status = null;

    public VMUpdateInfo()
    {
    }

   /**
    *Gets the value of the 'JobID' property.
    */ 
    public Integer getJobID(boolean checkNull)
    {
        if(checkNull)
        {
            return getJobID();
        }
        else{
            return jobID;
        }
    }

   /**
    *Gets the value of the 'JobID' property.
    */      
    public int getJobID()
    {
        if(jobID == null)
        {
            jobID = 0;
        }
        return jobID;
    }

   /**
    *Sets the value of the 'JobID' property.
    */   
    public void setJobID(int jobID)
    {
        Integer _oldJobID = this.jobID;
        this.jobID = jobID;
        firePropertyChange(Fields.JOB_ID, _oldJobID, this.jobID); 
    }

   /**
    *Gets the value of the 'VmSourceBkpJobId' property.
    */ 
    public Long getVmSourceBkpJobId(boolean checkNull)
    {
        if(checkNull)
        {
            return getVmSourceBkpJobId();
        }
        else{
            return vmSourceBkpJobId;
        }
    }

   /**
    *Gets the value of the 'VmSourceBkpJobId' property.
    */      
    public long getVmSourceBkpJobId()
    {
        if(vmSourceBkpJobId == null)
        {
            vmSourceBkpJobId = 0L;
        }
        return vmSourceBkpJobId;
    }

   /**
    *Sets the value of the 'VmSourceBkpJobId' property.
    */   
    public void setVmSourceBkpJobId(long vmSourceBkpJobId)
    {
        Long _oldVmSourceBkpJobId = this.vmSourceBkpJobId;
        this.vmSourceBkpJobId = vmSourceBkpJobId;
        firePropertyChange(Fields.VM_SOURCE_BKP_JOB_ID, _oldVmSourceBkpJobId, this.vmSourceBkpJobId); 
    }

   /**
    *Gets the value of the 'BackupLevel' property.
    */ 
    public BackupLevel getBackupLevel(boolean checkNull)
    {
        if(checkNull)
        {
            return getBackupLevel();
        }
        else{
            return backupLevel;
        }
    }

   /**
    *Gets the value of the 'BackupLevel' property.
    */      
    public BackupLevel getBackupLevel()
    {
        return backupLevel;
    }

   /**
    *Sets the value of the 'BackupLevel' property.
    */   
    public void setBackupLevel(BackupLevel backupLevel)
    {
BackupLevel _oldBackupLevel = this.backupLevel;
        this.backupLevel = backupLevel;
        firePropertyChange(Fields.BACKUP_LEVEL, _oldBackupLevel, this.backupLevel); 
    }

   /**
    *Gets the value of the 'PercentComplete' property.
    */ 
    public Integer getPercentComplete(boolean checkNull)
    {
        if(checkNull)
        {
            return getPercentComplete();
        }
        else{
            return percentComplete;
        }
    }

   /**
    *Gets the value of the 'PercentComplete' property.
    */      
    public int getPercentComplete()
    {
        if(percentComplete == null)
        {
            percentComplete = 0;
        }
        return percentComplete;
    }

   /**
    *Sets the value of the 'PercentComplete' property.
    */   
    public void setPercentComplete(int percentComplete)
    {
        Integer _oldPercentComplete = this.percentComplete;
        this.percentComplete = percentComplete;
        firePropertyChange(Fields.PERCENT_COMPLETE, _oldPercentComplete, this.percentComplete); 
    }

   /**
    *Gets the value of the 'GUID' property.
    */ 
    public String getGUID(boolean checkNull)
    {
        if(checkNull)
        {
            return getGUID();
        }
        else{
            return GUID;
        }
    }

   /**
    *Gets the value of the 'GUID' property.
    */      
    public String getGUID()
    {
        if(GUID == null)
        {
            GUID = "";
        }
        return GUID;
    }

   /**
    *Sets the value of the 'GUID' property.
    */   
    public void setGUID(String GUID)
    {
        String _oldGUID = this.GUID;
        this.GUID = GUID;
        firePropertyChange(Fields.GUID, _oldGUID, this.GUID); 
    }

   /**
    *Gets the value of the 'Status' property.
    */ 
    public VMClientBkupStatus getStatus(boolean checkNull)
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
    public VMClientBkupStatus getStatus()
    {
        return status;
    }

   /**
    *Sets the value of the 'Status' property.
    */   
    public void setStatus(VMClientBkupStatus status)
    {
        VMClientBkupStatus _oldStatus = this.status;
        this.status = status;
        firePropertyChange(Fields.STATUS, _oldStatus, this.status); 
    }

   /**
    *Gets the names of the fields declared in the VMUPDATEINFO class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.JOB_ID);
        allFields.add(Fields.VM_SOURCE_BKP_JOB_ID);
        allFields.add(Fields.BACKUP_LEVEL);
        allFields.add(Fields.PERCENT_COMPLETE);
        allFields.add(Fields.GUID);
        allFields.add(Fields.STATUS);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the VMUPDATEINFO object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.JobID);
        fDefList.add(FieldDefs.VmSourceBkpJobId);
        fDefList.add(FieldDefs.BackupLevel);
        fDefList.add(FieldDefs.PercentComplete);
        fDefList.add(FieldDefs.GUID);
        fDefList.add(FieldDefs.Status);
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
                if (id == 633240)
                    return FieldDefs.JobID;
            case 4:
                if (id == 13488114)
                    return FieldDefs.Status;
            case 5:
                if (id == 8208515)
                    return FieldDefs.VmSourceBkpJobId;
            case 7:
                if (id == 2199177)
                    return FieldDefs.GUID;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 7726238)
                    return FieldDefs.PercentComplete;
                if (id == 11239138)
                    return FieldDefs.BackupLevel;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 10531630;
    }

    public int getTagIdValue() 
    {
        return 19;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 0:
                if (id == 633240)
                        return this.jobID;
            case 4:
                if (id == 13488114)
                        return this.status;
            case 5:
                if (id == 8208515)
                        return this.vmSourceBkpJobId;
            case 7:
                if (id == 2199177)
                        return this.GUID;
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 7726238)
                        return this.percentComplete;
                if (id == 11239138)
                        return this.backupLevel;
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
                if (id == 633240)
                {
                    this.jobID = (Integer)value;
                    return;
                }
            case 4:
                if (id == 13488114)
                {
                    this.status = (VMClientBkupStatus)value;
                    return;
                }
            case 5:
                if (id == 8208515)
                {
                    this.vmSourceBkpJobId = (Long)value;
                    return;
                }
            case 7:
                if (id == 2199177)
                {
                    this.GUID = (String)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 7726238)
                {
                    this.percentComplete = (Integer)value;
                    return;
                }
                if (id == 11239138)
                {
                    this.backupLevel = (BackupLevel)value;
                    return;
                }
        }
    }
}
