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
* <p>Description: JobOption Java Class definition</p>
*/

@Id(12365426)
@TagId(12)
public class JobOption extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String BACKUP_OPTS = "backupOpts";
        String COMMON_OPTS = "commonOpts";
        String RESTORE_OPTIONS = "restoreOptions";
        String VM_BROWSE_PATH_NODES = "vmBrowsePathNodes";
        String ADMIN_OPTS = "adminOpts";
        String WORKFLOW_JOB_OPTIONS = "workflowJobOptions";
        String DISCOVER_OPTIONS = "discoverOptions";
        String EXTERNAL_DATA_PROCESSOR = "externalDataProcessor";
        String WORKFLOW_OPTIONS = "workflowOptions";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef BackupOpts = new BinaryFieldDef(Fields.BACKUP_OPTS, "", "", 206071031, "BackupOption", 0, 0, 0, false, false, false, true, 0, 5333250, false, false);
        BinaryFieldDef CommonOpts = new BinaryFieldDef(Fields.COMMON_OPTS, "", "", 214931040, "CommonOption", 0, 0, 0, false, false, false, true, 0, 9951403, false, false);
        BinaryFieldDef RestoreOptions = new BinaryFieldDef(Fields.RESTORE_OPTIONS, "", "", 201905283, "RestoreOption", 0, 0, 0, false, false, false, true, 0, 13299760, false, false);
        BinaryFieldDef VmBrowsePathNodes = new BinaryFieldDef(Fields.VM_BROWSE_PATH_NODES, "", "", 205854472, "VMBrowsePathNode", 0, 0, 0, true, false, false, true, 0, 13977195, false, false);
        BinaryFieldDef AdminOpts = new BinaryFieldDef(Fields.ADMIN_OPTS, "", "", 207431812, "AdminOption", 0, 0, 0, false, false, false, true, 0, 4939791, false, false);
        BinaryFieldDef WorkflowJobOptions = new BinaryFieldDef(Fields.WORKFLOW_JOB_OPTIONS, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 16094528, false, false);
        BinaryFieldDef DiscoverOptions = new BinaryFieldDef(Fields.DISCOVER_OPTIONS, "", "", 214563426, "EDCDiscoverOption", 0, 0, 0, false, false, false, true, 0, 4497013, false, false);
        BinaryFieldDef ExternalDataProcessor = new BinaryFieldDef(Fields.EXTERNAL_DATA_PROCESSOR, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 12716541, false, false);
        BinaryFieldDef WorkflowOptions = new BinaryFieldDef(Fields.WORKFLOW_OPTIONS, "", "", 210147775, "WorkflowOptions", 0, 0, 0, false, false, false, true, 0, 15983071, false, false);
    }

    protected BackupOption  backupOpts = null;
    protected CommonOption  commonOpts = null;
    protected RestoreOption  restoreOptions = null;
    protected List<VMBrowsePathNode>  vmBrowsePathNodes = null;
    protected AdminOption  adminOpts = null;
    protected String  workflowJobOptions = null;
    protected EDCDiscoverOption  discoverOptions = null;
    protected Boolean  externalDataProcessor = null;
    protected WorkflowOptions  workflowOptions = null;

    public JobOption()
    {
    }

   /**
    *Gets the value of the 'BackupOpts' property.
    */ 
    public BackupOption getBackupOpts(boolean checkNull)
    {
        if(checkNull)
        {
            return getBackupOpts();
        }
        else{
            return backupOpts;
        }
    }

   /**
    *Gets the value of the 'BackupOpts' property.
    */      
    public BackupOption getBackupOpts()
    {
        if(backupOpts == null)
        {
            backupOpts = new BackupOption();
        }
        return backupOpts;
    }

   /**
    *Sets the value of the 'BackupOpts' property.
    */   
    public void setBackupOpts(BackupOption backupOpts)
    {
        BackupOption _oldBackupOpts = this.backupOpts;
        this.backupOpts = backupOpts;
        firePropertyChange(Fields.BACKUP_OPTS, _oldBackupOpts, this.backupOpts); 
    }

   /**
    *Gets the value of the 'CommonOpts' property.
    */ 
    public CommonOption getCommonOpts(boolean checkNull)
    {
        if(checkNull)
        {
            return getCommonOpts();
        }
        else{
            return commonOpts;
        }
    }

   /**
    *Gets the value of the 'CommonOpts' property.
    */      
    public CommonOption getCommonOpts()
    {
        if(commonOpts == null)
        {
            commonOpts = new CommonOption();
        }
        return commonOpts;
    }

   /**
    *Sets the value of the 'CommonOpts' property.
    */   
    public void setCommonOpts(CommonOption commonOpts)
    {
        CommonOption _oldCommonOpts = this.commonOpts;
        this.commonOpts = commonOpts;
        firePropertyChange(Fields.COMMON_OPTS, _oldCommonOpts, this.commonOpts); 
    }

   /**
    *Gets the value of the 'RestoreOptions' property.
    */ 
    public RestoreOption getRestoreOptions(boolean checkNull)
    {
        if(checkNull)
        {
            return getRestoreOptions();
        }
        else{
            return restoreOptions;
        }
    }

   /**
    *Gets the value of the 'RestoreOptions' property.
    */      
    public RestoreOption getRestoreOptions()
    {
        if(restoreOptions == null)
        {
            restoreOptions = new RestoreOption();
        }
        return restoreOptions;
    }

   /**
    *Sets the value of the 'RestoreOptions' property.
    */   
    public void setRestoreOptions(RestoreOption restoreOptions)
    {
        RestoreOption _oldRestoreOptions = this.restoreOptions;
        this.restoreOptions = restoreOptions;
        firePropertyChange(Fields.RESTORE_OPTIONS, _oldRestoreOptions, this.restoreOptions); 
    }

   /**
    *Gets the value of the 'VmBrowsePathNodes' property.
    */ 
    public List<VMBrowsePathNode> getVmBrowsePathNodes(boolean checkNull)
    {
        if(checkNull)
        {
            return getVmBrowsePathNodes();
        }
        else{
            return vmBrowsePathNodes;
        }
    }

   /**
    *Gets the value of the 'VmBrowsePathNodes' property.
    */      
    public List<VMBrowsePathNode> getVmBrowsePathNodes()
    {
        if(vmBrowsePathNodes == null)
        {
            vmBrowsePathNodes = new ArrayList<VMBrowsePathNode>();
        }
        return vmBrowsePathNodes;
    }

   /**
    *Sets the value of the 'VmBrowsePathNodes' property.
    */   
    public void setVmBrowsePathNodes(List<VMBrowsePathNode> vmBrowsePathNodes)
    {
        List<VMBrowsePathNode> _oldVmBrowsePathNodes = this.vmBrowsePathNodes;
        this.vmBrowsePathNodes = vmBrowsePathNodes;
        firePropertyChange(Fields.VM_BROWSE_PATH_NODES, _oldVmBrowsePathNodes, this.vmBrowsePathNodes); 
    }

   /**
    *Gets the value of the 'AdminOpts' property.
    */ 
    public AdminOption getAdminOpts(boolean checkNull)
    {
        if(checkNull)
        {
            return getAdminOpts();
        }
        else{
            return adminOpts;
        }
    }

   /**
    *Gets the value of the 'AdminOpts' property.
    */      
    public AdminOption getAdminOpts()
    {
        if(adminOpts == null)
        {
            adminOpts = new AdminOption();
        }
        return adminOpts;
    }

   /**
    *Sets the value of the 'AdminOpts' property.
    */   
    public void setAdminOpts(AdminOption adminOpts)
    {
        AdminOption _oldAdminOpts = this.adminOpts;
        this.adminOpts = adminOpts;
        firePropertyChange(Fields.ADMIN_OPTS, _oldAdminOpts, this.adminOpts); 
    }

   /**
    *Gets the value of the 'WorkflowJobOptions' property.
    */ 
    public String getWorkflowJobOptions(boolean checkNull)
    {
        if(checkNull)
        {
            return getWorkflowJobOptions();
        }
        else{
            return workflowJobOptions;
        }
    }

   /**
    *Gets the value of the 'WorkflowJobOptions' property.
    */      
    public String getWorkflowJobOptions()
    {
        if(workflowJobOptions == null)
        {
            workflowJobOptions = "";
        }
        return workflowJobOptions;
    }

   /**
    *Sets the value of the 'WorkflowJobOptions' property.
    */   
    public void setWorkflowJobOptions(String workflowJobOptions)
    {
        String _oldWorkflowJobOptions = this.workflowJobOptions;
        this.workflowJobOptions = workflowJobOptions;
        firePropertyChange(Fields.WORKFLOW_JOB_OPTIONS, _oldWorkflowJobOptions, this.workflowJobOptions); 
    }

   /**
    *Gets the value of the 'DiscoverOptions' property.
    */ 
    public EDCDiscoverOption getDiscoverOptions(boolean checkNull)
    {
        if(checkNull)
        {
            return getDiscoverOptions();
        }
        else{
            return discoverOptions;
        }
    }

   /**
    *Gets the value of the 'DiscoverOptions' property.
    */      
    public EDCDiscoverOption getDiscoverOptions()
    {
        if(discoverOptions == null)
        {
            discoverOptions = new EDCDiscoverOption();
        }
        return discoverOptions;
    }

   /**
    *Sets the value of the 'DiscoverOptions' property.
    */   
    public void setDiscoverOptions(EDCDiscoverOption discoverOptions)
    {
EDCDiscoverOption _oldDiscoverOptions = this.discoverOptions;
        this.discoverOptions = discoverOptions;
        firePropertyChange(Fields.DISCOVER_OPTIONS, _oldDiscoverOptions, this.discoverOptions); 
    }

   /**
    *Gets the value of the 'ExternalDataProcessor' property.
    */ 
    public Boolean getExternalDataProcessor(boolean checkNull)
    {
        if(checkNull)
        {
            return getExternalDataProcessor();
        }
        else{
            return externalDataProcessor;
        }
    }

   /**
    *Gets the value of the 'ExternalDataProcessor' property.
    */      
    public boolean getExternalDataProcessor()
    {
        if(externalDataProcessor == null)
        {
            externalDataProcessor = false;
        }
        return externalDataProcessor;
    }

   /**
    *Sets the value of the 'ExternalDataProcessor' property.
    */   
    public void setExternalDataProcessor(boolean externalDataProcessor)
    {
        Boolean _oldExternalDataProcessor = this.externalDataProcessor;
        this.externalDataProcessor = externalDataProcessor;
        firePropertyChange(Fields.EXTERNAL_DATA_PROCESSOR, _oldExternalDataProcessor, this.externalDataProcessor); 
    }

   /**
    *Gets the value of the 'WorkflowOptions' property.
    */ 
    public WorkflowOptions getWorkflowOptions(boolean checkNull)
    {
        if(checkNull)
        {
            return getWorkflowOptions();
        }
        else{
            return workflowOptions;
        }
    }

   /**
    *Gets the value of the 'WorkflowOptions' property.
    */      
    public WorkflowOptions getWorkflowOptions()
    {
        if(workflowOptions == null)
        {
            workflowOptions = new WorkflowOptions();
        }
        return workflowOptions;
    }

   /**
    *Sets the value of the 'WorkflowOptions' property.
    */   
    public void setWorkflowOptions(WorkflowOptions workflowOptions)
    {
        WorkflowOptions _oldWorkflowOptions = this.workflowOptions;
        this.workflowOptions = workflowOptions;
        firePropertyChange(Fields.WORKFLOW_OPTIONS, _oldWorkflowOptions, this.workflowOptions); 
    }

   /**
    *Gets the names of the fields declared in the JOBOPTION class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.BACKUP_OPTS);
        allFields.add(Fields.COMMON_OPTS);
        allFields.add(Fields.RESTORE_OPTIONS);
        allFields.add(Fields.VM_BROWSE_PATH_NODES);
        allFields.add(Fields.ADMIN_OPTS);
        allFields.add(Fields.WORKFLOW_JOB_OPTIONS);
        allFields.add(Fields.DISCOVER_OPTIONS);
        allFields.add(Fields.EXTERNAL_DATA_PROCESSOR);
        allFields.add(Fields.WORKFLOW_OPTIONS);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the JOBOPTION object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.BackupOpts);
        fDefList.add(FieldDefs.CommonOpts);
        fDefList.add(FieldDefs.RestoreOptions);
        fDefList.add(FieldDefs.VmBrowsePathNodes);
        fDefList.add(FieldDefs.AdminOpts);
        fDefList.add(FieldDefs.WorkflowJobOptions);
        fDefList.add(FieldDefs.DiscoverOptions);
        fDefList.add(FieldDefs.ExternalDataProcessor);
        fDefList.add(FieldDefs.WorkflowOptions);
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
                if (id == 5333250)
                    return FieldDefs.BackupOpts;
                if (id == 13299760)
                    return FieldDefs.RestoreOptions;
            case 1:
                if (id == 15983071)
                    return FieldDefs.WorkflowOptions;
                if (id == 4939791)
                    return FieldDefs.AdminOpts;
                if (id == 12716541)
                    return FieldDefs.ExternalDataProcessor;
            case 3:
                if (id == 4497013)
                    return FieldDefs.DiscoverOptions;
                if (id == 9951403)
                    return FieldDefs.CommonOpts;
            case 5:
                if (id == 13977195)
                    return FieldDefs.VmBrowsePathNodes;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 16094528)
                    return FieldDefs.WorkflowJobOptions;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 12365426;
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
                if (id == 5333250)
                        return this.backupOpts;
                if (id == 13299760)
                        return this.restoreOptions;
            case 1:
                if (id == 15983071)
                        return this.workflowOptions;
                if (id == 4939791)
                        return this.adminOpts;
                if (id == 12716541)
                        return this.externalDataProcessor;
            case 3:
                if (id == 4497013)
                        return this.discoverOptions;
                if (id == 9951403)
                        return this.commonOpts;
            case 5:
                if (id == 13977195)
                        return this.vmBrowsePathNodes;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 16094528)
                        return this.workflowJobOptions;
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
                if (id == 5333250)
                {
                    this.backupOpts = (BackupOption)value;
                    return;
                }
                if (id == 13299760)
                {
                    this.restoreOptions = (RestoreOption)value;
                    return;
                }
            case 1:
                if (id == 15983071)
                {
                    this.workflowOptions = (WorkflowOptions)value;
                    return;
                }
                if (id == 4939791)
                {
                    this.adminOpts = (AdminOption)value;
                    return;
                }
                if (id == 12716541)
                {
                    this.externalDataProcessor = (Boolean)value;
                    return;
                }
            case 3:
                if (id == 4497013)
                {
                    this.discoverOptions = (EDCDiscoverOption)value;
                    return;
                }
                if (id == 9951403)
                {
                    this.commonOpts = (CommonOption)value;
                    return;
                }
            case 5:
                if (id == 13977195)
                {
                    this.vmBrowsePathNodes = (List)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 16094528)
                {
                    this.workflowJobOptions = (String)value;
                    return;
                }
        }
    }
}
