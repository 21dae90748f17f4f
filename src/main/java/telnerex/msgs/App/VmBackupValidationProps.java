package telnerex.msgs.App;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.Common.UserPassword;
import telnerex.msgs.CvEntities.VMAllocationPolicyEntity;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: VmBackupValidationProps Java Class definition</p>
*/

@Id(3931070)
@TagId(30)
public class VmBackupValidationProps extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String IS_APP_VALIDATION_ENABLED = "isAppValidationEnabled";
        String USE_SOURCE_VM_ESX_TO_MOUNT = "useSourceVMEsxToMount";
        String LAST_BACKUP_VALIDATION_JOB_ID = "lastBackupValidationJobId";
        String CUSTOM_APP = "customApp";
        String VMALLOC_POLICY = "vmallocPolicy";
        String NO_OF_V_MS_PASSED_VALIDATION = "noOfVMsPassedValidation";
        String TASK_ID = "taskId";
        String SUB_TASK_ID = "subTaskId";
        String RUN_AS_DEV_TEST_GROUP = "runAsDevTestGroup";
        String UNC_SCRIPT_IMPERSONATE_USER = "uncScriptImpersonateUser";
        String IS_CUSTOM_APP_ENABLED = "isCustomAppEnabled";
        String BACKUP_VALIDATION_THREAD_COUNT = "backupValidationThreadCount";
        String MAX_CORES = "maxCores";
        String MAX_MEMORY = "maxMemory";
        String COPY = "copy";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef IsAppValidationEnabled = new BinaryFieldDef(Fields.IS_APP_VALIDATION_ENABLED, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 14107825, false, false);
        BinaryFieldDef UseSourceVMEsxToMount = new BinaryFieldDef(Fields.USE_SOURCE_VM_ESX_TO_MOUNT, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 9585933, false, false);
        BinaryFieldDef LastBackupValidationJobId = new BinaryFieldDef(Fields.LAST_BACKUP_VALIDATION_JOB_ID, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 2355623, false, false);
        BinaryFieldDef CustomApp = new BinaryFieldDef(Fields.CUSTOM_APP, "", "", 516614856, "ValidationApp", 0, 0, 0, false, false, false, true, 0, 914672, false, false);
        BinaryFieldDef VmallocPolicy = new BinaryFieldDef(Fields.VMALLOC_POLICY, "", "", 302866508, "VMAllocationPolicyEntity", 0, 0, 0, false, false, false, true, 0, 565680, false, false);
        BinaryFieldDef NoOfVMsPassedValidation = new BinaryFieldDef(Fields.NO_OF_V_MS_PASSED_VALIDATION, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 4379469, false, false);
        BinaryFieldDef TaskId = new BinaryFieldDef(Fields.TASK_ID, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 8319360, false, false);
        BinaryFieldDef SubTaskId = new BinaryFieldDef(Fields.SUB_TASK_ID, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 11398112, false, false);
        BinaryFieldDef RunAsDevTestGroup = new BinaryFieldDef(Fields.RUN_AS_DEV_TEST_GROUP, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 13602101, false, false);
        BinaryFieldDef UncScriptImpersonateUser = new BinaryFieldDef(Fields.UNC_SCRIPT_IMPERSONATE_USER, "", "", 344941478, "UserPassword", 0, 0, 0, false, false, false, true, 0, 10228431, false, false);
        BinaryFieldDef IsCustomAppEnabled = new BinaryFieldDef(Fields.IS_CUSTOM_APP_ENABLED, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 6454651, false, false);
        BinaryFieldDef BackupValidationThreadCount = new BinaryFieldDef(Fields.BACKUP_VALIDATION_THREAD_COUNT, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 7109194, false, false);
        BinaryFieldDef MaxCores = new BinaryFieldDef(Fields.MAX_CORES, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 13004208, false, false);
        BinaryFieldDef MaxMemory = new BinaryFieldDef(Fields.MAX_MEMORY, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 8958853, false, false);
        BinaryFieldDef Copy = new BinaryFieldDef(Fields.COPY, "", "", 514615376, "StoragePolicyCopyInfo", 0, 0, 0, false, false, false, true, 0, 3059573, false, false);
    }

    protected Boolean  isAppValidationEnabled = null;
    protected Boolean  useSourceVMEsxToMount = null;
    protected Long  lastBackupValidationJobId = null;
    protected ValidationApp  customApp = null;
    protected VMAllocationPolicyEntity  vmallocPolicy = null;
    protected Integer  noOfVMsPassedValidation = null;
    protected Long  taskId = null;
    protected Long  subTaskId = null;
    protected Boolean  runAsDevTestGroup = null;
    protected UserPassword  uncScriptImpersonateUser = null;
    protected Boolean  isCustomAppEnabled = null;
    protected Integer  backupValidationThreadCount = null;
    protected Integer  maxCores = null;
    protected Long  maxMemory = null;
    protected StoragePolicyCopyInfo  copy = null;

    public VmBackupValidationProps()
    {
    }

   /**
    *Gets the value of the 'IsAppValidationEnabled' property.
    */ 
    public Boolean getIsAppValidationEnabled(boolean checkNull)
    {
        if(checkNull)
        {
            return getIsAppValidationEnabled();
        }
        else{
            return isAppValidationEnabled;
        }
    }

   /**
    *Gets the value of the 'IsAppValidationEnabled' property.
    */      
    public boolean getIsAppValidationEnabled()
    {
        if(isAppValidationEnabled == null)
        {
            isAppValidationEnabled = false;
        }
        return isAppValidationEnabled;
    }

   /**
    *Sets the value of the 'IsAppValidationEnabled' property.
    */   
    public void setIsAppValidationEnabled(boolean isAppValidationEnabled)
    {
        Boolean _oldIsAppValidationEnabled = this.isAppValidationEnabled;
        this.isAppValidationEnabled = isAppValidationEnabled;
        firePropertyChange(Fields.IS_APP_VALIDATION_ENABLED, _oldIsAppValidationEnabled, this.isAppValidationEnabled); 
    }

   /**
    *Gets the value of the 'UseSourceVMEsxToMount' property.
    */ 
    public Boolean getUseSourceVMEsxToMount(boolean checkNull)
    {
        if(checkNull)
        {
            return getUseSourceVMEsxToMount();
        }
        else{
            return useSourceVMEsxToMount;
        }
    }

   /**
    *Gets the value of the 'UseSourceVMEsxToMount' property.
    */      
    public boolean getUseSourceVMEsxToMount()
    {
        if(useSourceVMEsxToMount == null)
        {
            useSourceVMEsxToMount = false;
        }
        return useSourceVMEsxToMount;
    }

   /**
    *Sets the value of the 'UseSourceVMEsxToMount' property.
    */   
    public void setUseSourceVMEsxToMount(boolean useSourceVMEsxToMount)
    {
        Boolean _oldUseSourceVMEsxToMount = this.useSourceVMEsxToMount;
        this.useSourceVMEsxToMount = useSourceVMEsxToMount;
        firePropertyChange(Fields.USE_SOURCE_VM_ESX_TO_MOUNT, _oldUseSourceVMEsxToMount, this.useSourceVMEsxToMount); 
    }

   /**
    *Gets the value of the 'LastBackupValidationJobId' property.
    */ 
    public Long getLastBackupValidationJobId(boolean checkNull)
    {
        if(checkNull)
        {
            return getLastBackupValidationJobId();
        }
        else{
            return lastBackupValidationJobId;
        }
    }

   /**
    *Gets the value of the 'LastBackupValidationJobId' property.
    */      
    public long getLastBackupValidationJobId()
    {
        if(lastBackupValidationJobId == null)
        {
            lastBackupValidationJobId = 0L;
        }
        return lastBackupValidationJobId;
    }

   /**
    *Sets the value of the 'LastBackupValidationJobId' property.
    */   
    public void setLastBackupValidationJobId(long lastBackupValidationJobId)
    {
        Long _oldLastBackupValidationJobId = this.lastBackupValidationJobId;
        this.lastBackupValidationJobId = lastBackupValidationJobId;
        firePropertyChange(Fields.LAST_BACKUP_VALIDATION_JOB_ID, _oldLastBackupValidationJobId, this.lastBackupValidationJobId); 
    }

   /**
    *Gets the value of the 'CustomApp' property.
    */ 
    public ValidationApp getCustomApp(boolean checkNull)
    {
        if(checkNull)
        {
            return getCustomApp();
        }
        else{
            return customApp;
        }
    }

   /**
    *Gets the value of the 'CustomApp' property.
    */      
    public ValidationApp getCustomApp()
    {
        if(customApp == null)
        {
            customApp = new ValidationApp();
        }
        return customApp;
    }

   /**
    *Sets the value of the 'CustomApp' property.
    */   
    public void setCustomApp(ValidationApp customApp)
    {
        ValidationApp _oldCustomApp = this.customApp;
        this.customApp = customApp;
        firePropertyChange(Fields.CUSTOM_APP, _oldCustomApp, this.customApp); 
    }

   /**
    *Gets the value of the 'VmallocPolicy' property.
    */ 
    public VMAllocationPolicyEntity getVmallocPolicy(boolean checkNull)
    {
        if(checkNull)
        {
            return getVmallocPolicy();
        }
        else{
            return vmallocPolicy;
        }
    }

   /**
    *Gets the value of the 'VmallocPolicy' property.
    */      
    public VMAllocationPolicyEntity getVmallocPolicy()
    {
        if(vmallocPolicy == null)
        {
            vmallocPolicy = new VMAllocationPolicyEntity();
        }
        return vmallocPolicy;
    }

   /**
    *Sets the value of the 'VmallocPolicy' property.
    */   
    public void setVmallocPolicy(VMAllocationPolicyEntity vmallocPolicy)
    {
        VMAllocationPolicyEntity _oldVmallocPolicy = this.vmallocPolicy;
        this.vmallocPolicy = vmallocPolicy;
        firePropertyChange(Fields.VMALLOC_POLICY, _oldVmallocPolicy, this.vmallocPolicy); 
    }

   /**
    *Gets the value of the 'NoOfVMsPassedValidation' property.
    */ 
    public Integer getNoOfVMsPassedValidation(boolean checkNull)
    {
        if(checkNull)
        {
            return getNoOfVMsPassedValidation();
        }
        else{
            return noOfVMsPassedValidation;
        }
    }

   /**
    *Gets the value of the 'NoOfVMsPassedValidation' property.
    */      
    public int getNoOfVMsPassedValidation()
    {
        if(noOfVMsPassedValidation == null)
        {
            noOfVMsPassedValidation = 0;
        }
        return noOfVMsPassedValidation;
    }

   /**
    *Sets the value of the 'NoOfVMsPassedValidation' property.
    */   
    public void setNoOfVMsPassedValidation(int noOfVMsPassedValidation)
    {
        Integer _oldNoOfVMsPassedValidation = this.noOfVMsPassedValidation;
        this.noOfVMsPassedValidation = noOfVMsPassedValidation;
        firePropertyChange(Fields.NO_OF_V_MS_PASSED_VALIDATION, _oldNoOfVMsPassedValidation, this.noOfVMsPassedValidation); 
    }

   /**
    *Gets the value of the 'TaskId' property.
    */ 
    public Long getTaskId(boolean checkNull)
    {
        if(checkNull)
        {
            return getTaskId();
        }
        else{
            return taskId;
        }
    }

   /**
    *Gets the value of the 'TaskId' property.
    */      
    public long getTaskId()
    {
        if(taskId == null)
        {
            taskId = 0L;
        }
        return taskId;
    }

   /**
    *Sets the value of the 'TaskId' property.
    */   
    public void setTaskId(long taskId)
    {
        Long _oldTaskId = this.taskId;
        this.taskId = taskId;
        firePropertyChange(Fields.TASK_ID, _oldTaskId, this.taskId); 
    }

   /**
    *Gets the value of the 'SubTaskId' property.
    */ 
    public Long getSubTaskId(boolean checkNull)
    {
        if(checkNull)
        {
            return getSubTaskId();
        }
        else{
            return subTaskId;
        }
    }

   /**
    *Gets the value of the 'SubTaskId' property.
    */      
    public long getSubTaskId()
    {
        if(subTaskId == null)
        {
            subTaskId = 0L;
        }
        return subTaskId;
    }

   /**
    *Sets the value of the 'SubTaskId' property.
    */   
    public void setSubTaskId(long subTaskId)
    {
        Long _oldSubTaskId = this.subTaskId;
        this.subTaskId = subTaskId;
        firePropertyChange(Fields.SUB_TASK_ID, _oldSubTaskId, this.subTaskId); 
    }

   /**
    *Gets the value of the 'RunAsDevTestGroup' property.
    */ 
    public Boolean getRunAsDevTestGroup(boolean checkNull)
    {
        if(checkNull)
        {
            return getRunAsDevTestGroup();
        }
        else{
            return runAsDevTestGroup;
        }
    }

   /**
    *Gets the value of the 'RunAsDevTestGroup' property.
    */      
    public boolean getRunAsDevTestGroup()
    {
        if(runAsDevTestGroup == null)
        {
            runAsDevTestGroup = false;
        }
        return runAsDevTestGroup;
    }

   /**
    *Sets the value of the 'RunAsDevTestGroup' property.
    */   
    public void setRunAsDevTestGroup(boolean runAsDevTestGroup)
    {
        Boolean _oldRunAsDevTestGroup = this.runAsDevTestGroup;
        this.runAsDevTestGroup = runAsDevTestGroup;
        firePropertyChange(Fields.RUN_AS_DEV_TEST_GROUP, _oldRunAsDevTestGroup, this.runAsDevTestGroup); 
    }

   /**
    *Gets the value of the 'UncScriptImpersonateUser' property.
    */ 
    public UserPassword getUncScriptImpersonateUser(boolean checkNull)
    {
        if(checkNull)
        {
            return getUncScriptImpersonateUser();
        }
        else{
            return uncScriptImpersonateUser;
        }
    }

   /**
    *Gets the value of the 'UncScriptImpersonateUser' property.
    */      
    public UserPassword getUncScriptImpersonateUser()
    {
        if(uncScriptImpersonateUser == null)
        {
            uncScriptImpersonateUser = new UserPassword();
        }
        return uncScriptImpersonateUser;
    }

   /**
    *Sets the value of the 'UncScriptImpersonateUser' property.
    */   
    public void setUncScriptImpersonateUser(UserPassword uncScriptImpersonateUser)
    {
        UserPassword _oldUncScriptImpersonateUser = this.uncScriptImpersonateUser;
        this.uncScriptImpersonateUser = uncScriptImpersonateUser;
        firePropertyChange(Fields.UNC_SCRIPT_IMPERSONATE_USER, _oldUncScriptImpersonateUser, this.uncScriptImpersonateUser); 
    }

   /**
    *Gets the value of the 'IsCustomAppEnabled' property.
    */ 
    public Boolean getIsCustomAppEnabled(boolean checkNull)
    {
        if(checkNull)
        {
            return getIsCustomAppEnabled();
        }
        else{
            return isCustomAppEnabled;
        }
    }

   /**
    *Gets the value of the 'IsCustomAppEnabled' property.
    */      
    public boolean getIsCustomAppEnabled()
    {
        if(isCustomAppEnabled == null)
        {
            isCustomAppEnabled = false;
        }
        return isCustomAppEnabled;
    }

   /**
    *Sets the value of the 'IsCustomAppEnabled' property.
    */   
    public void setIsCustomAppEnabled(boolean isCustomAppEnabled)
    {
        Boolean _oldIsCustomAppEnabled = this.isCustomAppEnabled;
        this.isCustomAppEnabled = isCustomAppEnabled;
        firePropertyChange(Fields.IS_CUSTOM_APP_ENABLED, _oldIsCustomAppEnabled, this.isCustomAppEnabled); 
    }

   /**
    *Gets the value of the 'BackupValidationThreadCount' property.
    */ 
    public Integer getBackupValidationThreadCount(boolean checkNull)
    {
        if(checkNull)
        {
            return getBackupValidationThreadCount();
        }
        else{
            return backupValidationThreadCount;
        }
    }

   /**
    *Gets the value of the 'BackupValidationThreadCount' property.
    */      
    public int getBackupValidationThreadCount()
    {
        if(backupValidationThreadCount == null)
        {
            backupValidationThreadCount = 0;
        }
        return backupValidationThreadCount;
    }

   /**
    *Sets the value of the 'BackupValidationThreadCount' property.
    */   
    public void setBackupValidationThreadCount(int backupValidationThreadCount)
    {
        Integer _oldBackupValidationThreadCount = this.backupValidationThreadCount;
        this.backupValidationThreadCount = backupValidationThreadCount;
        firePropertyChange(Fields.BACKUP_VALIDATION_THREAD_COUNT, _oldBackupValidationThreadCount, this.backupValidationThreadCount); 
    }

   /**
    *Gets the value of the 'MaxCores' property.
    */ 
    public Integer getMaxCores(boolean checkNull)
    {
        if(checkNull)
        {
            return getMaxCores();
        }
        else{
            return maxCores;
        }
    }

   /**
    *Gets the value of the 'MaxCores' property.
    */      
    public int getMaxCores()
    {
        if(maxCores == null)
        {
            maxCores = 0;
        }
        return maxCores;
    }

   /**
    *Sets the value of the 'MaxCores' property.
    */   
    public void setMaxCores(int maxCores)
    {
        Integer _oldMaxCores = this.maxCores;
        this.maxCores = maxCores;
        firePropertyChange(Fields.MAX_CORES, _oldMaxCores, this.maxCores); 
    }

   /**
    *Gets the value of the 'MaxMemory' property.
    */ 
    public Long getMaxMemory(boolean checkNull)
    {
        if(checkNull)
        {
            return getMaxMemory();
        }
        else{
            return maxMemory;
        }
    }

   /**
    *Gets the value of the 'MaxMemory' property.
    */      
    public long getMaxMemory()
    {
        if(maxMemory == null)
        {
            maxMemory = 0L;
        }
        return maxMemory;
    }

   /**
    *Sets the value of the 'MaxMemory' property.
    */   
    public void setMaxMemory(long maxMemory)
    {
        Long _oldMaxMemory = this.maxMemory;
        this.maxMemory = maxMemory;
        firePropertyChange(Fields.MAX_MEMORY, _oldMaxMemory, this.maxMemory); 
    }

   /**
    *Gets the value of the 'Copy' property.
    */ 
    public StoragePolicyCopyInfo getCopy(boolean checkNull)
    {
        if(checkNull)
        {
            return getCopy();
        }
        else{
            return copy;
        }
    }

   /**
    *Gets the value of the 'Copy' property.
    */      
    public StoragePolicyCopyInfo getCopy()
    {
        if(copy == null)
        {
            copy = new StoragePolicyCopyInfo();
        }
        return copy;
    }

   /**
    *Sets the value of the 'Copy' property.
    */   
    public void setCopy(StoragePolicyCopyInfo copy)
    {
        StoragePolicyCopyInfo _oldCopy = this.copy;
        this.copy = copy;
        firePropertyChange(Fields.COPY, _oldCopy, this.copy); 
    }

   /**
    *Gets the names of the fields declared in the VMBACKUPVALIDATIONPROPS class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.IS_APP_VALIDATION_ENABLED);
        allFields.add(Fields.USE_SOURCE_VM_ESX_TO_MOUNT);
        allFields.add(Fields.LAST_BACKUP_VALIDATION_JOB_ID);
        allFields.add(Fields.CUSTOM_APP);
        allFields.add(Fields.VMALLOC_POLICY);
        allFields.add(Fields.NO_OF_V_MS_PASSED_VALIDATION);
        allFields.add(Fields.TASK_ID);
        allFields.add(Fields.SUB_TASK_ID);
        allFields.add(Fields.RUN_AS_DEV_TEST_GROUP);
        allFields.add(Fields.UNC_SCRIPT_IMPERSONATE_USER);
        allFields.add(Fields.IS_CUSTOM_APP_ENABLED);
        allFields.add(Fields.BACKUP_VALIDATION_THREAD_COUNT);
        allFields.add(Fields.MAX_CORES);
        allFields.add(Fields.MAX_MEMORY);
        allFields.add(Fields.COPY);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the VMBACKUPVALIDATIONPROPS object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.IsAppValidationEnabled);
        fDefList.add(FieldDefs.UseSourceVMEsxToMount);
        fDefList.add(FieldDefs.LastBackupValidationJobId);
        fDefList.add(FieldDefs.CustomApp);
        fDefList.add(FieldDefs.VmallocPolicy);
        fDefList.add(FieldDefs.NoOfVMsPassedValidation);
        fDefList.add(FieldDefs.TaskId);
        fDefList.add(FieldDefs.SubTaskId);
        fDefList.add(FieldDefs.RunAsDevTestGroup);
        fDefList.add(FieldDefs.UncScriptImpersonateUser);
        fDefList.add(FieldDefs.IsCustomAppEnabled);
        fDefList.add(FieldDefs.BackupValidationThreadCount);
        fDefList.add(FieldDefs.MaxCores);
        fDefList.add(FieldDefs.MaxMemory);
        fDefList.add(FieldDefs.Copy);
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
                if (id == 565680)
                    return FieldDefs.VmallocPolicy;
                if (id == 8319360)
                    return FieldDefs.TaskId;
            case 1:
                if (id == 6454651)
                    return FieldDefs.IsCustomAppEnabled;
                if (id == 10228431)
                    return FieldDefs.UncScriptImpersonateUser;
                if (id == 13602101)
                    return FieldDefs.RunAsDevTestGroup;
            case 2:
                if (id == 914672)
                    return FieldDefs.CustomApp;
                if (id == 11398112)
                    return FieldDefs.SubTaskId;
            case 3:
                if (id == 2355623)
                    return FieldDefs.LastBackupValidationJobId;
                if (id == 3059573)
                    return FieldDefs.Copy;
                if (id == 8958853)
                    return FieldDefs.MaxMemory;
                if (id == 9585933)
                    return FieldDefs.UseSourceVMEsxToMount;
            case 4:
                if (id == 7109194)
                    return FieldDefs.BackupValidationThreadCount;
            case 5:
                if (id == 14107825)
                    return FieldDefs.IsAppValidationEnabled;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 13004208)
                    return FieldDefs.MaxCores;
            case 9:
                if (id == 4379469)
                    return FieldDefs.NoOfVMsPassedValidation;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 3931070;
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
            case 0:
                if (id == 565680)
                        return this.vmallocPolicy;
                if (id == 8319360)
                        return this.taskId;
            case 1:
                if (id == 6454651)
                        return this.isCustomAppEnabled;
                if (id == 10228431)
                        return this.uncScriptImpersonateUser;
                if (id == 13602101)
                        return this.runAsDevTestGroup;
            case 2:
                if (id == 914672)
                        return this.customApp;
                if (id == 11398112)
                        return this.subTaskId;
            case 3:
                if (id == 2355623)
                        return this.lastBackupValidationJobId;
                if (id == 3059573)
                        return this.copy;
                if (id == 8958853)
                        return this.maxMemory;
                if (id == 9585933)
                        return this.useSourceVMEsxToMount;
            case 4:
                if (id == 7109194)
                        return this.backupValidationThreadCount;
            case 5:
                if (id == 14107825)
                        return this.isAppValidationEnabled;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 13004208)
                        return this.maxCores;
            case 9:
                if (id == 4379469)
                        return this.noOfVMsPassedValidation;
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
                if (id == 565680)
                {
                    this.vmallocPolicy = (VMAllocationPolicyEntity)value;
                    return;
                }
                if (id == 8319360)
                {
                    this.taskId = (Long)value;
                    return;
                }
            case 1:
                if (id == 6454651)
                {
                    this.isCustomAppEnabled = (Boolean)value;
                    return;
                }
                if (id == 10228431)
                {
                    this.uncScriptImpersonateUser = (UserPassword)value;
                    return;
                }
                if (id == 13602101)
                {
                    this.runAsDevTestGroup = (Boolean)value;
                    return;
                }
            case 2:
                if (id == 914672)
                {
                    this.customApp = (ValidationApp)value;
                    return;
                }
                if (id == 11398112)
                {
                    this.subTaskId = (Long)value;
                    return;
                }
            case 3:
                if (id == 2355623)
                {
                    this.lastBackupValidationJobId = (Long)value;
                    return;
                }
                if (id == 3059573)
                {
                    this.copy = (StoragePolicyCopyInfo)value;
                    return;
                }
                if (id == 8958853)
                {
                    this.maxMemory = (Long)value;
                    return;
                }
                if (id == 9585933)
                {
                    this.useSourceVMEsxToMount = (Boolean)value;
                    return;
                }
            case 4:
                if (id == 7109194)
                {
                    this.backupValidationThreadCount = (Integer)value;
                    return;
                }
            case 5:
                if (id == 14107825)
                {
                    this.isAppValidationEnabled = (Boolean)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 13004208)
                {
                    this.maxCores = (Integer)value;
                    return;
                }
            case 9:
                if (id == 4379469)
                {
                    this.noOfVMsPassedValidation = (Integer)value;
                    return;
                }
        }
    }
}
