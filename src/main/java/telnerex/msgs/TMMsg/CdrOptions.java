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
* <p>Description: CdrOptions Java Class definition</p>
*/

@Id(16322893)
@TagId(12)
public class CdrOptions extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String VOL_RECOVERY_POINT_CREATION = "volRecoveryPointCreation";
        String INCREMENTAL = "incremental";
        String FULL = "full";
        String DATA_VERIFICATION_ONLY = "dataVerificationOnly";
        String CDR_RECOVERY_POINT_TYPE = "cdrRecoveryPointType";
        String MOVE_CONSISTENCY_POINT_TO_TAPE = "moveConsistencyPointToTape";
        String BACKUP_RECOVERY_POINT = "backupRecoveryPoint";
        String JOB_ID = "jobId";
        String CREATE_RECOVERY_POINT = "createRecoveryPoint";
        String DESTINATION_VOLUMES = "destinationVolumes";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef VolRecoveryPointCreation = new BinaryFieldDef(Fields.VOL_RECOVERY_POINT_CREATION, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 11951079, false, false);
        BinaryFieldDef Incremental = new BinaryFieldDef(Fields.INCREMENTAL, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 11630554, false, false);
        BinaryFieldDef Full = new BinaryFieldDef(Fields.FULL, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 3154575, false, false);
        BinaryFieldDef DataVerificationOnly = new BinaryFieldDef(Fields.DATA_VERIFICATION_ONLY, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 5211185, false, false);
        BinaryFieldDef CdrRecoveryPointType = new BinaryFieldDef(Fields.CDR_RECOVERY_POINT_TYPE, "", "", 207677340, "TaskOperationType", 0, 0, 0, false, true, false, false, 0, 13725860, false, false);
        BinaryFieldDef MoveConsistencyPointToTape = new BinaryFieldDef(Fields.MOVE_CONSISTENCY_POINT_TO_TAPE, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 16197606, false, false);
        BinaryFieldDef BackupRecoveryPoint = new BinaryFieldDef(Fields.BACKUP_RECOVERY_POINT, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 13500505, false, false);
        BinaryFieldDef JobId = new BinaryFieldDef(Fields.JOB_ID, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 633272, false, false);
        BinaryFieldDef CreateRecoveryPoint = new BinaryFieldDef(Fields.CREATE_RECOVERY_POINT, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 6710111, false, false);
        BinaryFieldDef DestinationVolumes = new BinaryFieldDef(Fields.DESTINATION_VOLUMES, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, true, false, false, false, 0, 10503339, false, false);
    }

    protected Boolean  volRecoveryPointCreation = null;
    protected Boolean  incremental = null;
    protected Boolean  full = null;
    protected Boolean  dataVerificationOnly = null;
    protected TaskOperationType  cdrRecoveryPointType = null;
    protected Boolean  moveConsistencyPointToTape = null;
    protected Boolean  backupRecoveryPoint = null;
    protected Long  jobId = null;
    protected Boolean  createRecoveryPoint = null;
    protected List<String>  destinationVolumes = null;

    public CdrOptions()
    {
    }

   /**
    *Gets the value of the 'VolRecoveryPointCreation' property.
    */ 
    public Boolean getVolRecoveryPointCreation(boolean checkNull)
    {
        if(checkNull)
        {
            return getVolRecoveryPointCreation();
        }
        else{
            return volRecoveryPointCreation;
        }
    }

   /**
    *Gets the value of the 'VolRecoveryPointCreation' property.
    */      
    public boolean getVolRecoveryPointCreation()
    {
        if(volRecoveryPointCreation == null)
        {
            volRecoveryPointCreation = false;
        }
        return volRecoveryPointCreation;
    }

   /**
    *Sets the value of the 'VolRecoveryPointCreation' property.
    */   
    public void setVolRecoveryPointCreation(boolean volRecoveryPointCreation)
    {
        Boolean _oldVolRecoveryPointCreation = this.volRecoveryPointCreation;
        this.volRecoveryPointCreation = volRecoveryPointCreation;
        firePropertyChange(Fields.VOL_RECOVERY_POINT_CREATION, _oldVolRecoveryPointCreation, this.volRecoveryPointCreation); 
    }

   /**
    *Gets the value of the 'Incremental' property.
    */ 
    public Boolean getIncremental(boolean checkNull)
    {
        if(checkNull)
        {
            return getIncremental();
        }
        else{
            return incremental;
        }
    }

   /**
    *Gets the value of the 'Incremental' property.
    */      
    public boolean getIncremental()
    {
        if(incremental == null)
        {
            incremental = false;
        }
        return incremental;
    }

   /**
    *Sets the value of the 'Incremental' property.
    */   
    public void setIncremental(boolean incremental)
    {
        Boolean _oldIncremental = this.incremental;
        this.incremental = incremental;
        firePropertyChange(Fields.INCREMENTAL, _oldIncremental, this.incremental); 
    }

   /**
    *Gets the value of the 'Full' property.
    */ 
    public Boolean getFull(boolean checkNull)
    {
        if(checkNull)
        {
            return getFull();
        }
        else{
            return full;
        }
    }

   /**
    *Gets the value of the 'Full' property.
    */      
    public boolean getFull()
    {
        if(full == null)
        {
            full = false;
        }
        return full;
    }

   /**
    *Sets the value of the 'Full' property.
    */   
    public void setFull(boolean full)
    {
        Boolean _oldFull = this.full;
        this.full = full;
        firePropertyChange(Fields.FULL, _oldFull, this.full); 
    }

   /**
    *Gets the value of the 'DataVerificationOnly' property.
    */ 
    public Boolean getDataVerificationOnly(boolean checkNull)
    {
        if(checkNull)
        {
            return getDataVerificationOnly();
        }
        else{
            return dataVerificationOnly;
        }
    }

   /**
    *Gets the value of the 'DataVerificationOnly' property.
    */      
    public boolean getDataVerificationOnly()
    {
        if(dataVerificationOnly == null)
        {
            dataVerificationOnly = false;
        }
        return dataVerificationOnly;
    }

   /**
    *Sets the value of the 'DataVerificationOnly' property.
    */   
    public void setDataVerificationOnly(boolean dataVerificationOnly)
    {
        Boolean _oldDataVerificationOnly = this.dataVerificationOnly;
        this.dataVerificationOnly = dataVerificationOnly;
        firePropertyChange(Fields.DATA_VERIFICATION_ONLY, _oldDataVerificationOnly, this.dataVerificationOnly); 
    }

   /**
    *Gets the value of the 'CdrRecoveryPointType' property.
    */ 
    public TaskOperationType getCdrRecoveryPointType(boolean checkNull)
    {
        if(checkNull)
        {
            return getCdrRecoveryPointType();
        }
        else{
            return cdrRecoveryPointType;
        }
    }

   /**
    *Gets the value of the 'CdrRecoveryPointType' property.
    */      
    public TaskOperationType getCdrRecoveryPointType()
    {
        return cdrRecoveryPointType;
    }

   /**
    *Sets the value of the 'CdrRecoveryPointType' property.
    */   
    public void setCdrRecoveryPointType(TaskOperationType cdrRecoveryPointType)
    {
        TaskOperationType _oldCdrRecoveryPointType = this.cdrRecoveryPointType;
        this.cdrRecoveryPointType = cdrRecoveryPointType;
        firePropertyChange(Fields.CDR_RECOVERY_POINT_TYPE, _oldCdrRecoveryPointType, this.cdrRecoveryPointType); 
    }

   /**
    *Gets the value of the 'MoveConsistencyPointToTape' property.
    */ 
    public Boolean getMoveConsistencyPointToTape(boolean checkNull)
    {
        if(checkNull)
        {
            return getMoveConsistencyPointToTape();
        }
        else{
            return moveConsistencyPointToTape;
        }
    }

   /**
    *Gets the value of the 'MoveConsistencyPointToTape' property.
    */      
    public boolean getMoveConsistencyPointToTape()
    {
        if(moveConsistencyPointToTape == null)
        {
            moveConsistencyPointToTape = false;
        }
        return moveConsistencyPointToTape;
    }

   /**
    *Sets the value of the 'MoveConsistencyPointToTape' property.
    */   
    public void setMoveConsistencyPointToTape(boolean moveConsistencyPointToTape)
    {
        Boolean _oldMoveConsistencyPointToTape = this.moveConsistencyPointToTape;
        this.moveConsistencyPointToTape = moveConsistencyPointToTape;
        firePropertyChange(Fields.MOVE_CONSISTENCY_POINT_TO_TAPE, _oldMoveConsistencyPointToTape, this.moveConsistencyPointToTape); 
    }

   /**
    *Gets the value of the 'BackupRecoveryPoint' property.
    */ 
    public Boolean getBackupRecoveryPoint(boolean checkNull)
    {
        if(checkNull)
        {
            return getBackupRecoveryPoint();
        }
        else{
            return backupRecoveryPoint;
        }
    }

   /**
    *Gets the value of the 'BackupRecoveryPoint' property.
    */      
    public boolean getBackupRecoveryPoint()
    {
        if(backupRecoveryPoint == null)
        {
            backupRecoveryPoint = false;
        }
        return backupRecoveryPoint;
    }

   /**
    *Sets the value of the 'BackupRecoveryPoint' property.
    */   
    public void setBackupRecoveryPoint(boolean backupRecoveryPoint)
    {
        Boolean _oldBackupRecoveryPoint = this.backupRecoveryPoint;
        this.backupRecoveryPoint = backupRecoveryPoint;
        firePropertyChange(Fields.BACKUP_RECOVERY_POINT, _oldBackupRecoveryPoint, this.backupRecoveryPoint); 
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
    *Gets the value of the 'CreateRecoveryPoint' property.
    */ 
    public Boolean getCreateRecoveryPoint(boolean checkNull)
    {
        if(checkNull)
        {
            return getCreateRecoveryPoint();
        }
        else{
            return createRecoveryPoint;
        }
    }

   /**
    *Gets the value of the 'CreateRecoveryPoint' property.
    */      
    public boolean getCreateRecoveryPoint()
    {
        if(createRecoveryPoint == null)
        {
            createRecoveryPoint = false;
        }
        return createRecoveryPoint;
    }

   /**
    *Sets the value of the 'CreateRecoveryPoint' property.
    */   
    public void setCreateRecoveryPoint(boolean createRecoveryPoint)
    {
        Boolean _oldCreateRecoveryPoint = this.createRecoveryPoint;
        this.createRecoveryPoint = createRecoveryPoint;
        firePropertyChange(Fields.CREATE_RECOVERY_POINT, _oldCreateRecoveryPoint, this.createRecoveryPoint); 
    }

   /**
    *Gets the value of the 'DestinationVolumes' property.
    */ 
    public List<String> getDestinationVolumes(boolean checkNull)
    {
        if(checkNull)
        {
            return getDestinationVolumes();
        }
        else{
            return destinationVolumes;
        }
    }

   /**
    *Gets the value of the 'DestinationVolumes' property.
    */      
    public List<String> getDestinationVolumes()
    {
        if(destinationVolumes == null)
        {
            destinationVolumes = new ArrayList<String>();
        }
        return destinationVolumes;
    }

   /**
    *Sets the value of the 'DestinationVolumes' property.
    */   
    public void setDestinationVolumes(List<String> destinationVolumes)
    {
        List<String> _oldDestinationVolumes = this.destinationVolumes;
        this.destinationVolumes = destinationVolumes;
        firePropertyChange(Fields.DESTINATION_VOLUMES, _oldDestinationVolumes, this.destinationVolumes); 
    }

   /**
    *Gets the names of the fields declared in the CDROPTIONS class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.VOL_RECOVERY_POINT_CREATION);
        allFields.add(Fields.INCREMENTAL);
        allFields.add(Fields.FULL);
        allFields.add(Fields.DATA_VERIFICATION_ONLY);
        allFields.add(Fields.CDR_RECOVERY_POINT_TYPE);
        allFields.add(Fields.MOVE_CONSISTENCY_POINT_TO_TAPE);
        allFields.add(Fields.BACKUP_RECOVERY_POINT);
        allFields.add(Fields.JOB_ID);
        allFields.add(Fields.CREATE_RECOVERY_POINT);
        allFields.add(Fields.DESTINATION_VOLUMES);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the CDROPTIONS object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.VolRecoveryPointCreation);
        fDefList.add(FieldDefs.Incremental);
        fDefList.add(FieldDefs.Full);
        fDefList.add(FieldDefs.DataVerificationOnly);
        fDefList.add(FieldDefs.CdrRecoveryPointType);
        fDefList.add(FieldDefs.MoveConsistencyPointToTape);
        fDefList.add(FieldDefs.BackupRecoveryPoint);
        fDefList.add(FieldDefs.JobId);
        fDefList.add(FieldDefs.CreateRecoveryPoint);
        fDefList.add(FieldDefs.DestinationVolumes);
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
                if (id == 13725860)
                    return FieldDefs.CdrRecoveryPointType;
            case 1:
                if (id == 6710111)
                    return FieldDefs.CreateRecoveryPoint;
            case 2:
                if (id == 633272)
                    return FieldDefs.JobId;
            case 4:
                if (id == 11630554)
                    return FieldDefs.Incremental;
            case 5:
                if (id == 13500505)
                    return FieldDefs.BackupRecoveryPoint;
                if (id == 5211185)
                    return FieldDefs.DataVerificationOnly;
                if (id == 3154575)
                    return FieldDefs.Full;
            case 6:
                if (id == 16197606)
                    return FieldDefs.MoveConsistencyPointToTape;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 9:
                if (id == 10503339)
                    return FieldDefs.DestinationVolumes;
                if (id == 11951079)
                    return FieldDefs.VolRecoveryPointCreation;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 16322893;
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
            case 0:
                if (id == 13725860)
                        return this.cdrRecoveryPointType;
            case 1:
                if (id == 6710111)
                        return this.createRecoveryPoint;
            case 2:
                if (id == 633272)
                        return this.jobId;
            case 4:
                if (id == 11630554)
                        return this.incremental;
            case 5:
                if (id == 13500505)
                        return this.backupRecoveryPoint;
                if (id == 5211185)
                        return this.dataVerificationOnly;
                if (id == 3154575)
                        return this.full;
            case 6:
                if (id == 16197606)
                        return this.moveConsistencyPointToTape;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 9:
                if (id == 10503339)
                        return this.destinationVolumes;
                if (id == 11951079)
                        return this.volRecoveryPointCreation;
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
                if (id == 13725860)
                {
                    this.cdrRecoveryPointType = (TaskOperationType)value;
                    return;
                }
            case 1:
                if (id == 6710111)
                {
                    this.createRecoveryPoint = (Boolean)value;
                    return;
                }
            case 2:
                if (id == 633272)
                {
                    this.jobId = (Long)value;
                    return;
                }
            case 4:
                if (id == 11630554)
                {
                    this.incremental = (Boolean)value;
                    return;
                }
            case 5:
                if (id == 13500505)
                {
                    this.backupRecoveryPoint = (Boolean)value;
                    return;
                }
                if (id == 5211185)
                {
                    this.dataVerificationOnly = (Boolean)value;
                    return;
                }
                if (id == 3154575)
                {
                    this.full = (Boolean)value;
                    return;
                }
            case 6:
                if (id == 16197606)
                {
                    this.moveConsistencyPointToTape = (Boolean)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 9:
                if (id == 10503339)
                {
                    this.destinationVolumes = (List)value;
                    return;
                }
                if (id == 11951079)
                {
                    this.volRecoveryPointCreation = (Boolean)value;
                    return;
                }
        }
    }
}
