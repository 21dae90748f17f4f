package telnerex.msgs.TMMsg;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: RptJobSummaryJobOptions Java Class definition</p>
*/

@Id(8394016)
@TagId(12)
public class RptJobSummaryJobOptions extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String IS_THROUGHPUT_IN_MB = "isThroughputInMB";
        String SIZE_UNIT = "sizeUnit";
        String IS_COMMSERVE_TIME_ZONE = "isCommserveTimeZone";
        String INCREASE_IN_DATA_SIZE = "increaseInDataSize";
        String DECREASE_IN_DATA_SIZE = "decreaseInDataSize";
        String RETENTION_TYPE = "retentionType";
        String NUMBER_OF_MOST_FREQ_ERRORS = "numberOfMostFreqErrors";
        String OPTYPE_SNAP_SHOT = "optypeSnapShot";
        String OPTYPE_CREATE = "optypeCreate";
        String OPTYPE_UPDATE = "optypeUpdate";
        String JOB_STATUS = "jobStatus";
        String BACKUP_TYPES = "backupTypes";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef IsThroughputInMB = new BinaryFieldDef(Fields.IS_THROUGHPUT_IN_MB, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 2403982, false, false);
        BinaryFieldDef SizeUnit = new BinaryFieldDef(Fields.SIZE_UNIT, "", "", 202560485, "RptDataSizeUnit", 0, 0, 0, false, true, false, false, 0, 8144165, false, false);
        BinaryFieldDef IsCommserveTimeZone = new BinaryFieldDef(Fields.IS_COMMSERVE_TIME_ZONE, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 11068594, false, false);
        BinaryFieldDef IncreaseInDataSize = new BinaryFieldDef(Fields.INCREASE_IN_DATA_SIZE, "", "", 201960749, "BooleanLongValue", 0, 0, 0, false, false, false, true, 0, 16042738, false, false);
        BinaryFieldDef DecreaseInDataSize = new BinaryFieldDef(Fields.DECREASE_IN_DATA_SIZE, "", "", 201960749, "BooleanLongValue", 0, 0, 0, false, false, false, true, 0, 2265678, false, false);
        BinaryFieldDef RetentionType = new BinaryFieldDef(Fields.RETENTION_TYPE, "", "", 213552305, "RptJobRetentionType", 0, 0, 0, false, false, false, true, 0, 8921976, false, false);
        BinaryFieldDef NumberOfMostFreqErrors = new BinaryFieldDef(Fields.NUMBER_OF_MOST_FREQ_ERRORS, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 5655302, false, false);
        BinaryFieldDef OptypeSnapShot = new BinaryFieldDef(Fields.OPTYPE_SNAP_SHOT, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 16557983, false, false);
        BinaryFieldDef OptypeCreate = new BinaryFieldDef(Fields.OPTYPE_CREATE, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 14168439, false, false);
        BinaryFieldDef OptypeUpdate = new BinaryFieldDef(Fields.OPTYPE_UPDATE, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 7522628, false, false);
        BinaryFieldDef JobStatus = new BinaryFieldDef(Fields.JOB_STATUS, "", "", 217867481, "RptJobStatus", 0, 0, 0, false, false, false, true, 0, 5101071, false, false);
        BinaryFieldDef BackupTypes = new BinaryFieldDef(Fields.BACKUP_TYPES, "", "", 208355361, "RptBackupTypes", 0, 0, 0, false, false, false, true, 0, 2440151, false, false);
    }

    protected Boolean  isThroughputInMB = null;
    protected RptDataSizeUnit  sizeUnit = null;
    protected Boolean  isCommserveTimeZone = null;
    protected BooleanLongValue  increaseInDataSize = null;
    protected BooleanLongValue  decreaseInDataSize = null;
    protected RptJobRetentionType  retentionType = null;
    protected Integer  numberOfMostFreqErrors = null;
    protected Boolean  optypeSnapShot = null;
    protected Boolean  optypeCreate = null;
    protected Boolean  optypeUpdate = null;
    protected RptJobStatus  jobStatus = null;
    protected RptBackupTypes  backupTypes = null;

    public RptJobSummaryJobOptions()
    {
    }

   /**
    *Gets the value of the 'IsThroughputInMB' property.
    */ 
    public Boolean getIsThroughputInMB(boolean checkNull)
    {
        if(checkNull)
        {
            return getIsThroughputInMB();
        }
        else{
            return isThroughputInMB;
        }
    }

   /**
    *Gets the value of the 'IsThroughputInMB' property.
    */      
    public boolean getIsThroughputInMB()
    {
        if(isThroughputInMB == null)
        {
            isThroughputInMB = false;
        }
        return isThroughputInMB;
    }

   /**
    *Sets the value of the 'IsThroughputInMB' property.
    */   
    public void setIsThroughputInMB(boolean isThroughputInMB)
    {
        Boolean _oldIsThroughputInMB = this.isThroughputInMB;
        this.isThroughputInMB = isThroughputInMB;
        firePropertyChange(Fields.IS_THROUGHPUT_IN_MB, _oldIsThroughputInMB, this.isThroughputInMB); 
    }

   /**
    *Gets the value of the 'SizeUnit' property.
    */ 
    public RptDataSizeUnit getSizeUnit(boolean checkNull)
    {
        if(checkNull)
        {
            return getSizeUnit();
        }
        else{
            return sizeUnit;
        }
    }

   /**
    *Gets the value of the 'SizeUnit' property.
    */      
    public RptDataSizeUnit getSizeUnit()
    {
        return sizeUnit;
    }

   /**
    *Sets the value of the 'SizeUnit' property.
    */   
    public void setSizeUnit(RptDataSizeUnit sizeUnit)
    {
RptDataSizeUnit _oldSizeUnit = this.sizeUnit;
        this.sizeUnit = sizeUnit;
        firePropertyChange(Fields.SIZE_UNIT, _oldSizeUnit, this.sizeUnit); 
    }

   /**
    *Gets the value of the 'IsCommserveTimeZone' property.
    */ 
    public Boolean getIsCommserveTimeZone(boolean checkNull)
    {
        if(checkNull)
        {
            return getIsCommserveTimeZone();
        }
        else{
            return isCommserveTimeZone;
        }
    }

   /**
    *Gets the value of the 'IsCommserveTimeZone' property.
    */      
    public boolean getIsCommserveTimeZone()
    {
        if(isCommserveTimeZone == null)
        {
            isCommserveTimeZone = false;
        }
        return isCommserveTimeZone;
    }

   /**
    *Sets the value of the 'IsCommserveTimeZone' property.
    */   
    public void setIsCommserveTimeZone(boolean isCommserveTimeZone)
    {
        Boolean _oldIsCommserveTimeZone = this.isCommserveTimeZone;
        this.isCommserveTimeZone = isCommserveTimeZone;
        firePropertyChange(Fields.IS_COMMSERVE_TIME_ZONE, _oldIsCommserveTimeZone, this.isCommserveTimeZone); 
    }

   /**
    *Gets the value of the 'IncreaseInDataSize' property.
    */ 
    public BooleanLongValue getIncreaseInDataSize(boolean checkNull)
    {
        if(checkNull)
        {
            return getIncreaseInDataSize();
        }
        else{
            return increaseInDataSize;
        }
    }

   /**
    *Gets the value of the 'IncreaseInDataSize' property.
    */      
    public BooleanLongValue getIncreaseInDataSize()
    {
        if(increaseInDataSize == null)
        {
            increaseInDataSize = new BooleanLongValue();
        }
        return increaseInDataSize;
    }

   /**
    *Sets the value of the 'IncreaseInDataSize' property.
    */   
    public void setIncreaseInDataSize(BooleanLongValue increaseInDataSize)
    {
        BooleanLongValue _oldIncreaseInDataSize = this.increaseInDataSize;
        this.increaseInDataSize = increaseInDataSize;
        firePropertyChange(Fields.INCREASE_IN_DATA_SIZE, _oldIncreaseInDataSize, this.increaseInDataSize); 
    }

   /**
    *Gets the value of the 'DecreaseInDataSize' property.
    */ 
    public BooleanLongValue getDecreaseInDataSize(boolean checkNull)
    {
        if(checkNull)
        {
            return getDecreaseInDataSize();
        }
        else{
            return decreaseInDataSize;
        }
    }

   /**
    *Gets the value of the 'DecreaseInDataSize' property.
    */      
    public BooleanLongValue getDecreaseInDataSize()
    {
        if(decreaseInDataSize == null)
        {
            decreaseInDataSize = new BooleanLongValue();
        }
        return decreaseInDataSize;
    }

   /**
    *Sets the value of the 'DecreaseInDataSize' property.
    */   
    public void setDecreaseInDataSize(BooleanLongValue decreaseInDataSize)
    {
        BooleanLongValue _oldDecreaseInDataSize = this.decreaseInDataSize;
        this.decreaseInDataSize = decreaseInDataSize;
        firePropertyChange(Fields.DECREASE_IN_DATA_SIZE, _oldDecreaseInDataSize, this.decreaseInDataSize); 
    }

   /**
    *Gets the value of the 'RetentionType' property.
    */ 
    public RptJobRetentionType getRetentionType(boolean checkNull)
    {
        if(checkNull)
        {
            return getRetentionType();
        }
        else{
            return retentionType;
        }
    }

   /**
    *Gets the value of the 'RetentionType' property.
    */      
    public RptJobRetentionType getRetentionType()
    {
        if(retentionType == null)
        {
            retentionType = new RptJobRetentionType();
        }
        return retentionType;
    }

   /**
    *Sets the value of the 'RetentionType' property.
    */   
    public void setRetentionType(RptJobRetentionType retentionType)
    {
RptJobRetentionType _oldRetentionType = this.retentionType;
        this.retentionType = retentionType;
        firePropertyChange(Fields.RETENTION_TYPE, _oldRetentionType, this.retentionType); 
    }

   /**
    *Gets the value of the 'NumberOfMostFreqErrors' property.
    */ 
    public Integer getNumberOfMostFreqErrors(boolean checkNull)
    {
        if(checkNull)
        {
            return getNumberOfMostFreqErrors();
        }
        else{
            return numberOfMostFreqErrors;
        }
    }

   /**
    *Gets the value of the 'NumberOfMostFreqErrors' property.
    */      
    public int getNumberOfMostFreqErrors()
    {
        if(numberOfMostFreqErrors == null)
        {
            numberOfMostFreqErrors = 0;
        }
        return numberOfMostFreqErrors;
    }

   /**
    *Sets the value of the 'NumberOfMostFreqErrors' property.
    */   
    public void setNumberOfMostFreqErrors(int numberOfMostFreqErrors)
    {
        Integer _oldNumberOfMostFreqErrors = this.numberOfMostFreqErrors;
        this.numberOfMostFreqErrors = numberOfMostFreqErrors;
        firePropertyChange(Fields.NUMBER_OF_MOST_FREQ_ERRORS, _oldNumberOfMostFreqErrors, this.numberOfMostFreqErrors); 
    }

   /**
    *Gets the value of the 'OptypeSnapShot' property.
    */ 
    public Boolean getOptypeSnapShot(boolean checkNull)
    {
        if(checkNull)
        {
            return getOptypeSnapShot();
        }
        else{
            return optypeSnapShot;
        }
    }

   /**
    *Gets the value of the 'OptypeSnapShot' property.
    */      
    public boolean getOptypeSnapShot()
    {
        if(optypeSnapShot == null)
        {
            optypeSnapShot = false;
        }
        return optypeSnapShot;
    }

   /**
    *Sets the value of the 'OptypeSnapShot' property.
    */   
    public void setOptypeSnapShot(boolean optypeSnapShot)
    {
        Boolean _oldOptypeSnapShot = this.optypeSnapShot;
        this.optypeSnapShot = optypeSnapShot;
        firePropertyChange(Fields.OPTYPE_SNAP_SHOT, _oldOptypeSnapShot, this.optypeSnapShot); 
    }

   /**
    *Gets the value of the 'OptypeCreate' property.
    */ 
    public Boolean getOptypeCreate(boolean checkNull)
    {
        if(checkNull)
        {
            return getOptypeCreate();
        }
        else{
            return optypeCreate;
        }
    }

   /**
    *Gets the value of the 'OptypeCreate' property.
    */      
    public boolean getOptypeCreate()
    {
        if(optypeCreate == null)
        {
            optypeCreate = false;
        }
        return optypeCreate;
    }

   /**
    *Sets the value of the 'OptypeCreate' property.
    */   
    public void setOptypeCreate(boolean optypeCreate)
    {
        Boolean _oldOptypeCreate = this.optypeCreate;
        this.optypeCreate = optypeCreate;
        firePropertyChange(Fields.OPTYPE_CREATE, _oldOptypeCreate, this.optypeCreate); 
    }

   /**
    *Gets the value of the 'OptypeUpdate' property.
    */ 
    public Boolean getOptypeUpdate(boolean checkNull)
    {
        if(checkNull)
        {
            return getOptypeUpdate();
        }
        else{
            return optypeUpdate;
        }
    }

   /**
    *Gets the value of the 'OptypeUpdate' property.
    */      
    public boolean getOptypeUpdate()
    {
        if(optypeUpdate == null)
        {
            optypeUpdate = false;
        }
        return optypeUpdate;
    }

   /**
    *Sets the value of the 'OptypeUpdate' property.
    */   
    public void setOptypeUpdate(boolean optypeUpdate)
    {
        Boolean _oldOptypeUpdate = this.optypeUpdate;
        this.optypeUpdate = optypeUpdate;
        firePropertyChange(Fields.OPTYPE_UPDATE, _oldOptypeUpdate, this.optypeUpdate); 
    }

   /**
    *Gets the value of the 'JobStatus' property.
    */ 
    public RptJobStatus getJobStatus(boolean checkNull)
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
    public RptJobStatus getJobStatus()
    {
        if(jobStatus == null)
        {
            jobStatus = new RptJobStatus();
        }
        return jobStatus;
    }

   /**
    *Sets the value of the 'JobStatus' property.
    */   
    public void setJobStatus(RptJobStatus jobStatus)
    {
        RptJobStatus _oldJobStatus = this.jobStatus;
        this.jobStatus = jobStatus;
        firePropertyChange(Fields.JOB_STATUS, _oldJobStatus, this.jobStatus); 
    }

   /**
    *Gets the value of the 'BackupTypes' property.
    */ 
    public RptBackupTypes getBackupTypes(boolean checkNull)
    {
        if(checkNull)
        {
            return getBackupTypes();
        }
        else{
            return backupTypes;
        }
    }

   /**
    *Gets the value of the 'BackupTypes' property.
    */      
    public RptBackupTypes getBackupTypes()
    {
        if(backupTypes == null)
        {
            backupTypes = new RptBackupTypes();
        }
        return backupTypes;
    }

   /**
    *Sets the value of the 'BackupTypes' property.
    */   
    public void setBackupTypes(RptBackupTypes backupTypes)
    {
        RptBackupTypes _oldBackupTypes = this.backupTypes;
        this.backupTypes = backupTypes;
        firePropertyChange(Fields.BACKUP_TYPES, _oldBackupTypes, this.backupTypes); 
    }

   /**
    *Gets the names of the fields declared in the RPTJOBSUMMARYJOBOPTIONS class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.IS_THROUGHPUT_IN_MB);
        allFields.add(Fields.SIZE_UNIT);
        allFields.add(Fields.IS_COMMSERVE_TIME_ZONE);
        allFields.add(Fields.INCREASE_IN_DATA_SIZE);
        allFields.add(Fields.DECREASE_IN_DATA_SIZE);
        allFields.add(Fields.RETENTION_TYPE);
        allFields.add(Fields.NUMBER_OF_MOST_FREQ_ERRORS);
        allFields.add(Fields.OPTYPE_SNAP_SHOT);
        allFields.add(Fields.OPTYPE_CREATE);
        allFields.add(Fields.OPTYPE_UPDATE);
        allFields.add(Fields.JOB_STATUS);
        allFields.add(Fields.BACKUP_TYPES);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the RPTJOBSUMMARYJOBOPTIONS object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.IsThroughputInMB);
        fDefList.add(FieldDefs.SizeUnit);
        fDefList.add(FieldDefs.IsCommserveTimeZone);
        fDefList.add(FieldDefs.IncreaseInDataSize);
        fDefList.add(FieldDefs.DecreaseInDataSize);
        fDefList.add(FieldDefs.RetentionType);
        fDefList.add(FieldDefs.NumberOfMostFreqErrors);
        fDefList.add(FieldDefs.OptypeSnapShot);
        fDefList.add(FieldDefs.OptypeCreate);
        fDefList.add(FieldDefs.OptypeUpdate);
        fDefList.add(FieldDefs.JobStatus);
        fDefList.add(FieldDefs.BackupTypes);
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
                if (id == 2440151)
                    return FieldDefs.BackupTypes;
                if (id == 5101071)
                    return FieldDefs.JobStatus;
            case 2:
                if (id == 2403982)
                    return FieldDefs.IsThroughputInMB;
                if (id == 5655302)
                    return FieldDefs.NumberOfMostFreqErrors;
            case 3:
                if (id == 16557983)
                    return FieldDefs.OptypeSnapShot;
            case 4:
                if (id == 11068594)
                    return FieldDefs.IsCommserveTimeZone;
            case 5:
                if (id == 8144165)
                    return FieldDefs.SizeUnit;
            case 6:
                if (id == 8921976)
                    return FieldDefs.RetentionType;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 2265678)
                    return FieldDefs.DecreaseInDataSize;
                if (id == 7522628)
                    return FieldDefs.OptypeUpdate;
                if (id == 16042738)
                    return FieldDefs.IncreaseInDataSize;
            case 9:
                if (id == 14168439)
                    return FieldDefs.OptypeCreate;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 8394016;
    }

    public int getTagIdValue() 
    {
        return 12;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 1:
                if (id == 2440151)
                        return this.backupTypes;
                if (id == 5101071)
                        return this.jobStatus;
            case 2:
                if (id == 2403982)
                        return this.isThroughputInMB;
                if (id == 5655302)
                        return this.numberOfMostFreqErrors;
            case 3:
                if (id == 16557983)
                        return this.optypeSnapShot;
            case 4:
                if (id == 11068594)
                        return this.isCommserveTimeZone;
            case 5:
                if (id == 8144165)
                        return this.sizeUnit;
            case 6:
                if (id == 8921976)
                        return this.retentionType;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 2265678)
                        return this.decreaseInDataSize;
                if (id == 7522628)
                        return this.optypeUpdate;
                if (id == 16042738)
                        return this.increaseInDataSize;
            case 9:
                if (id == 14168439)
                        return this.optypeCreate;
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
                if (id == 2440151)
                {
                    this.backupTypes = (RptBackupTypes)value;
                    return;
                }
                if (id == 5101071)
                {
                    this.jobStatus = (RptJobStatus)value;
                    return;
                }
            case 2:
                if (id == 2403982)
                {
                    this.isThroughputInMB = (Boolean)value;
                    return;
                }
                if (id == 5655302)
                {
                    this.numberOfMostFreqErrors = (Integer)value;
                    return;
                }
            case 3:
                if (id == 16557983)
                {
                    this.optypeSnapShot = (Boolean)value;
                    return;
                }
            case 4:
                if (id == 11068594)
                {
                    this.isCommserveTimeZone = (Boolean)value;
                    return;
                }
            case 5:
                if (id == 8144165)
                {
                    this.sizeUnit = (RptDataSizeUnit)value;
                    return;
                }
            case 6:
                if (id == 8921976)
                {
                    this.retentionType = (RptJobRetentionType)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 2265678)
                {
                    this.decreaseInDataSize = (BooleanLongValue)value;
                    return;
                }
                if (id == 7522628)
                {
                    this.optypeUpdate = (Boolean)value;
                    return;
                }
                if (id == 16042738)
                {
                    this.increaseInDataSize = (BooleanLongValue)value;
                    return;
                }
            case 9:
                if (id == 14168439)
                {
                    this.optypeCreate = (Boolean)value;
                    return;
                }
        }
    }
}
