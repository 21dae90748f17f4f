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
* <p>Description: DesktopGuiProperties Java Class definition</p>
*/

@Id(16109106)
@TagId(50)
public class DesktopGuiProperties extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String IS_CHAINING_ENABLED = "isChainingEnabled";
        String ALLOW_BACKUP_CONTROL = "allowBackupControl";
        String SUCCESSIVE_BACKUP_JOBS_FAILED = "successiveBackupJobsFailed";
        String IS_RECOVERY_PAGE_DISPLAYED = "isRecoveryPageDisplayed";
        String IS_SCHEDULING_PAGE_DISPLAYED = "isSchedulingPageDisplayed";
        String ALLOW_CONTENT_MANAGEMENT = "allowContentManagement";
        String ALLOW_COMPARE_DATA_BEFORE_BACKUP = "allowCompareDataBeforeBackup";
        String ALLOW_TO_GENERATE_DATA_VERIFICATION_REPORT = "allowToGenerateDataVerificationReport";
        String ALLOW_TO_RUN_DATA_VERIFICATION_JOBS = "allowToRunDataVerificationJobs";
        String ALLOW_TO_CHANGE_SMART_SCHEDULING_PARAMETERS = "allowToChangeSmartSchedulingParameters";
        String BANDWIDTH_BEFORE_BACKUP_ATTEMPTED = "bandwidthBeforeBackupAttempted";
        String JOURNAL_CHUNK_SIZE = "journalChunkSize";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef IsChainingEnabled = new BinaryFieldDef(Fields.IS_CHAINING_ENABLED, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 15258614, false, false);
        BinaryFieldDef AllowBackupControl = new BinaryFieldDef(Fields.ALLOW_BACKUP_CONTROL, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 11195506, false, false);
        BinaryFieldDef SuccessiveBackupJobsFailed = new BinaryFieldDef(Fields.SUCCESSIVE_BACKUP_JOBS_FAILED, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 13974442, false, false);
        BinaryFieldDef IsRecoveryPageDisplayed = new BinaryFieldDef(Fields.IS_RECOVERY_PAGE_DISPLAYED, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 4036211, false, false);
        BinaryFieldDef IsSchedulingPageDisplayed = new BinaryFieldDef(Fields.IS_SCHEDULING_PAGE_DISPLAYED, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 16466260, false, false);
        BinaryFieldDef AllowContentManagement = new BinaryFieldDef(Fields.ALLOW_CONTENT_MANAGEMENT, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 13991251, false, false);
        BinaryFieldDef AllowCompareDataBeforeBackup = new BinaryFieldDef(Fields.ALLOW_COMPARE_DATA_BEFORE_BACKUP, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 7242855, false, false);
        BinaryFieldDef AllowToGenerateDataVerificationReport = new BinaryFieldDef(Fields.ALLOW_TO_GENERATE_DATA_VERIFICATION_REPORT, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 8342802, false, false);
        BinaryFieldDef AllowToRunDataVerificationJobs = new BinaryFieldDef(Fields.ALLOW_TO_RUN_DATA_VERIFICATION_JOBS, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 13630402, false, false);
        BinaryFieldDef AllowToChangeSmartSchedulingParameters = new BinaryFieldDef(Fields.ALLOW_TO_CHANGE_SMART_SCHEDULING_PARAMETERS, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 7470067, false, false);
        BinaryFieldDef BandwidthBeforeBackupAttempted = new BinaryFieldDef(Fields.BANDWIDTH_BEFORE_BACKUP_ATTEMPTED, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 3057370, false, false);
        BinaryFieldDef JournalChunkSize = new BinaryFieldDef(Fields.JOURNAL_CHUNK_SIZE, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 9705111, false, false);
    }

    protected Boolean  allowBackupControl = null;
    protected Integer  successiveBackupJobsFailed = null;
    protected Boolean  isRecoveryPageDisplayed = null;
    protected Boolean  isSchedulingPageDisplayed = null;
    protected Boolean  allowContentManagement = null;
    protected Boolean  allowCompareDataBeforeBackup = null;
    protected Boolean  allowToGenerateDataVerificationReport = null;
    protected Boolean  allowToRunDataVerificationJobs = null;
    protected Boolean  allowToChangeSmartSchedulingParameters = null;
    protected Integer  bandwidthBeforeBackupAttempted = null;
    protected Integer  journalChunkSize = null;
    protected Boolean  isChainingEnabled = null;

    public DesktopGuiProperties()
    {
    }

   /**
    *Gets the value of the 'AllowBackupControl' property.
    */ 
    public Boolean getAllowBackupControl(boolean checkNull)
    {
        if(checkNull)
        {
            return getAllowBackupControl();
        }
        else{
            return allowBackupControl;
        }
    }

   /**
    *Gets the value of the 'AllowBackupControl' property.
    */      
    public boolean getAllowBackupControl()
    {
        if(allowBackupControl == null)
        {
            allowBackupControl = false;
        }
        return allowBackupControl;
    }

   /**
    *Sets the value of the 'AllowBackupControl' property.
    */   
    public void setAllowBackupControl(boolean allowBackupControl)
    {
        Boolean _oldAllowBackupControl = this.allowBackupControl;
        this.allowBackupControl = allowBackupControl;
        firePropertyChange(Fields.ALLOW_BACKUP_CONTROL, _oldAllowBackupControl, this.allowBackupControl); 
    }

   /**
    *Gets the value of the 'SuccessiveBackupJobsFailed' property.
    */ 
    public Integer getSuccessiveBackupJobsFailed(boolean checkNull)
    {
        if(checkNull)
        {
            return getSuccessiveBackupJobsFailed();
        }
        else{
            return successiveBackupJobsFailed;
        }
    }

   /**
    *Gets the value of the 'SuccessiveBackupJobsFailed' property.
    */      
    public int getSuccessiveBackupJobsFailed()
    {
        if(successiveBackupJobsFailed == null)
        {
            successiveBackupJobsFailed = 0;
        }
        return successiveBackupJobsFailed;
    }

   /**
    *Sets the value of the 'SuccessiveBackupJobsFailed' property.
    */   
    public void setSuccessiveBackupJobsFailed(int successiveBackupJobsFailed)
    {
        Integer _oldSuccessiveBackupJobsFailed = this.successiveBackupJobsFailed;
        this.successiveBackupJobsFailed = successiveBackupJobsFailed;
        firePropertyChange(Fields.SUCCESSIVE_BACKUP_JOBS_FAILED, _oldSuccessiveBackupJobsFailed, this.successiveBackupJobsFailed); 
    }

   /**
    *Gets the value of the 'IsRecoveryPageDisplayed' property.
    */ 
    public Boolean getIsRecoveryPageDisplayed(boolean checkNull)
    {
        if(checkNull)
        {
            return getIsRecoveryPageDisplayed();
        }
        else{
            return isRecoveryPageDisplayed;
        }
    }

   /**
    *Gets the value of the 'IsRecoveryPageDisplayed' property.
    */      
    public boolean getIsRecoveryPageDisplayed()
    {
        if(isRecoveryPageDisplayed == null)
        {
            isRecoveryPageDisplayed = false;
        }
        return isRecoveryPageDisplayed;
    }

   /**
    *Sets the value of the 'IsRecoveryPageDisplayed' property.
    */   
    public void setIsRecoveryPageDisplayed(boolean isRecoveryPageDisplayed)
    {
        Boolean _oldIsRecoveryPageDisplayed = this.isRecoveryPageDisplayed;
        this.isRecoveryPageDisplayed = isRecoveryPageDisplayed;
        firePropertyChange(Fields.IS_RECOVERY_PAGE_DISPLAYED, _oldIsRecoveryPageDisplayed, this.isRecoveryPageDisplayed); 
    }

   /**
    *Gets the value of the 'IsSchedulingPageDisplayed' property.
    */ 
    public Boolean getIsSchedulingPageDisplayed(boolean checkNull)
    {
        if(checkNull)
        {
            return getIsSchedulingPageDisplayed();
        }
        else{
            return isSchedulingPageDisplayed;
        }
    }

   /**
    *Gets the value of the 'IsSchedulingPageDisplayed' property.
    */      
    public boolean getIsSchedulingPageDisplayed()
    {
        if(isSchedulingPageDisplayed == null)
        {
            isSchedulingPageDisplayed = false;
        }
        return isSchedulingPageDisplayed;
    }

   /**
    *Sets the value of the 'IsSchedulingPageDisplayed' property.
    */   
    public void setIsSchedulingPageDisplayed(boolean isSchedulingPageDisplayed)
    {
        Boolean _oldIsSchedulingPageDisplayed = this.isSchedulingPageDisplayed;
        this.isSchedulingPageDisplayed = isSchedulingPageDisplayed;
        firePropertyChange(Fields.IS_SCHEDULING_PAGE_DISPLAYED, _oldIsSchedulingPageDisplayed, this.isSchedulingPageDisplayed); 
    }

   /**
    *Gets the value of the 'AllowContentManagement' property.
    */ 
    public Boolean getAllowContentManagement(boolean checkNull)
    {
        if(checkNull)
        {
            return getAllowContentManagement();
        }
        else{
            return allowContentManagement;
        }
    }

   /**
    *Gets the value of the 'AllowContentManagement' property.
    */      
    public boolean getAllowContentManagement()
    {
        if(allowContentManagement == null)
        {
            allowContentManagement = false;
        }
        return allowContentManagement;
    }

   /**
    *Sets the value of the 'AllowContentManagement' property.
    */   
    public void setAllowContentManagement(boolean allowContentManagement)
    {
        Boolean _oldAllowContentManagement = this.allowContentManagement;
        this.allowContentManagement = allowContentManagement;
        firePropertyChange(Fields.ALLOW_CONTENT_MANAGEMENT, _oldAllowContentManagement, this.allowContentManagement); 
    }

   /**
    *Gets the value of the 'AllowCompareDataBeforeBackup' property.
    */ 
    public Boolean getAllowCompareDataBeforeBackup(boolean checkNull)
    {
        if(checkNull)
        {
            return getAllowCompareDataBeforeBackup();
        }
        else{
            return allowCompareDataBeforeBackup;
        }
    }

   /**
    *Gets the value of the 'AllowCompareDataBeforeBackup' property.
    */      
    public boolean getAllowCompareDataBeforeBackup()
    {
        if(allowCompareDataBeforeBackup == null)
        {
            allowCompareDataBeforeBackup = false;
        }
        return allowCompareDataBeforeBackup;
    }

   /**
    *Sets the value of the 'AllowCompareDataBeforeBackup' property.
    */   
    public void setAllowCompareDataBeforeBackup(boolean allowCompareDataBeforeBackup)
    {
        Boolean _oldAllowCompareDataBeforeBackup = this.allowCompareDataBeforeBackup;
        this.allowCompareDataBeforeBackup = allowCompareDataBeforeBackup;
        firePropertyChange(Fields.ALLOW_COMPARE_DATA_BEFORE_BACKUP, _oldAllowCompareDataBeforeBackup, this.allowCompareDataBeforeBackup); 
    }

   /**
    *Gets the value of the 'AllowToGenerateDataVerificationReport' property.
    */ 
    public Boolean getAllowToGenerateDataVerificationReport(boolean checkNull)
    {
        if(checkNull)
        {
            return getAllowToGenerateDataVerificationReport();
        }
        else{
            return allowToGenerateDataVerificationReport;
        }
    }

   /**
    *Gets the value of the 'AllowToGenerateDataVerificationReport' property.
    */      
    public boolean getAllowToGenerateDataVerificationReport()
    {
        if(allowToGenerateDataVerificationReport == null)
        {
            allowToGenerateDataVerificationReport = false;
        }
        return allowToGenerateDataVerificationReport;
    }

   /**
    *Sets the value of the 'AllowToGenerateDataVerificationReport' property.
    */   
    public void setAllowToGenerateDataVerificationReport(boolean allowToGenerateDataVerificationReport)
    {
        Boolean _oldAllowToGenerateDataVerificationReport = this.allowToGenerateDataVerificationReport;
        this.allowToGenerateDataVerificationReport = allowToGenerateDataVerificationReport;
        firePropertyChange(Fields.ALLOW_TO_GENERATE_DATA_VERIFICATION_REPORT, _oldAllowToGenerateDataVerificationReport, this.allowToGenerateDataVerificationReport); 
    }

   /**
    *Gets the value of the 'AllowToRunDataVerificationJobs' property.
    */ 
    public Boolean getAllowToRunDataVerificationJobs(boolean checkNull)
    {
        if(checkNull)
        {
            return getAllowToRunDataVerificationJobs();
        }
        else{
            return allowToRunDataVerificationJobs;
        }
    }

   /**
    *Gets the value of the 'AllowToRunDataVerificationJobs' property.
    */      
    public boolean getAllowToRunDataVerificationJobs()
    {
        if(allowToRunDataVerificationJobs == null)
        {
            allowToRunDataVerificationJobs = false;
        }
        return allowToRunDataVerificationJobs;
    }

   /**
    *Sets the value of the 'AllowToRunDataVerificationJobs' property.
    */   
    public void setAllowToRunDataVerificationJobs(boolean allowToRunDataVerificationJobs)
    {
        Boolean _oldAllowToRunDataVerificationJobs = this.allowToRunDataVerificationJobs;
        this.allowToRunDataVerificationJobs = allowToRunDataVerificationJobs;
        firePropertyChange(Fields.ALLOW_TO_RUN_DATA_VERIFICATION_JOBS, _oldAllowToRunDataVerificationJobs, this.allowToRunDataVerificationJobs); 
    }

   /**
    *Gets the value of the 'AllowToChangeSmartSchedulingParameters' property.
    */ 
    public Boolean getAllowToChangeSmartSchedulingParameters(boolean checkNull)
    {
        if(checkNull)
        {
            return getAllowToChangeSmartSchedulingParameters();
        }
        else{
            return allowToChangeSmartSchedulingParameters;
        }
    }

   /**
    *Gets the value of the 'AllowToChangeSmartSchedulingParameters' property.
    */      
    public boolean getAllowToChangeSmartSchedulingParameters()
    {
        if(allowToChangeSmartSchedulingParameters == null)
        {
            allowToChangeSmartSchedulingParameters = false;
        }
        return allowToChangeSmartSchedulingParameters;
    }

   /**
    *Sets the value of the 'AllowToChangeSmartSchedulingParameters' property.
    */   
    public void setAllowToChangeSmartSchedulingParameters(boolean allowToChangeSmartSchedulingParameters)
    {
        Boolean _oldAllowToChangeSmartSchedulingParameters = this.allowToChangeSmartSchedulingParameters;
        this.allowToChangeSmartSchedulingParameters = allowToChangeSmartSchedulingParameters;
        firePropertyChange(Fields.ALLOW_TO_CHANGE_SMART_SCHEDULING_PARAMETERS, _oldAllowToChangeSmartSchedulingParameters, this.allowToChangeSmartSchedulingParameters); 
    }

   /**
    *Gets the value of the 'BandwidthBeforeBackupAttempted' property.
    */ 
    public Integer getBandwidthBeforeBackupAttempted(boolean checkNull)
    {
        if(checkNull)
        {
            return getBandwidthBeforeBackupAttempted();
        }
        else{
            return bandwidthBeforeBackupAttempted;
        }
    }

   /**
    *Gets the value of the 'BandwidthBeforeBackupAttempted' property.
    */      
    public int getBandwidthBeforeBackupAttempted()
    {
        if(bandwidthBeforeBackupAttempted == null)
        {
            bandwidthBeforeBackupAttempted = 0;
        }
        return bandwidthBeforeBackupAttempted;
    }

   /**
    *Sets the value of the 'BandwidthBeforeBackupAttempted' property.
    */   
    public void setBandwidthBeforeBackupAttempted(int bandwidthBeforeBackupAttempted)
    {
        Integer _oldBandwidthBeforeBackupAttempted = this.bandwidthBeforeBackupAttempted;
        this.bandwidthBeforeBackupAttempted = bandwidthBeforeBackupAttempted;
        firePropertyChange(Fields.BANDWIDTH_BEFORE_BACKUP_ATTEMPTED, _oldBandwidthBeforeBackupAttempted, this.bandwidthBeforeBackupAttempted); 
    }

   /**
    *Gets the value of the 'JournalChunkSize' property.
    */ 
    public Integer getJournalChunkSize(boolean checkNull)
    {
        if(checkNull)
        {
            return getJournalChunkSize();
        }
        else{
            return journalChunkSize;
        }
    }

   /**
    *Gets the value of the 'JournalChunkSize' property.
    */      
    public int getJournalChunkSize()
    {
        if(journalChunkSize == null)
        {
            journalChunkSize = 0;
        }
        return journalChunkSize;
    }

   /**
    *Sets the value of the 'JournalChunkSize' property.
    */   
    public void setJournalChunkSize(int journalChunkSize)
    {
        Integer _oldJournalChunkSize = this.journalChunkSize;
        this.journalChunkSize = journalChunkSize;
        firePropertyChange(Fields.JOURNAL_CHUNK_SIZE, _oldJournalChunkSize, this.journalChunkSize); 
    }


   /**
    *Gets the value of the 'IsChainingEnabled' property.
    */ 
    public Boolean getIsChainingEnabled(boolean checkNull)
    {
        if(checkNull)
        {
            return getIsChainingEnabled();
        }
        else{
            return isChainingEnabled;
        }
    }

   /**
    *Gets the value of the 'IsChainingEnabled' property.
    */      
    public boolean getIsChainingEnabled()
    {
        if(isChainingEnabled == null)
        {
            isChainingEnabled = false;
        }
        return isChainingEnabled;
    }

   /**
    *Sets the value of the 'IsChainingEnabled' property.
    */   
    public void setIsChainingEnabled(boolean isChainingEnabled)
    {
        Boolean _oldIsChainingEnabled = this.isChainingEnabled;
        this.isChainingEnabled = isChainingEnabled;
        firePropertyChange(Fields.IS_CHAINING_ENABLED, _oldIsChainingEnabled, this.isChainingEnabled); 
    }

   /**
    *Gets the names of the fields declared in the DESKTOPGUIPROPERTIES class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.ALLOW_BACKUP_CONTROL);
        allFields.add(Fields.SUCCESSIVE_BACKUP_JOBS_FAILED);
        allFields.add(Fields.IS_RECOVERY_PAGE_DISPLAYED);
        allFields.add(Fields.IS_SCHEDULING_PAGE_DISPLAYED);
        allFields.add(Fields.ALLOW_CONTENT_MANAGEMENT);
        allFields.add(Fields.ALLOW_COMPARE_DATA_BEFORE_BACKUP);
        allFields.add(Fields.ALLOW_TO_GENERATE_DATA_VERIFICATION_REPORT);
        allFields.add(Fields.ALLOW_TO_RUN_DATA_VERIFICATION_JOBS);
        allFields.add(Fields.ALLOW_TO_CHANGE_SMART_SCHEDULING_PARAMETERS);
        allFields.add(Fields.BANDWIDTH_BEFORE_BACKUP_ATTEMPTED);
        allFields.add(Fields.JOURNAL_CHUNK_SIZE);
        allFields.add(Fields.IS_CHAINING_ENABLED);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the DESKTOPGUIPROPERTIES object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.AllowBackupControl);
        fDefList.add(FieldDefs.SuccessiveBackupJobsFailed);
        fDefList.add(FieldDefs.IsRecoveryPageDisplayed);
        fDefList.add(FieldDefs.IsSchedulingPageDisplayed);
        fDefList.add(FieldDefs.AllowContentManagement);
        fDefList.add(FieldDefs.AllowCompareDataBeforeBackup);
        fDefList.add(FieldDefs.AllowToGenerateDataVerificationReport);
        fDefList.add(FieldDefs.AllowToRunDataVerificationJobs);
        fDefList.add(FieldDefs.AllowToChangeSmartSchedulingParameters);
        fDefList.add(FieldDefs.BandwidthBeforeBackupAttempted);
        fDefList.add(FieldDefs.JournalChunkSize);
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
            case 4:
                if (id == 15258614)
                    return FieldDefs.IsChainingEnabled;
            case 0:
                if (id == 3057370)
                    return FieldDefs.BandwidthBeforeBackupAttempted;
                if (id == 16466260)
                    return FieldDefs.IsSchedulingPageDisplayed;
            case 1:
                if (id == 4036211)
                    return FieldDefs.IsRecoveryPageDisplayed;
                if (id == 9705111)
                    return FieldDefs.JournalChunkSize;
                if (id == 13991251)
                    return FieldDefs.AllowContentManagement;
            case 2:
                if (id == 8342802)
                    return FieldDefs.AllowToGenerateDataVerificationReport;
                if (id == 13630402)
                    return FieldDefs.AllowToRunDataVerificationJobs;
                if (id == 13974442)
                    return FieldDefs.SuccessiveBackupJobsFailed;
            case 5:
                if (id == 7242855)
                    return FieldDefs.AllowCompareDataBeforeBackup;
            case 6:
                if (id == 11195506)
                    return FieldDefs.AllowBackupControl;
            case 7:
                if (id == 7470067)
                    return FieldDefs.AllowToChangeSmartSchedulingParameters;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 16109106;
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
            case 4:
                if (id == 15258614)
                        return this.isChainingEnabled;
            case 0:
                if (id == 3057370)
                        return this.bandwidthBeforeBackupAttempted;
                if (id == 16466260)
                        return this.isSchedulingPageDisplayed;
            case 1:
                if (id == 4036211)
                        return this.isRecoveryPageDisplayed;
                if (id == 9705111)
                        return this.journalChunkSize;
                if (id == 13991251)
                        return this.allowContentManagement;
            case 2:
                if (id == 8342802)
                        return this.allowToGenerateDataVerificationReport;
                if (id == 13630402)
                        return this.allowToRunDataVerificationJobs;
                if (id == 13974442)
                        return this.successiveBackupJobsFailed;
            case 5:
                if (id == 7242855)
                        return this.allowCompareDataBeforeBackup;
            case 6:
                if (id == 11195506)
                        return this.allowBackupControl;
            case 7:
                if (id == 7470067)
                        return this.allowToChangeSmartSchedulingParameters;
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
            case 4:
                if (id == 15258614)
                {
                    this.isChainingEnabled = (Boolean)value;
                    return;
                }
            case 0:
                if (id == 3057370)
                {
                    this.bandwidthBeforeBackupAttempted = (Integer)value;
                    return;
                }
                if (id == 16466260)
                {
                    this.isSchedulingPageDisplayed = (Boolean)value;
                    return;
                }
            case 1:
                if (id == 4036211)
                {
                    this.isRecoveryPageDisplayed = (Boolean)value;
                    return;
                }
                if (id == 9705111)
                {
                    this.journalChunkSize = (Integer)value;
                    return;
                }
                if (id == 13991251)
                {
                    this.allowContentManagement = (Boolean)value;
                    return;
                }
            case 2:
                if (id == 8342802)
                {
                    this.allowToGenerateDataVerificationReport = (Boolean)value;
                    return;
                }
                if (id == 13630402)
                {
                    this.allowToRunDataVerificationJobs = (Boolean)value;
                    return;
                }
                if (id == 13974442)
                {
                    this.successiveBackupJobsFailed = (Integer)value;
                    return;
                }
            case 5:
                if (id == 7242855)
                {
                    this.allowCompareDataBeforeBackup = (Boolean)value;
                    return;
                }
            case 6:
                if (id == 11195506)
                {
                    this.allowBackupControl = (Boolean)value;
                    return;
                }
            case 7:
                if (id == 7470067)
                {
                    this.allowToChangeSmartSchedulingParameters = (Boolean)value;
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
