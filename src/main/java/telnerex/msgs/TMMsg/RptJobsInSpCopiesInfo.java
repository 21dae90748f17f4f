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
* <p>Description: RptJobsInSpCopiesInfo Java Class definition</p>
*/

@Id(1353871)
@TagId(12)
public class RptJobsInSpCopiesInfo extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String GROUP_BY = "groupBy";
        String BACKUP_TYPE = "backupType";
        String ASSOCIATED_MEDIA = "associatedMedia";
        String DATA_AVAILABLE = "dataAvailable";
        String JOBS_TO_BE_COPIED = "jobsToBeCopied";
        String JOBS_NOT_TO_BE_COPIED = "jobsNotToBeCopied";
        String INCLUDE_AGED_JOB = "includeAgedJob";
        String INCLUDE_UNAGED_JOB = "includeUnagedJob";
        String INCLUDE_DATA_VERIFICATION_JOB_SUMMARY = "includeDataVerificationJobSummary";
        String INCLUDE_JOBSIN_SP_SUMMARY = "includeJobsinSpSummary";
        String INCLUDE_EXTENDED_RETENTION_INFO = "includeExtendedRetentionInfo";
        String SIZE_UNIT = "sizeUnit";
        String INCLUDE_DATA_WRITTEN = "includeDataWritten";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef GroupBy = new BinaryFieldDef(Fields.GROUP_BY, "", "", 207825173, "RptGroupByOption", 0, 0, 0, false, true, false, false, 0, 8215350, false, false);
        BinaryFieldDef BackupType = new BinaryFieldDef(Fields.BACKUP_TYPE, "", "", 202712770, "BackupLevel", 0, 0, 0, false, true, false, false, 0, 5490716, false, false);
        BinaryFieldDef AssociatedMedia = new BinaryFieldDef(Fields.ASSOCIATED_MEDIA, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 1367678, false, false);
        BinaryFieldDef DataAvailable = new BinaryFieldDef(Fields.DATA_AVAILABLE, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 10926655, false, false);
        BinaryFieldDef JobsToBeCopied = new BinaryFieldDef(Fields.JOBS_TO_BE_COPIED, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 11566456, false, false);
        BinaryFieldDef JobsNotToBeCopied = new BinaryFieldDef(Fields.JOBS_NOT_TO_BE_COPIED, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 1483519, false, false);
        BinaryFieldDef IncludeAgedJob = new BinaryFieldDef(Fields.INCLUDE_AGED_JOB, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 9154672, false, false);
        BinaryFieldDef IncludeUnagedJob = new BinaryFieldDef(Fields.INCLUDE_UNAGED_JOB, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 14615991, false, false);
        BinaryFieldDef IncludeDataVerificationJobSummary = new BinaryFieldDef(Fields.INCLUDE_DATA_VERIFICATION_JOB_SUMMARY, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 7700662, false, false);
        BinaryFieldDef IncludeJobsinSpSummary = new BinaryFieldDef(Fields.INCLUDE_JOBSIN_SP_SUMMARY, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 12155654, false, false);
        BinaryFieldDef IncludeExtendedRetentionInfo = new BinaryFieldDef(Fields.INCLUDE_EXTENDED_RETENTION_INFO, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 16561259, false, false);
        BinaryFieldDef SizeUnit = new BinaryFieldDef(Fields.SIZE_UNIT, "", "", 202560485, "RptDataSizeUnit", 0, 0, 0, false, true, false, false, 0, 8144165, false, false);
        BinaryFieldDef IncludeDataWritten = new BinaryFieldDef(Fields.INCLUDE_DATA_WRITTEN, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 1773637, false, false);
    }

    protected RptGroupByOption  groupBy = null;
    protected BackupLevel  backupType = null;
    protected Boolean  associatedMedia = null;
    protected Boolean  dataAvailable = null;
    protected Boolean  jobsToBeCopied = null;
    protected Boolean  jobsNotToBeCopied = null;
    protected Boolean  includeAgedJob = null;
    protected Boolean  includeUnagedJob = null;
    protected Boolean  includeDataVerificationJobSummary = null;
    protected Boolean  includeJobsinSpSummary = null;
    protected Boolean  includeExtendedRetentionInfo = null;
    protected RptDataSizeUnit  sizeUnit = null;
    protected Boolean  includeDataWritten = null;

    public RptJobsInSpCopiesInfo()
    {
    }

   /**
    *Gets the value of the 'GroupBy' property.
    */ 
    public RptGroupByOption getGroupBy(boolean checkNull)
    {
        if(checkNull)
        {
            return getGroupBy();
        }
        else{
            return groupBy;
        }
    }

   /**
    *Gets the value of the 'GroupBy' property.
    */      
    public RptGroupByOption getGroupBy()
    {
        return groupBy;
    }

   /**
    *Sets the value of the 'GroupBy' property.
    */   
    public void setGroupBy(RptGroupByOption groupBy)
    {
        RptGroupByOption _oldGroupBy = this.groupBy;
        this.groupBy = groupBy;
        firePropertyChange(Fields.GROUP_BY, _oldGroupBy, this.groupBy); 
    }

   /**
    *Gets the value of the 'BackupType' property.
    */ 
    public BackupLevel getBackupType(boolean checkNull)
    {
        if(checkNull)
        {
            return getBackupType();
        }
        else{
            return backupType;
        }
    }

   /**
    *Gets the value of the 'BackupType' property.
    */      
    public BackupLevel getBackupType()
    {
        return backupType;
    }

   /**
    *Sets the value of the 'BackupType' property.
    */   
    public void setBackupType(BackupLevel backupType)
    {
        BackupLevel _oldBackupType = this.backupType;
        this.backupType = backupType;
        firePropertyChange(Fields.BACKUP_TYPE, _oldBackupType, this.backupType); 
    }

   /**
    *Gets the value of the 'AssociatedMedia' property.
    */ 
    public Boolean getAssociatedMedia(boolean checkNull)
    {
        if(checkNull)
        {
            return getAssociatedMedia();
        }
        else{
            return associatedMedia;
        }
    }

   /**
    *Gets the value of the 'AssociatedMedia' property.
    */      
    public boolean getAssociatedMedia()
    {
        if(associatedMedia == null)
        {
            associatedMedia = false;
        }
        return associatedMedia;
    }

   /**
    *Sets the value of the 'AssociatedMedia' property.
    */   
    public void setAssociatedMedia(boolean associatedMedia)
    {
        Boolean _oldAssociatedMedia = this.associatedMedia;
        this.associatedMedia = associatedMedia;
        firePropertyChange(Fields.ASSOCIATED_MEDIA, _oldAssociatedMedia, this.associatedMedia); 
    }

   /**
    *Gets the value of the 'DataAvailable' property.
    */ 
    public Boolean getDataAvailable(boolean checkNull)
    {
        if(checkNull)
        {
            return getDataAvailable();
        }
        else{
            return dataAvailable;
        }
    }

   /**
    *Gets the value of the 'DataAvailable' property.
    */      
    public boolean getDataAvailable()
    {
        if(dataAvailable == null)
        {
            dataAvailable = false;
        }
        return dataAvailable;
    }

   /**
    *Sets the value of the 'DataAvailable' property.
    */   
    public void setDataAvailable(boolean dataAvailable)
    {
        Boolean _oldDataAvailable = this.dataAvailable;
        this.dataAvailable = dataAvailable;
        firePropertyChange(Fields.DATA_AVAILABLE, _oldDataAvailable, this.dataAvailable); 
    }

   /**
    *Gets the value of the 'JobsToBeCopied' property.
    */ 
    public Boolean getJobsToBeCopied(boolean checkNull)
    {
        if(checkNull)
        {
            return getJobsToBeCopied();
        }
        else{
            return jobsToBeCopied;
        }
    }

   /**
    *Gets the value of the 'JobsToBeCopied' property.
    */      
    public boolean getJobsToBeCopied()
    {
        if(jobsToBeCopied == null)
        {
            jobsToBeCopied = false;
        }
        return jobsToBeCopied;
    }

   /**
    *Sets the value of the 'JobsToBeCopied' property.
    */   
    public void setJobsToBeCopied(boolean jobsToBeCopied)
    {
        Boolean _oldJobsToBeCopied = this.jobsToBeCopied;
        this.jobsToBeCopied = jobsToBeCopied;
        firePropertyChange(Fields.JOBS_TO_BE_COPIED, _oldJobsToBeCopied, this.jobsToBeCopied); 
    }

   /**
    *Gets the value of the 'JobsNotToBeCopied' property.
    */ 
    public Boolean getJobsNotToBeCopied(boolean checkNull)
    {
        if(checkNull)
        {
            return getJobsNotToBeCopied();
        }
        else{
            return jobsNotToBeCopied;
        }
    }

   /**
    *Gets the value of the 'JobsNotToBeCopied' property.
    */      
    public boolean getJobsNotToBeCopied()
    {
        if(jobsNotToBeCopied == null)
        {
            jobsNotToBeCopied = false;
        }
        return jobsNotToBeCopied;
    }

   /**
    *Sets the value of the 'JobsNotToBeCopied' property.
    */   
    public void setJobsNotToBeCopied(boolean jobsNotToBeCopied)
    {
        Boolean _oldJobsNotToBeCopied = this.jobsNotToBeCopied;
        this.jobsNotToBeCopied = jobsNotToBeCopied;
        firePropertyChange(Fields.JOBS_NOT_TO_BE_COPIED, _oldJobsNotToBeCopied, this.jobsNotToBeCopied); 
    }

   /**
    *Gets the value of the 'IncludeAgedJob' property.
    */ 
    public Boolean getIncludeAgedJob(boolean checkNull)
    {
        if(checkNull)
        {
            return getIncludeAgedJob();
        }
        else{
            return includeAgedJob;
        }
    }

   /**
    *Gets the value of the 'IncludeAgedJob' property.
    */      
    public boolean getIncludeAgedJob()
    {
        if(includeAgedJob == null)
        {
            includeAgedJob = false;
        }
        return includeAgedJob;
    }

   /**
    *Sets the value of the 'IncludeAgedJob' property.
    */   
    public void setIncludeAgedJob(boolean includeAgedJob)
    {
        Boolean _oldIncludeAgedJob = this.includeAgedJob;
        this.includeAgedJob = includeAgedJob;
        firePropertyChange(Fields.INCLUDE_AGED_JOB, _oldIncludeAgedJob, this.includeAgedJob); 
    }

   /**
    *Gets the value of the 'IncludeUnagedJob' property.
    */ 
    public Boolean getIncludeUnagedJob(boolean checkNull)
    {
        if(checkNull)
        {
            return getIncludeUnagedJob();
        }
        else{
            return includeUnagedJob;
        }
    }

   /**
    *Gets the value of the 'IncludeUnagedJob' property.
    */      
    public boolean getIncludeUnagedJob()
    {
        if(includeUnagedJob == null)
        {
            includeUnagedJob = false;
        }
        return includeUnagedJob;
    }

   /**
    *Sets the value of the 'IncludeUnagedJob' property.
    */   
    public void setIncludeUnagedJob(boolean includeUnagedJob)
    {
        Boolean _oldIncludeUnagedJob = this.includeUnagedJob;
        this.includeUnagedJob = includeUnagedJob;
        firePropertyChange(Fields.INCLUDE_UNAGED_JOB, _oldIncludeUnagedJob, this.includeUnagedJob); 
    }

   /**
    *Gets the value of the 'IncludeDataVerificationJobSummary' property.
    */ 
    public Boolean getIncludeDataVerificationJobSummary(boolean checkNull)
    {
        if(checkNull)
        {
            return getIncludeDataVerificationJobSummary();
        }
        else{
            return includeDataVerificationJobSummary;
        }
    }

   /**
    *Gets the value of the 'IncludeDataVerificationJobSummary' property.
    */      
    public boolean getIncludeDataVerificationJobSummary()
    {
        if(includeDataVerificationJobSummary == null)
        {
            includeDataVerificationJobSummary = false;
        }
        return includeDataVerificationJobSummary;
    }

   /**
    *Sets the value of the 'IncludeDataVerificationJobSummary' property.
    */   
    public void setIncludeDataVerificationJobSummary(boolean includeDataVerificationJobSummary)
    {
        Boolean _oldIncludeDataVerificationJobSummary = this.includeDataVerificationJobSummary;
        this.includeDataVerificationJobSummary = includeDataVerificationJobSummary;
        firePropertyChange(Fields.INCLUDE_DATA_VERIFICATION_JOB_SUMMARY, _oldIncludeDataVerificationJobSummary, this.includeDataVerificationJobSummary); 
    }

   /**
    *Gets the value of the 'IncludeJobsinSpSummary' property.
    */ 
    public Boolean getIncludeJobsinSpSummary(boolean checkNull)
    {
        if(checkNull)
        {
            return getIncludeJobsinSpSummary();
        }
        else{
            return includeJobsinSpSummary;
        }
    }

   /**
    *Gets the value of the 'IncludeJobsinSpSummary' property.
    */      
    public boolean getIncludeJobsinSpSummary()
    {
        if(includeJobsinSpSummary == null)
        {
            includeJobsinSpSummary = false;
        }
        return includeJobsinSpSummary;
    }

   /**
    *Sets the value of the 'IncludeJobsinSpSummary' property.
    */   
    public void setIncludeJobsinSpSummary(boolean includeJobsinSpSummary)
    {
        Boolean _oldIncludeJobsinSpSummary = this.includeJobsinSpSummary;
        this.includeJobsinSpSummary = includeJobsinSpSummary;
        firePropertyChange(Fields.INCLUDE_JOBSIN_SP_SUMMARY, _oldIncludeJobsinSpSummary, this.includeJobsinSpSummary); 
    }

   /**
    *Gets the value of the 'IncludeExtendedRetentionInfo' property.
    */ 
    public Boolean getIncludeExtendedRetentionInfo(boolean checkNull)
    {
        if(checkNull)
        {
            return getIncludeExtendedRetentionInfo();
        }
        else{
            return includeExtendedRetentionInfo;
        }
    }

   /**
    *Gets the value of the 'IncludeExtendedRetentionInfo' property.
    */      
    public boolean getIncludeExtendedRetentionInfo()
    {
        if(includeExtendedRetentionInfo == null)
        {
            includeExtendedRetentionInfo = false;
        }
        return includeExtendedRetentionInfo;
    }

   /**
    *Sets the value of the 'IncludeExtendedRetentionInfo' property.
    */   
    public void setIncludeExtendedRetentionInfo(boolean includeExtendedRetentionInfo)
    {
        Boolean _oldIncludeExtendedRetentionInfo = this.includeExtendedRetentionInfo;
        this.includeExtendedRetentionInfo = includeExtendedRetentionInfo;
        firePropertyChange(Fields.INCLUDE_EXTENDED_RETENTION_INFO, _oldIncludeExtendedRetentionInfo, this.includeExtendedRetentionInfo); 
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
    *Gets the value of the 'IncludeDataWritten' property.
    */ 
    public Boolean getIncludeDataWritten(boolean checkNull)
    {
        if(checkNull)
        {
            return getIncludeDataWritten();
        }
        else{
            return includeDataWritten;
        }
    }

   /**
    *Gets the value of the 'IncludeDataWritten' property.
    */      
    public boolean getIncludeDataWritten()
    {
        if(includeDataWritten == null)
        {
            includeDataWritten = false;
        }
        return includeDataWritten;
    }

   /**
    *Sets the value of the 'IncludeDataWritten' property.
    */   
    public void setIncludeDataWritten(boolean includeDataWritten)
    {
        Boolean _oldIncludeDataWritten = this.includeDataWritten;
        this.includeDataWritten = includeDataWritten;
        firePropertyChange(Fields.INCLUDE_DATA_WRITTEN, _oldIncludeDataWritten, this.includeDataWritten); 
    }

   /**
    *Gets the names of the fields declared in the RPTJOBSINSPCOPIESINFO class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.GROUP_BY);
        allFields.add(Fields.BACKUP_TYPE);
        allFields.add(Fields.ASSOCIATED_MEDIA);
        allFields.add(Fields.DATA_AVAILABLE);
        allFields.add(Fields.JOBS_TO_BE_COPIED);
        allFields.add(Fields.JOBS_NOT_TO_BE_COPIED);
        allFields.add(Fields.INCLUDE_AGED_JOB);
        allFields.add(Fields.INCLUDE_UNAGED_JOB);
        allFields.add(Fields.INCLUDE_DATA_VERIFICATION_JOB_SUMMARY);
        allFields.add(Fields.INCLUDE_JOBSIN_SP_SUMMARY);
        allFields.add(Fields.INCLUDE_EXTENDED_RETENTION_INFO);
        allFields.add(Fields.SIZE_UNIT);
        allFields.add(Fields.INCLUDE_DATA_WRITTEN);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the RPTJOBSINSPCOPIESINFO object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.GroupBy);
        fDefList.add(FieldDefs.BackupType);
        fDefList.add(FieldDefs.AssociatedMedia);
        fDefList.add(FieldDefs.DataAvailable);
        fDefList.add(FieldDefs.JobsToBeCopied);
        fDefList.add(FieldDefs.JobsNotToBeCopied);
        fDefList.add(FieldDefs.IncludeAgedJob);
        fDefList.add(FieldDefs.IncludeUnagedJob);
        fDefList.add(FieldDefs.IncludeDataVerificationJobSummary);
        fDefList.add(FieldDefs.IncludeJobsinSpSummary);
        fDefList.add(FieldDefs.IncludeExtendedRetentionInfo);
        fDefList.add(FieldDefs.SizeUnit);
        fDefList.add(FieldDefs.IncludeDataWritten);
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
                if (id == 8215350)
                    return FieldDefs.GroupBy;
            case 1:
                if (id == 14615991)
                    return FieldDefs.IncludeUnagedJob;
            case 2:
                if (id == 7700662)
                    return FieldDefs.IncludeDataVerificationJobSummary;
                if (id == 9154672)
                    return FieldDefs.IncludeAgedJob;
            case 4:
                if (id == 12155654)
                    return FieldDefs.IncludeJobsinSpSummary;
            case 5:
                if (id == 8144165)
                    return FieldDefs.SizeUnit;
                if (id == 10926655)
                    return FieldDefs.DataAvailable;
            case 6:
                if (id == 5490716)
                    return FieldDefs.BackupType;
                if (id == 11566456)
                    return FieldDefs.JobsToBeCopied;
            case 7:
                if (id == 1773637)
                    return FieldDefs.IncludeDataWritten;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 1367678)
                    return FieldDefs.AssociatedMedia;
            case 9:
                if (id == 1483519)
                    return FieldDefs.JobsNotToBeCopied;
                if (id == 16561259)
                    return FieldDefs.IncludeExtendedRetentionInfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 1353871;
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
                if (id == 8215350)
                        return this.groupBy;
            case 1:
                if (id == 14615991)
                        return this.includeUnagedJob;
            case 2:
                if (id == 7700662)
                        return this.includeDataVerificationJobSummary;
                if (id == 9154672)
                        return this.includeAgedJob;
            case 4:
                if (id == 12155654)
                        return this.includeJobsinSpSummary;
            case 5:
                if (id == 8144165)
                        return this.sizeUnit;
                if (id == 10926655)
                        return this.dataAvailable;
            case 6:
                if (id == 5490716)
                        return this.backupType;
                if (id == 11566456)
                        return this.jobsToBeCopied;
            case 7:
                if (id == 1773637)
                        return this.includeDataWritten;
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 1367678)
                        return this.associatedMedia;
            case 9:
                if (id == 1483519)
                        return this.jobsNotToBeCopied;
                if (id == 16561259)
                        return this.includeExtendedRetentionInfo;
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
                if (id == 8215350)
                {
                    this.groupBy = (RptGroupByOption)value;
                    return;
                }
            case 1:
                if (id == 14615991)
                {
                    this.includeUnagedJob = (Boolean)value;
                    return;
                }
            case 2:
                if (id == 7700662)
                {
                    this.includeDataVerificationJobSummary = (Boolean)value;
                    return;
                }
                if (id == 9154672)
                {
                    this.includeAgedJob = (Boolean)value;
                    return;
                }
            case 4:
                if (id == 12155654)
                {
                    this.includeJobsinSpSummary = (Boolean)value;
                    return;
                }
            case 5:
                if (id == 8144165)
                {
                    this.sizeUnit = (RptDataSizeUnit)value;
                    return;
                }
                if (id == 10926655)
                {
                    this.dataAvailable = (Boolean)value;
                    return;
                }
            case 6:
                if (id == 5490716)
                {
                    this.backupType = (BackupLevel)value;
                    return;
                }
                if (id == 11566456)
                {
                    this.jobsToBeCopied = (Boolean)value;
                    return;
                }
            case 7:
                if (id == 1773637)
                {
                    this.includeDataWritten = (Boolean)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 1367678)
                {
                    this.associatedMedia = (Boolean)value;
                    return;
                }
            case 9:
                if (id == 1483519)
                {
                    this.jobsNotToBeCopied = (Boolean)value;
                    return;
                }
                if (id == 16561259)
                {
                    this.includeExtendedRetentionInfo = (Boolean)value;
                    return;
                }
        }
    }
}
