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
* <p>Description: StoragePolicyCopyData Java Class definition</p>
*/

@Id(11137868)
@TagId(50)
public class StoragePolicyCopyData extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String SPCOPY = "spcopy";
        String BACKEDUP_DATA_SIZE = "backedupDataSize";
        String EST_MEDIA_SIZE = "estMediaSize";
        String APPLICATION_DATA_SIZE = "applicationDataSize";
        String LAST_BACKUP_TIME = "lastBackupTime";
        String JOBS_COUNT = "jobsCount";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Spcopy = new BinaryFieldDef(Fields.SPCOPY, "", "", 855323506, "Spcopy", 0, 0, 0, false, false, false, true, 0, 9848658, false, false);
        BinaryFieldDef BackedupDataSize = new BinaryFieldDef(Fields.BACKEDUP_DATA_SIZE, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 15530700, false, false);
        BinaryFieldDef EstMediaSize = new BinaryFieldDef(Fields.EST_MEDIA_SIZE, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 2105119, false, false);
        BinaryFieldDef ApplicationDataSize = new BinaryFieldDef(Fields.APPLICATION_DATA_SIZE, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 11434043, false, false);
        BinaryFieldDef LastBackupTime = new BinaryFieldDef(Fields.LAST_BACKUP_TIME, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 13252325, false, false);
        BinaryFieldDef JobsCount = new BinaryFieldDef(Fields.JOBS_COUNT, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 3983961, false, false);
    }

    protected Spcopy  spcopy = null;
    protected Long  backedupDataSize = null;
    protected Long  estMediaSize = null;
    protected Long  applicationDataSize = null;
    protected Integer  lastBackupTime = null;
    protected String  jobsCount = null;

    public StoragePolicyCopyData()
    {
    }

   /**
    *Gets the value of the 'Spcopy' property.
    */ 
    public Spcopy getSpcopy(boolean checkNull)
    {
        if(checkNull)
        {
            return getSpcopy();
        }
        else{
            return spcopy;
        }
    }

   /**
    *Gets the value of the 'Spcopy' property.
    */      
    public Spcopy getSpcopy()
    {
        if(spcopy == null)
        {
            spcopy = new Spcopy();
        }
        return spcopy;
    }

   /**
    *Sets the value of the 'Spcopy' property.
    */   
    public void setSpcopy(Spcopy spcopy)
    {
        Spcopy _oldSpcopy = this.spcopy;
        this.spcopy = spcopy;
        firePropertyChange(Fields.SPCOPY, _oldSpcopy, this.spcopy); 
    }

   /**
    *Gets the value of the 'BackedupDataSize' property.
    */ 
    public Long getBackedupDataSize(boolean checkNull)
    {
        if(checkNull)
        {
            return getBackedupDataSize();
        }
        else{
            return backedupDataSize;
        }
    }

   /**
    *Gets the value of the 'BackedupDataSize' property.
    */      
    public long getBackedupDataSize()
    {
        if(backedupDataSize == null)
        {
            backedupDataSize = 0L;
        }
        return backedupDataSize;
    }

   /**
    *Sets the value of the 'BackedupDataSize' property.
    */   
    public void setBackedupDataSize(long backedupDataSize)
    {
Long _oldBackedupDataSize = this.backedupDataSize;
        this.backedupDataSize = backedupDataSize;
        firePropertyChange(Fields.BACKEDUP_DATA_SIZE, _oldBackedupDataSize, this.backedupDataSize); 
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
    *Gets the value of the 'ApplicationDataSize' property.
    */ 
    public Long getApplicationDataSize(boolean checkNull)
    {
        if(checkNull)
        {
            return getApplicationDataSize();
        }
        else{
            return applicationDataSize;
        }
    }

   /**
    *Gets the value of the 'ApplicationDataSize' property.
    */      
    public long getApplicationDataSize()
    {
        if(applicationDataSize == null)
        {
            applicationDataSize = 0L;
        }
        return applicationDataSize;
    }

   /**
    *Sets the value of the 'ApplicationDataSize' property.
    */   
    public void setApplicationDataSize(long applicationDataSize)
    {
        Long _oldApplicationDataSize = this.applicationDataSize;
        this.applicationDataSize = applicationDataSize;
        firePropertyChange(Fields.APPLICATION_DATA_SIZE, _oldApplicationDataSize, this.applicationDataSize); 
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
    *Gets the value of the 'JobsCount' property.
    */ 
    public String getJobsCount(boolean checkNull)
    {
        if(checkNull)
        {
            return getJobsCount();
        }
        else{
            return jobsCount;
        }
    }

   /**
    *Gets the value of the 'JobsCount' property.
    */      
    public String getJobsCount()
    {
        if(jobsCount == null)
        {
            jobsCount = "";
        }
        return jobsCount;
    }

   /**
    *Sets the value of the 'JobsCount' property.
    */   
    public void setJobsCount(String jobsCount)
    {
        String _oldJobsCount = this.jobsCount;
        this.jobsCount = jobsCount;
        firePropertyChange(Fields.JOBS_COUNT, _oldJobsCount, this.jobsCount); 
    }

   /**
    *Gets the names of the fields declared in the STORAGEPOLICYCOPYDATA class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.SPCOPY);
        allFields.add(Fields.BACKEDUP_DATA_SIZE);
        allFields.add(Fields.EST_MEDIA_SIZE);
        allFields.add(Fields.APPLICATION_DATA_SIZE);
        allFields.add(Fields.LAST_BACKUP_TIME);
        allFields.add(Fields.JOBS_COUNT);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the STORAGEPOLICYCOPYDATA object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Spcopy);
        fDefList.add(FieldDefs.BackedupDataSize);
        fDefList.add(FieldDefs.EstMediaSize);
        fDefList.add(FieldDefs.ApplicationDataSize);
        fDefList.add(FieldDefs.LastBackupTime);
        fDefList.add(FieldDefs.JobsCount);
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
                if (id == 15530700)
                    return FieldDefs.BackedupDataSize;
            case 1:
                if (id == 3983961)
                    return FieldDefs.JobsCount;
            case 3:
                if (id == 11434043)
                    return FieldDefs.ApplicationDataSize;
            case 5:
                if (id == 13252325)
                    return FieldDefs.LastBackupTime;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 9848658)
                    return FieldDefs.Spcopy;
            case 9:
                if (id == 2105119)
                    return FieldDefs.EstMediaSize;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 11137868;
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
            case 0:
                if (id == 15530700)
                        return this.backedupDataSize;
            case 1:
                if (id == 3983961)
                        return this.jobsCount;
            case 3:
                if (id == 11434043)
                        return this.applicationDataSize;
            case 5:
                if (id == 13252325)
                        return this.lastBackupTime;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 9848658)
                        return this.spcopy;
            case 9:
                if (id == 2105119)
                        return this.estMediaSize;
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
                if (id == 15530700)
                {
                    this.backedupDataSize = (Long)value;
                    return;
                }
            case 1:
                if (id == 3983961)
                {
                    this.jobsCount = (String)value;
                    return;
                }
            case 3:
                if (id == 11434043)
                {
                    this.applicationDataSize = (Long)value;
                    return;
                }
            case 5:
                if (id == 13252325)
                {
                    this.lastBackupTime = (Integer)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 9848658)
                {
                    this.spcopy = (Spcopy)value;
                    return;
                }
            case 9:
                if (id == 2105119)
                {
                    this.estMediaSize = (Long)value;
                    return;
                }
        }
    }
}
